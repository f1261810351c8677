/*
 * Copies a Deals object into a Realm, either as a new row or by updating the existing row whose
 * permalink matches. copyOrUpdate decides which path to take: it returns non-frozen proxies
 * already managed by a Realm with the same path unchanged, looks up the permalink primary key when
 * update is requested, and otherwise falls to copy. copy writes every plain column through an
 * OsObjectBuilder, creates the managed proxy and records it in the cache map. It then resolves
 * each object reference and list by recursing into the proxy classes of the referenced types. The
 * cache map is shared across the whole recursive copy and maps source objects to their managed
 * counterparts, so an object already recorded there is reused rather than copied again.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, because it is a static final field.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indexes used for every read and write of this proxy; the static methods receive the
   * same kind of object as a parameter.
   */
  private DealsColumnInfo columnInfo;
  private ProxyState<Deals> proxyState;
  private RealmList<String> dealTypesRealmList;
  private RealmList<String> systemGroupsIdsRealmList;
  private RealmList<Festivals> festivalsRealmList;
  private RealmList<Groups> systemGroupsRealmList;

  com_galroro_network_model_deals_DealsRealmProxy() {
    proxyState.p();
  }

  /**
   * Always creates a new row: plain columns first, then references, recursing for nested objects
   * with the same update flag, cache and flags.
   */
  public static Deals copy(Realm realm, DealsColumnInfo columnInfo, Deals newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object that was already copied during this pass returns its earlier managed copy,
    // so one source never produces two rows.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (Deals) realmObjectProxy;
    }

    // The builder targets the Table that realm returns for Deals.class; each value below is placed
    // by its column index from columnInfo, so the order of these calls carries no meaning.
    Table table = realm.d1(Deals.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.W0(columnInfo.permalinkIndex, newObject.realmGet$permalink());
    builder.W0(columnInfo.titleIndex, newObject.realmGet$title());
    builder.W0(columnInfo.secondaryTitleIndex, newObject.realmGet$secondaryTitle());
    builder.W0(columnInfo.imageMediumIndex, newObject.realmGet$imageMedium());
    builder.W0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
    builder.Q0(columnInfo.createdAtInMillisIndex, newObject.realmGet$createdAtInMillis());
    builder.W0(columnInfo.dealUrlIndex, newObject.realmGet$dealUrl());
    builder.W0(columnInfo.dealUrlRawIndex, newObject.realmGet$dealUrlRaw());
    builder.W0(columnInfo.expiryDateInMillisRawIndex, newObject.realmGet$expiryDateInMillisRaw());
    builder.L0(columnInfo.showCreatePollOptionIndex, newObject.realmGet$showCreatePollOption());
    builder.L0(columnInfo.topicMutedIndex, newObject.realmGet$topicMuted());
    builder.W0(columnInfo.couponCodeIndex, newObject.realmGet$couponCode());
    builder.W0(columnInfo.stateIndex, newObject.realmGet$state());
    builder.W0(columnInfo.dealTagIndex, newObject.realmGet$dealTag());
    builder.W0(columnInfo.wikiIndex, newObject.realmGet$wiki());
    builder.W0(columnInfo.unapprovedTopicMessageIndex, newObject.realmGet$unapprovedTopicMessage());
    builder.L0(columnInfo.isCurrentUserAllowToEditDealWikiIndex, newObject.realmGet$isCurrentUserAllowToEditDealWiki());
    builder.P0(columnInfo.firstPostIdIndex, newObject.realmGet$firstPostId());
    // The source's id fills the column tracked as dealIdIndex.
    builder.P0(columnInfo.dealIdIndex, newObject.realmGet$id());
    builder.W0(columnInfo.currentPriceIndex, newObject.realmGet$currentPrice());
    builder.W0(columnInfo.retailPriceIndex, newObject.realmGet$retailPrice());
    builder.W0(columnInfo.percentOffIndex, newObject.realmGet$percentOff());
    builder.P0(columnInfo.commentsCountIndex, newObject.realmGet$commentsCount());
    builder.P0(columnInfo.postsCountIndex, newObject.realmGet$postsCount());
    builder.P0(columnInfo.viewCountIndex, newObject.realmGet$viewCount());
    builder.P0(columnInfo.lifeTimeHotnessIndex, newObject.realmGet$lifeTimeHotness());
    builder.P0(columnInfo.voteValueIndex, newObject.realmGet$voteValue());
    builder.P0(columnInfo.shippingAndHandlingIndex, newObject.realmGet$shippingAndHandling());
    builder.W0(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.L0(columnInfo.displayHotnessIconIndex, newObject.realmGet$displayHotnessIcon());
    // dealTypes and systemGroupsIds are string lists held in their own columns rather than links
    // to other objects, so they are written with the plain fields.
    builder.X0(columnInfo.dealTypesIndex, newObject.realmGet$dealTypes());
    builder.L0(columnInfo.isCurrentUserAllowToEditIndex, newObject.realmGet$isCurrentUserAllowToEdit());
    builder.L0(columnInfo.isCreatedFromMerchantHubIndex, newObject.realmGet$isCreatedFromMerchantHub());
    builder.W0(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
    builder.W0(columnInfo.expiryDateInMillisIndex, newObject.realmGet$expiryDateInMillis());
    builder.X0(columnInfo.systemGroupsIdsIndex, newObject.realmGet$systemGroupsIds());
    builder.W0(columnInfo.referralStateIndex, newObject.realmGet$referralState());
    builder.L0(columnInfo.referralSubmittedIndex, newObject.realmGet$referralSubmitted());
    builder.L0(columnInfo.hasAdminAlertedIndex, newObject.realmGet$hasAdminAlerted());
    builder.L0(columnInfo.addedToChannelIndex, newObject.realmGet$addedToChannel());
    builder.L0(columnInfo.isCurrentUserFollowingIndex, newObject.realmGet$isCurrentUserFollowing());
    builder.W0(columnInfo.festivalPermalinkIndex, newObject.realmGet$festivalPermalink());
    builder.W0(columnInfo.categoryPermalinkIndex, newObject.realmGet$categoryPermalink());
    builder.W0(columnInfo.storesPermalinkIndex, newObject.realmGet$storesPermalink());
    builder.P0(columnInfo.cueproductsProductIdIndex, newObject.realmGet$cueproductsProductId());
    builder.Q0(columnInfo.homeHotIndex, newObject.realmGet$homeHot());
    builder.Q0(columnInfo.homeNewIndex, newObject.realmGet$homeNew());
    builder.Q0(columnInfo.homeDiscussedIndex, newObject.realmGet$homeDiscussed());
    builder.Q0(columnInfo.storesHotIndex, newObject.realmGet$storesHot());
    builder.Q0(columnInfo.storesNewIndex, newObject.realmGet$storesNew());
    builder.Q0(columnInfo.storesDiscussIndex, newObject.realmGet$storesDiscuss());
    builder.Q0(columnInfo.categoryHotIndex, newObject.realmGet$categoryHot());
    builder.Q0(columnInfo.categoryNewIndex, newObject.realmGet$categoryNew());
    builder.Q0(columnInfo.categoryDiscussIndex, newObject.realmGet$categoryDiscuss());
    builder.Q0(columnInfo.dealsTopicIndex, newObject.realmGet$dealsTopic());
    builder.Q0(columnInfo.usersFpdIndex, newObject.realmGet$usersFpd());
    builder.Q0(columnInfo.usersDealIndex, newObject.realmGet$usersDeal());
    builder.Q0(columnInfo.usersDiscussionsIndex, newObject.realmGet$usersDiscussions());
    builder.Q0(columnInfo.dealAlertResultIndex, newObject.realmGet$dealAlertResult());
    builder.Q0(columnInfo.groupsHotIndex, newObject.realmGet$groupsHot());
    builder.Q0(columnInfo.groupsNewIndex, newObject.realmGet$groupsNew());
    builder.Q0(columnInfo.groupsDiscussIndex, newObject.realmGet$groupsDiscuss());
    builder.Q0(columnInfo.festivalsHotIndex, newObject.realmGet$festivalsHot());
    builder.Q0(columnInfo.festivalsNewIndex, newObject.realmGet$festivalsNew());
    builder.Q0(columnInfo.festivalsDiscussIndex, newObject.realmGet$festivalsDiscuss());
    builder.Q0(columnInfo.searchDealsIndex, newObject.realmGet$searchDeals());
    builder.Q0(columnInfo.searchDiscussionIndex, newObject.realmGet$searchDiscussion());
    builder.Q0(columnInfo.searchAllIndex, newObject.realmGet$searchAll());
    builder.Q0(columnInfo.coOwnerGroupIndex, newObject.realmGet$coOwnerGroup());
    builder.W0(columnInfo.groupPermalinkIndex, newObject.realmGet$groupPermalink());
    builder.W0(columnInfo.tagColorCodeIndex, newObject.realmGet$tagColorCode());
    builder.W0(columnInfo.darkThemeTagColorCodeIndex, newObject.realmGet$darkThemeTagColorCode());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is needed for cyclic references in the graph to terminate
    com_galroro_network_model_deals_DealsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    Forum forumObj = newObject.realmGet$forum();
    if (forumObj == null) {
      realmObjectCopy.realmSet$forum(null);
    } else {
      Forum cacheforum = (Forum) cache.get(forumObj);
      if (cacheforum != null) {
        realmObjectCopy.realmSet$forum(cacheforum);
      } else {
        realmObjectCopy.realmSet$forum(com_galroro_network_model_deals_ForumRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ForumRealmProxy.ForumColumnInfo) realm.b0().f(Forum.class), forumObj, update, cache, flags));
      }
    }

    // Same null, cached or recursive pattern as forum, using the User proxy.
    User userObj = newObject.realmGet$user();
    if (userObj == null) {
      realmObjectCopy.realmSet$user(null);
    } else {
      User cacheuser = (User) cache.get(userObj);
      if (cacheuser != null) {
        realmObjectCopy.realmSet$user(cacheuser);
      } else {
        realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, update, cache, flags));
      }
    }

    // Store uses the column info class from package io.realm rather than one nested in its proxy.
    Store storeObj = newObject.realmGet$store();
    if (storeObj == null) {
      realmObjectCopy.realmSet$store(null);
    } else {
      Store cachestore = (Store) cache.get(storeObj);
      if (cachestore != null) {
        realmObjectCopy.realmSet$store(cachestore);
      } else {
        realmObjectCopy.realmSet$store(com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (io.realm.StoreColumnInfo) realm.b0().f(Store.class), storeObj, update, cache, flags));
      }
    }

    // A null source list leaves the copy's list as it is; only a non-null list replaces its
    // contents.
    RealmList<Festivals> festivalsList = newObject.realmGet$festivals();
    if (festivalsList != null) {
      RealmList<Festivals> festivalsRealmList = realmObjectCopy.realmGet$festivals();
      // Cleared first so the copy's list ends up with exactly the source entries in source order,
      // for example three source items give three entries.
      festivalsRealmList.clear();
      for (int i = 0; i < festivalsList.size(); i++) {
        Festivals festivalsItem = festivalsList.get(i);
        // Each item is checked against the cache on its own, so an item copied earlier in this
        // pass is linked again instead of being copied a second time.
        Festivals cachefestivals = (Festivals) cache.get(festivalsItem);
        if (cachefestivals != null) {
          festivalsRealmList.add(cachefestivals);
        } else {
          festivalsRealmList.add(com_galroro_network_model_FestivalsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo) realm.b0().f(Festivals.class), festivalsItem, update, cache, flags));
        }
      }
    }

    // category is a single Groups link, while systemGroups below is a list of the same type; both
    // go through the Groups proxy.
    Groups categoryObj = newObject.realmGet$category();
    if (categoryObj == null) {
      realmObjectCopy.realmSet$category(null);
    } else {
      Groups cachecategory = (Groups) cache.get(categoryObj);
      if (cachecategory != null) {
        realmObjectCopy.realmSet$category(cachecategory);
      } else {
        realmObjectCopy.realmSet$category(com_galroro_network_model_GroupsRealmProxy.copyOrUpdate(realm, (io.realm.GroupsColumnInfo) realm.b0().f(Groups.class), categoryObj, update, cache, flags));
      }
    }

    // Mirrors the festivals loop: clear, then add each item in order, reusing cached copies.
    RealmList<Groups> systemGroupsList = newObject.realmGet$systemGroups();
    if (systemGroupsList != null) {
      RealmList<Groups> systemGroupsRealmList = realmObjectCopy.realmGet$systemGroups();
      systemGroupsRealmList.clear();
      for (int i = 0; i < systemGroupsList.size(); i++) {
        Groups systemGroupsItem = systemGroupsList.get(i);
        Groups cachesystemGroups = (Groups) cache.get(systemGroupsItem);
        if (cachesystemGroups != null) {
          systemGroupsRealmList.add(cachesystemGroups);
        } else {
          systemGroupsRealmList.add(com_galroro_network_model_GroupsRealmProxy.copyOrUpdate(realm, (io.realm.GroupsColumnInfo) realm.b0().f(Groups.class), systemGroupsItem, update, cache, flags));
        }
      }
    }

    // Poll, CurrentReferral, Referral and WikiCreatedDetails links below all follow the forum
    // pattern with their own proxies.
    Poll pollObj = newObject.realmGet$poll();
    if (pollObj == null) {
      realmObjectCopy.realmSet$poll(null);
    } else {
      Poll cachepoll = (Poll) cache.get(pollObj);
      if (cachepoll != null) {
        realmObjectCopy.realmSet$poll(cachepoll);
      } else {
        realmObjectCopy.realmSet$poll(com_galroro_network_model_deals_PollRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_PollRealmProxy.PollColumnInfo) realm.b0().f(Poll.class), pollObj, update, cache, flags));
      }
    }

    CurrentReferral currentReferralObj = newObject.realmGet$currentReferral();
    if (currentReferralObj == null) {
      realmObjectCopy.realmSet$currentReferral(null);
    } else {
      CurrentReferral cachecurrentReferral = (CurrentReferral) cache.get(currentReferralObj);
      if (cachecurrentReferral != null) {
        realmObjectCopy.realmSet$currentReferral(cachecurrentReferral);
      } else {
        realmObjectCopy.realmSet$currentReferral(com_galroro_network_model_deals_CurrentReferralRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CurrentReferralRealmProxy.CurrentReferralColumnInfo) realm.b0().f(CurrentReferral.class), currentReferralObj, update, cache, flags));
      }
    }

    // The getter and setter names are spelled refferal; the type is Referral.
    Referral refferalObj = newObject.realmGet$refferal();
    if (refferalObj == null) {
      realmObjectCopy.realmSet$refferal(null);
    } else {
      Referral cacherefferal = (Referral) cache.get(refferalObj);
      if (cacherefferal != null) {
        realmObjectCopy.realmSet$refferal(cacherefferal);
      } else {
        realmObjectCopy.realmSet$refferal(com_galroro_network_model_deals_ReferralRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) realm.b0().f(Referral.class), refferalObj, update, cache, flags));
      }
    }

    // Last reference resolved; once it is set every field of the new row has been written.
    WikiCreatedDetails wikiCreatedOrUpdatedDetailsObj = newObject.realmGet$wikiCreatedOrUpdatedDetails();
    if (wikiCreatedOrUpdatedDetailsObj == null) {
      realmObjectCopy.realmSet$wikiCreatedOrUpdatedDetails(null);
    } else {
      WikiCreatedDetails cachewikiCreatedOrUpdatedDetails = (WikiCreatedDetails) cache.get(wikiCreatedOrUpdatedDetailsObj);
      if (cachewikiCreatedOrUpdatedDetails != null) {
        realmObjectCopy.realmSet$wikiCreatedOrUpdatedDetails(cachewikiCreatedOrUpdatedDetails);
      } else {
        realmObjectCopy.realmSet$wikiCreatedOrUpdatedDetails(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.WikiCreatedDetailsColumnInfo) realm.b0().f(WikiCreatedDetails.class), wikiCreatedOrUpdatedDetailsObj, update, cache, flags));
      }
    }

    // The returned object is the managed proxy, not newObject, which the copy leaves unchanged.
    return realmObjectCopy;
  }

  /**
   * When update is true and a row with the same permalink exists, that row is updated; otherwise a
   * new row is made through copy.
   */
  public static Deals copyOrUpdate(Realm realm, DealsColumnInfo columnInfo, Deals object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only non-frozen proxies are checked here; frozen objects and plain objects go on to the
    // cache lookup and copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // A proxy with no Realm in its state is treated like an unmanaged object and falls through.
      if (objectProxy.realmGet$proxyState().f() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
        // The exception message describes this check as one about Realm instances on other
        // threads; such objects are rejected before anything is written.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path needs no copy and is returned as
        // given.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
    // Checked before the primary key lookup so a source already handled in this pass returns its
    // managed copy without a table search.
    RealmObjectProxy realmObjectProxy = cache.get(object);
    if (realmObjectProxy != null) {
      return (Deals) realmObjectProxy;
    }

    Deals realmObject = null;
    // Starts as the caller's update flag and drops to false when no matching row exists, which
    // switches to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.d1(Deals.class);
      long pkColumnIndex = columnInfo.permalinkIndex;
      // permalink is the primary key column here; a null permalink is looked up through a separate
      // table call from a non-null one.
      String value = object.realmGet$permalink();
      long rowIndex;
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, value);
      }
      // -1 means no row with this primary key exists
      if (rowIndex != -1L) {
        try {
          // The context receives the realm, the found row and columnInfo just before the proxy is
          // constructed; the finally block calls objectContext.a() even if construction throws.
          objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_galroro_network_model_deals_DealsRealmProxy();
          // Cached before update runs so nested references that point back to this source resolve
          // to the existing row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        // With update requested but no matching permalink, the object is copied as new while the
        // original update flag still goes to copy for nested objects.
        canUpdate = false;
      }
    }

    // update receives both the managed proxy of the found row and the source object to copy values
    // from.
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Each call builds a new DealsColumnInfo from the given schema info.
   */
  public static DealsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DealsColumnInfo(schemaInfo);
  }

}
