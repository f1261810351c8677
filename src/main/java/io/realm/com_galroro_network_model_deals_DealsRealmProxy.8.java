/*
 * Backs a Deals object with a stored row. Each realmGet$ method reads one column and each
 * realmSet$ method writes one, always through proxyState and the column indices in columnInfo, so
 * both fields must be assigned before any accessor runs. Setters branch on proxyState.i(). When it
 * is true they write through the row's g() object with this row's key from m0(), or return early
 * when d() is false. Otherwise they call f().s() and write on the row directly. Link getters
 * return null for an empty link, and the two list getters build a RealmList once and keep it in a
 * field.
 */
package io.realm;

import com.galroro.network.model.Groups;
import com.galroro.network.model.Store;
import com.galroro.network.model.deals.CurrentReferral;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.Referral;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.deals.WikiCreatedDetails;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import java.util.Collections;

/**
 * Extends Deals so any code that takes a Deals can be handed this object. Implements
 * RealmObjectProxy so the link setters can reach another object's row through realmGet$proxyState,
 * as they do with their value argument.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {

  /**
   * Column indices for this type; every accessor reads its index from here, so a null value fails
   * on the first call.
   */
  private DealsColumnInfo columnInfo;
  /**
   * Holds the row and the flags the setters test; realmGet$proxyState hands out this same object.
   */
  private ProxyState<Deals> proxyState;
  /**
   * Wrapper for the systemGroups link list, created by the first realmGet$systemGroups call and
   * returned as-is after that; nothing in this class resets it.
   */
  private RealmList<Groups> systemGroupsRealmList;
  /**
   * Same caching as systemGroupsRealmList, but for the plain string list behind
   * realmGet$systemGroupsIds.
   */
  private RealmList<String> systemGroupsIdsRealmList;

  @Override
  public boolean realmGet$isCurrentUserFollowing() {
    // Every column getter makes this call before touching the row, so the read only happens once
    // it has returned.
    proxyState.f().s();
    // Reads follow the Java type of the field: booleans use O, integer columns use P and strings
    // use e0, each keyed by the column index from columnInfo.
    return (boolean) proxyState.g().O(columnInfo.isCurrentUserFollowingIndex);
  }

  @Override
  public int realmGet$lifeTimeHotness() {
    proxyState.f().s();
    // lifeTimeHotness is an int field, so the value from P is cast to int; the long getters such
    // as searchAll use the same P call with a long cast instead.
    return (int) proxyState.g().P(columnInfo.lifeTimeHotnessIndex);
  }

  @Override
  public String realmGet$percentOff() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.percentOffIndex);
  }

  @Override
  public String realmGet$permalink() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.permalinkIndex);
  }

  @Override
  public Poll realmGet$poll() {
    proxyState.f().s();
    // An empty link is answered with null here; only a set link goes on to w and I.
    if (proxyState.g().c0(columnInfo.pollIndex)) {
      return null;
    }
    // Builds the Poll for the linked row from the class, the result of w for this column, false
    // and an empty String list. The refferal, store, user and wikiCreatedOrUpdatedDetails getters
    // use the same shape.
    return proxyState.f().I(Poll.class, proxyState.g().w(columnInfo.pollIndex), false, Collections.<String>emptyList());
  }

  @Override
  public int realmGet$postsCount() {
    proxyState.f().s();
    return (int) proxyState.g().P(columnInfo.postsCountIndex);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Unlike the column getters, this skips f().s() and returns the shared state as it is.
    return proxyState;
  }

  @Override
  public String realmGet$referralState() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.referralStateIndex);
  }

  @Override
  public boolean realmGet$referralSubmitted() {
    proxyState.f().s();
    return (boolean) proxyState.g().O(columnInfo.referralSubmittedIndex);
  }

  @Override
  public Referral realmGet$refferal() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.refferalIndex)) {
      return null;
    }
    // Same null-on-empty-link pattern as realmGet$poll, keyed by refferalIndex; the field and its
    // index keep this spelling throughout.
    return proxyState.f().I(Referral.class, proxyState.g().w(columnInfo.refferalIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$retailPrice() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.retailPriceIndex);
  }

  @Override
  public long realmGet$searchAll() {
    proxyState.f().s();
    // searchAll, searchDeals and searchDiscussion are long columns, read with the same P call as
    // the int columns but not narrowed.
    return (long) proxyState.g().P(columnInfo.searchAllIndex);
  }

  @Override
  public long realmGet$searchDeals() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.searchDealsIndex);
  }

  @Override
  public long realmGet$searchDiscussion() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.searchDiscussionIndex);
  }

  @Override
  public String realmGet$secondaryTitle() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.secondaryTitleIndex);
  }

  @Override
  public String realmGet$shareUrl() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.shareUrlIndex);
  }

  @Override
  public int realmGet$shippingAndHandling() {
    proxyState.f().s();
    return (int) proxyState.g().P(columnInfo.shippingAndHandlingIndex);
  }

  @Override
  public boolean realmGet$showCreatePollOption() {
    proxyState.f().s();
    return (boolean) proxyState.g().O(columnInfo.showCreatePollOptionIndex);
  }

  @Override
  public String realmGet$state() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.stateIndex);
  }

  @Override
  public Store realmGet$store() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.storeIndex)) {
      return null;
    }
    // Same link lookup as realmGet$poll, returning a Store for the row that storeIndex points to.
    return proxyState.f().I(Store.class, proxyState.g().w(columnInfo.storeIndex), false, Collections.<String>emptyList());
  }

  @Override
  public long realmGet$storesDiscuss() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.storesDiscussIndex);
  }

  @Override
  public long realmGet$storesHot() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.storesHotIndex);
  }

  @Override
  public long realmGet$storesNew() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.storesNewIndex);
  }

  @Override
  public String realmGet$storesPermalink() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.storesPermalinkIndex);
  }

  @Override
  public RealmList<Groups> realmGet$systemGroups() {
    proxyState.f().s();
    // use the cached value if available
    if (systemGroupsRealmList != null) {
      return systemGroupsRealmList;
    } else {
      // Q gives the native list for the link column; wrapping it with Groups.class and f() types
      // the RealmList as Groups.
      OsList osList = proxyState.g().Q(columnInfo.systemGroupsIndex);
      systemGroupsRealmList = new RealmList<Groups>(Groups.class, osList, proxyState.f());
      return systemGroupsRealmList;
    }
  }

  @Override
  public RealmList<String> realmGet$systemGroupsIds() {
    proxyState.f().s();
    // use the cached value if available
    if (systemGroupsIdsRealmList != null) {
      return systemGroupsIdsRealmList;
    } else {
      // The plain string list is opened with y and RealmFieldType.STRING_LIST rather than Q, the
      // same way realmSet$dealTypes opens its string list.
      OsList osList = proxyState.g().y(columnInfo.systemGroupsIdsIndex, RealmFieldType.STRING_LIST);
      systemGroupsIdsRealmList = new RealmList<String>(String.class, osList, proxyState.f());
      return systemGroupsIdsRealmList;
    }
  }

  @Override
  public String realmGet$tagColorCode() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.tagColorCodeIndex);
  }

  @Override
  public String realmGet$title() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.titleIndex);
  }

  @Override
  public boolean realmGet$topicMuted() {
    proxyState.f().s();
    return (boolean) proxyState.g().O(columnInfo.topicMutedIndex);
  }

  @Override
  public String realmGet$unapprovedTopicMessage() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.unapprovedTopicMessageIndex);
  }

  @Override
  public User realmGet$user() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.userIndex)) {
      return null;
    }
    return proxyState.f().I(User.class, proxyState.g().w(columnInfo.userIndex), false, Collections.<String>emptyList());
  }

  @Override
  public long realmGet$usersDeal() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.usersDealIndex);
  }

  @Override
  public long realmGet$usersDiscussions() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.usersDiscussionsIndex);
  }

  @Override
  public long realmGet$usersFpd() {
    proxyState.f().s();
    return (long) proxyState.g().P(columnInfo.usersFpdIndex);
  }

  @Override
  public int realmGet$viewCount() {
    proxyState.f().s();
    // viewCount and voteValue are int fields, so the P result is cast to int as in
    // realmGet$lifeTimeHotness.
    return (int) proxyState.g().P(columnInfo.viewCountIndex);
  }

  @Override
  public int realmGet$voteValue() {
    proxyState.f().s();
    return (int) proxyState.g().P(columnInfo.voteValueIndex);
  }

  @Override
  public String realmGet$wiki() {
    proxyState.f().s();
    return (java.lang.String) proxyState.g().e0(columnInfo.wikiIndex);
  }

  @Override
  public WikiCreatedDetails realmGet$wikiCreatedOrUpdatedDetails() {
    proxyState.f().s();
    if (proxyState.g().c0(columnInfo.wikiCreatedOrUpdatedDetailsIndex)) {
      return null;
    }
    // Same link lookup again, with WikiCreatedDetails as the target class.
    return proxyState.f().I(WikiCreatedDetails.class, proxyState.g().w(columnInfo.wikiCreatedOrUpdatedDetailsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$addedToChannel(boolean value) {
    // In the first branch the value is dropped with no error when d() is false. Otherwise it is
    // written through the row's g() object, using the row key from m0() and a trailing true flag.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().A(columnInfo.addedToChannelIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      // Booleans use A in the first branch and D on this direct path.
      proxyState.g().D(columnInfo.addedToChannelIndex, value);
    }
  }

  @Override
  public void realmSet$category(Groups value) {
    // The cast to Realm is needed for O0 below. It runs before the i() test, so it happens on both
    // branches.
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      //noinspection StatementWithEmptyBody
      if (proxyState.e().contains("category")) {
        // Do nothing.
      } else {
        // An unmanaged value is passed to realm.O0 and replaced by what that returns, so the row
        // key below is read from a RealmObjectProxy. A value that RealmObject.isManaged reports as
        // managed is used directly.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.O0(value);
        }
        Row row = proxyState.g();
        if (value == null) {
          // Null clears the link with W, and c is not called in that case.
          row.W(columnInfo.categoryIndex);
        } else {
          // c(value) is called for each non-null link before the target row's key, taken from m0()
          // of its proxy row, is written.
          proxyState.c(value);
          // D takes the column, this row's key, the target's row key and the same trailing true
          // flag as other first-branch writes.
          row.g().D(columnInfo.categoryIndex, row.m0(),
              ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().W(columnInfo.categoryIndex);
      } else {
        // This branch does no O0 conversion, so a non-null value must already be a
        // RealmObjectProxy or the cast on the next line throws ClassCastException.
        proxyState.c(value);
        proxyState.g().i(columnInfo.categoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
      }
    }
  }

  @Override
  public void realmSet$categoryDiscuss(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // Long columns use E in this branch and k on the direct path. Int fields such as
      // commentsCount and cueproductsProductId go through the same two calls.
      row.g().E(columnInfo.categoryDiscussIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.categoryDiscussIndex, value);
    }
  }

  @Override
  public void realmSet$categoryHot(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().E(columnInfo.categoryHotIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.categoryHotIndex, value);
    }
  }

  @Override
  public void realmSet$categoryNew(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().E(columnInfo.categoryNewIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.categoryNewIndex, value);
    }
  }

  @Override
  public void realmSet$categoryPermalink(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // Strings split on null: null goes to F here (s on the direct path) and any other value to G
      // (d on the direct path).
      if (value == null) {
        row.g().F(columnInfo.categoryPermalinkIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.categoryPermalinkIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.categoryPermalinkIndex);
      } else {
        proxyState.g().d(columnInfo.categoryPermalinkIndex, value);
      }
    }
  }

  @Override
  public void realmSet$coOwnerGroup(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().E(columnInfo.coOwnerGroupIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.coOwnerGroupIndex, value);
    }
  }

  @Override
  public void realmSet$commentsCount(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // commentsCount is an int field written with the same E and k calls as the long fields.
      row.g().E(columnInfo.commentsCountIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.commentsCountIndex, value);
    }
  }

  @Override
  public void realmSet$couponCode(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.couponCodeIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.couponCodeIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.couponCodeIndex);
      } else {
        proxyState.g().d(columnInfo.couponCodeIndex, value);
      }
    }
  }

  @Override
  public void realmSet$createdAt(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.createdAtIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.createdAtIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.createdAtIndex);
      } else {
        proxyState.g().d(columnInfo.createdAtIndex, value);
      }
    }
  }

  @Override
  public void realmSet$createdAtInMillis(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // createdAtInMillis is a long column, unlike expiryDateInMillis, which is stored as a
      // string.
      row.g().E(columnInfo.createdAtInMillisIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.createdAtInMillisIndex, value);
    }
  }

  @Override
  public void realmSet$cueproductsProductId(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().E(columnInfo.cueproductsProductIdIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.cueproductsProductIdIndex, value);
    }
  }

  @Override
  public void realmSet$currentPrice(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.currentPriceIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.currentPriceIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.currentPriceIndex);
      } else {
        proxyState.g().d(columnInfo.currentPriceIndex, value);
      }
    }
  }

  @Override
  public void realmSet$currentReferral(CurrentReferral value) {
    // Same flow as realmSet$category, but for CurrentReferral: e() is checked for
    // "currentReferral" and unmanaged values go through N0 instead of O0.
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      //noinspection StatementWithEmptyBody
      if (proxyState.e().contains("currentReferral")) {
        // Do nothing.
      } else {
        // As in realmSet$category, the converted object replaces value so the cast to
        // RealmObjectProxy below holds.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.N0(value);
        }
        Row row = proxyState.g();
        if (value == null) {
          row.W(columnInfo.currentReferralIndex);
        } else {
          proxyState.c(value);
          row.g().D(columnInfo.currentReferralIndex, row.m0(),
              ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        // Null clears the link with W on this direct path as well, without calling c.
        proxyState.g().W(columnInfo.currentReferralIndex);
      } else {
        proxyState.c(value);
        // Here too value must already be a RealmObjectProxy, because no N0 conversion happens on
        // this path.
        proxyState.g().i(columnInfo.currentReferralIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
      }
    }
  }

  @Override
  public void realmSet$darkThemeTagColorCode(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.darkThemeTagColorCodeIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.darkThemeTagColorCodeIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.darkThemeTagColorCodeIndex);
      } else {
        proxyState.g().d(columnInfo.darkThemeTagColorCodeIndex, value);
      }
    }
  }

  @Override
  public void realmSet$dealAlertResult(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.g().E(columnInfo.dealAlertResultIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.dealAlertResultIndex, value);
    }
  }

  @Override
  public void realmSet$dealTag(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.dealTagIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.dealTagIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.dealTagIndex);
      } else {
        proxyState.g().d(columnInfo.dealTagIndex, value);
      }
    }
  }

  @Override
  public void realmSet$dealTypes(RealmList<String> value) {
    // Unlike the scalar setters, this first branch only guards and then falls through, so both
    // branches share the write below, including f().s().
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // If "dealTypes" is listed in e(), the stored list is left untouched.
      if (proxyState.e().contains("dealTypes")) {
        return;
      }
    }
    proxyState.f().s();
    OsList osList = proxyState.g().y(columnInfo.dealTypesIndex, RealmFieldType.STRING_LIST);
    // J is called on the list before value is checked for null, so it runs even for a null
    // argument; after a null argument nothing is added.
    osList.J();
    if (value == null) {
      return;
    }
    // Elements are handled in list order, with null going to h and any other string to l. For
    // ["a", null, "b"] the calls are l("a"), h(), l("b").
    for (String linkedObject : (RealmList<String>) value) {
      if (linkedObject == null) {
        osList.h();
      } else {
        osList.l(linkedObject);
      }
    }
  }

  @Override
  public void realmSet$dealUrl(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.dealUrlIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.dealUrlIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.dealUrlIndex);
      } else {
        proxyState.g().d(columnInfo.dealUrlIndex, value);
      }
    }
  }

  @Override
  public void realmSet$dealUrlRaw(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.dealUrlRawIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.dealUrlRawIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.dealUrlRawIndex);
      } else {
        proxyState.g().d(columnInfo.dealUrlRawIndex, value);
      }
    }
  }

  @Override
  public void realmSet$dealsTopic(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // dealsTopic is a long column, written with E here and k on the direct path.
      row.g().E(columnInfo.dealsTopicIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.dealsTopicIndex, value);
    }
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.descriptionIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.descriptionIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.descriptionIndex);
      } else {
        proxyState.g().d(columnInfo.descriptionIndex, value);
      }
    }
  }

  @Override
  public void realmSet$displayHotnessIcon(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // Same boolean pattern as realmSet$addedToChannel: A in the first branch, D on the direct
      // path.
      row.g().A(columnInfo.displayHotnessIconIndex, row.m0(), value, true);
    } else {
      proxyState.f().s();
      proxyState.g().D(columnInfo.displayHotnessIconIndex, value);
    }
  }

  /**
   * Despite the name, this column holds a String: it goes through G, F, d and s like the other
   * string setters, not through E and k.
   */
  @Override
  public void realmSet$expiryDateInMillis(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.expiryDateInMillisIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.expiryDateInMillisIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.expiryDateInMillisIndex);
      } else {
        proxyState.g().d(columnInfo.expiryDateInMillisIndex, value);
      }
    }
  }

  /**
   * Same string handling as realmSet$expiryDateInMillis, kept in its own column at
   * expiryDateInMillisRawIndex.
   */
  @Override
  public void realmSet$expiryDateInMillisRaw(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.g().F(columnInfo.expiryDateInMillisRawIndex, row.m0(), true);
      } else {
        row.g().G(columnInfo.expiryDateInMillisRawIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.expiryDateInMillisRawIndex);
      } else {
        proxyState.g().d(columnInfo.expiryDateInMillisRawIndex, value);
      }
    }
  }

}
