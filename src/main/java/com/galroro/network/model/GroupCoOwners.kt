/*
 * Describes one group co-owner as a Realm object with no primary key. The nested user object is
 * not persisted, so its stored details rely on userId, username, reputationName and imageMedium.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class GroupCoOwners : RealmObject() {

    var id : Int = 0
    // Not persisted by Realm
    @Ignore
    var user: User? = null
    var state: String? = null
    var userId : Int = 0
    var username : String? = null
    var reputationName : String? = null
    var imageMedium : String? = null
    /**
     * These four flags tell the UI which controls to show for this co-owner.
     */
    var shouldShowTags : Boolean = false
    var shouldShowLeave : Boolean = false
    var shouldShowDelete : Boolean = false
    var shouldShowPending : Boolean = false
}
