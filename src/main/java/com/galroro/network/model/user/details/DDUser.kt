/*
 * Holds a user's profile details as a Realm record that Gson can also fill from JSON. Flags and
 * counters sit on the record itself, while nested Realm objects and badge lists are stored as
 * links to other records.
 */
package com.galroro.network.model.user.details

import com.galroro.network.model.notifications.UnreadNotifications
import com.galroro.network.model.user.Reputation
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

open class DDUser : RealmObject() {

    companion object {
        /**
         * Same string as the primary-key field's name, for use in Realm queries.
         */
        const val ID = "id"
    }

    @PrimaryKey
    var id: Int = 0

    var badgeUrl: String? = null
    var currentTitle: String? = null
    var karma: Int = 0
    var dimes: Int = 0
    var goldDimes: Int = 0
    var isFollowing: Boolean = false
    var bookmarksCount: Int = 0

    var fpdNotification: Int = 0

    @Ignore
    var displayOnboardGroups: Boolean = false

    /**
     * Gson takes this list from the JSON key in the annotation, not from the field name.
     */
    @SerializedName(value = "limited_activity_badges")
    var activityBadges: RealmList<Badges?>? = null

    @SerializedName(value = "limited_vip_badges")
    var vipBadges: RealmList<Badges?>? = null

    @SerializedName(value = "limited_ipl_badges")
    var iplBadges: RealmList<Badges?>? = null

    var basicInfo: BasicInfo? = null

    var globalCounters: GlobalCounters? = null

    var reputation: Reputation? = null

    var additionalInfo: AdditionalInfo? = null

    var mobileInfo: MobileInfo? = null

    var referralInfo: ReferralInfo? = null

    var interests: String? = null

    @Ignore
    var unreadNotifications: UnreadNotifications? = null
    var imageMedium: String? = null
}
