/*
 * Upserts a Deals object into the Realm table keyed by its permalink and returns the row index it
 * ends up in. It finds or creates the row by primary key, then writes every column: strings are
 * set or nulled, numbers and flags are written directly, and each linked object is written through
 * its own proxy's insertOrUpdate before being linked. List columns are cleared and refilled, or
 * overwritten in place when the stored and new lists have the same length. The cache map is shared
 * across these nested calls and maps each object already written to its row, so an object reached
 * more than once is written only once. newProxyInstance separately builds a proxy bound to an
 * existing row by staging values in BaseRealm's object context around the constructor.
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
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.Map;

/**
 * Realm proxy for Deals; only its upsert path and the factory that wraps an existing row are shown
 * here.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
        implements RealmObjectProxy {

    /**
     * Returns the row index of the Deals row that now holds the object's data. The cache maps each
     * object already written in this batch to its row; callers pass the same map into nested
     * calls, and this method adds the Deals object to it.
     */
    public static long insertOrUpdate(Realm realm, Deals object, Map<RealmModel, Long> cache) {
        // An object that is already a managed proxy, is not frozen, and belongs to a Realm at this
        // realm's path is already stored here. It returns straight from its proxy's row, without
        // writing any column and without adding itself to the cache.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().m0();
        }
        // Raw table pointer and column indices are fetched once and reused by every native setter
        // below, so all writes target the same Deals table and schema.
        Table table = realm.getTable(Deals.class);
        long tableNativePtr = table.getNativePtr();
        DealsColumnInfo columnInfo = (DealsColumnInfo) realm.getSchema().getColumnInfo(Deals.class);
        // Rows are matched on the permalink column, so a second object with the same permalink
        // updates the same row instead of adding one.
        long primaryKeyColumnIndex = columnInfo.permalinkIndex;
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex;
        // A null permalink is searched as a null key rather than skipped, so a Deals without a
        // permalink still resolves to a row and can be updated later.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        }
        // No row with this primary key yet: create one
        if (rowIndex == -1L) {
            // The new row has only its key set at this point; every other column is filled by the
            // writes that follow.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Registering this object before any links are written matters: if a linked object leads
        // back to this Deals, the nested call finds the row here instead of recursing again.
        cache.put(object, rowIndex);
        // For every optional string field, a null value writes an explicit null, so clearing a
        // field on the object also clears a value stored by an earlier upsert.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$secondaryTitle = object.realmGet$secondaryTitle();
        if (realmGet$secondaryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryTitleIndex, rowIndex, realmGet$secondaryTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryTitleIndex, rowIndex, false);
        }
        String realmGet$imageMedium = object.realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, realmGet$imageMedium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        // Numeric and boolean fields go straight to the native setters without a null branch; the
        // row always takes whatever the getter returns.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);
        String realmGet$dealUrl = object.realmGet$dealUrl();
        if (realmGet$dealUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealUrlIndex, rowIndex, realmGet$dealUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealUrlIndex, rowIndex, false);
        }
        String realmGet$dealUrlRaw = object.realmGet$dealUrlRaw();
        if (realmGet$dealUrlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealUrlRawIndex, rowIndex, realmGet$dealUrlRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealUrlRawIndex, rowIndex, false);
        }
        String realmGet$expiryDateInMillisRaw = object.realmGet$expiryDateInMillisRaw();
        if (realmGet$expiryDateInMillisRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisRawIndex, rowIndex, realmGet$expiryDateInMillisRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateInMillisRawIndex, rowIndex, false);
        }
        // Two flags are written back to back here; their order relative to the strings has no
        // effect, since each setter touches only its own column.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showCreatePollOptionIndex, rowIndex, object.realmGet$showCreatePollOption(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.topicMutedIndex, rowIndex, object.realmGet$topicMuted(), false);
        String realmGet$couponCode = object.realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, realmGet$couponCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        String realmGet$dealTag = object.realmGet$dealTag();
        if (realmGet$dealTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealTagIndex, rowIndex, realmGet$dealTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealTagIndex, rowIndex, false);
        }
        String realmGet$wiki = object.realmGet$wiki();
        if (realmGet$wiki != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wikiIndex, rowIndex, realmGet$wiki, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wikiIndex, rowIndex, false);
        }
        String realmGet$unapprovedTopicMessage = object.realmGet$unapprovedTopicMessage();
        if (realmGet$unapprovedTopicMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedTopicMessageIndex, rowIndex, realmGet$unapprovedTopicMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedTopicMessageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditDealWikiIndex, rowIndex, object.realmGet$isCurrentUserAllowToEditDealWiki(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstPostIdIndex, rowIndex, object.realmGet$firstPostId(), false);
        // The id getter feeds the dealId column, which is separate from the primary key; the row
        // identity stays the permalink.
        Table.nativeSetLong(tableNativePtr, columnInfo.dealIdIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$currentPrice = object.realmGet$currentPrice();
        if (realmGet$currentPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentPriceIndex, rowIndex, realmGet$currentPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentPriceIndex, rowIndex, false);
        }
        String realmGet$retailPrice = object.realmGet$retailPrice();
        if (realmGet$retailPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailPriceIndex, rowIndex, realmGet$retailPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailPriceIndex, rowIndex, false);
        }
        String realmGet$percentOff = object.realmGet$percentOff();
        if (realmGet$percentOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentOffIndex, rowIndex, realmGet$percentOff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.percentOffIndex, rowIndex, false);
        }
        // Counters and scores such as comments, posts, views and votes are copied as plain longs,
        // overwriting earlier values.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, object.realmGet$commentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.postsCountIndex, rowIndex, object.realmGet$postsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, rowIndex, object.realmGet$viewCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lifeTimeHotnessIndex, rowIndex, object.realmGet$lifeTimeHotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueIndex, rowIndex, object.realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndHandlingIndex, rowIndex, object.realmGet$shippingAndHandling(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        // Each to-one link follows the same pattern: reuse the linked object's row from the cache,
        // else upsert it through its own proxy, which also caches it, then point this row's link
        // column at that row index.
        Forum forumObj = object.realmGet$forum();
        if (forumObj != null) {
            Long cacheforum = cache.get(forumObj);
            if (cacheforum == null) {
                cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumIndex, rowIndex, cacheforum, false);
        } else {
            // A null link clears the column, so a link set by an earlier upsert is not left
            // dangling on the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.forumIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayHotnessIconIndex, rowIndex, object.realmGet$displayHotnessIcon(), false);

        // String lists are always emptied and refilled, whatever their sizes. For example, a
        // stored list of three entries and a new list holding one value and one null ends up with
        // exactly those two entries. Nulls are kept as null entries, and a null list leaves the
        // column empty.
        OsList dealTypesList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealTypesIndex);
        dealTypesList.removeAll();
        RealmList<String> dealTypesRealmList = object.realmGet$dealTypes();
        if (dealTypesRealmList != null) {
            for (String item : dealTypesRealmList) {
                if (item == null) {
                    dealTypesList.addNull();
                } else {
                    dealTypesList.addString(item);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditIndex, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedFromMerchantHubIndex, rowIndex, object.realmGet$isCreatedFromMerchantHub(), false);
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        String realmGet$expiryDateInMillis = object.realmGet$expiryDateInMillis();
        if (realmGet$expiryDateInMillis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisIndex, rowIndex, realmGet$expiryDateInMillis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateInMillisIndex, rowIndex, false);
        }

        // The user and store links use the same cache-then-upsert pattern, so one User or Store
        // shared by many Deals in a batch is written only once.
        User userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }

        Store storeObj = object.realmGet$store();
        if (storeObj != null) {
            Long cachestore = cache.get(storeObj);
            if (cachestore == null) {
                cachestore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeIndex, rowIndex, cachestore, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeIndex, rowIndex);
        }

        // Same length: overwrite in place, else rebuild the list
        OsList festivalsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.festivalsIndex);
        RealmList<Festivals> festivalsRealmList = object.realmGet$festivals();
        // Each item's row comes from the cache or from a Festivals upsert. For example, with three
        // stored links and three new items, slots 0 to 2 are overwritten with setRow. With two new
        // items the list is cleared and two rows are appended. A null list leaves the column
        // empty.
        if (festivalsRealmList != null && festivalsRealmList.size() == festivalsList.size()) {
            int objectCount = festivalsRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                Festivals festivalsItem = festivalsRealmList.get(i);
                Long cacheItemIndexfestivals = cache.get(festivalsItem);
                if (cacheItemIndexfestivals == null) {
                    cacheItemIndexfestivals = com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, festivalsItem, cache);
                }
                festivalsList.setRow(i, cacheItemIndexfestivals);
            }
        } else {
            festivalsList.removeAll();
            if (festivalsRealmList != null) {
                for (Festivals festivalsItem : festivalsRealmList) {
                    Long cacheItemIndexfestivals = cache.get(festivalsItem);
                    if (cacheItemIndexfestivals == null) {
                        cacheItemIndexfestivals = com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, festivalsItem, cache);
                    }
                    festivalsList.addRow(cacheItemIndexfestivals);
                }
            }
        }

        // The category link and the systemGroups list both go through the Groups proxy. Because
        // they share one cache, a Groups object used in both places is written once and both
        // columns point at the same row.
        Groups categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, rowIndex);
        }

        // Like dealTypes, this id list is cleared first, so the stored entries always mirror the
        // object's list exactly.
        OsList systemGroupsIdsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.systemGroupsIdsIndex);
        systemGroupsIdsList.removeAll();
        RealmList<String> systemGroupsIdsRealmList = object.realmGet$systemGroupsIds();
        if (systemGroupsIdsRealmList != null) {
            for (String item : systemGroupsIdsRealmList) {
                if (item == null) {
                    systemGroupsIdsList.addNull();
                } else {
                    systemGroupsIdsList.addString(item);
                }
            }
        }

        // Same overwrite-or-rebuild rule as festivals: setRow per index when the sizes match,
        // otherwise removeAll followed by addRow for each item in order.
        OsList systemGroupsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.systemGroupsIndex);
        RealmList<Groups> systemGroupsRealmList = object.realmGet$systemGroups();
        if (systemGroupsRealmList != null && systemGroupsRealmList.size() == systemGroupsList.size()) {
            int objectCount = systemGroupsRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                Groups systemGroupsItem = systemGroupsRealmList.get(i);
                Long cacheItemIndexsystemGroups = cache.get(systemGroupsItem);
                if (cacheItemIndexsystemGroups == null) {
                    cacheItemIndexsystemGroups = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, systemGroupsItem, cache);
                }
                systemGroupsList.setRow(i, cacheItemIndexsystemGroups);
            }
        } else {
            systemGroupsList.removeAll();
            if (systemGroupsRealmList != null) {
                for (Groups systemGroupsItem : systemGroupsRealmList) {
                    Long cacheItemIndexsystemGroups = cache.get(systemGroupsItem);
                    if (cacheItemIndexsystemGroups == null) {
                        cacheItemIndexsystemGroups = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, systemGroupsItem, cache);
                    }
                    systemGroupsList.addRow(cacheItemIndexsystemGroups);
                }
            }
        }

        // The poll, currentReferral, refferal and wikiCreatedOrUpdatedDetails links each delegate
        // to their own proxy's insertOrUpdate; a null value clears the link column.
        Poll pollObj = object.realmGet$poll();
        if (pollObj != null) {
            Long cachepoll = cache.get(pollObj);
            if (cachepoll == null) {
                cachepoll = com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, pollObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollIndex, rowIndex, cachepoll, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollIndex, rowIndex);
        }
        // The referral state string sits between the link writes but follows the same null-or-set
        // rule as the other strings.
        String realmGet$referralState = object.realmGet$referralState();
        if (realmGet$referralState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralStateIndex, rowIndex, realmGet$referralState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referralStateIndex, rowIndex, false);
        }

        CurrentReferral currentReferralObj = object.realmGet$currentReferral();
        if (currentReferralObj != null) {
            Long cachecurrentReferral = cache.get(currentReferralObj);
            if (cachecurrentReferral == null) {
                cachecurrentReferral = com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, currentReferralObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentReferralIndex, rowIndex, cachecurrentReferral, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentReferralIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.referralSubmittedIndex, rowIndex, object.realmGet$referralSubmitted(), false);

        // The refferal getter and column are used as spelled; they link to a Referral row, which
        // is distinct from the currentReferral link above.
        Referral refferalObj = object.realmGet$refferal();
        if (refferalObj != null) {
            Long cacherefferal = cache.get(refferalObj);
            if (cacherefferal == null) {
                cacherefferal = com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, refferalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.refferalIndex, rowIndex, cacherefferal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.refferalIndex, rowIndex);
        }

        WikiCreatedDetails wikiCreatedOrUpdatedDetailsObj = object.realmGet$wikiCreatedOrUpdatedDetails();
        if (wikiCreatedOrUpdatedDetailsObj != null) {
            Long cachewikiCreatedOrUpdatedDetails = cache.get(wikiCreatedOrUpdatedDetailsObj);
            if (cachewikiCreatedOrUpdatedDetails == null) {
                cachewikiCreatedOrUpdatedDetails = com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, wikiCreatedOrUpdatedDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wikiCreatedOrUpdatedDetailsIndex, rowIndex, cachewikiCreatedOrUpdatedDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wikiCreatedOrUpdatedDetailsIndex, rowIndex);
        }
        // Admin-alert, channel and following flags are copied directly, like the other booleans.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAdminAlertedIndex, rowIndex, object.realmGet$hasAdminAlerted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addedToChannelIndex, rowIndex, object.realmGet$addedToChannel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserFollowingIndex, rowIndex, object.realmGet$isCurrentUserFollowing(), false);
        // The festival, category and store permalink strings are stored only as text here. They
        // are separate from the festivals, category and store link columns, and nothing in this
        // method keeps the two in step.
        String realmGet$festivalPermalink = object.realmGet$festivalPermalink();
        if (realmGet$festivalPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkIndex, rowIndex, realmGet$festivalPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.festivalPermalinkIndex, rowIndex, false);
        }
        String realmGet$categoryPermalink = object.realmGet$categoryPermalink();
        if (realmGet$categoryPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkIndex, rowIndex, realmGet$categoryPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryPermalinkIndex, rowIndex, false);
        }
        String realmGet$storesPermalink = object.realmGet$storesPermalink();
        if (realmGet$storesPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesPermalinkIndex, rowIndex, realmGet$storesPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storesPermalinkIndex, rowIndex, false);
        }
        // This run of long columns is copied field by field with no checks; each getter maps to
        // the column of the same name.
        Table.nativeSetLong(tableNativePtr, columnInfo.cueproductsProductIdIndex, rowIndex, object.realmGet$cueproductsProductId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.homeHotIndex, rowIndex, object.realmGet$homeHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.homeNewIndex, rowIndex, object.realmGet$homeNew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.homeDiscussedIndex, rowIndex, object.realmGet$homeDiscussed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storesHotIndex, rowIndex, object.realmGet$storesHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storesNewIndex, rowIndex, object.realmGet$storesNew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storesDiscussIndex, rowIndex, object.realmGet$storesDiscuss(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryHotIndex, rowIndex, object.realmGet$categoryHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryNewIndex, rowIndex, object.realmGet$categoryNew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryDiscussIndex, rowIndex, object.realmGet$categoryDiscuss(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsTopicIndex, rowIndex, object.realmGet$dealsTopic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usersFpdIndex, rowIndex, object.realmGet$usersFpd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usersDealIndex, rowIndex, object.realmGet$usersDeal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usersDiscussionsIndex, rowIndex, object.realmGet$usersDiscussions(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealAlertResultIndex, rowIndex, object.realmGet$dealAlertResult(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupsHotIndex, rowIndex, object.realmGet$groupsHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupsNewIndex, rowIndex, object.realmGet$groupsNew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupsDiscussIndex, rowIndex, object.realmGet$groupsDiscuss(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.festivalsHotIndex, rowIndex, object.realmGet$festivalsHot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.festivalsNewIndex, rowIndex, object.realmGet$festivalsNew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.festivalsDiscussIndex, rowIndex, object.realmGet$festivalsDiscuss(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.searchDealsIndex, rowIndex, object.realmGet$searchDeals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.searchDiscussionIndex, rowIndex, object.realmGet$searchDiscussion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.searchAllIndex, rowIndex, object.realmGet$searchAll(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coOwnerGroupIndex, rowIndex, object.realmGet$coOwnerGroup(), false);
        // The group permalink and both tag colour strings follow the same null-clears rule, so a
        // field missing on the object erases the stored value.
        String realmGet$groupPermalink = object.realmGet$groupPermalink();
        if (realmGet$groupPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupPermalinkIndex, rowIndex, realmGet$groupPermalink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupPermalinkIndex, rowIndex, false);
        }
        String realmGet$tagColorCode = object.realmGet$tagColorCode();
        if (realmGet$tagColorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColorCodeIndex, rowIndex, realmGet$tagColorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagColorCodeIndex, rowIndex, false);
        }
        String realmGet$darkThemeTagColorCode = object.realmGet$darkThemeTagColorCode();
        if (realmGet$darkThemeTagColorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.darkThemeTagColorCodeIndex, rowIndex, realmGet$darkThemeTagColorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.darkThemeTagColorCodeIndex, rowIndex, false);
        }
        // The returned index is the same row stored in the cache above, so the caller can link to
        // it directly.
        return rowIndex;
    }

    /**
     * Builds a proxy for an existing row without copying any data. Realm, row, Deals column info,
     * a false flag and an empty string list are staged in the shared object context before the
     * constructor runs.
     */
    static com_galroro_network_model_deals_DealsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Deals.class), false,
                Collections.<String>emptyList());
        com_galroro_network_model_deals_DealsRealmProxy obj = new com_galroro_network_model_deals_DealsRealmProxy();
        // The context is cleared right after construction, so the staged realm and row do not
        // carry over to the next proxy built from the same context.
        context.clear();
        return obj;
    }
}
