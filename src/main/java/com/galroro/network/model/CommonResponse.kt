/*
 * Result envelope with a success flag, message and error list, each defaulting to false or empty.
 */
package com.galroro.network.model

class CommonResponse(
        var success: Boolean = false,
        var message: String = "",
        var errors: List<String> = emptyList()
)
