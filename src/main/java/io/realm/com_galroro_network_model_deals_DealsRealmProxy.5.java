/*
 * Writes a Deals model object into its Realm table as a row keyed by its permalink string, and
 * exposes the schema description and simple class name used for that table. insert first checks
 * whether the object is already a proxy stored in the same realm, and if so returns early without
 * writing. Otherwise it finds or creates the row for the primary key and copies every scalar
 * column into it. Each linked model object and list element is then inserted through its own
 * proxy's insert. A shared cache mapping model objects to row indices lets repeated objects reuse
 * one row, and the row index is returned so callers can link to it.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

/**
 * Proxy subclass of Deals that also implements RealmObjectProxy; the static members here work from
 * the realm, column info and table handles passed in or looked up, not from instance state.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {

    /**
     * Built once when the class is initialised, so every caller of getExpectedObjectSchemaInfo
     * receives this same instance rather than a fresh one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the cached schema description; calling it repeatedly does no rebuilding.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The constant "Deals" is the simple name reported for this model class, matching the model
     * type Deals that the table lookups below are keyed on.
     */
    public static String getSimpleClassName() {
        return "Deals";
    }

    /**
     * Returns the row index that holds the object's data, adding an entry for the object to the
     * cache on the write path. Objects that are not managed proxies of this realm are written
     * field by field. Null strings and null links are skipped, so they leave whatever the row
     * already held. Primitives are always written, including zero and false.
     */
    public static long insert(Realm realm, Deals object, Map<RealmModel, Long> cache) {
        // Objects already managed by this realm are not inserted again
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Both the proxy state's f() result being non-null and its path equalling this realm's
            // path are required; a proxy belonging to a realm at another path falls through and is
            // copied into this one as new data.
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().g().m0();
            }
        }
        // The table and its native pointer are fetched once and reused for every column write
        // below, all of which address the same table by pointer, column index and row index.
        Table table = realm.d1(Deals.class);
        long tableNativePtr = table.getNativePtr();
        // Every column index used in this method comes from this DealsColumnInfo instance, so each
        // write pairs one of its index fields with the row found or created below.
        DealsColumnInfo columnInfo = (DealsColumnInfo) realm.b0().f(Deals.class);
        long pkColumnIndex = columnInfo.permalinkIndex;
        // The permalink is the primary key; it may be null, and the null case is searched for
        // separately because a string search needs a non-null value.
        String primaryKeyValue = object.realmGet$permalink();
        long rowIndex = Table.NO_MATCH;
        // Example: a permalink of null is looked up with nativeFindFirstNull, while a permalink
        // "abc" is looked up with nativeFindFirstString; either yields the matching row or
        // Table.NO_MATCH.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only when no row matches is a new row created with the key already set. If permalink
        // "abc" already sits in row 7, rowIndex stays 7 and the writes below overwrite that row in
        // place, so a second insert of the same key updates rather than duplicates.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a matching row exists, no row is created and the primary key value is passed to
            // Table.I before the field writes proceed on the found row.
            Table.I(primaryKeyValue);
        }
        // The object is recorded before any linked object is inserted, so a later cache lookup of
        // this same object during the nested inserts finds this row instead of starting another
        // insert of it.
        cache.put(object, rowIndex);
        // Each nullable string column follows the same pattern: read the getter once, and write
        // only when the value is non-null.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$secondaryTitle = object.realmGet$secondaryTitle();
        if (realmGet$secondaryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryTitleIndex, rowIndex, realmGet$secondaryTitle, false);
        }
        String realmGet$imageMedium = object.realmGet$imageMedium();
        if (realmGet$imageMedium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageMediumIndex, rowIndex, realmGet$imageMedium, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        // Primitive columns have no null check; a default of 0 is still written, which replaces
        // any earlier value in an existing row.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisIndex, rowIndex, object.realmGet$createdAtInMillis(), false);
        String realmGet$dealUrl = object.realmGet$dealUrl();
        if (realmGet$dealUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealUrlIndex, rowIndex, realmGet$dealUrl, false);
        }
        String realmGet$dealUrlRaw = object.realmGet$dealUrlRaw();
        if (realmGet$dealUrlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealUrlRawIndex, rowIndex, realmGet$dealUrlRaw, false);
        }
        String realmGet$expiryDateInMillisRaw = object.realmGet$expiryDateInMillisRaw();
        if (realmGet$expiryDateInMillisRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisRawIndex, rowIndex, realmGet$expiryDateInMillisRaw, false);
        }
        // Boolean columns are written unconditionally, so false overwrites a previously stored
        // true on an updated row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showCreatePollOptionIndex, rowIndex, object.realmGet$showCreatePollOption(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.topicMutedIndex, rowIndex, object.realmGet$topicMuted(), false);
        String realmGet$couponCode = object.realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, realmGet$couponCode, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        }
        String realmGet$dealTag = object.realmGet$dealTag();
        if (realmGet$dealTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealTagIndex, rowIndex, realmGet$dealTag, false);
        }
        String realmGet$wiki = object.realmGet$wiki();
        if (realmGet$wiki != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wikiIndex, rowIndex, realmGet$wiki, false);
        }
        String realmGet$unapprovedTopicMessage = object.realmGet$unapprovedTopicMessage();
        if (realmGet$unapprovedTopicMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedTopicMessageIndex, rowIndex, realmGet$unapprovedTopicMessage, false);
        }
        // This boolean column is separate from the isCurrentUserAllowToEdit column written further
        // down; each is copied from its own getter.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditDealWikiIndex, rowIndex, object.realmGet$isCurrentUserAllowToEditDealWiki(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.firstPostIdIndex, rowIndex, object.realmGet$firstPostId(), false);
        // The dealId column receives the value returned by realmGet$id(), not a getter named after
        // the column.
        Table.nativeSetLong(tableNativePtr, columnInfo.dealIdIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$currentPrice = object.realmGet$currentPrice();
        if (realmGet$currentPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentPriceIndex, rowIndex, realmGet$currentPrice, false);
        }
        String realmGet$retailPrice = object.realmGet$retailPrice();
        if (realmGet$retailPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailPriceIndex, rowIndex, realmGet$retailPrice, false);
        }
        String realmGet$percentOff = object.realmGet$percentOff();
        if (realmGet$percentOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentOffIndex, rowIndex, realmGet$percentOff, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentsCountIndex, rowIndex, object.realmGet$commentsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.postsCountIndex, rowIndex, object.realmGet$postsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewCountIndex, rowIndex, object.realmGet$viewCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lifeTimeHotnessIndex, rowIndex, object.realmGet$lifeTimeHotness(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueIndex, rowIndex, object.realmGet$voteValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shippingAndHandlingIndex, rowIndex, object.realmGet$shippingAndHandling(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // Link fields follow one pattern: a null link is skipped entirely, otherwise the linked
        // object's row is taken from the cache or produced by its own proxy's insert, and that row
        // index is stored as the link.
        Forum realmGet$forum = object.realmGet$forum();
        if (realmGet$forum != null) {
            // Reusing a cached row means a Forum shared by several deals in one batch is inserted
            // once and all of them link to the same row.
            Long cacheforum = cache.get(realmGet$forum);
            if (cacheforum == null) {
                cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, realmGet$forum, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumIndex, rowIndex, cacheforum, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayHotnessIconIndex, rowIndex, object.realmGet$displayHotnessIcon(), false);
        // A primitive string list is opened as an OsList on this row's dealTypes column and filled
        // element by element in the list's order; a null list is skipped and leaves the column
        // untouched.
        RealmList<String> realmGet$dealTypes = object.realmGet$dealTypes();
        if (realmGet$dealTypes != null) {
            OsList osList = new OsList(table.s(rowIndex), columnInfo.dealTypesIndex);
            for (String str : realmGet$dealTypes) {
                // Null elements take the separate h() call while non-null strings go through
                // l(str), so null entries in the list are handled apart from real values.
                if (str == null) {
                    osList.h();
                } else {
                    osList.l(str);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditIndex, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatedFromMerchantHubIndex, rowIndex, object.realmGet$isCreatedFromMerchantHub(), false);
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$expiryDateInMillis = object.realmGet$expiryDateInMillis();
        if (realmGet$expiryDateInMillis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateInMillisIndex, rowIndex, realmGet$expiryDateInMillis, false);
        }
        // The user link is resolved through the same cache, so a User already written earlier in
        // the batch, for example by another deal, is linked rather than inserted again.
        User realmGet$user = object.realmGet$user();
        if (realmGet$user != null) {
            Long cacheuser = cache.get(realmGet$user);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, realmGet$user, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        }
        Store realmGet$store = object.realmGet$store();
        if (realmGet$store != null) {
            Long cachestore = cache.get(realmGet$store);
            if (cachestore == null) {
                cachestore = com_galroro_network_model_StoreRealmProxy.insert(realm, realmGet$store, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeIndex, rowIndex, cachestore, false);
        }
        // Each festival element is resolved to a row, taken from the cache or inserted through its
        // proxy, and the row index is handed to the OsList in iteration order; a null list skips
        // the column.
        RealmList<Festivals> realmGet$festivals = object.realmGet$festivals();
        if (realmGet$festivals != null) {
            OsList osList = new OsList(table.s(rowIndex), columnInfo.festivalsIndex);
            for (Festivals festivals : realmGet$festivals) {
                // A festival appearing twice in the list hits the cache on its second occurrence,
                // so both positions receive the same row index.
                Long cachefestivals = cache.get(festivals);
                if (cachefestivals == null) {
                    cachefestivals = com_galroro_network_model_FestivalsRealmProxy.insert(realm, festivals, cache);
                }
                osList.k(cachefestivals);
            }
        }
        // The category link and the systemGroups list below both insert through the Groups proxy
        // and share the cache, so a group that is both the category and a system group ends up as
        // one row.
        Groups realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Long cachecategory = cache.get(realmGet$category);
            if (cachecategory == null) {
                cachecategory = com_galroro_network_model_GroupsRealmProxy.insert(realm, realmGet$category, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, rowIndex, cachecategory, false);
        }
        // Same null-aware element handling as dealTypes, applied to the systemGroupsIds string
        // list.
        RealmList<String> realmGet$systemGroupsIds = object.realmGet$systemGroupsIds();
        if (realmGet$systemGroupsIds != null) {
            OsList osList = new OsList(table.s(rowIndex), columnInfo.systemGroupsIdsIndex);
            for (String str : realmGet$systemGroupsIds) {
                if (str == null) {
                    osList.h();
                } else {
                    osList.l(str);
                }
            }
        }
        // Links each Groups element by row index, inserting groups not yet in the cache; iteration
        // order fixes the order of entries passed to the OsList.
        RealmList<Groups> realmGet$systemGroups = object.realmGet$systemGroups();
        if (realmGet$systemGroups != null) {
            OsList osList = new OsList(table.s(rowIndex), columnInfo.systemGroupsIndex);
            // The loop variable is dereferenced only through cache.get and the Groups proxy
            // insert, so a null element is passed straight to those calls.
            for (Groups groups : realmGet$systemGroups) {
                Long cachesystemGroups = cache.get(groups);
                if (cachesystemGroups == null) {
                    cachesystemGroups = com_galroro_network_model_GroupsRealmProxy.insert(realm, groups, cache);
                }
                osList.k(cachesystemGroups);
            }
        }
        // The remaining single links (poll, currentReferral, refferal,
        // wikiCreatedOrUpdatedDetails) are each skipped when null and otherwise resolved through
        // the cache or their own proxy's insert.
        Poll realmGet$poll = object.realmGet$poll();
        if (realmGet$poll != null) {
            Long cachepoll = cache.get(realmGet$poll);
            if (cachepoll == null) {
                cachepoll = com_galroro_network_model_deals_PollRealmProxy.insert(realm, realmGet$poll, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollIndex, rowIndex, cachepoll, false);
        }
        String realmGet$referralState = object.realmGet$referralState();
        if (realmGet$referralState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralStateIndex, rowIndex, realmGet$referralState, false);
        }
        CurrentReferral realmGet$currentReferral = object.realmGet$currentReferral();
        if (realmGet$currentReferral != null) {
            Long cachecurrentReferral = cache.get(realmGet$currentReferral);
            if (cachecurrentReferral == null) {
                cachecurrentReferral = com_galroro_network_model_deals_CurrentReferralRealmProxy.insert(realm, realmGet$currentReferral, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentReferralIndex, rowIndex, cachecurrentReferral, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.referralSubmittedIndex, rowIndex, object.realmGet$referralSubmitted(), false);
        // The field and column keep the name refferal as the model defines it; its row comes from
        // the Referral proxy.
        Referral realmGet$refferal = object.realmGet$refferal();
        if (realmGet$refferal != null) {
            Long cacherefferal = cache.get(realmGet$refferal);
            if (cacherefferal == null) {
                cacherefferal = com_galroro_network_model_deals_ReferralRealmProxy.insert(realm, realmGet$refferal, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.refferalIndex, rowIndex, cacherefferal, false);
        }
        WikiCreatedDetails realmGet$wikiCreatedOrUpdatedDetails = object.realmGet$wikiCreatedOrUpdatedDetails();
        if (realmGet$wikiCreatedOrUpdatedDetails != null) {
            Long cachewikiCreatedOrUpdatedDetails = cache.get(realmGet$wikiCreatedOrUpdatedDetails);
            if (cachewikiCreatedOrUpdatedDetails == null) {
                cachewikiCreatedOrUpdatedDetails = com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insert(realm, realmGet$wikiCreatedOrUpdatedDetails, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.wikiCreatedOrUpdatedDetailsIndex, rowIndex, cachewikiCreatedOrUpdatedDetails, false);
        }
        // These three booleans are copied as-is, with false written explicitly rather than
        // skipped.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAdminAlertedIndex, rowIndex, object.realmGet$hasAdminAlerted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addedToChannelIndex, rowIndex, object.realmGet$addedToChannel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserFollowingIndex, rowIndex, object.realmGet$isCurrentUserFollowing(), false);
        String realmGet$festivalPermalink = object.realmGet$festivalPermalink();
        if (realmGet$festivalPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.festivalPermalinkIndex, rowIndex, realmGet$festivalPermalink, false);
        }
        String realmGet$categoryPermalink = object.realmGet$categoryPermalink();
        if (realmGet$categoryPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryPermalinkIndex, rowIndex, realmGet$categoryPermalink, false);
        }
        String realmGet$storesPermalink = object.realmGet$storesPermalink();
        if (realmGet$storesPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesPermalinkIndex, rowIndex, realmGet$storesPermalink, false);
        }
        // This run of long columns is written unconditionally from primitive getters, so every one
        // of them is reset to the object's value, zero included, on each insert.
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
        // The last three string columns follow the nullable pattern, so a null groupPermalink or
        // colour code leaves the stored value unchanged.
        String realmGet$groupPermalink = object.realmGet$groupPermalink();
        if (realmGet$groupPermalink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupPermalinkIndex, rowIndex, realmGet$groupPermalink, false);
        }
        String realmGet$tagColorCode = object.realmGet$tagColorCode();
        if (realmGet$tagColorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColorCodeIndex, rowIndex, realmGet$tagColorCode, false);
        }
        String realmGet$darkThemeTagColorCode = object.realmGet$darkThemeTagColorCode();
        if (realmGet$darkThemeTagColorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.darkThemeTagColorCodeIndex, rowIndex, realmGet$darkThemeTagColorCode, false);
        }
        // The returned row index is the one recorded in the cache; other proxies' insert methods
        // use this kind of value as the link target when a Deals is reached through them.
        return rowIndex;
    }
}
