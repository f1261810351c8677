/*
 * Copies a run of Deals objects into the Realm's Deals table, writing each column straight through
 * native table calls. The single static insert method reads the table pointer and column indexes
 * once, then for each object finds or creates a row keyed by the permalink column and writes its
 * strings, numbers, booleans, lists and links in a fixed order. Linked objects (forum, user,
 * store, festivals, groups, poll, referrals, wiki details) go to the insert method of their own
 * proxy class. Those calls receive the same cache map, so every object already written, at any
 * depth, resolves to its existing row index instead of a new row.
 */
package io.realm;

import com.galroro.network.model.Festivals;
import com.galroro.network.model.Groups;
import com.galroro.network.model.Store;
import com.galroro.network.model.deals.CurrentReferral;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.Referral;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.deals.WikiCreatedDetails;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Extends Deals and implements RealmObjectProxy; the static insert below works directly on table
 * rows and builds no proxy instance for the objects it writes.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals implements RealmObjectProxy {

    /**
     * Consumes the iterator to its end and returns nothing; the caller learns each object's row
     * index from cache, which gains an entry for every Deals written here and for every linked
     * object written by the nested inserts. An empty iterator leaves the table and cache
     * unchanged. A duplicate primary key throws partway through, after the earlier objects' rows
     * are already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column indexes are looked up once, before the
        // loop, and reused for every row and column written below.
        Table table = realm.getTable(Deals.class);
        long tableNativePtr = table.getNativePtr();
        DealsColumnInfo columnInfo = (DealsColumnInfo) realm.getSchema().getColumnInfo(Deals.class);
        // The permalink column is the primary key, so it decides whether an object gets a new row.
        long pkColumnIndex = columnInfo.permalinkIndex;
        while (objects.hasNext()) {
            Deals deals = (Deals) objects.next();
            // A cache hit covers an object listed twice in the iterator, or one already written
            // during this call by a nested insert that reached it through a link; either way its
            // row is not written again.
            if (cache.containsKey(deals)) {
                continue;
            }
            // Objects already managed by this Realm are only cached, not inserted again
            if (deals instanceof RealmObjectProxy && !RealmObject.isFrozen(deals)) {
                RealmObjectProxy proxy = (RealmObjectProxy) deals;
                // A proxy with no Realm, or one whose Realm file path differs from the target's,
                // is not managed here, so it falls through and is copied as a new row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The proxy's own row is recorded, so links from later objects point at the
                    // row that already exists.
                    cache.put(deals, proxy.realmGet$proxyState().getRow$realm().m0());
                    continue;
                }
            }
            // A null permalink is a valid key; it is searched with the null lookup, since the
            // string lookup takes a non-null value.
            String primaryKeyValue = deals.realmGet$permalink();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row carries this key yet, so one is created with the key already set. A
            // found row is never updated: two distinct objects with permalink "a" give one new row
            // for the first, and the second finds that row and throws.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The row is cached before any link is written, so a nested insert that reaches this
            // same Deals through the cache resolves to this row rather than creating another one.
            cache.put(deals, rowIndex);
            // A null string leaves the column as the newly created row has it; no explicit null is
            // written, and the same rule holds for every optional string column below.
            String title = deals.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
            }
            String secondaryTitle = deals.realmGet$secondaryTitle();
            if (secondaryTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryTitleIndex, rowIndex, secondaryTitle, false);
            }
            String imageMedium = deals.realmGet$imageMedium();
            if (imageMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, imageMedium, false);
            }
            String createdAt = deals.realmGet$createdAt();
            if (createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAt, false);
            }
            // Primitive fields cannot be null, so numbers and booleans are always written, with no
            // check.
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, deals.realmGet$createdAtInMillis(), false);
            String dealUrl = deals.realmGet$dealUrl();
            if (dealUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealUrlIndex, rowIndex, dealUrl, false);
            }
            String dealUrlRaw = deals.realmGet$dealUrlRaw();
            if (dealUrlRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealUrlRawIndex, rowIndex, dealUrlRaw, false);
            }
            String expiryDateInMillisRaw = deals.realmGet$expiryDateInMillisRaw();
            if (expiryDateInMillisRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisRawIndex, rowIndex, expiryDateInMillisRaw, false);
            }
            // Booleans are written unconditionally, so a false value is stored just like true.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showCreatePollOptionIndex, rowIndex, deals.realmGet$showCreatePollOption(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.topicMutedIndex, rowIndex, deals.realmGet$topicMuted(), false);
            String couponCode = deals.realmGet$couponCode();
            if (couponCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, couponCode, false);
            }
            String state = deals.realmGet$state();
            if (state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, state, false);
            }
            String dealTag = deals.realmGet$dealTag();
            if (dealTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealTagIndex, rowIndex, dealTag, false);
            }
            String wiki = deals.realmGet$wiki();
            if (wiki != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wikiIndex, rowIndex, wiki, false);
            }
            String unapprovedTopicMessage = deals.realmGet$unapprovedTopicMessage();
            if (unapprovedTopicMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unapprovedTopicMessageIndex, rowIndex, unapprovedTopicMessage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditDealWikiIndex, rowIndex,
                    deals.realmGet$isCurrentUserAllowToEditDealWiki(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.firstPostIdIndex, rowIndex, deals.realmGet$firstPostId(), false);
            // The value returned by realmGet$id is stored in the column at dealIdIndex.
            Table.nativeSetLong(tableNativePtr, columnInfo.dealIdIndex, rowIndex, deals.realmGet$id(), false);
            String currentPrice = deals.realmGet$currentPrice();
            if (currentPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentPriceIndex, rowIndex, currentPrice, false);
            }
            String retailPrice = deals.realmGet$retailPrice();
            if (retailPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailPriceIndex, rowIndex, retailPrice, false);
            }
            String percentOff = deals.realmGet$percentOff();
            if (percentOff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentOffIndex, rowIndex, percentOff, false);
            }
            // These six counters are primitive values stored in order into their own long columns.
            Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, deals.realmGet$commentsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.postsCountIndex, rowIndex, deals.realmGet$postsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, rowIndex, deals.realmGet$viewCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lifeTimeHotnessIndex, rowIndex, deals.realmGet$lifeTimeHotness(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueIndex, rowIndex, deals.realmGet$voteValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndHandlingIndex, rowIndex, deals.realmGet$shippingAndHandling(), false);
            String description = deals.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
            }
            // Each single link follows the same pattern: look the target up in the cache, insert
            // it through its own proxy class only if absent, then store its row index. For
            // example, if two deals share one Forum object, the first inserts it and the second
            // finds it in the cache and links to the same row.
            Forum forum = deals.realmGet$forum();
            if (forum != null) {
                Long cacheForum = cache.get(forum);
                if (cacheForum == null) {
                    cacheForum = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, forum, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.forumIndex, rowIndex, cacheForum, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.displayHotnessIconIndex, rowIndex, deals.realmGet$displayHotnessIcon(), false);
            // A null list writes nothing, and an empty list appends nothing to the column.
            RealmList<String> dealTypes = deals.realmGet$dealTypes();
            if (dealTypes != null) {
                // The row index comes from this loop pass, so the row is known to exist and the
                // unchecked lookup can be used.
                OsList dealTypesList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealTypesIndex);
                for (String dealType : dealTypes) {
                    // A null element is kept as a null entry, so the stored list keeps the same
                    // length and order as the source list.
                    if (dealType == null) {
                        dealTypesList.addNull();
                        continue;
                    }
                    dealTypesList.addString(dealType);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditIndex, rowIndex, deals.realmGet$isCurrentUserAllowToEdit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedFromMerchantHubIndex, rowIndex, deals.realmGet$isCreatedFromMerchantHub(), false);
            String shareUrl = deals.realmGet$shareUrl();
            if (shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, shareUrl, false);
            }
            String expiryDateInMillis = deals.realmGet$expiryDateInMillis();
            if (expiryDateInMillis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisIndex, rowIndex, expiryDateInMillis, false);
            }
            // The user is inserted through the User proxy only when absent from the cache, so one
            // author shared by many deals ends up as a single row.
            User user = deals.realmGet$user();
            if (user != null) {
                Long cacheUser = cache.get(user);
                if (cacheUser == null) {
                    cacheUser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, user, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheUser, false);
            }
            Store store = deals.realmGet$store();
            if (store != null) {
                Long cacheStore = cache.get(store);
                if (cacheStore == null) {
                    cacheStore = com_galroro_network_model_StoreRealmProxy.insert(realm, store, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeIndex, rowIndex, cacheStore, false);
            }
            // Each element is resolved on its own through the cache or a nested insert and
            // appended in source order; an object listed twice is appended twice, both times
            // pointing at the same row.
            RealmList<Festivals> festivalsRealmList = deals.realmGet$festivals();
            if (festivalsRealmList != null) {
                OsList festivalsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.festivalsIndex);
                for (Festivals festivals : festivalsRealmList) {
                    Long cacheFestivals = cache.get(festivals);
                    if (cacheFestivals == null) {
                        cacheFestivals = com_galroro_network_model_FestivalsRealmProxy.insert(realm, festivals, cache);
                    }
                    festivalsList.addRow(cacheFestivals);
                }
            }
            // The category and the systemGroups entries both go through the Groups proxy with the
            // shared cache, so a Groups object used in both places maps to one row.
            Groups category = deals.realmGet$category();
            if (category != null) {
                Long cacheCategory = cache.get(category);
                if (cacheCategory == null) {
                    cacheCategory = com_galroro_network_model_GroupsRealmProxy.insert(realm, category, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cacheCategory, false);
            }
            // This list gets the same null-keeping, order-keeping copy as dealTypes above.
            RealmList<String> systemGroupsIds = deals.realmGet$systemGroupsIds();
            if (systemGroupsIds != null) {
                OsList systemGroupsIdsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.systemGroupsIdsIndex);
                for (String systemGroupsId : systemGroupsIds) {
                    if (systemGroupsId == null) {
                        systemGroupsIdsList.addNull();
                        continue;
                    }
                    systemGroupsIdsList.addString(systemGroupsId);
                }
            }
            // Elements are appended in list order; each repeated Groups object links to the row it
            // received on first insert.
            RealmList<Groups> systemGroups = deals.realmGet$systemGroups();
            if (systemGroups != null) {
                OsList systemGroupsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.systemGroupsIndex);
                for (Groups systemGroup : systemGroups) {
                    Long cacheSystemGroup = cache.get(systemGroup);
                    if (cacheSystemGroup == null) {
                        cacheSystemGroup = com_galroro_network_model_GroupsRealmProxy.insert(realm, systemGroup, cache);
                    }
                    systemGroupsList.addRow(cacheSystemGroup);
                }
            }
            // The poll is linked only when present; a null poll leaves the link column as the new
            // row has it.
            Poll poll = deals.realmGet$poll();
            if (poll != null) {
                Long cachePoll = cache.get(poll);
                if (cachePoll == null) {
                    cachePoll = com_galroro_network_model_deals_PollRealmProxy.insert(realm, poll, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pollIndex, rowIndex, cachePoll, false);
            }
            // referralState is stored as plain text, separate from the currentReferral and
            // refferal links that follow.
            String referralState = deals.realmGet$referralState();
            if (referralState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referralStateIndex, rowIndex, referralState, false);
            }
            // The current referral goes through its own proxy class, and the shared cache keeps
            // one row for it when it is shared.
            CurrentReferral currentReferral = deals.realmGet$currentReferral();
            if (currentReferral != null) {
                Long cacheCurrentReferral = cache.get(currentReferral);
                if (cacheCurrentReferral == null) {
                    cacheCurrentReferral = com_galroro_network_model_deals_CurrentReferralRealmProxy.insert(realm, currentReferral, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentReferralIndex, rowIndex, cacheCurrentReferral, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.referralSubmittedIndex, rowIndex, deals.realmGet$referralSubmitted(), false);
            // The object returned by realmGet$refferal is stored through the column at
            // refferalIndex and resolved with the same cache lookup as the other links.
            Referral refferal = deals.realmGet$refferal();
            if (refferal != null) {
                Long cacheRefferal = cache.get(refferal);
                if (cacheRefferal == null) {
                    cacheRefferal = com_galroro_network_model_deals_ReferralRealmProxy.insert(realm, refferal, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.refferalIndex, rowIndex, cacheRefferal, false);
            }
            // The wiki details link is written only when the object is present and is resolved
            // through its own proxy insert.
            WikiCreatedDetails details = deals.realmGet$wikiCreatedOrUpdatedDetails();
            if (details != null) {
                Long cacheDetails = cache.get(details);
                if (cacheDetails == null) {
                    cacheDetails = com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insert(realm, details, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.wikiCreatedOrUpdatedDetailsIndex, rowIndex, cacheDetails, false);
            }
            // These three booleans are stored unconditionally, so a false value overwrites nothing
            // and needs no check.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAdminAlertedIndex, rowIndex, deals.realmGet$hasAdminAlerted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addedToChannelIndex, rowIndex, deals.realmGet$addedToChannel(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserFollowingIndex, rowIndex, deals.realmGet$isCurrentUserFollowing(), false);
            // These three permalink strings are plain text columns and are not used to find the
            // festival, category or store rows linked above.
            String festivalPermalink = deals.realmGet$festivalPermalink();
            if (festivalPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkIndex, rowIndex, festivalPermalink, false);
            }
            String categoryPermalink = deals.realmGet$categoryPermalink();
            if (categoryPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkIndex, rowIndex, categoryPermalink, false);
            }
            String storesPermalink = deals.realmGet$storesPermalink();
            if (storesPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storesPermalinkIndex, rowIndex, storesPermalink, false);
            }
            // The run of long columns below is written unconditionally, one getter per column.
            Table.nativeSetLong(tableNativePtr, columnInfo.cueproductsProductIdIndex, rowIndex, deals.realmGet$cueproductsProductId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeHotIndex, rowIndex, deals.realmGet$homeHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeNewIndex, rowIndex, deals.realmGet$homeNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeDiscussedIndex, rowIndex, deals.realmGet$homeDiscussed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storesHotIndex, rowIndex, deals.realmGet$storesHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storesNewIndex, rowIndex, deals.realmGet$storesNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storesDiscussIndex, rowIndex, deals.realmGet$storesDiscuss(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryHotIndex, rowIndex, deals.realmGet$categoryHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryNewIndex, rowIndex, deals.realmGet$categoryNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryDiscussIndex, rowIndex, deals.realmGet$categoryDiscuss(), false);
            // Each value goes to its own column index; nothing here is computed, so a zero from
            // the getter is stored as zero.
            Table.nativeSetLong(tableNativePtr, columnInfo.dealsTopicIndex, rowIndex, deals.realmGet$dealsTopic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.usersFpdIndex, rowIndex, deals.realmGet$usersFpd(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.usersDealIndex, rowIndex, deals.realmGet$usersDeal(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.usersDiscussionsIndex, rowIndex, deals.realmGet$usersDiscussions(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dealAlertResultIndex, rowIndex, deals.realmGet$dealAlertResult(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupsHotIndex, rowIndex, deals.realmGet$groupsHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupsNewIndex, rowIndex, deals.realmGet$groupsNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupsDiscussIndex, rowIndex, deals.realmGet$groupsDiscuss(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalsHotIndex, rowIndex, deals.realmGet$festivalsHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalsNewIndex, rowIndex, deals.realmGet$festivalsNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalsDiscussIndex, rowIndex, deals.realmGet$festivalsDiscuss(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchDealsIndex, rowIndex, deals.realmGet$searchDeals(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchDiscussionIndex, rowIndex, deals.realmGet$searchDiscussion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchAllIndex, rowIndex, deals.realmGet$searchAll(), false);
            // This is the last long column written for the row.
            Table.nativeSetLong(tableNativePtr, columnInfo.coOwnerGroupIndex, rowIndex, deals.realmGet$coOwnerGroup(), false);
            // The remaining optional strings follow the same skip-when-null rule as the strings
            // above.
            String groupPermalink = deals.realmGet$groupPermalink();
            if (groupPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupPermalinkIndex, rowIndex, groupPermalink, false);
            }
            String tagColorCode = deals.realmGet$tagColorCode();
            if (tagColorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColorCodeIndex, rowIndex, tagColorCode, false);
            }
            // This is the last column written for the object. The loop then moves to the next
            // object, and the only result of the whole call is the row indexes left in cache.
            String darkThemeTagColorCode = deals.realmGet$darkThemeTagColorCode();
            if (darkThemeTagColorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.darkThemeTagColorCodeIndex, rowIndex, darkThemeTagColorCode, false);
            }
        }
    }
}
