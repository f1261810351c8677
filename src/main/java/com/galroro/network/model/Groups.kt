/*
 * Defines a Realm-stored group record whose primary key is permalink, so equality, hashing and
 * storage identity all rest on that one string. Most fields are plain counts, flags and URLs.
 * childGroups nests further groups, and the companion holds strings that name some of the fields.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

public open class Groups: RealmObject() {

    // Kept in memory only, not stored by Realm
    @Ignore var topicAddedToGroup: Boolean = false

    /**
     * Equality rests on permalink alone, so two groups whose permalinks are both null count as
     * equal. A null or non-Groups argument is never equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherGroup = other as? Groups ?: return false
        return permalink.equals(otherGroup.permalink)
    }

    /**
     * A null permalink hashes to 0, which matches equals treating two null permalinks as equal.
     */
    override fun hashCode(): Int {
        return permalink?.hashCode() ?: 0
    }

    var id: Int = 0
    var name: String? = null
    var groupType: String? = null
    var description: String? = null
    var coverPhotoMedium: String? = null
    var photoMedium: String? = null
    var subscriptionsCount = 0
    var subscribedByCurrentUser: Boolean = false
    var dealsCount = 0
    /**
     * As primary key, permalink must be unique among stored groups, and any change to how it is
     * set also changes what equals and hashCode compare.
     */
    @PrimaryKey
    var permalink: String? = null
    var user: User?=null
    var createdAtInMillis: Long = 0
    var couponsCount: Long = 0
    var lastDealAddedAtInMillis: Long = 0
    var isCurrentUserGroup: Boolean = false
    var isCurrentUserCoOwnerOfGroup: Boolean = false
    var isPopular: Boolean = false
    var isSystemGroup: Boolean = false
    var coOwnersCount = 0
    var groupCoOwners: RealmList<GroupCoOwners>? = null
    var priority = 0
    var defaultSelect: Boolean = false
    var paused: Boolean = false
    var active: Boolean = false
    var allSystemGroups: Long = 0
    var subscribedGroups: Long = 0
    var ownedGroups: Long = 0
    var otherSubscribedGroups: Long = 0
    var allGroupsSubscribers: Long = 0
    var allGroupsTotalDeals: Long = 0
    var hotnessPercentile: Double = 0.toDouble()
    var hotness: Double = 0.toDouble()
    var allGroupsHotness: Long = 0
    var myGroups: Long = 0

    /**
     * Holds nested Groups of the same type, so groups can form a tree.
     */
    var childGroups: RealmList<Groups>? = null
    var imageUrl: String? = null

    companion object {
        const val SUBSCRIBED = "subscribedByCurrentUser"
        const val NAME = "name"
        const val SYSTEM_GROUP = "allSystemGroups"

        const val PERMALINK="permalink"
    }

    /**
     * Requires name to be set; with a null name the !! makes this throw a NullPointerException
     * instead of returning text.
     */
    override fun toString(): String {
        return name!!
    }

}
