/*
 * Builds an unmanaged, standalone copy of a stored Deals object and describes the schema the Deals
 * table is expected to have. createDetachedCopy copies every scalar field directly. It hands each
 * linked object and each list element to the matching proxy's own createDetachedCopy with the
 * depth raised by one. It shares one identity cache with those calls, so the whole copied graph
 * uses one set of copies per source object. createExpectedObjectSchemaInfo declares the same
 * fields in the same order as the copy, with their storage types, nullability and link targets.
 */
package io.realm;

import com.galroro.network.model.Festivals;
import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.Deals;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;

/**
 * Proxy subclass of Deals; only the static copy and schema helpers below appear here.
 */
@SuppressWarnings("all")
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {


  /**
   * Copies realmObject and everything reachable from it down to maxDepth link hops into plain
   * Deals objects that no longer read from the database. It returns null when the input is null or
   * currentDepth is already past maxDepth. The cache maps each source object to its copy and the
   * shallowest depth it was copied at. Callers usually start at currentDepth 0 and pass an empty
   * map; every nested call in this method passes the same map along.
   */
  public static Deals createDetachedCopy(Deals realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth is checked before the cache, so an object met beyond maxDepth yields null even if it
    // was copied elsewhere in the graph.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Deals unmanagedObject;
    // First visit: the empty copy is registered in the cache before any field is filled. If a link
    // chain leads back here, say Deal at depth 0 to User at depth 1 and back to the Deal at depth
    // 2, the inner call finds this entry. It returns this same copy instead of recursing without
    // end.
    if (cachedObject == null) {
      unmanagedObject = new Deals();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was recorded with a higher maxDepth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or a shallower one, so the existing copy reaches at least
        // as far down the graph and is returned unchanged.
        return (Deals) cachedObject.object;
      }
      // Reached again at a shallower depth than before, for example first at depth 3 and now at
      // depth 1. The same copy object is refilled so its links can be followed two more hops, and
      // minDepth is lowered so later visits at depth 1 or more reuse it.
      unmanagedObject = (Deals) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Plain string, number and boolean fields are copied straight across; they need no depth check
    // because they hold no links.
    unmanagedObject.realmSet$permalink(realmObject.realmGet$permalink());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$secondaryTitle(realmObject.realmGet$secondaryTitle());
    unmanagedObject.realmSet$imageMedium(realmObject.realmGet$imageMedium());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$createdAtInMillis(realmObject.realmGet$createdAtInMillis());
    unmanagedObject.realmSet$dealUrl(realmObject.realmGet$dealUrl());
    unmanagedObject.realmSet$dealUrlRaw(realmObject.realmGet$dealUrlRaw());
    unmanagedObject.realmSet$expiryDateInMillisRaw(realmObject.realmGet$expiryDateInMillisRaw());
    unmanagedObject.realmSet$showCreatePollOption(realmObject.realmGet$showCreatePollOption());
    unmanagedObject.realmSet$topicMuted(realmObject.realmGet$topicMuted());
    unmanagedObject.realmSet$couponCode(realmObject.realmGet$couponCode());
    unmanagedObject.realmSet$state(realmObject.realmGet$state());
    unmanagedObject.realmSet$dealTag(realmObject.realmGet$dealTag());
    unmanagedObject.realmSet$wiki(realmObject.realmGet$wiki());
    unmanagedObject.realmSet$unapprovedTopicMessage(realmObject.realmGet$unapprovedTopicMessage());
    unmanagedObject.realmSet$isCurrentUserAllowToEditDealWiki(realmObject.realmGet$isCurrentUserAllowToEditDealWiki());
    unmanagedObject.realmSet$firstPostId(realmObject.realmGet$firstPostId());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$currentPrice(realmObject.realmGet$currentPrice());
    unmanagedObject.realmSet$retailPrice(realmObject.realmGet$retailPrice());
    unmanagedObject.realmSet$percentOff(realmObject.realmGet$percentOff());
    unmanagedObject.realmSet$commentsCount(realmObject.realmGet$commentsCount());
    unmanagedObject.realmSet$postsCount(realmObject.realmGet$postsCount());
    unmanagedObject.realmSet$viewCount(realmObject.realmGet$viewCount());
    unmanagedObject.realmSet$lifeTimeHotness(realmObject.realmGet$lifeTimeHotness());
    unmanagedObject.realmSet$voteValue(realmObject.realmGet$voteValue());
    unmanagedObject.realmSet$shippingAndHandling(realmObject.realmGet$shippingAndHandling());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());

    // Deep copy of forum
    unmanagedObject.realmSet$forum(com_galroro_network_model_deals_ForumRealmProxy.createDetachedCopy(realmObject.realmGet$forum(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$displayHotnessIcon(realmObject.realmGet$displayHotnessIcon());
    // A fresh list is attached to the copy and filled with the source strings. The copy therefore
    // owns its own list rather than holding the database-backed one.
    unmanagedObject.realmSet$dealTypes(new RealmList<java.lang.String>());
    unmanagedObject.realmGet$dealTypes().addAll(realmObject.realmGet$dealTypes());
    // More plain fields, copied the same way as the block above.
    unmanagedObject.realmSet$isCurrentUserAllowToEdit(realmObject.realmGet$isCurrentUserAllowToEdit());
    unmanagedObject.realmSet$isCreatedFromMerchantHub(realmObject.realmGet$isCreatedFromMerchantHub());
    unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
    unmanagedObject.realmSet$expiryDateInMillis(realmObject.realmGet$expiryDateInMillis());

    // Deep copy of user
    unmanagedObject.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));

    // Deep copy of store
    unmanagedObject.realmSet$store(com_galroro_network_model_StoreRealmProxy.createDetachedCopy(realmObject.realmGet$store(), currentDepth + 1, maxDepth, cache));
    // At the depth limit the festivals list is set to null rather than to an empty list. Its
    // elements would sit at maxDepth + 1 and be dropped anyway. For example, with maxDepth 0 the
    // top-level copy has festivals null while its plain fields are filled.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$festivals(null);
    } else {
      // The source list is read only below the limit, so its size is taken only when its elements
      // will actually be copied.
      RealmList<Festivals> managedfestivalsList = realmObject.realmGet$festivals();
      RealmList<Festivals> unmanagedfestivalsList = new RealmList<Festivals>();
      // The new list is attached before it is filled; it is the same list object either way, so
      // the order does not change the result.
      unmanagedObject.realmSet$festivals(unmanagedfestivalsList);
      int nextDepth = currentDepth + 1;
      int size = managedfestivalsList.size();
      // Each element is copied at nextDepth, which is at most maxDepth here. Festivals already
      // copied through another path come back from the shared cache instead of being duplicated.
      for (int i = 0; i < size; i++) {
        Festivals item = com_galroro_network_model_FestivalsRealmProxy.createDetachedCopy(managedfestivalsList.get(i), nextDepth, maxDepth, cache);
        unmanagedfestivalsList.add(item);
      }
    }

    // Deep copy of category
    unmanagedObject.realmSet$category(com_galroro_network_model_GroupsRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
    // The ID strings are copied as values like dealTypes, with no depth limit, even when the
    // Groups list just below is cut off.
    unmanagedObject.realmSet$systemGroupsIds(new RealmList<java.lang.String>());
    unmanagedObject.realmGet$systemGroupsIds().addAll(realmObject.realmGet$systemGroupsIds());
    // Same depth cutoff as festivals: at currentDepth == maxDepth the Groups list is null.
    // Otherwise it holds one copy per source element, in the source order.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$systemGroups(null);
    } else {
      RealmList<Groups> managedsystemGroupsList = realmObject.realmGet$systemGroups();
      RealmList<Groups> unmanagedsystemGroupsList = new RealmList<Groups>();
      unmanagedObject.realmSet$systemGroups(unmanagedsystemGroupsList);
      int nextDepth = currentDepth + 1;
      int size = managedsystemGroupsList.size();
      for (int i = 0; i < size; i++) {
        // Uses the same Groups copier as category. Because of the shared cache, a group that is
        // both the category and a system group becomes one object in both places.
        Groups item = com_galroro_network_model_GroupsRealmProxy.createDetachedCopy(managedsystemGroupsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsystemGroupsList.add(item);
      }
    }

    // Deep copy of poll
    unmanagedObject.realmSet$poll(com_galroro_network_model_deals_PollRealmProxy.createDetachedCopy(realmObject.realmGet$poll(), currentDepth + 1, maxDepth, cache));
    // The referral fields are copied around the two referral links below, in schema order.
    unmanagedObject.realmSet$referralState(realmObject.realmGet$referralState());

    // Deep copy of currentReferral
    unmanagedObject.realmSet$currentReferral(com_galroro_network_model_deals_CurrentReferralRealmProxy.createDetachedCopy(realmObject.realmGet$currentReferral(), currentDepth + 1, maxDepth, cache));
    // Plain flag copied between the two referral link copies; its position follows the schema
    // order.
    unmanagedObject.realmSet$referralSubmitted(realmObject.realmGet$referralSubmitted());

    // Deep copy of refferal
    unmanagedObject.realmSet$refferal(com_galroro_network_model_deals_ReferralRealmProxy.createDetachedCopy(realmObject.realmGet$refferal(), currentDepth + 1, maxDepth, cache));

    // Deep copy of wikiCreatedOrUpdatedDetails
    unmanagedObject.realmSet$wikiCreatedOrUpdatedDetails(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$wikiCreatedOrUpdatedDetails(), currentDepth + 1, maxDepth, cache));
    // The rest of the fields are plain values, so the copy's graph ends with the
    // wikiCreatedOrUpdatedDetails link above.
    unmanagedObject.realmSet$hasAdminAlerted(realmObject.realmGet$hasAdminAlerted());
    unmanagedObject.realmSet$addedToChannel(realmObject.realmGet$addedToChannel());
    unmanagedObject.realmSet$isCurrentUserFollowing(realmObject.realmGet$isCurrentUserFollowing());
    unmanagedObject.realmSet$festivalPermalink(realmObject.realmGet$festivalPermalink());
    unmanagedObject.realmSet$categoryPermalink(realmObject.realmGet$categoryPermalink());
    unmanagedObject.realmSet$storesPermalink(realmObject.realmGet$storesPermalink());
    unmanagedObject.realmSet$cueproductsProductId(realmObject.realmGet$cueproductsProductId());
    unmanagedObject.realmSet$homeHot(realmObject.realmGet$homeHot());
    unmanagedObject.realmSet$homeNew(realmObject.realmGet$homeNew());
    unmanagedObject.realmSet$homeDiscussed(realmObject.realmGet$homeDiscussed());
    unmanagedObject.realmSet$storesHot(realmObject.realmGet$storesHot());
    unmanagedObject.realmSet$storesNew(realmObject.realmGet$storesNew());
    unmanagedObject.realmSet$storesDiscuss(realmObject.realmGet$storesDiscuss());
    unmanagedObject.realmSet$categoryHot(realmObject.realmGet$categoryHot());
    unmanagedObject.realmSet$categoryNew(realmObject.realmGet$categoryNew());
    unmanagedObject.realmSet$categoryDiscuss(realmObject.realmGet$categoryDiscuss());
    unmanagedObject.realmSet$dealsTopic(realmObject.realmGet$dealsTopic());
    unmanagedObject.realmSet$usersFpd(realmObject.realmGet$usersFpd());
    unmanagedObject.realmSet$usersDeal(realmObject.realmGet$usersDeal());
    unmanagedObject.realmSet$usersDiscussions(realmObject.realmGet$usersDiscussions());
    unmanagedObject.realmSet$dealAlertResult(realmObject.realmGet$dealAlertResult());
    unmanagedObject.realmSet$groupsHot(realmObject.realmGet$groupsHot());
    unmanagedObject.realmSet$groupsNew(realmObject.realmGet$groupsNew());
    unmanagedObject.realmSet$groupsDiscuss(realmObject.realmGet$groupsDiscuss());
    unmanagedObject.realmSet$festivalsHot(realmObject.realmGet$festivalsHot());
    unmanagedObject.realmSet$festivalsNew(realmObject.realmGet$festivalsNew());
    unmanagedObject.realmSet$festivalsDiscuss(realmObject.realmGet$festivalsDiscuss());
    unmanagedObject.realmSet$searchDeals(realmObject.realmGet$searchDeals());
    unmanagedObject.realmSet$searchDiscussion(realmObject.realmGet$searchDiscussion());
    unmanagedObject.realmSet$searchAll(realmObject.realmGet$searchAll());
    unmanagedObject.realmSet$coOwnerGroup(realmObject.realmGet$coOwnerGroup());
    unmanagedObject.realmSet$groupPermalink(realmObject.realmGet$groupPermalink());
    unmanagedObject.realmSet$tagColorCode(realmObject.realmGet$tagColorCode());
    unmanagedObject.realmSet$darkThemeTagColorCode(realmObject.realmGet$darkThemeTagColorCode());
    // The returned object may already be in the cache, and so may be shared with other copies made
    // in this same call tree.
    return unmanagedObject;
  }

  /**
   * Describes the Deals table as the storage layer should find it: each field's name, type, key
   * and index flags, whether null is allowed, and the target class of each link. The builder is
   * sized for 82 persisted properties and 0 computed ones. 82 matches the count of addPersisted
   * calls below, so adding or removing a field means changing that number too.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The boolean false and the capacities 82 and 0 are builder arguments. The persisted capacity
    // must track the property calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Deals", false, 82, 0);
    // The three flags are primary key, indexed and required. permalink is the only field marked as
    // primary key and indexed, and because it is not required a null permalink is allowed.
    builder.addPersistedProperty("", "permalink", RealmFieldType.STRING, true, true, false);

    // String fields here and below pass required = false, so each may be stored as null.
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "secondaryTitle", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "imageMedium", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);

    // Integer and boolean fields pass required = true, so they cannot be null and match primitive
    // values in the copy above. createAtInMillis is an integer here, while expiryDateInMillis
    // further down is stored as a string.
    builder.addPersistedProperty("", "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "dealUrl", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "dealUrlRaw", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "expiryDateInMillisRaw", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "showCreatePollOption", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "topicMuted", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "couponCode", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "dealTag", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "wiki", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "unapprovedTopicMessage", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "isCurrentUserAllowToEditDealWiki", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "firstPostId", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "currentPrice", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "retailPrice", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "percentOff", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "commentsCount", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "postsCount", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "viewCount", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "lifeTimeHotness", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "voteValue", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "shippingAndHandling", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);

    // A single-object link to Forum; link properties take a target class name instead of the three
    // flags.
    builder.addPersistedLinkProperty("", "forum", RealmFieldType.OBJECT, "Forum");
    builder.addPersistedProperty("", "displayHotnessIcon", RealmFieldType.BOOLEAN, false, false, true);

    // A list of plain strings rather than links; the final false means its elements may be null.
    builder.addPersistedValueListProperty("", "dealTypes", RealmFieldType.STRING_LIST, false);

    builder.addPersistedProperty("", "isCurrentUserAllowToEdit", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "isCreatedFromMerchantHub", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "expiryDateInMillis", RealmFieldType.STRING, false, false, false);

    builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
    builder.addPersistedLinkProperty("", "store", RealmFieldType.OBJECT, "Store");
    // LIST links hold many target objects, here Festivals; OBJECT links such as store hold at most
    // one.
    builder.addPersistedLinkProperty("", "festivals", RealmFieldType.LIST, "Festivals");
    // category and systemGroups both point to Groups, one as a single link and one as a list.
    builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "Groups");
    // Value list like dealTypes; its nullable elements match the direct addAll copy in
    // createDetachedCopy.
    builder.addPersistedValueListProperty("", "systemGroupsIds", RealmFieldType.STRING_LIST, false);

    builder.addPersistedLinkProperty("", "systemGroups", RealmFieldType.LIST, "Groups");
    builder.addPersistedLinkProperty("", "poll", RealmFieldType.OBJECT, "Poll");
    builder.addPersistedProperty("", "referralState", RealmFieldType.STRING, false, false, false);

    builder.addPersistedLinkProperty("", "currentReferral", RealmFieldType.OBJECT, "CurrentReferral");
    builder.addPersistedProperty("", "referralSubmitted", RealmFieldType.BOOLEAN, false, false, true);

    // The property name refferal is spelled as it stands here. It must match the realmSet$refferal
    // and realmGet$refferal accessors used in the copy.
    builder.addPersistedLinkProperty("", "refferal", RealmFieldType.OBJECT, "Referral");
    builder.addPersistedLinkProperty("", "wikiCreatedOrUpdatedDetails", RealmFieldType.OBJECT, "WikiCreatedDetails");
    builder.addPersistedProperty("", "hasAdminAlerted", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "addedToChannel", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "isCurrentUserFollowing", RealmFieldType.BOOLEAN, false, false, true);

    builder.addPersistedProperty("", "festivalPermalink", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "categoryPermalink", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "storesPermalink", RealmFieldType.STRING, false, false, false);

    // From here to coOwnerGroup every field is a required integer, copied as a plain value above.
    builder.addPersistedProperty("", "cueproductsProductId", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "homeHot", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "homeNew", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "homeDiscussed", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "storesHot", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "storesNew", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "storesDiscuss", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "categoryHot", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "categoryNew", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "categoryDiscuss", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "dealsTopic", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "usersFpd", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "usersDeal", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "usersDiscussions", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "dealAlertResult", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "groupsHot", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "groupsNew", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "groupsDiscuss", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "festivalsHot", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "festivalsNew", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "festivalsDiscuss", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "searchDeals", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "searchDiscussion", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "searchAll", RealmFieldType.INTEGER, false, false, true);

    builder.addPersistedProperty("", "coOwnerGroup", RealmFieldType.INTEGER, false, false, true);

    // The last three fields are nullable strings. darkThemeTagColorCode closes both this schema
    // and the field copy.
    builder.addPersistedProperty("", "groupPermalink", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "tagColorCode", RealmFieldType.STRING, false, false, false);

    builder.addPersistedProperty("", "darkThemeTagColorCode", RealmFieldType.STRING, false, false, false);

    // The schema is built only after all 82 properties are added. Properties added after build
    // would not be part of the returned object.
    return builder.build();
  }
}
