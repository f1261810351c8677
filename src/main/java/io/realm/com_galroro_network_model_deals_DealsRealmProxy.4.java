/*
 * Reads one deal object from a streaming JSON reader, field by field, into a new Deals instance
 * and then passes that instance to the realm. The single loop in createUsingJsonStream matches
 * each key against a fixed list of names and copies scalar values with the matching typed read.
 * Nested objects and object arrays go to the createUsingJsonStream methods of the related proxy
 * classes, which receive the same realm and reader. The only state carried across iterations is
 * the instance being filled and a flag that records whether the permalink key was seen. The reader
 * must sit just before the object's opening brace; after a normal return it sits just after the
 * closing brace.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Festivals;
import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.Deals;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;

/**
 * Extends Deals and implements RealmObjectProxy, but the static method here needs no proxy
 * instance and builds a plain Deals, not an instance of this class.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {

  /**
   * When an exception is thrown, the reader is left partway through the object and nothing is
   * passed to the realm. Possible exceptions are IOException from the reader,
   * IllegalArgumentException for a null in a primitive field or a missing permalink key, and
   * whatever the typed reads or nested calls throw on mismatched values.
   */
  public static Deals createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // Plain unmanaged instance that every setter below writes to directly; fields whose keys never
    // appear keep whatever value a new Deals holds.
    Deals obj = new Deals();
    // Records only that the key was present, not its value: a permalink of null still sets the
    // flag, so only a completely absent key fails the check after the loop.
    boolean hasPermalink = false;
    // Consumes the opening brace; if the reader is positioned on anything other than an object,
    // this throws before any field is read.
    reader.beginObject();
    // Runs once per key, in whatever order the payload lists them, so the order of the branches
    // below has no effect on the result. A key given twice is handled twice, and the later value
    // replaces the earlier one.
    while (reader.hasNext()) {
      // nextName requires the reader to be on a key, so every branch below must consume exactly
      // one value for this to hold on the next pass.
      String name = reader.nextName();
      // The key is compared with each name in turn using equals, so matching is case-sensitive:
      // "Permalink" would reach the final skip and count as missing.
      if (name.equals("permalink")) {
        // Peeking first tells a JSON null apart from a string without consuming anything; nearly
        // every key below repeats this two-way split.
        if (reader.peek() != JsonToken.NULL) {
          // nextString also accepts a JSON number and returns its text, so a numeric permalink
          // such as 123 is stored as "123".
          obj.realmSet$permalink(reader.nextString());
        } else {
          // skipValue consumes the null token so the next pass starts at a key, and storing null
          // afterwards lets an explicit null clear the field.
          reader.skipValue();
          obj.realmSet$permalink(null);
        }
        hasPermalink = true;
      } else if (name.equals("title")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$title(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$title(null);
        }
      } else if (name.equals("secondaryTitle")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$secondaryTitle(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$secondaryTitle(null);
        }
      } else if (name.equals("imageMedium")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$imageMedium(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$imageMedium(null);
        }
      } else if (name.equals("createdAt")) {
        // createdAt is kept as text alongside the numeric createdAtInMillis; the two are read
        // independently, and nothing here checks that they agree.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$createdAt(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$createdAt(null);
        }
      } else if (name.equals("createdAtInMillis")) {
        if (reader.peek() != JsonToken.NULL) {
          // Read as a long, so a value such as 5000000000, which is beyond int range, still fits;
          // a fractional number such as 1.5 makes nextLong throw NumberFormatException.
          obj.realmSet$createdAtInMillis(reader.nextLong());
        } else {
          reader.skipValue();
          // A primitive field cannot hold null, so the null is consumed and the whole parse is
          // abandoned with this exception; the partly filled object is dropped and never reaches
          // the realm.
          throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
        }
      } else if (name.equals("dealUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dealUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$dealUrl(null);
        }
      } else if (name.equals("dealUrlRaw")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dealUrlRaw(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$dealUrlRaw(null);
        }
      } else if (name.equals("expiryDateInMillisRaw")) {
        if (reader.peek() != JsonToken.NULL) {
          // Unlike createdAtInMillis, this value and expiryDateInMillis further down are read with
          // nextString, so a numeric JSON value is stored as its text and null is allowed.
          obj.realmSet$expiryDateInMillisRaw(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$expiryDateInMillisRaw(null);
        }
      } else if (name.equals("showCreatePollOption")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextBoolean accepts only a JSON true or false literal; a quoted "true" or a number
          // here makes it throw rather than being converted.
          obj.realmSet$showCreatePollOption(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'showCreatePollOption' to null.");
        }
      } else if (name.equals("topicMuted")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$topicMuted(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'topicMuted' to null.");
        }
      } else if (name.equals("couponCode")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$couponCode(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$couponCode(null);
        }
      } else if (name.equals("state")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$state(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$state(null);
        }
      } else if (name.equals("dealTag")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dealTag(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$dealTag(null);
        }
      } else if (name.equals("wiki")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$wiki(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$wiki(null);
        }
      } else if (name.equals("unapprovedTopicMessage")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$unapprovedTopicMessage(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$unapprovedTopicMessage(null);
        }
      } else if (name.equals("isCurrentUserAllowToEditDealWiki")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isCurrentUserAllowToEditDealWiki(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEditDealWiki' to null.");
        }
      } else if (name.equals("firstPostId")) {
        if (reader.peek() != JsonToken.NULL) {
          // Integer fields go through nextInt, which throws NumberFormatException when the value
          // has a fraction or lies outside int range, for example 3000000000.
          obj.realmSet$firstPostId(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'firstPostId' to null.");
        }
      } else if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          // id gets the same non-nullable int handling as the counters, but the final check
          // requires permalink, not id.
          obj.realmSet$id(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
      } else if (name.equals("currentPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          // Prices and percentOff are kept as text, so a value sent as the number 19.99 is stored
          // as the string "19.99" and is not parsed into a numeric field.
          obj.realmSet$currentPrice(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$currentPrice(null);
        }
      } else if (name.equals("retailPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$retailPrice(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$retailPrice(null);
        }
      } else if (name.equals("percentOff")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$percentOff(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$percentOff(null);
        }
      } else if (name.equals("commentsCount")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$commentsCount(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
        }
      } else if (name.equals("postsCount")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$postsCount(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'postsCount' to null.");
        }
      } else if (name.equals("viewCount")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$viewCount(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'viewCount' to null.");
        }
      } else if (name.equals("lifeTimeHotness")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lifeTimeHotness(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'lifeTimeHotness' to null.");
        }
      } else if (name.equals("voteValue")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$voteValue(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
        }
      } else if (name.equals("shippingAndHandling")) {
        if (reader.peek() != JsonToken.NULL) {
          // shippingAndHandling is an int, so an amount such as 4.5 in the payload makes nextInt
          // throw instead of rounding.
          obj.realmSet$shippingAndHandling(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAndHandling' to null.");
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$description(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$description(null);
        }
      } else if (name.equals("forum")) {
        if (reader.peek() != JsonToken.NULL) {
          // The forum proxy's own stream method reads the nested object from the same reader and
          // advances past all of it before the loop resumes; its result becomes this deal's forum
          // reference.
          obj.realmSet$forum(com_galroro_network_model_deals_ForumRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          // A null nested object only stores null for forum, whereas the primitive fields abort
          // the parse on null.
          reader.skipValue();
          obj.realmSet$forum(null);
        }
      } else if (name.equals("displayHotnessIcon")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$displayHotnessIcon(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'displayHotnessIcon' to null.");
        }
      } else if (name.equals("dealTypes")) {
        // No null check is made here: the whole value, null included, is passed to the helper with
        // String.class, and the returned list replaces dealTypes.
        obj.realmSet$dealTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("isCurrentUserAllowToEdit")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isCurrentUserAllowToEdit(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEdit' to null.");
        }
      } else if (name.equals("isCreatedFromMerchantHub")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isCreatedFromMerchantHub(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCreatedFromMerchantHub' to null.");
        }
      } else if (name.equals("shareUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$shareUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$shareUrl(null);
        }
      } else if (name.equals("expiryDateInMillis")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$expiryDateInMillis(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$expiryDateInMillis(null);
        }
      } else if (name.equals("user")) {
        if (reader.peek() != JsonToken.NULL) {
          // user and store follow the forum pattern: each has its own proxy class that reads the
          // nested object from the shared reader.
          obj.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          reader.skipValue();
          obj.realmSet$user(null);
        }
      } else if (name.equals("store")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$store(com_galroro_network_model_StoreRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          reader.skipValue();
          obj.realmSet$store(null);
        }
      } else if (name.equals("festivals")) {
        if (reader.peek() != JsonToken.NULL) {
          // The list is created and stored before the array is opened, because each item below is
          // appended through realmGet$festivals(), which must already return this list.
          obj.realmSet$festivals(new RealmList<Festivals>());
          // beginArray requires a JSON array here; an object or scalar in this position makes the
          // reader throw.
          reader.beginArray();
          while (reader.hasNext()) {
            // The festivals proxy parses each element in full. With an empty array the loop never
            // runs, and the deal keeps an empty list rather than null.
            Festivals item = com_galroro_network_model_FestivalsRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$festivals().add(item);
          }
          // Closing the array returns the reader to the enclosing object, so the next nextName
          // call finds a key.
          reader.endArray();
        } else {
          reader.skipValue();
          // An explicit null replaces any list with null, which differs from an empty array: []
          // gives an empty list, while null gives no list at all.
          obj.realmSet$festivals(null);
        }
      } else if (name.equals("category")) {
        if (reader.peek() != JsonToken.NULL) {
          // category holds a single Groups object, read by the same Groups proxy method that fills
          // each entry of systemGroups below.
          obj.realmSet$category(com_galroro_network_model_GroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          reader.skipValue();
          obj.realmSet$category(null);
        }
      } else if (name.equals("systemGroupsIds")) {
        // As with dealTypes, the raw value goes straight to the helper and its result is stored as
        // the ids; systemGroups below holds full group objects instead.
        obj.realmSet$systemGroupsIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("systemGroups")) {
        if (reader.peek() != JsonToken.NULL) {
          // Same order as festivals: the new list must be set first because items are added
          // through the getter.
          obj.realmSet$systemGroups(new RealmList<Groups>());
          reader.beginArray();
          while (reader.hasNext()) {
            Groups item = com_galroro_network_model_GroupsRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$systemGroups().add(item);
          }
          reader.endArray();
        } else {
          reader.skipValue();
          obj.realmSet$systemGroups(null);
        }
      } else if (name.equals("poll")) {
        if (reader.peek() != JsonToken.NULL) {
          // poll, currentReferral, refferal and wikiCreatedOrUpdatedDetails each delegate to their
          // own proxy class in the same way as forum, and store null when the payload has null.
          obj.realmSet$poll(com_galroro_network_model_deals_PollRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          reader.skipValue();
          obj.realmSet$poll(null);
        }
      } else if (name.equals("referralState")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$referralState(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$referralState(null);
        }
      } else if (name.equals("currentReferral")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$currentReferral(com_galroro_network_model_deals_CurrentReferralRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          reader.skipValue();
          obj.realmSet$currentReferral(null);
        }
      } else if (name.equals("referralSubmitted")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$referralSubmitted(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'referralSubmitted' to null.");
        }
      } else if (name.equals("refferal")) {
        if (reader.peek() != JsonToken.NULL) {
          // refferal and currentReferral are separate keys that write separate fields, so a
          // payload may fill both.
          obj.realmSet$refferal(com_galroro_network_model_deals_ReferralRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          reader.skipValue();
          obj.realmSet$refferal(null);
        }
      } else if (name.equals("wikiCreatedOrUpdatedDetails")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$wikiCreatedOrUpdatedDetails(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
          reader.skipValue();
          obj.realmSet$wikiCreatedOrUpdatedDetails(null);
        }
      } else if (name.equals("hasAdminAlerted")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$hasAdminAlerted(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hasAdminAlerted' to null.");
        }
      } else if (name.equals("addedToChannel")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$addedToChannel(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'addedToChannel' to null.");
        }
      } else if (name.equals("isCurrentUserFollowing")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$isCurrentUserFollowing(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserFollowing' to null.");
        }
      } else if (name.equals("festivalPermalink")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$festivalPermalink(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$festivalPermalink(null);
        }
      } else if (name.equals("categoryPermalink")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$categoryPermalink(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$categoryPermalink(null);
        }
      } else if (name.equals("storesPermalink")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$storesPermalink(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$storesPermalink(null);
        }
      } else if (name.equals("cueproductsProductId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$cueproductsProductId(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'cueproductsProductId' to null.");
        }
      } else if (name.equals("homeHot")) {
        if (reader.peek() != JsonToken.NULL) {
          // Every field in this run, from homeHot through coOwnerGroup, is read with nextLong and
          // aborts on null, so the payload must either omit each one or give it a number.
          obj.realmSet$homeHot(reader.nextLong());
        } else {
          reader.skipValue();
          // As in every primitive branch, the null has already been consumed when the exception is
          // raised, so the reader stands mid-object, just after that value, when the caller
          // catches it.
          throw new IllegalArgumentException("Trying to set non-nullable field 'homeHot' to null.");
        }
      } else if (name.equals("homeNew")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$homeNew(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'homeNew' to null.");
        }
      } else if (name.equals("homeDiscussed")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$homeDiscussed(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'homeDiscussed' to null.");
        }
      } else if (name.equals("storesHot")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$storesHot(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'storesHot' to null.");
        }
      } else if (name.equals("storesNew")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$storesNew(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'storesNew' to null.");
        }
      } else if (name.equals("storesDiscuss")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$storesDiscuss(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'storesDiscuss' to null.");
        }
      } else if (name.equals("categoryHot")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$categoryHot(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'categoryHot' to null.");
        }
      } else if (name.equals("categoryNew")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$categoryNew(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'categoryNew' to null.");
        }
      } else if (name.equals("categoryDiscuss")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$categoryDiscuss(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'categoryDiscuss' to null.");
        }
      } else if (name.equals("dealsTopic")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dealsTopic(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'dealsTopic' to null.");
        }
      } else if (name.equals("usersFpd")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$usersFpd(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'usersFpd' to null.");
        }
      } else if (name.equals("usersDeal")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$usersDeal(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'usersDeal' to null.");
        }
      } else if (name.equals("usersDiscussions")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$usersDiscussions(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'usersDiscussions' to null.");
        }
      } else if (name.equals("dealAlertResult")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$dealAlertResult(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'dealAlertResult' to null.");
        }
      } else if (name.equals("groupsHot")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$groupsHot(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'groupsHot' to null.");
        }
      } else if (name.equals("groupsNew")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$groupsNew(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'groupsNew' to null.");
        }
      } else if (name.equals("groupsDiscuss")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$groupsDiscuss(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'groupsDiscuss' to null.");
        }
      } else if (name.equals("festivalsHot")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$festivalsHot(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'festivalsHot' to null.");
        }
      } else if (name.equals("festivalsNew")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$festivalsNew(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'festivalsNew' to null.");
        }
      } else if (name.equals("festivalsDiscuss")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$festivalsDiscuss(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'festivalsDiscuss' to null.");
        }
      } else if (name.equals("searchDeals")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$searchDeals(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'searchDeals' to null.");
        }
      } else if (name.equals("searchDiscussion")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$searchDiscussion(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'searchDiscussion' to null.");
        }
      } else if (name.equals("searchAll")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$searchAll(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'searchAll' to null.");
        }
      } else if (name.equals("coOwnerGroup")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$coOwnerGroup(reader.nextLong());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'coOwnerGroup' to null.");
        }
      } else if (name.equals("groupPermalink")) {
        if (reader.peek() != JsonToken.NULL) {
          // The last three text fields, groupPermalink and the two tag color codes, return to the
          // nullable string pattern.
          obj.realmSet$groupPermalink(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$groupPermalink(null);
        }
      } else if (name.equals("tagColorCode")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$tagColorCode(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$tagColorCode(null);
        }
      } else if (name.equals("darkThemeTagColorCode")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$darkThemeTagColorCode(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$darkThemeTagColorCode(null);
        }
      } else {
        // Any key not listed above is skipped along with its value, including a whole nested
        // object or array, so extra fields in the payload are ignored rather than rejected.
        reader.skipValue();
      }
    }
    // Consumes the closing brace; this runs only after every key has been handled, so the
    // permalink check below sees the complete object.
    reader.endObject();
    // The exception text names permalink as the primary key; a payload without that key is
    // rejected only after the whole object has been read.
    if (!hasPermalink) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
    }
    // Only an object that passed the key check reaches this call, and callers receive the call's
    // result, not obj itself.
    return realm.O0(obj);
  }

}
