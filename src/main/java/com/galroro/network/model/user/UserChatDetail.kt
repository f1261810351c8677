/*
 * Gson-mapped chat user model in which JSON key app_user_id fills id and online fills isOnline.
 */
package com.galroro.network.model.user

import com.google.gson.annotations.SerializedName

class UserChatDetail {
    
    @SerializedName("app_user_id")
    var id: Long = 0
    
    var chatUserId: String? = null
    
    var name: String? = null
    
    var imageUrl: String? = null
    
    @SerializedName("online")
    var isOnline: Boolean = false
    
}
