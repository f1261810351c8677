/*
 * Gson fills these fields from the matching JSON keys. Absent keys leave the object fields null
 * and tickets at 0.
 */
package com.galroro.network.model

import com.galroro.network.model.notifications.UnreadNotifications
import com.google.gson.annotations.SerializedName

class DimeCombination {

    @SerializedName("combination")
    var combination: List<Int>? = null

    @SerializedName("prize")
    var prize: String? = null

    @SerializedName("tickets")
    var tickets: Int = 0

    @SerializedName("unread_notifications")
    var unreadNotifications: UnreadNotifications? = null


}
