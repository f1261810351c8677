/*
 * Copies a batch of Deals objects into the Realm Deals table as an upsert keyed on permalink,
 * writing straight to native columns instead of building managed objects. The table, its native
 * pointer and the column indexes are looked up once, and then each object gets a found or newly
 * created row whose key goes into the caller's cache before any column is filled. Strings, numbers
 * and booleans are set column by column. To-one links and object lists are resolved through that
 * same cache, or by calling the insertOrUpdate of the linked type's proxy class, which is handed
 * the cache too. The cache map is therefore shared state across the whole call tree, and it is the
 * only result the caller gets back besides the table writes.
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

public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
        implements RealmObjectProxy {

    // Upserts every object by its permalink primary key, skipping ones already cached
    // or already managed by this realm.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once, outside the loop; every
        // per-field write below uses tableNativePtr and the column indexes directly rather than
        // going through a managed object.
        Table table = realm.getTable(Deals.class);
        long tableNativePtr = table.getNativePtr();
        DealsColumnInfo columnInfo = (DealsColumnInfo) realm.getSchema().getColumnInfo(Deals.class);
        // The permalink column is the primary key: it is the only column used to find an existing
        // row, and it is passed when a new row has to be created.
        long pkColumnInfo = columnInfo.permalinkIndex;
        while (objects.hasNext()) {
            Deals object = (Deals) objects.next();
            // An object already in the cache was written earlier in this call, either directly or
            // through a link from another object, so it is not written again; for example, the
            // same Deals instance appearing twice in the iterator is stored once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live (not frozen) proxy whose realm has the same path as this realm already has
            // its row here, so only its existing object key is recorded. Frozen objects and
            // objects from another realm fall through and are copied by value like unmanaged ones.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$permalink();
            // NO_MATCH is the sentinel both lookups return when no row has the key, and it is
            // tested right after.
            long objKey = Table.NO_MATCH;
            // A null permalink is searched with FindFirstNull, so all objects with a null key map
            // onto the same single row.
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnInfo);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnInfo, primaryKeyValue);
            }
            // When no row matches, a new row is created with the key; otherwise the existing row
            // is kept and every column below is overwritten, which is what makes this an update
            // rather than a duplicate insert.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnInfo, primaryKeyValue);
            }
            // The key is cached before any link is followed, so if a linked object reaches this
            // same deal again during this call, the lookup by cache finds the row instead of
            // starting another insert.
            cache.put(object, objKey);
            String realmGet$title = object.realmGet$title();
            // Nullable strings take one of two branches: a value is written as a string, and null
            // is written as an explicit null so that an update clears whatever the row held
            // before.
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$secondaryTitle = object.realmGet$secondaryTitle();
            if (realmGet$secondaryTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryTitleIndex, objKey, realmGet$secondaryTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secondaryTitleIndex, objKey, false);
            }
            String realmGet$imageMedium = object.realmGet$imageMedium();
            if (realmGet$imageMedium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, objKey, realmGet$imageMedium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageMediumIndex, objKey, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, objKey, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
            }
            // Numeric and boolean properties are written without any null branch; their getter
            // value goes straight into the column.
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, objKey, object.realmGet$createdAtInMillis(), false);
            String realmGet$dealUrl = object.realmGet$dealUrl();
            if (realmGet$dealUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealUrlIndex, objKey, realmGet$dealUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealUrlIndex, objKey, false);
            }
            String realmGet$dealUrlRaw = object.realmGet$dealUrlRaw();
            if (realmGet$dealUrlRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealUrlRawIndex, objKey, realmGet$dealUrlRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealUrlRawIndex, objKey, false);
            }
            String realmGet$expiryDateInMillisRaw = object.realmGet$expiryDateInMillisRaw();
            if (realmGet$expiryDateInMillisRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisRawIndex, objKey, realmGet$expiryDateInMillisRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateInMillisRawIndex, objKey, false);
            }
            // Both flags are overwritten on every upsert, so a false value replaces an earlier
            // true.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showCreatePollOptionIndex, objKey, object.realmGet$showCreatePollOption(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.topicMutedIndex, objKey, object.realmGet$topicMuted(), false);
            String realmGet$couponCode = object.realmGet$couponCode();
            if (realmGet$couponCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, objKey, realmGet$couponCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeIndex, objKey, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, objKey, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, objKey, false);
            }
            String realmGet$dealTag = object.realmGet$dealTag();
            if (realmGet$dealTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealTagIndex, objKey, realmGet$dealTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealTagIndex, objKey, false);
            }
            String realmGet$wiki = object.realmGet$wiki();
            if (realmGet$wiki != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wikiIndex, objKey, realmGet$wiki, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wikiIndex, objKey, false);
            }
            String realmGet$unapprovedTopicMessage = object.realmGet$unapprovedTopicMessage();
            if (realmGet$unapprovedTopicMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unapprovedTopicMessageIndex, objKey, realmGet$unapprovedTopicMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedTopicMessageIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditDealWikiIndex, objKey, object.realmGet$isCurrentUserAllowToEditDealWiki(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.firstPostIdIndex, objKey, object.realmGet$firstPostId(), false);
            // The id getter is stored in the column whose index is dealIdIndex, which is separate
            // from the permalink primary key.
            Table.nativeSetLong(tableNativePtr, columnInfo.dealIdIndex, objKey, object.realmGet$id(), false);
            String realmGet$currentPrice = object.realmGet$currentPrice();
            if (realmGet$currentPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentPriceIndex, objKey, realmGet$currentPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentPriceIndex, objKey, false);
            }
            String realmGet$retailPrice = object.realmGet$retailPrice();
            if (realmGet$retailPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailPriceIndex, objKey, realmGet$retailPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailPriceIndex, objKey, false);
            }
            String realmGet$percentOff = object.realmGet$percentOff();
            if (realmGet$percentOff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentOffIndex, objKey, realmGet$percentOff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.percentOffIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, objKey, object.realmGet$commentsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.postsCountIndex, objKey, object.realmGet$postsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, objKey, object.realmGet$viewCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lifeTimeHotnessIndex, objKey, object.realmGet$lifeTimeHotness(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueIndex, objKey, object.realmGet$voteValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndHandlingIndex, objKey, object.realmGet$shippingAndHandling(), false);
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
            }
            // To-one link: a cached key is reused, otherwise the Forum proxy inserts or updates
            // the forum with the shared cache and returns its row key. A null forum nullifies the
            // link, so a stale link from an earlier upsert is removed.
            Forum forumObj = object.realmGet$forum();
            if (forumObj != null) {
                Long cacheForum = cache.get(forumObj);
                if (cacheForum == null) {
                    cacheForum = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.forumIndex, objKey, cacheForum, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.forumIndex, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.displayHotnessIconIndex, objKey, object.realmGet$displayHotnessIcon(), false);
            // The dealTypes string list is cleared first and then refilled in source order,
            // keeping null entries as nulls; a null or empty source list leaves the stored list
            // empty.
            OsList deviceTokenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dealTypesIndex);
            deviceTokenOsList.removeAll();
            RealmList<String> deviceTokenList = object.realmGet$dealTypes();
            if (deviceTokenList != null) {
                for (String mobileDeviceToken : deviceTokenList) {
                    if (mobileDeviceToken == null) {
                        deviceTokenOsList.addNull();
                    } else {
                        deviceTokenOsList.addString(mobileDeviceToken);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditIndex, objKey, object.realmGet$isCurrentUserAllowToEdit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedFromMerchantHubIndex, objKey, object.realmGet$isCreatedFromMerchantHub(), false);
            String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, objKey, false);
            }
            String realmGet$expiryDateInMillis = object.realmGet$expiryDateInMillis();
            if (realmGet$expiryDateInMillis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisIndex, objKey, realmGet$expiryDateInMillis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateInMillisIndex, objKey, false);
            }
            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheUser = cache.get(userObj);
                if (cacheUser == null) {
                    cacheUser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, objKey, cacheUser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, objKey);
            }
            Store storeObj = object.realmGet$store();
            if (storeObj != null) {
                Long cacheStore = cache.get(storeObj);
                if (cacheStore == null) {
                    cacheStore = com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, storeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeIndex, objKey, cacheStore, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.storeIndex, objKey);
            }
            // Object list of Festivals rows, handled in two ways depending on the stored length.
            OsList festivalsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.festivalsIndex);
            RealmList<Festivals> festivalsList = object.realmGet$festivals();
            // When the incoming and stored lengths match, each slot is overwritten in place with
            // setRow. Otherwise the list is cleared and rebuilt with addRow. Example: stored 3 and
            // incoming 3 gives three setRow calls; stored 3 and incoming 2 gives removeAll and
            // then two addRow calls.
            if (festivalsList != null && festivalsList.size() == festivalsOsList.size()) {
                int objectCount = festivalsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Festivals festivalsItem = festivalsList.get(i);
                    // Each element is resolved like a to-one link: the cached key if present, else
                    // the Festivals proxy's insertOrUpdate with the same cache.
                    Long cacheItemIndex = cache.get(festivalsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, festivalsItem, cache);
                    }
                    festivalsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // This branch also covers a null source list, which ends with the stored list
                // emptied and nothing added.
                festivalsOsList.removeAll();
                if (festivalsList != null) {
                    for (Festivals festivalsItem : festivalsList) {
                        Long cacheItemIndex = cache.get(festivalsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, festivalsItem, cache);
                        }
                        festivalsOsList.addRow(cacheItemIndex);
                    }
                }
            }
            // The category link targets the Groups table through the same cache as systemGroups
            // below, so a Groups instance used in both places gets one row.
            Groups categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheCategory = cache.get(categoryObj);
                if (cacheCategory == null) {
                    cacheCategory = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, objKey, cacheCategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, objKey);
            }
            // systemGroupsIds follows the same clear-and-refill rule as dealTypes, including
            // keeping null entries.
            OsList mobileDeviceTokenOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.systemGroupsIdsIndex);
            mobileDeviceTokenOsList.removeAll();
            RealmList<String> mobileDeviceTokenList = object.realmGet$systemGroupsIds();
            if (mobileDeviceTokenList != null) {
                for (String systemGroupsIdsItem : mobileDeviceTokenList) {
                    if (systemGroupsIdsItem == null) {
                        mobileDeviceTokenOsList.addNull();
                    } else {
                        mobileDeviceTokenOsList.addString(systemGroupsIdsItem);
                    }
                }
            }
            OsList systemGroupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.systemGroupsIndex);
            RealmList<Groups> systemGroupsList = object.realmGet$systemGroups();
            // Same in-place-or-rebuild rule as festivals, using the Groups proxy for elements not
            // yet in the cache.
            if (systemGroupsList != null && systemGroupsList.size() == systemGroupsOsList.size()) {
                int objectCount = systemGroupsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Groups systemGroupsItem = systemGroupsList.get(i);
                    Long cacheItemIndex = cache.get(systemGroupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, systemGroupsItem, cache);
                    }
                    systemGroupsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                systemGroupsOsList.removeAll();
                if (systemGroupsList != null) {
                    for (Groups systemGroupsItem : systemGroupsList) {
                        Long cacheItemIndex = cache.get(systemGroupsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, systemGroupsItem, cache);
                        }
                        systemGroupsOsList.addRow(cacheItemIndex);
                    }
                }
            }
            // The poll, currentReferral, refferal and wikiCreatedOrUpdatedDetails links below each
            // follow the forum pattern: cached key, else the matching proxy's insertOrUpdate, and
            // a null value nullifies the link.
            Poll pollObj = object.realmGet$poll();
            if (pollObj != null) {
                Long cachePoll = cache.get(pollObj);
                if (cachePoll == null) {
                    cachePoll = com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, pollObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pollIndex, objKey, cachePoll, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pollIndex, objKey);
            }
            String realmGet$referralState = object.realmGet$referralState();
            if (realmGet$referralState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referralStateIndex, objKey, realmGet$referralState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referralStateIndex, objKey, false);
            }
            CurrentReferral currentReferralObj = object.realmGet$currentReferral();
            if (currentReferralObj != null) {
                Long cacheCurrentReferral = cache.get(currentReferralObj);
                if (cacheCurrentReferral == null) {
                    cacheCurrentReferral = com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, currentReferralObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currentReferralIndex, objKey, cacheCurrentReferral, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currentReferralIndex, objKey);
            }
            // This boolean sits between two link columns. Like every boolean here it is written on
            // each upsert, whatever the column previously held.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.referralSubmittedIndex, objKey, object.realmGet$referralSubmitted(), false);
            Referral refferalObj = object.realmGet$refferal();
            if (refferalObj != null) {
                Long cacheRefferal = cache.get(refferalObj);
                if (cacheRefferal == null) {
                    cacheRefferal = com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, refferalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.refferalIndex, objKey, cacheRefferal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.refferalIndex, objKey);
            }
            WikiCreatedDetails wikiCreatedOrUpdatedDetailsObj = object.realmGet$wikiCreatedOrUpdatedDetails();
            if (wikiCreatedOrUpdatedDetailsObj != null) {
                Long cacheWikiCreatedOrUpdatedDetails = cache.get(wikiCreatedOrUpdatedDetailsObj);
                if (cacheWikiCreatedOrUpdatedDetails == null) {
                    cacheWikiCreatedOrUpdatedDetails = com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, wikiCreatedOrUpdatedDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.wikiCreatedOrUpdatedDetailsIndex, objKey, cacheWikiCreatedOrUpdatedDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.wikiCreatedOrUpdatedDetailsIndex, objKey);
            }
            // These three flags are overwritten on every pass, in the same way as the earlier
            // booleans.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAdminAlertedIndex, objKey, object.realmGet$hasAdminAlerted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addedToChannelIndex, objKey, object.realmGet$addedToChannel(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserFollowingIndex, objKey, object.realmGet$isCurrentUserFollowing(), false);
            // These three permalink strings are plain string columns, not links, so nothing here
            // checks them against the festival, category or store rows.
            String realmGet$festivalPermalink = object.realmGet$festivalPermalink();
            if (realmGet$festivalPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkIndex, objKey, realmGet$festivalPermalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.festivalPermalinkIndex, objKey, false);
            }
            String realmGet$categoryPermalink = object.realmGet$categoryPermalink();
            if (realmGet$categoryPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkIndex, objKey, realmGet$categoryPermalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryPermalinkIndex, objKey, false);
            }
            String realmGet$storesPermalink = object.realmGet$storesPermalink();
            if (realmGet$storesPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storesPermalinkIndex, objKey, realmGet$storesPermalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storesPermalinkIndex, objKey, false);
            }
            // This run of long columns is copied one to one from the matching getters, with no
            // derivation or range check, so each stored value is exactly the getter's value.
            Table.nativeSetLong(tableNativePtr, columnInfo.cueproductsProductIdIndex, objKey, object.realmGet$cueproductsProductId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeHotIndex, objKey, object.realmGet$homeHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeNewIndex, objKey, object.realmGet$homeNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.homeDiscussedIndex, objKey, object.realmGet$homeDiscussed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storesHotIndex, objKey, object.realmGet$storesHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storesNewIndex, objKey, object.realmGet$storesNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storesDiscussIndex, objKey, object.realmGet$storesDiscuss(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryHotIndex, objKey, object.realmGet$categoryHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryNewIndex, objKey, object.realmGet$categoryNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryDiscussIndex, objKey, object.realmGet$categoryDiscuss(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dealsTopicIndex, objKey, object.realmGet$dealsTopic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.usersFpdIndex, objKey, object.realmGet$usersFpd(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.usersDealIndex, objKey, object.realmGet$usersDeal(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.usersDiscussionsIndex, objKey, object.realmGet$usersDiscussions(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dealAlertResultIndex, objKey, object.realmGet$dealAlertResult(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupsHotIndex, objKey, object.realmGet$groupsHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupsNewIndex, objKey, object.realmGet$groupsNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupsDiscussIndex, objKey, object.realmGet$groupsDiscuss(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalsHotIndex, objKey, object.realmGet$festivalsHot(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalsNewIndex, objKey, object.realmGet$festivalsNew(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.festivalsDiscussIndex, objKey, object.realmGet$festivalsDiscuss(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchDealsIndex, objKey, object.realmGet$searchDeals(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchDiscussionIndex, objKey, object.realmGet$searchDiscussion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.searchAllIndex, objKey, object.realmGet$searchAll(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coOwnerGroupIndex, objKey, object.realmGet$coOwnerGroup(), false);
            // The last string columns follow the same null-or-value rule. After them the loop
            // moves to the next object, and the method returns nothing; callers read the written
            // row keys from the cache.
            String realmGet$groupPermalink = object.realmGet$groupPermalink();
            if (realmGet$groupPermalink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupPermalinkIndex, objKey, realmGet$groupPermalink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupPermalinkIndex, objKey, false);
            }
            String realmGet$tagColorCode = object.realmGet$tagColorCode();
            if (realmGet$tagColorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColorCodeIndex, objKey, realmGet$tagColorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagColorCodeIndex, objKey, false);
            }
            String realmGet$darkThemeTagColorCode = object.realmGet$darkThemeTagColorCode();
            if (realmGet$darkThemeTagColorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.darkThemeTagColorCodeIndex, objKey, realmGet$darkThemeTagColorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.darkThemeTagColorCodeIndex, objKey, false);
            }
        }
    }
}
