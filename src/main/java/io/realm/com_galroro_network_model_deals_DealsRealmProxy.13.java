/*
 * Caches the numeric column keys that Realm assigned to the persisted Deals model in its "Deals"
 * object schema. The proxy class extends Deals, so Realm can hand it out wherever a Deals is
 * expected. Its nested DealsColumnInfo is built from an OsSchemaInfo: the constructor resolves 82
 * columns by name and keeps each key in a long field. The copy override moves every key, field by
 * field, between two instances of that exact type. Field declarations, constructor calls and copy
 * assignments follow one order, and all three must change together when a column is added or
 * removed.
 */
package io.realm;

import com.galroro.network.model.deals.Deals;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Subclass of Deals that also implements RealmObjectProxy, so instances can stand in for plain
 * Deals objects while being known to Realm as managed proxies; DealsColumnInfo below is the
 * per-schema key cache it relies on.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
        implements RealmObjectProxy {

    // Column keys of the "Deals" table, one per persisted field.
    static final class DealsColumnInfo extends ColumnInfo {
        /**
         * Each long starts at Java's default 0 and is set exactly once by the constructor; there
         * are 82 such fields, matching the 82 addColumnDetails calls and the 82 assignments in
         * copy.
         */
        long permalinkIndex;
        long titleIndex;
        long secondaryTitleIndex;
        long imageMediumIndex;
        long createdAtIndex;
        /**
         * createdAt and createdAtInMillis are two separate columns with separate keys, so a change
         * to one is never mirrored in the other by this class.
         */
        long createdAtInMillisIndex;
        long dealUrlIndex;
        long dealUrlRawIndex;
        /**
         * expiryDateInMillisRaw has its own key here, distinct from expiryDateInMillisIndex
         * further down; the two are resolved by different column names.
         */
        long expiryDateInMillisRawIndex;
        long showCreatePollOptionIndex;
        long topicMutedIndex;
        long couponCodeIndex;
        long stateIndex;
        long dealTagIndex;
        long wikiIndex;
        long unapprovedTopicMessageIndex;
        long isCurrentUserAllowToEditDealWikiIndex;
        long firstPostIdIndex;
        /**
         * Unlike every other field, this one does not share its column's name: the constructor
         * fills it from the column called "id", so searches for a "dealId" column in the schema
         * will find nothing.
         */
        long dealIdIndex;
        long currentPriceIndex;
        long retailPriceIndex;
        long percentOffIndex;
        long commentsCountIndex;
        long postsCountIndex;
        long viewCountIndex;
        long lifeTimeHotnessIndex;
        long voteValueIndex;
        long shippingAndHandlingIndex;
        long descriptionIndex;
        long forumIndex;
        long displayHotnessIconIndex;
        long dealTypesIndex;
        long isCurrentUserAllowToEditIndex;
        long isCreatedFromMerchantHubIndex;
        long shareUrlIndex;
        long expiryDateInMillisIndex;
        /**
         * From here to pollIndex the keys cover columns named user, store, festivals, category,
         * systemGroupsIds, systemGroups and poll; this class stores only their keys and says
         * nothing about the values held in those columns.
         */
        long userIndex;
        long storeIndex;
        long festivalsIndex;
        long categoryIndex;
        long systemGroupsIdsIndex;
        long systemGroupsIndex;
        long pollIndex;
        long referralStateIndex;
        long currentReferralIndex;
        long referralSubmittedIndex;
        /**
         * The column name string used for this key in the constructor is spelled exactly like the
         * field, and lookup is by that exact string, so renaming either side alone breaks the
         * match.
         */
        long refferalIndex;
        long wikiCreatedOrUpdatedDetailsIndex;
        long hasAdminAlertedIndex;
        long addedToChannelIndex;
        long isCurrentUserFollowingIndex;
        long festivalPermalinkIndex;
        long categoryPermalinkIndex;
        long storesPermalinkIndex;
        long cueproductsProductIdIndex;
        /**
         * The homeHot through searchAll keys form a run of similarly named columns; each is still
         * an independent key with its own constructor call and copy line.
         */
        long homeHotIndex;
        long homeNewIndex;
        long homeDiscussedIndex;
        long storesHotIndex;
        long storesNewIndex;
        long storesDiscussIndex;
        long categoryHotIndex;
        long categoryNewIndex;
        long categoryDiscussIndex;
        long dealsTopicIndex;
        long usersFpdIndex;
        long usersDealIndex;
        long usersDiscussionsIndex;
        long dealAlertResultIndex;
        long groupsHotIndex;
        long groupsNewIndex;
        long groupsDiscussIndex;
        long festivalsHotIndex;
        long festivalsNewIndex;
        long festivalsDiscussIndex;
        long searchDealsIndex;
        long searchDiscussionIndex;
        long searchAllIndex;
        long coOwnerGroupIndex;
        long groupPermalinkIndex;
        long tagColorCodeIndex;
        /**
         * Last key field; the constructor's final call and copy's final assignment both target it,
         * keeping all three lists aligned.
         */
        long darkThemeTagColorCodeIndex;

        /**
         * Builds the cache from a schema snapshot: one lookup of the "Deals" object schema, then
         * one addColumnDetails call per column, each returning the key stored in the matching
         * field.
         */
        DealsColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count to ColumnInfo so its internal map is sized for the 82
            // registrations that follow; keep this number equal to the count of addColumnDetails
            // calls.
            super(82);
            // All following calls read from this single OsObjectSchemaInfo, so every key comes
            // from the same view of the "Deals" table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Deals");
            // The first argument is the Java field name and the second the column name in the
            // Realm schema. addColumnDetails records the pair in the base class and returns the
            // column key, which lands in the matching long field.
            this.permalinkIndex = addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.secondaryTitleIndex = addColumnDetails("secondaryTitle", "secondaryTitle", objectSchemaInfo);
            this.imageMediumIndex = addColumnDetails("imageMedium", "imageMedium", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdAtInMillisIndex = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.dealUrlIndex = addColumnDetails("dealUrl", "dealUrl", objectSchemaInfo);
            this.dealUrlRawIndex = addColumnDetails("dealUrlRaw", "dealUrlRaw", objectSchemaInfo);
            this.expiryDateInMillisRawIndex = addColumnDetails("expiryDateInMillisRaw", "expiryDateInMillisRaw", objectSchemaInfo);
            this.showCreatePollOptionIndex = addColumnDetails("showCreatePollOption", "showCreatePollOption", objectSchemaInfo);
            this.topicMutedIndex = addColumnDetails("topicMuted", "topicMuted", objectSchemaInfo);
            this.couponCodeIndex = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.dealTagIndex = addColumnDetails("dealTag", "dealTag", objectSchemaInfo);
            this.wikiIndex = addColumnDetails("wiki", "wiki", objectSchemaInfo);
            this.unapprovedTopicMessageIndex = addColumnDetails("unapprovedTopicMessage", "unapprovedTopicMessage", objectSchemaInfo);
            this.isCurrentUserAllowToEditDealWikiIndex = addColumnDetails("isCurrentUserAllowToEditDealWiki", "isCurrentUserAllowToEditDealWiki", objectSchemaInfo);
            this.firstPostIdIndex = addColumnDetails("firstPostId", "firstPostId", objectSchemaInfo);
            // Maps the Java-side name "id" to the schema column "id"; the result is kept in
            // dealIdIndex, the only field whose name differs from its column.
            this.dealIdIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.currentPriceIndex = addColumnDetails("currentPrice", "currentPrice", objectSchemaInfo);
            this.retailPriceIndex = addColumnDetails("retailPrice", "retailPrice", objectSchemaInfo);
            this.percentOffIndex = addColumnDetails("percentOff", "percentOff", objectSchemaInfo);
            this.commentsCountIndex = addColumnDetails("commentsCount", "commentsCount", objectSchemaInfo);
            this.postsCountIndex = addColumnDetails("postsCount", "postsCount", objectSchemaInfo);
            this.viewCountIndex = addColumnDetails("viewCount", "viewCount", objectSchemaInfo);
            this.lifeTimeHotnessIndex = addColumnDetails("lifeTimeHotness", "lifeTimeHotness", objectSchemaInfo);
            this.voteValueIndex = addColumnDetails("voteValue", "voteValue", objectSchemaInfo);
            this.shippingAndHandlingIndex = addColumnDetails("shippingAndHandling", "shippingAndHandling", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.forumIndex = addColumnDetails("forum", "forum", objectSchemaInfo);
            this.displayHotnessIconIndex = addColumnDetails("displayHotnessIcon", "displayHotnessIcon", objectSchemaInfo);
            this.dealTypesIndex = addColumnDetails("dealTypes", "dealTypes", objectSchemaInfo);
            this.isCurrentUserAllowToEditIndex = addColumnDetails("isCurrentUserAllowToEdit", "isCurrentUserAllowToEdit", objectSchemaInfo);
            this.isCreatedFromMerchantHubIndex = addColumnDetails("isCreatedFromMerchantHub", "isCreatedFromMerchantHub", objectSchemaInfo);
            this.shareUrlIndex = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.expiryDateInMillisIndex = addColumnDetails("expiryDateInMillis", "expiryDateInMillis", objectSchemaInfo);
            // Same pattern as the scalar columns above: the key is resolved purely by the "user"
            // column name, whatever kind of value that column holds.
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.storeIndex = addColumnDetails("store", "store", objectSchemaInfo);
            this.festivalsIndex = addColumnDetails("festivals", "festivals", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.systemGroupsIdsIndex = addColumnDetails("systemGroupsIds", "systemGroupsIds", objectSchemaInfo);
            this.systemGroupsIndex = addColumnDetails("systemGroups", "systemGroups", objectSchemaInfo);
            this.pollIndex = addColumnDetails("poll", "poll", objectSchemaInfo);
            this.referralStateIndex = addColumnDetails("referralState", "referralState", objectSchemaInfo);
            this.currentReferralIndex = addColumnDetails("currentReferral", "currentReferral", objectSchemaInfo);
            this.referralSubmittedIndex = addColumnDetails("referralSubmitted", "referralSubmitted", objectSchemaInfo);
            this.refferalIndex = addColumnDetails("refferal", "refferal", objectSchemaInfo);
            this.wikiCreatedOrUpdatedDetailsIndex = addColumnDetails("wikiCreatedOrUpdatedDetails", "wikiCreatedOrUpdatedDetails", objectSchemaInfo);
            this.hasAdminAlertedIndex = addColumnDetails("hasAdminAlerted", "hasAdminAlerted", objectSchemaInfo);
            this.addedToChannelIndex = addColumnDetails("addedToChannel", "addedToChannel", objectSchemaInfo);
            this.isCurrentUserFollowingIndex = addColumnDetails("isCurrentUserFollowing", "isCurrentUserFollowing", objectSchemaInfo);
            this.festivalPermalinkIndex = addColumnDetails("festivalPermalink", "festivalPermalink", objectSchemaInfo);
            this.categoryPermalinkIndex = addColumnDetails("categoryPermalink", "categoryPermalink", objectSchemaInfo);
            this.storesPermalinkIndex = addColumnDetails("storesPermalink", "storesPermalink", objectSchemaInfo);
            this.cueproductsProductIdIndex = addColumnDetails("cueproductsProductId", "cueproductsProductId", objectSchemaInfo);
            // Hot, new and discussed variants for home, stores, category, groups and festivals are
            // each registered as a separate named column, so each needs its own line here.
            this.homeHotIndex = addColumnDetails("homeHot", "homeHot", objectSchemaInfo);
            this.homeNewIndex = addColumnDetails("homeNew", "homeNew", objectSchemaInfo);
            this.homeDiscussedIndex = addColumnDetails("homeDiscussed", "homeDiscussed", objectSchemaInfo);
            this.storesHotIndex = addColumnDetails("storesHot", "storesHot", objectSchemaInfo);
            this.storesNewIndex = addColumnDetails("storesNew", "storesNew", objectSchemaInfo);
            this.storesDiscussIndex = addColumnDetails("storesDiscuss", "storesDiscuss", objectSchemaInfo);
            this.categoryHotIndex = addColumnDetails("categoryHot", "categoryHot", objectSchemaInfo);
            this.categoryNewIndex = addColumnDetails("categoryNew", "categoryNew", objectSchemaInfo);
            this.categoryDiscussIndex = addColumnDetails("categoryDiscuss", "categoryDiscuss", objectSchemaInfo);
            this.dealsTopicIndex = addColumnDetails("dealsTopic", "dealsTopic", objectSchemaInfo);
            this.usersFpdIndex = addColumnDetails("usersFpd", "usersFpd", objectSchemaInfo);
            this.usersDealIndex = addColumnDetails("usersDeal", "usersDeal", objectSchemaInfo);
            this.usersDiscussionsIndex = addColumnDetails("usersDiscussions", "usersDiscussions", objectSchemaInfo);
            this.dealAlertResultIndex = addColumnDetails("dealAlertResult", "dealAlertResult", objectSchemaInfo);
            this.groupsHotIndex = addColumnDetails("groupsHot", "groupsHot", objectSchemaInfo);
            this.groupsNewIndex = addColumnDetails("groupsNew", "groupsNew", objectSchemaInfo);
            this.groupsDiscussIndex = addColumnDetails("groupsDiscuss", "groupsDiscuss", objectSchemaInfo);
            this.festivalsHotIndex = addColumnDetails("festivalsHot", "festivalsHot", objectSchemaInfo);
            this.festivalsNewIndex = addColumnDetails("festivalsNew", "festivalsNew", objectSchemaInfo);
            this.festivalsDiscussIndex = addColumnDetails("festivalsDiscuss", "festivalsDiscuss", objectSchemaInfo);
            this.searchDealsIndex = addColumnDetails("searchDeals", "searchDeals", objectSchemaInfo);
            this.searchDiscussionIndex = addColumnDetails("searchDiscussion", "searchDiscussion", objectSchemaInfo);
            this.searchAllIndex = addColumnDetails("searchAll", "searchAll", objectSchemaInfo);
            this.coOwnerGroupIndex = addColumnDetails("coOwnerGroup", "coOwnerGroup", objectSchemaInfo);
            this.groupPermalinkIndex = addColumnDetails("groupPermalink", "groupPermalink", objectSchemaInfo);
            this.tagColorCodeIndex = addColumnDetails("tagColorCode", "tagColorCode", objectSchemaInfo);
            // After this call every one of the 82 fields holds a key resolved from
            // objectSchemaInfo; none is left at its default.
            this.darkThemeTagColorCodeIndex = addColumnDetails("darkThemeTagColorCode", "darkThemeTagColorCode", objectSchemaInfo);
        }

        /**
         * Transfers all column keys from columnInfo to nativeColumnInfo by plain field assignment;
         * nothing is looked up again in the schema, so the copied values are only as current as
         * the source.
         */
        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo nativeColumnInfo) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass, so callers must pass two DealsColumnInfo instances.
            final DealsColumnInfo src = (DealsColumnInfo) columnInfo;
            final DealsColumnInfo dst = (DealsColumnInfo) nativeColumnInfo;
            // Each assignment is independent of the others, so their order has no effect; the
            // order only mirrors the field list to make missing entries easy to spot.
            dst.permalinkIndex = src.permalinkIndex;
            dst.titleIndex = src.titleIndex;
            dst.secondaryTitleIndex = src.secondaryTitleIndex;
            dst.imageMediumIndex = src.imageMediumIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.createdAtInMillisIndex = src.createdAtInMillisIndex;
            dst.dealUrlIndex = src.dealUrlIndex;
            dst.dealUrlRawIndex = src.dealUrlRawIndex;
            dst.expiryDateInMillisRawIndex = src.expiryDateInMillisRawIndex;
            dst.showCreatePollOptionIndex = src.showCreatePollOptionIndex;
            dst.topicMutedIndex = src.topicMutedIndex;
            dst.couponCodeIndex = src.couponCodeIndex;
            dst.stateIndex = src.stateIndex;
            dst.dealTagIndex = src.dealTagIndex;
            dst.wikiIndex = src.wikiIndex;
            dst.unapprovedTopicMessageIndex = src.unapprovedTopicMessageIndex;
            dst.isCurrentUserAllowToEditDealWikiIndex = src.isCurrentUserAllowToEditDealWikiIndex;
            dst.firstPostIdIndex = src.firstPostIdIndex;
            // Copies the key resolved from the "id" column; like the other lines it copies the
            // field, not the name mapping.
            dst.dealIdIndex = src.dealIdIndex;
            dst.currentPriceIndex = src.currentPriceIndex;
            dst.retailPriceIndex = src.retailPriceIndex;
            dst.percentOffIndex = src.percentOffIndex;
            dst.commentsCountIndex = src.commentsCountIndex;
            dst.postsCountIndex = src.postsCountIndex;
            dst.viewCountIndex = src.viewCountIndex;
            dst.lifeTimeHotnessIndex = src.lifeTimeHotnessIndex;
            dst.voteValueIndex = src.voteValueIndex;
            dst.shippingAndHandlingIndex = src.shippingAndHandlingIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.forumIndex = src.forumIndex;
            dst.displayHotnessIconIndex = src.displayHotnessIconIndex;
            dst.dealTypesIndex = src.dealTypesIndex;
            dst.isCurrentUserAllowToEditIndex = src.isCurrentUserAllowToEditIndex;
            dst.isCreatedFromMerchantHubIndex = src.isCreatedFromMerchantHubIndex;
            dst.shareUrlIndex = src.shareUrlIndex;
            dst.expiryDateInMillisIndex = src.expiryDateInMillisIndex;
            dst.userIndex = src.userIndex;
            dst.storeIndex = src.storeIndex;
            dst.festivalsIndex = src.festivalsIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.systemGroupsIdsIndex = src.systemGroupsIdsIndex;
            dst.systemGroupsIndex = src.systemGroupsIndex;
            dst.pollIndex = src.pollIndex;
            dst.referralStateIndex = src.referralStateIndex;
            dst.currentReferralIndex = src.currentReferralIndex;
            dst.referralSubmittedIndex = src.referralSubmittedIndex;
            dst.refferalIndex = src.refferalIndex;
            dst.wikiCreatedOrUpdatedDetailsIndex = src.wikiCreatedOrUpdatedDetailsIndex;
            dst.hasAdminAlertedIndex = src.hasAdminAlertedIndex;
            dst.addedToChannelIndex = src.addedToChannelIndex;
            dst.isCurrentUserFollowingIndex = src.isCurrentUserFollowingIndex;
            dst.festivalPermalinkIndex = src.festivalPermalinkIndex;
            dst.categoryPermalinkIndex = src.categoryPermalinkIndex;
            dst.storesPermalinkIndex = src.storesPermalinkIndex;
            dst.cueproductsProductIdIndex = src.cueproductsProductIdIndex;
            dst.homeHotIndex = src.homeHotIndex;
            dst.homeNewIndex = src.homeNewIndex;
            dst.homeDiscussedIndex = src.homeDiscussedIndex;
            dst.storesHotIndex = src.storesHotIndex;
            dst.storesNewIndex = src.storesNewIndex;
            dst.storesDiscussIndex = src.storesDiscussIndex;
            dst.categoryHotIndex = src.categoryHotIndex;
            dst.categoryNewIndex = src.categoryNewIndex;
            dst.categoryDiscussIndex = src.categoryDiscussIndex;
            dst.dealsTopicIndex = src.dealsTopicIndex;
            dst.usersFpdIndex = src.usersFpdIndex;
            dst.usersDealIndex = src.usersDealIndex;
            dst.usersDiscussionsIndex = src.usersDiscussionsIndex;
            dst.dealAlertResultIndex = src.dealAlertResultIndex;
            dst.groupsHotIndex = src.groupsHotIndex;
            dst.groupsNewIndex = src.groupsNewIndex;
            dst.groupsDiscussIndex = src.groupsDiscussIndex;
            dst.festivalsHotIndex = src.festivalsHotIndex;
            dst.festivalsNewIndex = src.festivalsNewIndex;
            dst.festivalsDiscussIndex = src.festivalsDiscussIndex;
            dst.searchDealsIndex = src.searchDealsIndex;
            dst.searchDiscussionIndex = src.searchDiscussionIndex;
            dst.searchAllIndex = src.searchAllIndex;
            dst.coOwnerGroupIndex = src.coOwnerGroupIndex;
            dst.groupPermalinkIndex = src.groupPermalinkIndex;
            dst.tagColorCodeIndex = src.tagColorCodeIndex;
            // Final assignment; a field declared above but left out of this list would keep its
            // old value in dst after copy returns.
            dst.darkThemeTagColorCodeIndex = src.darkThemeTagColorCodeIndex;
        }
    }

}
