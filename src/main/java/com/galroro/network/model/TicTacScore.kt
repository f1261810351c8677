/*
 * Gson maps the JSON keys "1", "2" and "3" onto these three scores.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class TicTacScore {
    @SerializedName("1")
    var score1: Int = 0

    @SerializedName("2")
    var score2: Int = 0

    @SerializedName("3")
    var score3: Int = 0
}
