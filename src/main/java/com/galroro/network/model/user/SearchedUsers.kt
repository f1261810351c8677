/*
 * Plain model of a user search result, not stored in Realm, whose text form is the username.
 */
package com.galroro.network.model.user

import com.galroro.network.model.user.details.BasicInfo

open class SearchedUsers {
    
    var basicInfo: BasicInfo? = null
    
    var imageMedium: String? = null
    
    var id: Long = 0L
    
    /**
     * Yields empty text when basicInfo is null; otherwise username must be set.
     */
    override fun toString(): String {
        return if (basicInfo == null) "" else basicInfo!!.username!!
    }
    
}
