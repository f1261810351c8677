/*
 * Binds a Deals model to a Realm row. Each realmSet$ override writes its value into the column
 * whose index it reads from columnInfo, and toString prints the stored fields. Every setter first
 * checks proxyState.i(). For scalar, string and single-link fields, the true branch writes through
 * row.g() with a trailing true argument, and only when proxyState.d() is also true. The false
 * branch calls proxyState.f().s() and then writes through proxyState.g(). List setters skip names
 * found in proxyState.e(), and both list setters then write through proxyState.g() on either
 * branch.
 */
package io.realm;

import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.deals.WikiCreatedDetails;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import java.util.Iterator;

/**
 * None of the overrides call super, so the fields inherited from Deals are not touched by these
 * setters. Values flow only through proxyState and the column indexes held in columnInfo. The
 * class implements RealmObjectProxy, and the setters rely on that interface to read the row of any
 * linked object that is itself a proxy.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {

  /**
   * Supplies the column index each setter passes, such as storesDiscussIndex or userIndex. It is
   * read with no null check, so it must be set before any setter or toString runs.
   */
  private DealsColumnInfo columnInfo;
  /**
   * Every method reaches its row, its Realm and the i(), d() and e() checks through this object.
   * The linked objects are also passed to its c() method before their row is read.
   */
  private ProxyState<Deals> proxyState;

  /**
   * Stores a long column. When i() is true, the value is written only if d() also returns true. It
   * goes to row.g().E with the row's m0() value and a final true, and otherwise the call returns
   * having stored nothing. When i() is false, f().s() runs and then g().k stores the value. The
   * long and int setters that follow use this same shape.
   */
  @Override
  public void realmSet$storesDiscuss(long value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.storesDiscussIndex, row.m0(), value, true);
      }
    } else {
      // In the false branch, s() is called before the write, and each setter below keeps this same
      // order.
      proxyState.f().s();
      proxyState.g().k(columnInfo.storesDiscussIndex, value);
    }
  }

  /**
   * Uses the same two-branch write as realmSet$storesDiscuss, but on storesHotIndex.
   */
  @Override
  public void realmSet$storesHot(long value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.storesHotIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.storesHotIndex, value);
    }
  }

  /**
   * Uses the same two-branch write as realmSet$storesDiscuss, but on storesNewIndex.
   */
  @Override
  public void realmSet$storesNew(long value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.storesNewIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.storesNewIndex, value);
    }
  }

  /**
   * Stores a nullable string column. Null goes to row.g().F, which takes no value argument, or to
   * g().s. A non-null string goes to G or d instead. For example, null with i() false calls
   * g().s(storesPermalinkIndex) and never reaches d.
   */
  @Override
  public void realmSet$storesPermalink(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        // The null check picks the call, so a null string is never passed to G.
        if (value == null) {
          row.g().F(columnInfo.storesPermalinkIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.storesPermalinkIndex, row.m0(), value, true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.storesPermalinkIndex);
      } else {
        proxyState.g().d(columnInfo.storesPermalinkIndex, value);
      }
    }
  }

  /**
   * Replaces the link list of Groups held in systemGroupsIndex. When i() is true, the method
   * returns early if d() is false or if e() holds the name "systemGroups". Otherwise it converts
   * an unmanaged list and then falls through to the same list write used when i() is false.
   */
  @Override
  public void realmSet$systemGroups(RealmList<Groups> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // The literal "systemGroups" must match the entry in e() exactly for this skip to apply.
      if (proxyState.e().contains("systemGroups")) {
        return;
      }
      // An unmanaged list is copied into a new RealmList that keeps the original order. Null items
      // and managed items are added as they are, and any other item is replaced by what realm.O0
      // returns. The caller's list object is not changed, because value is pointed at the copy.
      if (value != null && !value.isManaged()) {
        // The cast requires f() to return a Realm, or it throws ClassCastException.
        final Realm realm = (Realm) proxyState.f();
        final RealmList<Groups> original = value;
        value = new RealmList<Groups>();
        for (Groups item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.O0(item));
          }
        }
      }
    }

    // Both branches reach this point, so s() runs before the list is touched whichever way i()
    // went.
    proxyState.f().s();
    OsList osList = proxyState.g().Q(columnInfo.systemGroupsIndex);
    // This chooses between writing in place and rebuilding the list. For example, three items
    // against an X() of 3 call U for indexes 0, 1 and 2. Two items against an X() of 3 call J()
    // and then k twice. A null value skips the size test and goes to the else branch.
    if (value != null && value.size() == osList.X()) {
      // Same length: overwrite each element in place.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Groups linkedObject = value.get(i);
        // Each linked object goes through c() before its row's m0() is read. The cast means every
        // item must be a RealmObjectProxy.
        proxyState.c(linkedObject);
        osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
      }
    } else {
      // J() runs before the null return, so a null value still reaches J() and then adds nothing.
      osList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Groups linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
      }
    }
  }

  /**
   * Replaces the string list in systemGroupsIdsIndex. The i() checks match those in
   * realmSet$systemGroups, but there is no conversion step. The method calls J() and then appends
   * the items in iteration order. A null entry goes to h() and any other entry to l. For example,
   * ["a", null, "b"] calls l("a"), h() and then l("b").
   */
  @Override
  public void realmSet$systemGroupsIds(RealmList<String> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("systemGroupsIds")) {
        return;
      }
    }

    proxyState.f().s();
    // The list is fetched with RealmFieldType.STRING_LIST, unlike realmSet$systemGroups, which
    // uses Q.
    OsList osList = proxyState.g().y(columnInfo.systemGroupsIdsIndex, RealmFieldType.STRING_LIST);
    // J() runs before the null check, so a null value still reaches J() and then appends nothing.
    osList.J();
    if (value == null) {
      return;
    }
    Iterator<String> iterator = value.iterator();
    while (iterator.hasNext()) {
      String linkedObject = iterator.next();
      if (linkedObject == null) {
        osList.h();
      } else {
        osList.l(linkedObject);
      }
    }
  }

  /**
   * Follows the same nullable-string pattern as realmSet$storesPermalink, but on
   * tagColorCodeIndex.
   */
  @Override
  public void realmSet$tagColorCode(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.g().F(columnInfo.tagColorCodeIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.tagColorCodeIndex, row.m0(), value, true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.tagColorCodeIndex);
      } else {
        proxyState.g().d(columnInfo.tagColorCodeIndex, value);
      }
    }
  }

  /**
   * Follows the same nullable-string pattern as realmSet$storesPermalink, but on titleIndex.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.g().F(columnInfo.titleIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.titleIndex, row.m0(), value, true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.titleIndex);
      } else {
        proxyState.g().d(columnInfo.titleIndex, value);
      }
    }
  }

  /**
   * Stores a boolean column. The true branch calls row.g().A with a final true, and the false
   * branch calls g().D after s().
   */
  @Override
  public void realmSet$topicMuted(boolean value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().A(columnInfo.topicMutedIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().D(columnInfo.topicMutedIndex, value);
    }
  }

  /**
   * Follows the same nullable-string pattern as realmSet$storesPermalink, but on
   * unapprovedTopicMessageIndex.
   */
  @Override
  public void realmSet$unapprovedTopicMessage(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.g().F(columnInfo.unapprovedTopicMessageIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.unapprovedTopicMessageIndex, row.m0(), value, true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.unapprovedTopicMessageIndex);
      } else {
        proxyState.g().d(columnInfo.unapprovedTopicMessageIndex, value);
      }
    }
  }

  /**
   * Sets the single User link in userIndex. In the true branch, it skips the write when d() is
   * false or when e() holds "user". It then converts an unmanaged User and stores the m0() of the
   * linked row. The false branch stores the link without any conversion.
   */
  @Override
  public void realmSet$user(User value) {
    // The cast runs before the branch test, so even the false path needs f() to be a Realm, though
    // only the true path uses it.
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (proxyState.d()) {
        if (proxyState.e().contains("user")) {
          return;
        }
        // Only this branch replaces an unmanaged User with realm.O0(value). The false branch casts
        // value to RealmObjectProxy directly.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.O0(value);
        }
        final Row row = proxyState.g();
        if (value == null) {
          // A null User is handled by calling W on the row itself, not on row.g().
          row.W(columnInfo.userIndex);
        } else {
          proxyState.c(value);
          // Stores the m0() of the linked row, read after c() has been given the value.
          row.g().D(columnInfo.userIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
        }
      }
    } else {
      // This branch is reached when i() is false, and it applies W for null or i with the linked
      // row's m0() after s().
      proxyState.f().s();
      if (value == null) {
        proxyState.g().W(columnInfo.userIndex);
      } else {
        proxyState.c(value);
        proxyState.g().i(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
      }
    }
  }

  /**
   * Uses the same two-branch long write as realmSet$storesDiscuss, but on usersDealIndex.
   */
  @Override
  public void realmSet$usersDeal(long value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.usersDealIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.usersDealIndex, value);
    }
  }

  /**
   * Uses the same two-branch long write as realmSet$storesDiscuss, but on usersDiscussionsIndex.
   */
  @Override
  public void realmSet$usersDiscussions(long value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.usersDiscussionsIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.usersDiscussionsIndex, value);
    }
  }

  /**
   * Uses the same two-branch long write as realmSet$storesDiscuss, but on usersFpdIndex.
   */
  @Override
  public void realmSet$usersFpd(long value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.usersFpdIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.usersFpdIndex, value);
    }
  }

  /**
   * Takes an int but passes it to the same E and k calls that the long setters use.
   */
  @Override
  public void realmSet$viewCount(int value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.viewCountIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.viewCountIndex, value);
    }
  }

  /**
   * Uses the same int write as realmSet$viewCount, but on voteValueIndex.
   */
  @Override
  public void realmSet$voteValue(int value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        row.g().E(columnInfo.voteValueIndex, row.m0(), value, true);
      }
    } else {
      proxyState.f().s();
      proxyState.g().k(columnInfo.voteValueIndex, value);
    }
  }

  /**
   * Follows the same nullable-string pattern as realmSet$storesPermalink, but on wikiIndex.
   */
  @Override
  public void realmSet$wiki(String value) {
    if (proxyState.i()) {
      if (proxyState.d()) {
        Row row = proxyState.g();
        if (value == null) {
          row.g().F(columnInfo.wikiIndex, row.m0(), true);
        } else {
          row.g().G(columnInfo.wikiIndex, row.m0(), value, true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().s(columnInfo.wikiIndex);
      } else {
        proxyState.g().d(columnInfo.wikiIndex, value);
      }
    }
  }

  /**
   * Follows the same link pattern as realmSet$user, but on wikiCreatedOrUpdatedDetailsIndex. An
   * unmanaged value is replaced by realm.N0 rather than O0.
   */
  @Override
  public void realmSet$wikiCreatedOrUpdatedDetails(WikiCreatedDetails value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (proxyState.d()) {
        if (proxyState.e().contains("wikiCreatedOrUpdatedDetails")) {
          return;
        }
        // Only the true branch converts the value, and the false branch casts it straight to
        // RealmObjectProxy.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.N0(value);
        }
        final Row row = proxyState.g();
        if (value == null) {
          row.W(columnInfo.wikiCreatedOrUpdatedDetailsIndex);
        } else {
          proxyState.c(value);
          row.g().D(columnInfo.wikiCreatedOrUpdatedDetailsIndex, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
        }
      }
    } else {
      proxyState.f().s();
      if (value == null) {
        proxyState.g().W(columnInfo.wikiCreatedOrUpdatedDetailsIndex);
      } else {
        proxyState.c(value);
        proxyState.g().i(columnInfo.wikiCreatedOrUpdatedDetailsIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
      }
    }
  }

  /**
   * Builds one line of text from the stored values, reading each through its realmGet$ getter. A
   * nullable getter is called twice, once for the null test and once to append the value.
   */
  @Override
  public String toString() {
    // This guard runs before any getter, so an invalid object prints only this text and no column
    // is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output takes the form Deals = proxy[{permalink:p},{title:t},...]. Each field is wrapped
    // in braces, fields are separated by commas, and the whole is closed by the bracket at the
    // end. A null string prints as null, with the same text as a stored "null".
    StringBuilder stringBuilder = new StringBuilder("Deals = proxy[");
    stringBuilder.append("{permalink:");
    stringBuilder.append(realmGet$permalink() != null ? realmGet$permalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{secondaryTitle:");
    stringBuilder.append(realmGet$secondaryTitle() != null ? realmGet$secondaryTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageMedium:");
    stringBuilder.append(realmGet$imageMedium() != null ? realmGet$imageMedium() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAtInMillis:");
    // Primitive getters are appended directly, so a zero count prints as 0 rather than null.
    stringBuilder.append(realmGet$createdAtInMillis());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dealUrl:");
    stringBuilder.append(realmGet$dealUrl() != null ? realmGet$dealUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dealUrlRaw:");
    stringBuilder.append(realmGet$dealUrlRaw() != null ? realmGet$dealUrlRaw() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiryDateInMillisRaw:");
    stringBuilder.append(realmGet$expiryDateInMillisRaw() != null ? realmGet$expiryDateInMillisRaw() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showCreatePollOption:");
    stringBuilder.append(realmGet$showCreatePollOption());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{topicMuted:");
    stringBuilder.append(realmGet$topicMuted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{couponCode:");
    stringBuilder.append(realmGet$couponCode() != null ? realmGet$couponCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{state:");
    stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dealTag:");
    stringBuilder.append(realmGet$dealTag() != null ? realmGet$dealTag() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wiki:");
    stringBuilder.append(realmGet$wiki() != null ? realmGet$wiki() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unapprovedTopicMessage:");
    stringBuilder.append(realmGet$unapprovedTopicMessage() != null ? realmGet$unapprovedTopicMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCurrentUserAllowToEditDealWiki:");
    stringBuilder.append(realmGet$isCurrentUserAllowToEditDealWiki());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstPostId:");
    stringBuilder.append(realmGet$firstPostId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentPrice:");
    stringBuilder.append(realmGet$currentPrice() != null ? realmGet$currentPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{retailPrice:");
    stringBuilder.append(realmGet$retailPrice() != null ? realmGet$retailPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{percentOff:");
    stringBuilder.append(realmGet$percentOff() != null ? realmGet$percentOff() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{commentsCount:");
    stringBuilder.append(realmGet$commentsCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postsCount:");
    stringBuilder.append(realmGet$postsCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{viewCount:");
    stringBuilder.append(realmGet$viewCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lifeTimeHotness:");
    stringBuilder.append(realmGet$lifeTimeHotness());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{voteValue:");
    stringBuilder.append(realmGet$voteValue());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shippingAndHandling:");
    stringBuilder.append(realmGet$shippingAndHandling());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forum:");
    // A linked object prints only a fixed name, never its contents. For example, forum prints
    // Forum, category prints Groups and refferal prints Referral.
    stringBuilder.append(realmGet$forum() != null ? "Forum" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{displayHotnessIcon:");
    stringBuilder.append(realmGet$displayHotnessIcon());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dealTypes:");
    // A list prints only its size, so three stored types give RealmList<String>[3].
    stringBuilder.append("RealmList<String>[").append(realmGet$dealTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCurrentUserAllowToEdit:");
    stringBuilder.append(realmGet$isCurrentUserAllowToEdit());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCreatedFromMerchantHub:");
    stringBuilder.append(realmGet$isCreatedFromMerchantHub());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareUrl:");
    stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiryDateInMillis:");
    stringBuilder.append(realmGet$expiryDateInMillis() != null ? realmGet$expiryDateInMillis() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    stringBuilder.append(realmGet$user() != null ? "User" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{store:");
    stringBuilder.append(realmGet$store() != null ? "Store" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{festivals:");
    stringBuilder.append("RealmList<Festivals>[").append(realmGet$festivals().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(realmGet$category() != null ? "Groups" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{systemGroupsIds:");
    stringBuilder.append("RealmList<String>[").append(realmGet$systemGroupsIds().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{systemGroups:");
    stringBuilder.append("RealmList<Groups>[").append(realmGet$systemGroups().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{poll:");
    stringBuilder.append(realmGet$poll() != null ? "Poll" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referralState:");
    stringBuilder.append(realmGet$referralState() != null ? realmGet$referralState() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentReferral:");
    stringBuilder.append(realmGet$currentReferral() != null ? "CurrentReferral" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referralSubmitted:");
    stringBuilder.append(realmGet$referralSubmitted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{refferal:");
    stringBuilder.append(realmGet$refferal() != null ? "Referral" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wikiCreatedOrUpdatedDetails:");
    stringBuilder.append(realmGet$wikiCreatedOrUpdatedDetails() != null ? "WikiCreatedDetails" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasAdminAlerted:");
    stringBuilder.append(realmGet$hasAdminAlerted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedToChannel:");
    stringBuilder.append(realmGet$addedToChannel());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCurrentUserFollowing:");
    stringBuilder.append(realmGet$isCurrentUserFollowing());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{festivalPermalink:");
    stringBuilder.append(realmGet$festivalPermalink() != null ? realmGet$festivalPermalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryPermalink:");
    stringBuilder.append(realmGet$categoryPermalink() != null ? realmGet$categoryPermalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storesPermalink:");
    stringBuilder.append(realmGet$storesPermalink() != null ? realmGet$storesPermalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cueproductsProductId:");
    stringBuilder.append(realmGet$cueproductsProductId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{homeHot:");
    stringBuilder.append(realmGet$homeHot());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{homeNew:");
    stringBuilder.append(realmGet$homeNew());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{homeDiscussed:");
    stringBuilder.append(realmGet$homeDiscussed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storesHot:");
    stringBuilder.append(realmGet$storesHot());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storesNew:");
    stringBuilder.append(realmGet$storesNew());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storesDiscuss:");
    stringBuilder.append(realmGet$storesDiscuss());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryHot:");
    stringBuilder.append(realmGet$categoryHot());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryNew:");
    stringBuilder.append(realmGet$categoryNew());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryDiscuss:");
    stringBuilder.append(realmGet$categoryDiscuss());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dealsTopic:");
    stringBuilder.append(realmGet$dealsTopic());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{usersFpd:");
    stringBuilder.append(realmGet$usersFpd());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{usersDeal:");
    stringBuilder.append(realmGet$usersDeal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{usersDiscussions:");
    stringBuilder.append(realmGet$usersDiscussions());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dealAlertResult:");
    stringBuilder.append(realmGet$dealAlertResult());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupsHot:");
    stringBuilder.append(realmGet$groupsHot());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupsNew:");
    stringBuilder.append(realmGet$groupsNew());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupsDiscuss:");
    stringBuilder.append(realmGet$groupsDiscuss());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{festivalsHot:");
    stringBuilder.append(realmGet$festivalsHot());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{festivalsNew:");
    stringBuilder.append(realmGet$festivalsNew());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{festivalsDiscuss:");
    stringBuilder.append(realmGet$festivalsDiscuss());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchDeals:");
    stringBuilder.append(realmGet$searchDeals());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchDiscussion:");
    stringBuilder.append(realmGet$searchDiscussion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchAll:");
    stringBuilder.append(realmGet$searchAll());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coOwnerGroup:");
    stringBuilder.append(realmGet$coOwnerGroup());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupPermalink:");
    stringBuilder.append(realmGet$groupPermalink() != null ? realmGet$groupPermalink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tagColorCode:");
    stringBuilder.append(realmGet$tagColorCode() != null ? realmGet$tagColorCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{darkThemeTagColorCode:");
    stringBuilder.append(realmGet$darkThemeTagColorCode() != null ? realmGet$darkThemeTagColorCode() : "null");
    stringBuilder.append("}");
    // This closing bracket matches the one opened in the StringBuilder prefix.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
