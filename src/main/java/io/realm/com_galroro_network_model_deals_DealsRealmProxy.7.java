/*
 * Maps one Deals record onto a row in the realm's Deals table and writes new values back into it.
 * update() copies every field of another Deals onto an already managed one. It queues plain values
 * into an OsObjectBuilder by column index. Each linked object or object list is resolved either
 * through the shared cache map or by a recursive copyOrUpdate on that type's proxy. The accessors
 * read directly from the bound row, after checking that the realm is still usable. Both list
 * getters build their RealmList wrapper once and keep it in a field. realm$injectObjectContext
 * must run before any accessor, because every getter dereferences proxyState and columnInfo.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {

  /**
   * Writes newObject's values onto the row of realmObject, which must already be managed by realm.
   * The cache maps source objects to the managed objects already produced in this copy, so an
   * object reachable through several fields resolves to one managed object instead of being copied
   * again. The flags are passed unchanged to every nested copyOrUpdate, so child objects are
   * imported under the same rules as the parent.
   */
  static Deals update(Realm realm, DealsColumnInfo columnInfo, Deals realmObject, Deals newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      Table table = realm.getTable(Deals.class);
      // The builder only collects values keyed by column index; nothing reaches the row until the
      // builder is told to write at the end, so the order of the add calls matters only for
      // readability.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.permalinkIndex, newObject.realmGet$permalink());
      builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
      builder.addString(columnInfo.secondaryTitleIndex, newObject.realmGet$secondaryTitle());
      builder.addString(columnInfo.imageMediumIndex, newObject.realmGet$imageMedium());
      builder.addString(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
      // createdAtInMillis goes in as an integer column, while the two expiryDateInMillis fields go
      // in as strings; each value is written exactly as its getter returns it, with no parsing or
      // conversion between these forms.
      builder.addInteger(columnInfo.createdAtInMillisIndex, newObject.realmGet$createdAtInMillis());
      builder.addString(columnInfo.dealUrlIndex, newObject.realmGet$dealUrl());
      builder.addString(columnInfo.dealUrlRawIndex, newObject.realmGet$dealUrlRaw());
      builder.addString(columnInfo.expiryDateInMillisRawIndex, newObject.realmGet$expiryDateInMillisRaw());
      builder.addBoolean(columnInfo.showCreatePollOptionIndex, newObject.realmGet$showCreatePollOption());
      builder.addBoolean(columnInfo.topicMutedIndex, newObject.realmGet$topicMuted());
      builder.addString(columnInfo.couponCodeIndex, newObject.realmGet$couponCode());
      builder.addString(columnInfo.stateIndex, newObject.realmGet$state());
      builder.addString(columnInfo.dealTagIndex, newObject.realmGet$dealTag());
      builder.addString(columnInfo.wikiIndex, newObject.realmGet$wiki());
      builder.addString(columnInfo.unapprovedTopicMessageIndex, newObject.realmGet$unapprovedTopicMessage());
      builder.addBoolean(columnInfo.isCurrentUserAllowToEditDealWikiIndex, newObject.realmGet$isCurrentUserAllowToEditDealWiki());
      builder.addInteger(columnInfo.firstPostIdIndex, newObject.realmGet$firstPostId());
      // The value returned by realmGet$id is stored in the dealIdIndex column, the same column
      // realmGet$id reads back further down, so the accessor name and the column name differ by
      // design.
      builder.addInteger(columnInfo.dealIdIndex, newObject.realmGet$id());
      builder.addString(columnInfo.currentPriceIndex, newObject.realmGet$currentPrice());
      builder.addString(columnInfo.retailPriceIndex, newObject.realmGet$retailPrice());
      builder.addString(columnInfo.percentOffIndex, newObject.realmGet$percentOff());
      builder.addInteger(columnInfo.commentsCountIndex, newObject.realmGet$commentsCount());
      builder.addInteger(columnInfo.postsCountIndex, newObject.realmGet$postsCount());
      builder.addInteger(columnInfo.viewCountIndex, newObject.realmGet$viewCount());
      builder.addInteger(columnInfo.lifeTimeHotnessIndex, newObject.realmGet$lifeTimeHotness());
      builder.addInteger(columnInfo.voteValueIndex, newObject.realmGet$voteValue());
      builder.addInteger(columnInfo.shippingAndHandlingIndex, newObject.realmGet$shippingAndHandling());
      builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());

      // Add "object reference" fields
      Forum forumObj = newObject.realmGet$forum();
      // A null reference is written as an explicit null link, so updating with a Deals whose forum
      // is null clears any forum the managed row pointed to before.
      if (forumObj == null) {
          builder.addNull(columnInfo.forumIndex);
      } else {
          // A cache hit means this Forum was already copied or updated earlier in the same
          // operation; reusing it avoids a second copy and keeps references to a shared child
          // pointing at one managed object.
          Forum cacheforum = (Forum) cache.get(forumObj);
          if (cacheforum != null) {
              builder.addObject(columnInfo.forumIndex, cacheforum);
          } else {
              // On a cache miss the Forum proxy copies or updates the child itself; passing true
              // keeps the nested call in update mode, and passing the same cache and flags lets
              // its own children join this operation.
              builder.addObject(columnInfo.forumIndex, com_galroro_network_model_deals_ForumRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ForumRealmProxy.ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class), forumObj, true, cache, flags));
          }
      }
      builder.addBoolean(columnInfo.displayHotnessIconIndex, newObject.realmGet$displayHotnessIcon());
      // The whole string list column is given newObject's dealTypes in one call rather than being
      // merged element by element with what the row held.
      builder.addStringList(columnInfo.dealTypesIndex, newObject.realmGet$dealTypes());
      builder.addBoolean(columnInfo.isCurrentUserAllowToEditIndex, newObject.realmGet$isCurrentUserAllowToEdit());
      builder.addBoolean(columnInfo.isCreatedFromMerchantHubIndex, newObject.realmGet$isCreatedFromMerchantHub());
      builder.addString(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
      builder.addString(columnInfo.expiryDateInMillisIndex, newObject.realmGet$expiryDateInMillis());

      // Add "object reference" fields
      User userObj = newObject.realmGet$user();
      if (userObj == null) {
          builder.addNull(columnInfo.userIndex);
      } else {
          User cacheuser = (User) cache.get(userObj);
          if (cacheuser != null) {
              builder.addObject(columnInfo.userIndex, cacheuser);
          } else {
              builder.addObject(columnInfo.userIndex, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
          }
      }

      // Add "object reference" fields
      Store storeObj = newObject.realmGet$store();
      if (storeObj == null) {
          builder.addNull(columnInfo.storeIndex);
      } else {
          Store cachestore = (Store) cache.get(storeObj);
          if (cachestore != null) {
              builder.addObject(columnInfo.storeIndex, cachestore);
          } else {
              // Store, like Groups below, takes its column info type from the io.realm package
              // rather than from a nested class of its proxy, so the cast differs from the other
              // reference fields.
              builder.addObject(columnInfo.storeIndex, com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (io.realm.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), storeObj, true, cache, flags));
          }
      }

      // Add "list" fields
      RealmList<Festivals> festivalsList = newObject.realmGet$festivals();
      // A null festivals list does not leave the column untouched: the else branch writes an empty
      // list, so the row ends up with no festivals either way.
      if (festivalsList != null) {
          RealmList<Festivals> festivalsManagedList = new RealmList<Festivals>();
          // Elements are resolved one by one in their original order, and each position gets its
          // own entry; a source list of three items yields a managed list of three items, in the
          // same order, whether each came from the cache or from copyOrUpdate.
          for (int i = 0; i < festivalsList.size(); i++) {
              Festivals festivalsItem = festivalsList.get(i);
              Festivals cachefestivals = (Festivals) cache.get(festivalsItem);
              if (cachefestivals != null) {
                  festivalsManagedList.add(cachefestivals);
              } else {
                  festivalsManagedList.add(com_galroro_network_model_FestivalsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo) realm.getSchema().getColumnInfo(Festivals.class), festivalsItem, true, cache, flags));
              }
          }
          // The managed list is assembled completely in Java first and then handed to the builder
          // as a single value for the festivals column.
          builder.addObjectList(columnInfo.festivalsIndex, festivalsManagedList);
      } else {
          builder.addObjectList(columnInfo.festivalsIndex, new RealmList<Festivals>());
      }

      // Add "object reference" fields
      Groups categoryObj = newObject.realmGet$category();
      if (categoryObj == null) {
          builder.addNull(columnInfo.categoryIndex);
      } else {
          Groups cachecategory = (Groups) cache.get(categoryObj);
          if (cachecategory != null) {
              builder.addObject(columnInfo.categoryIndex, cachecategory);
          } else {
              builder.addObject(columnInfo.categoryIndex, com_galroro_network_model_GroupsRealmProxy.copyOrUpdate(realm, (io.realm.GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class), categoryObj, true, cache, flags));
          }
      }
      // systemGroupsIds is a separate string list column written straight from the getter; nothing
      // in this method keeps it in step with the systemGroups object list written next.
      builder.addStringList(columnInfo.systemGroupsIdsIndex, newObject.realmGet$systemGroupsIds());

      // Add "list" fields
      RealmList<Groups> systemGroupsList = newObject.realmGet$systemGroups();
      // The same null-to-empty rule as for festivals applies, so a null systemGroups list clears
      // the row's list instead of keeping the old groups.
      if (systemGroupsList != null) {
          RealmList<Groups> systemGroupsManagedList = new RealmList<Groups>();
          for (int i = 0; i < systemGroupsList.size(); i++) {
              Groups systemGroupsItem = systemGroupsList.get(i);
              Groups cachesystemGroups = (Groups) cache.get(systemGroupsItem);
              if (cachesystemGroups != null) {
                  systemGroupsManagedList.add(cachesystemGroups);
              } else {
                  systemGroupsManagedList.add(com_galroro_network_model_GroupsRealmProxy.copyOrUpdate(realm, (io.realm.GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class), systemGroupsItem, true, cache, flags));
              }
          }
          builder.addObjectList(columnInfo.systemGroupsIndex, systemGroupsManagedList);
      } else {
          builder.addObjectList(columnInfo.systemGroupsIndex, new RealmList<Groups>());
      }

      // Add "object reference" fields
      Poll pollObj = newObject.realmGet$poll();
      if (pollObj == null) {
          builder.addNull(columnInfo.pollIndex);
      } else {
          Poll cachepoll = (Poll) cache.get(pollObj);
          if (cachepoll != null) {
              builder.addObject(columnInfo.pollIndex, cachepoll);
          } else {
              builder.addObject(columnInfo.pollIndex, com_galroro_network_model_deals_PollRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_PollRealmProxy.PollColumnInfo) realm.getSchema().getColumnInfo(Poll.class), pollObj, true, cache, flags));
          }
      }
      builder.addString(columnInfo.referralStateIndex, newObject.realmGet$referralState());

      // Add "object reference" fields
      CurrentReferral currentReferralObj = newObject.realmGet$currentReferral();
      if (currentReferralObj == null) {
          builder.addNull(columnInfo.currentReferralIndex);
      } else {
          CurrentReferral cachecurrentReferral = (CurrentReferral) cache.get(currentReferralObj);
          if (cachecurrentReferral != null) {
              builder.addObject(columnInfo.currentReferralIndex, cachecurrentReferral);
          } else {
              builder.addObject(columnInfo.currentReferralIndex, com_galroro_network_model_deals_CurrentReferralRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CurrentReferralRealmProxy.CurrentReferralColumnInfo) realm.getSchema().getColumnInfo(CurrentReferral.class), currentReferralObj, true, cache, flags));
          }
      }
      builder.addBoolean(columnInfo.referralSubmittedIndex, newObject.realmGet$referralSubmitted());

      // Add "object reference" fields
      Referral refferalObj = newObject.realmGet$refferal();
      if (refferalObj == null) {
          builder.addNull(columnInfo.refferalIndex);
      } else {
          Referral cacherefferal = (Referral) cache.get(refferalObj);
          if (cacherefferal != null) {
              builder.addObject(columnInfo.refferalIndex, cacherefferal);
          } else {
              builder.addObject(columnInfo.refferalIndex, com_galroro_network_model_deals_ReferralRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) realm.getSchema().getColumnInfo(Referral.class), refferalObj, true, cache, flags));
          }
      }

      // Add "object reference" fields
      WikiCreatedDetails wikiCreatedOrUpdatedDetailsObj = newObject.realmGet$wikiCreatedOrUpdatedDetails();
      if (wikiCreatedOrUpdatedDetailsObj == null) {
          builder.addNull(columnInfo.wikiCreatedOrUpdatedDetailsIndex);
      } else {
          WikiCreatedDetails cachewikiCreatedOrUpdatedDetails = (WikiCreatedDetails) cache.get(wikiCreatedOrUpdatedDetailsObj);
          if (cachewikiCreatedOrUpdatedDetails != null) {
              builder.addObject(columnInfo.wikiCreatedOrUpdatedDetailsIndex, cachewikiCreatedOrUpdatedDetails);
          } else {
              builder.addObject(columnInfo.wikiCreatedOrUpdatedDetailsIndex, com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.WikiCreatedDetailsColumnInfo) realm.getSchema().getColumnInfo(WikiCreatedDetails.class), wikiCreatedOrUpdatedDetailsObj, true, cache, flags));
          }
      }
      // The remaining fields are plain booleans, longs, ints and strings, written exactly as the
      // getters return them; primitives cannot be null, so these columns are always overwritten.
      builder.addBoolean(columnInfo.hasAdminAlertedIndex, newObject.realmGet$hasAdminAlerted());
      builder.addBoolean(columnInfo.addedToChannelIndex, newObject.realmGet$addedToChannel());
      builder.addBoolean(columnInfo.isCurrentUserFollowingIndex, newObject.realmGet$isCurrentUserFollowing());
      builder.addString(columnInfo.festivalPermalinkIndex, newObject.realmGet$festivalPermalink());
      builder.addString(columnInfo.categoryPermalinkIndex, newObject.realmGet$categoryPermalink());
      builder.addString(columnInfo.storesPermalinkIndex, newObject.realmGet$storesPermalink());
      builder.addInteger(columnInfo.cueproductsProductIdIndex, newObject.realmGet$cueproductsProductId());
      builder.addInteger(columnInfo.homeHotIndex, newObject.realmGet$homeHot());
      builder.addInteger(columnInfo.homeNewIndex, newObject.realmGet$homeNew());
      builder.addInteger(columnInfo.homeDiscussedIndex, newObject.realmGet$homeDiscussed());
      builder.addInteger(columnInfo.storesHotIndex, newObject.realmGet$storesHot());
      builder.addInteger(columnInfo.storesNewIndex, newObject.realmGet$storesNew());
      builder.addInteger(columnInfo.storesDiscussIndex, newObject.realmGet$storesDiscuss());
      builder.addInteger(columnInfo.categoryHotIndex, newObject.realmGet$categoryHot());
      builder.addInteger(columnInfo.categoryNewIndex, newObject.realmGet$categoryNew());
      builder.addInteger(columnInfo.categoryDiscussIndex, newObject.realmGet$categoryDiscuss());
      builder.addInteger(columnInfo.dealsTopicIndex, newObject.realmGet$dealsTopic());
      builder.addInteger(columnInfo.usersFpdIndex, newObject.realmGet$usersFpd());
      builder.addInteger(columnInfo.usersDealIndex, newObject.realmGet$usersDeal());
      builder.addInteger(columnInfo.usersDiscussionsIndex, newObject.realmGet$usersDiscussions());
      builder.addInteger(columnInfo.dealAlertResultIndex, newObject.realmGet$dealAlertResult());
      builder.addInteger(columnInfo.groupsHotIndex, newObject.realmGet$groupsHot());
      builder.addInteger(columnInfo.groupsNewIndex, newObject.realmGet$groupsNew());
      builder.addInteger(columnInfo.groupsDiscussIndex, newObject.realmGet$groupsDiscuss());
      builder.addInteger(columnInfo.festivalsHotIndex, newObject.realmGet$festivalsHot());
      builder.addInteger(columnInfo.festivalsNewIndex, newObject.realmGet$festivalsNew());
      builder.addInteger(columnInfo.festivalsDiscussIndex, newObject.realmGet$festivalsDiscuss());
      builder.addInteger(columnInfo.searchDealsIndex, newObject.realmGet$searchDeals());
      builder.addInteger(columnInfo.searchDiscussionIndex, newObject.realmGet$searchDiscussion());
      builder.addInteger(columnInfo.searchAllIndex, newObject.realmGet$searchAll());
      builder.addInteger(columnInfo.coOwnerGroupIndex, newObject.realmGet$coOwnerGroup());
      builder.addString(columnInfo.groupPermalinkIndex, newObject.realmGet$groupPermalink());
      builder.addString(columnInfo.tagColorCodeIndex, newObject.realmGet$tagColorCode());
      builder.addString(columnInfo.darkThemeTagColorCodeIndex, newObject.realmGet$darkThemeTagColorCode());

      // Writes the collected values into the existing managed object
      builder.Z0();
      // Returns the same managed instance it was given, not a new proxy, so callers keep using
      // their existing reference after the update.
      return realmObject;
  }

  /**
   * Holds the Deals table's column indices; set once by realm$injectObjectContext and used by
   * every accessor to find its column in the row.
   */
  private DealsColumnInfo columnInfo;
  /**
   * Holds the realm and the row this proxy is bound to; it stays null until injection, and its
   * null state is what the injection guard tests.
   */
  private ProxyState<Deals> proxyState;
  /**
   * Caches the live string-list wrapper so that repeated calls to realmGet$dealTypes return one
   * RealmList instance instead of building a new one each time.
   */
  private RealmList<String> dealTypesRealmList;
  /**
   * Caches the festivals object-list wrapper in the same way, created on the first call to
   * realmGet$festivals.
   */
  private RealmList<Festivals> festivalsRealmList;

  @Override
  public void realm$injectObjectContext() {
    // This early return makes injection idempotent: a second call keeps the existing binding
    // instead of rebinding the proxy to whatever context is current at that moment.
    if (this.proxyState != null) {
      return;
    }
    // Reads the current object context, which the caller must fill in before this proxy is set up;
    // the column info, realm, row, default-value flag and excluded fields all come from it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DealsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Deals>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default-value flag and the excluded field names are copied from the context as
    // they stand, so later changes to the context do not affect this proxy.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public boolean realmGet$addedToChannel() {
    // Every getter first checks that the realm can be used; Realm's checkIfValid fails when the
    // realm is closed or is used from another thread, so a stale proxy fails there rather than
    // reading the row.
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.addedToChannelIndex);
  }

  @Override
  public Groups realmGet$category() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link is reported as a Java null; otherwise the linked row index is turned into a
    // Groups object by the realm. No field caches that object, so each call goes to the realm
    // again.
    if (proxyState.getRow$realm().isNullLink(columnInfo.categoryIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Groups.class, proxyState.getRow$realm().getLink(columnInfo.categoryIndex), false, Collections.<String>emptyList());
  }

  @Override
  public long realmGet$categoryDiscuss() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.categoryDiscussIndex);
  }

  @Override
  public long realmGet$categoryHot() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.categoryHotIndex);
  }

  @Override
  public long realmGet$categoryNew() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.categoryNewIndex);
  }

  @Override
  public String realmGet$categoryPermalink() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.categoryPermalinkIndex);
  }

  @Override
  public long realmGet$coOwnerGroup() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.coOwnerGroupIndex);
  }

  @Override
  public int realmGet$commentsCount() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long that is narrowed to int, so a stored value outside the int range
    // wraps: 2147483648 comes back as -2147483648.
    return (int) proxyState.getRow$realm().getLong(columnInfo.commentsCountIndex);
  }

  @Override
  public String realmGet$couponCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.couponCodeIndex);
  }

  @Override
  public String realmGet$createdAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
  }

  @Override
  public long realmGet$createdAtInMillis() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtInMillisIndex);
  }

  @Override
  public int realmGet$cueproductsProductId() {
    proxyState.getRealm$realm().checkIfValid();
    // Like commentsCount, this int is read from a long column and narrowed, so it wraps the same
    // way for out-of-range stored values.
    return (int) proxyState.getRow$realm().getLong(columnInfo.cueproductsProductIdIndex);
  }

  @Override
  public String realmGet$currentPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.currentPriceIndex);
  }

  @Override
  public CurrentReferral realmGet$currentReferral() {
    proxyState.getRealm$realm().checkIfValid();
    // Same pattern as category: a null link yields null, and otherwise the linked CurrentReferral
    // is fetched from the realm on every call.
    if (proxyState.getRow$realm().isNullLink(columnInfo.currentReferralIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CurrentReferral.class, proxyState.getRow$realm().getLink(columnInfo.currentReferralIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$darkThemeTagColorCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.darkThemeTagColorCodeIndex);
  }

  @Override
  public long realmGet$dealAlertResult() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.dealAlertResultIndex);
  }

  @Override
  public String realmGet$dealTag() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.dealTagIndex);
  }

  @Override
  public RealmList<String> realmGet$dealTypes() {
    proxyState.getRealm$realm().checkIfValid();
    // The first call wraps the row's list in a RealmList and keeps it; later calls return that
    // same wrapper. The wrapper stays tied to the row's list in the realm, so it is not a copy
    // taken at first access.
    if (dealTypesRealmList != null) {
      return dealTypesRealmList;
    } else {
      // A list of strings is read with getValueList and its element type, while the festivals list
      // below, which holds linked objects, is read with getModelList.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dealTypesIndex, RealmFieldType.STRING_LIST);
      dealTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return dealTypesRealmList;
    }
  }

  @Override
  public String realmGet$dealUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.dealUrlIndex);
  }

  @Override
  public String realmGet$dealUrlRaw() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.dealUrlRawIndex);
  }

  @Override
  public long realmGet$dealsTopic() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.dealsTopicIndex);
  }

  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  @Override
  public boolean realmGet$displayHotnessIcon() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.displayHotnessIconIndex);
  }

  @Override
  public String realmGet$expiryDateInMillis() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.expiryDateInMillisIndex);
  }

  @Override
  public String realmGet$expiryDateInMillisRaw() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.expiryDateInMillisRawIndex);
  }

  @Override
  public String realmGet$festivalPermalink() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.festivalPermalinkIndex);
  }

  @Override
  public RealmList<Festivals> realmGet$festivals() {
    proxyState.getRealm$realm().checkIfValid();
    if (festivalsRealmList != null) {
      return festivalsRealmList;
    } else {
      // getModelList returns the row's list of links to Festivals rows; wrapping it with
      // Festivals.class lets the RealmList turn each element into a Festivals object when it is
      // read.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.festivalsIndex);
      festivalsRealmList = new RealmList<Festivals>(Festivals.class, osList, proxyState.getRealm$realm());
      return festivalsRealmList;
    }
  }

  @Override
  public long realmGet$festivalsDiscuss() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.festivalsDiscussIndex);
  }

  @Override
  public long realmGet$festivalsHot() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.festivalsHotIndex);
  }

  @Override
  public long realmGet$festivalsNew() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.festivalsNewIndex);
  }

  @Override
  public int realmGet$firstPostId() {
    proxyState.getRealm$realm().checkIfValid();
    // firstPostId is also narrowed from a long column to int, with the same wrapping for values
    // outside the int range.
    return (int) proxyState.getRow$realm().getLong(columnInfo.firstPostIdIndex);
  }

  @Override
  public Forum realmGet$forum() {
    proxyState.getRealm$realm().checkIfValid();
    // The forum getter follows the same rule as category: a null link returns null, and any other
    // link is looked up in the realm on every call.
    if (proxyState.getRow$realm().isNullLink(columnInfo.forumIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Forum.class, proxyState.getRow$realm().getLink(columnInfo.forumIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$groupPermalink() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.groupPermalinkIndex);
  }

  @Override
  public long realmGet$groupsDiscuss() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.groupsDiscussIndex);
  }

  @Override
  public long realmGet$groupsHot() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.groupsHotIndex);
  }

  @Override
  public long realmGet$groupsNew() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.groupsNewIndex);
  }

  @Override
  public boolean realmGet$hasAdminAlerted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAdminAlertedIndex);
  }

  @Override
  public long realmGet$homeDiscussed() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.homeDiscussedIndex);
  }

  @Override
  public long realmGet$homeHot() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.homeHotIndex);
  }

  @Override
  public long realmGet$homeNew() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.homeNewIndex);
  }

  @Override
  public int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the dealIdIndex column, the same one update() fills from realmGet$id, and narrows it
    // from long to int.
    return (int) proxyState.getRow$realm().getLong(columnInfo.dealIdIndex);
  }

  @Override
  public String realmGet$imageMedium() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.imageMediumIndex);
  }

  @Override
  public boolean realmGet$isCreatedFromMerchantHub() {
    proxyState.getRealm$realm().checkIfValid();
    // The boolean getters read their column directly; a boolean column read here has no null case,
    // so the result is always true or false.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreatedFromMerchantHubIndex);
  }

  @Override
  public boolean realmGet$isCurrentUserAllowToEdit() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserAllowToEditIndex);
  }

  @Override
  public boolean realmGet$isCurrentUserAllowToEditDealWiki() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentUserAllowToEditDealWikiIndex);
  }

}
