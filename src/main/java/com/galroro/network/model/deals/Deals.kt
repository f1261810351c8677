/*
 * Stores a deal as a Realm object that Gson can also fill from JSON, with the permalink as its
 * key. The companion holds field-path strings for Realm queries. Some are dotted paths through
 * linked objects, such as store.permalink and user.id. Others name flat copies kept on the deal
 * itself, such as storesPermalink. Equality and hashing look only at the permalink, so two
 * instances with the same permalink match whatever their other fields hold.
 */
package com.galroro.network.model.deals

import com.galroro.network.model.Festivals
import com.galroro.network.model.Groups
import com.galroro.network.model.Store
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Index
import com.google.gson.annotations.SerializedName

open class Deals : RealmObject {

    companion object {
        const val PERMALINK = "permalink"

        const val USER_ID = "user.id"

        /**
         * This is a dotted path through the linked store, while MERCHANTPERMALINK names the flat
         * storesPermalink field on the deal, so the two query different fields.
         */
        val MERCHANT_PERMALINK = "store.permalink"

        val MERCHANTPERMALINK = "storesPermalink"

        /**
         * This follows the linked category, while CATEGORYPERMALINK names the flat
         * categoryPermalink field.
         */
        val CATEGORY_PERMALINK = "category.permalink"

        val CATEGORYPERMALINK = "categoryPermalink"

        val FESTIVAL_PERMALINK = "festivalPermalink"

        val GROUP_PERMALINK = "groupPermalink"

        /**
         * This names the Long createdAtInMillis field, not the String createdAt, so sorting or
         * comparing on it is numeric.
         */
        val CREATED_AT = "createdAtInMillis"
    }

    var id: Int = 0

    var title: String? = null

    var secondaryTitle: String? = null

    var couponCode: String? = null

    var retailPrice: String? = null

    var currentPrice: String? = null

    var percentOff: String? = null

    var dealUrl: String? = null

    var dealUrlRaw: String? = null

    var imageMedium: String? = null

    /**
     * Realm keeps at most one stored row per permalink value, and this key is null until it is
     * set.
     */
    @PrimaryKey
    var permalink: String? = null

    @SerializedName("wiki_html")
    var wiki: String? = null

    var wikiCreatedOrUpdatedDetails: WikiCreatedDetails? = null

    @SerializedName("workflow_state")
    var state: String? = null          //to check in which state deal is eg. : published, expired etc.

    var shippingAndHandling: Int = 0

    var addedToChannel: Boolean = false

    var voteValue: Int = 0

    var tagColorCode: String? = null

    var darkThemeTagColorCode: String? = null

    var description: String? = null

    var isCurrentUserFollowing: Boolean = false

    var hasAdminAlerted: Boolean = false

    var showCreatePollOption: Boolean = false

    var displayHotnessIcon: Boolean = false

    var isCurrentUserAllowToEdit: Boolean = false

    var isCurrentUserAllowToEditDealWiki: Boolean = false

    var topicMuted: Boolean = false

    var isCreatedFromMerchantHub: Boolean = false

    var lifeTimeHotness: Int = 0

    var unapprovedTopicMessage: String? = null

    var dealTag: String? = null

    var category: Groups? = null

    // Per-listing values (home, groups, festivals, stores, search, users, category feeds)
    var usersDeal: Long = 0

    var groupsHot: Long = 0

    var groupsNew: Long = 0

    var groupsDiscuss: Long = 0

    var festivalsHot: Long = 0

    var festivalsNew: Long = 0

    var festivalsDiscuss: Long = 0

    var storesHot: Long = 0

    var storesNew: Long = 0

    var storesDiscuss: Long = 0

    var searchDeals: Long = 0

    var homeHot: Long = 0

    var homeNew: Long = 0

    var homeDiscussed: Long = 0

    var searchAll: Long = 0

    var dealsTopic: Long = 0

    var coOwnerGroup: Long = 0

    var usersFpd: Long = 0

    var categoryDiscuss: Long = 0

    var categoryNew: Long = 0

    var categoryHot: Long = 0

    var searchDiscussion: Long = 0

    var cueproductsProductId: Int = 0

    var forum: Forum? = null

    var user: User? = null

    var currentReferral: CurrentReferral? = null

    var referralSubmitted: Boolean = false

    var dealAlertResult: Long = 0

    var usersDiscussions: Long = 0

    var refferal: Referral? = null

    var viewCount: Int = 0

    var commentsCount: Int = 0

    var postsCount: Int = 0

    var firstPostId: Int = 0

    var createdAt: String? = null

    var dealTypes: RealmList<String>? = null

    var festivals: RealmList<Festivals>? = null

    var expiryDateInMillis: String? = null

    var expiryDateInMillisRaw: String? = null

    var store: Store? = null

    var storesPermalink: String? = null

    /**
     * The index speeds up equality queries on this field, which FESTIVAL_PERMALINK names.
     */
    @Index
    var festivalPermalink: String? = null

    var shareUrl: String? = null

    var systemGroups: RealmList<Groups>? = null

    var systemGroupsIds: RealmList<String>? = null

    var groupPermalink: String? = null

    var createdAtInMillis: Long = 0

    var poll: Poll? = null

    var referralState: String? = null

    var categoryPermalink: String? = null

    /**
     * Realm needs a no-argument constructor to create instances, and it leaves permalink null.
     */
    constructor()

    constructor(permalink: String) : this() {
        this.permalink = permalink
    }

    // Deals are identified by their permalink
    override fun equals(other: Any?): Boolean {
        // Only the permalink is compared, so two deals whose permalinks are both null are equal.
        // Any non-Deals argument falls through to identity equality.
        if (other is Deals) {
            return this.permalink == other.permalink
        }

        return super.equals(other)
    }

    override fun hashCode(): Int {
        // This calls the nullable hashCode extension, which gives 0 for a null permalink, so deals
        // that are equal by permalink always hash alike.
        return permalink.hashCode()
    }
}
