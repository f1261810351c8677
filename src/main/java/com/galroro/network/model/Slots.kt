/*
 * Holds a slot result mapped by Gson: a jackpot flag and an image string.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class Slots {

    @SerializedName("jackpot")
    var jackpot: Boolean = false

    @SerializedName("image")
    var image: String? = null

}
