/*
 * Builds or refreshes one Deals record in a Realm database from a JSONObject. It returns a managed
 * object bound to a row whose primary key is the "permalink" value. When update is true, it first
 * looks for an existing row with that permalink. Otherwise, or when no row matches, it creates a
 * new object with that key. Every other key present in the JSON is then copied onto the object:
 * nullable strings accept JSON null, primitive fields reject it, and nested objects and lists are
 * passed to the matching proxy's createOrUpdateUsingJsonObject with the same update flag, so
 * nested records follow the same find-or-create rule. Like other Realm writes, the whole call must
 * run inside a write transaction.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subtype of Deals that implements RealmObjectProxy, so its instances are bound to database
 * rows instead of holding plain field values; here it supplies the static JSON import entry point
 * for Deals.
 */
public class com_galroro_network_model_deals_DealsRealmProxy extends Deals
    implements RealmObjectProxy {

    /**
     * Returns the located or newly created Deals proxy after applying every recognised key in
     * json. It throws IllegalArgumentException when creation needs a permalink that the JSON
     * lacks, or when a primitive field is given JSON null. It throws JSONException when a value
     * cannot be read as the requested type. Keys absent from json leave the matching field
     * untouched.
     */
    public static Deals createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the relation keys that the JSON supplies, whether or not their value is null.
        // Its initial capacity of 12 equals the number of relation keys checked below. The list is
        // handed to createObjectInternal as fields to exclude when a new object is set up, because
        // the code further down fills those fields from the JSON.
        final List<String> excludeFields = new ArrayList<String>(12);
        // Stays null unless the update lookup finds a row. A null here after the lookup selects
        // the creation path.
        com_galroro_network_model_deals_DealsRealmProxy obj = null;
        // With update false, no lookup is made and a new object is always created from the JSON's
        // permalink.
        if (update) {
            Table table = realm.getTable(Deals.class);
            // Column index of the permalink primary key, read from the Deals column info held by
            // the realm's schema.
            long pkColumnIndex = ((DealsColumnInfo)realm.getSchema().getColumnInfo(Deals.class)).permalinkIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing entirely. A JSON object
            // without "permalink" therefore searches for the row whose primary key is null,
            // instead of failing at this point.
            if (json.isNull("permalink")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Exact string match on the primary key column. It yields Table.NO_MATCH when no
                // row has this permalink.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("permalink"));
            }
            // A miss leaves obj null, so control falls through to the creation branch below.
            if (rowIndex != Table.NO_MATCH) {
                // The object context is filled before the proxy is constructed and cleared in
                // finally. This binds the new proxy to the found row and column info, and a
                // failing constructor cannot leave stale context behind for the next object built
                // through it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the matched row with an empty exclude list. The row already exists, so
                    // nothing here is set up from scratch.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Deals.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_deals_DealsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when update is true but no row carried this permalink.
        if (obj == null) {
            // Each check tests key presence only. For example, {"forum": null} still adds "forum",
            // and the forum block further down then sets the link to null.
            if (json.has("forum")) {
                excludeFields.add("forum");
            }
            if (json.has("dealTypes")) {
                excludeFields.add("dealTypes");
            }
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("store")) {
                excludeFields.add("store");
            }
            if (json.has("festivals")) {
                excludeFields.add("festivals");
            }
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("systemGroupsIds")) {
                excludeFields.add("systemGroupsIds");
            }
            if (json.has("systemGroups")) {
                excludeFields.add("systemGroups");
            }
            if (json.has("poll")) {
                excludeFields.add("poll");
            }
            if (json.has("currentReferral")) {
                excludeFields.add("currentReferral");
            }
            if (json.has("refferal")) {
                excludeFields.add("refferal");
            }
            if (json.has("wikiCreatedOrUpdatedDetails")) {
                excludeFields.add("wikiCreatedOrUpdatedDetails");
            }
            // Creation needs an explicit primary key. In update mode, a JSON object with no
            // "permalink" first searched for a null-key row. It reaches this throw only if no such
            // row existed.
            if (!json.has("permalink")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'permalink'.");
            }
            // An explicit JSON null creates the object with a null primary key, which differs from
            // the missing-key case rejected just above.
            if (json.isNull("permalink")) {
                obj = (com_galroro_network_model_deals_DealsRealmProxy)realm.createObjectInternal(Deals.class, null, true, excludeFields);
            } else {
                obj = (com_galroro_network_model_deals_DealsRealmProxy)realm.createObjectInternal(Deals.class, json.getString("permalink"), true, excludeFields);
            }
        }

        // From here on, each field follows the same rule. An absent key leaves the current value,
        // which is the stored value on update or whatever creation set. Nullable fields take JSON
        // null. The permalink field is never set below, so the primary key only ever comes from
        // the lookup or creation step.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("secondaryTitle")) {
            if (json.isNull("secondaryTitle")) {
                obj.realmSet$secondaryTitle(null);
            } else {
                obj.realmSet$secondaryTitle((String) json.getString("secondaryTitle"));
            }
        }
        if (json.has("imageMedium")) {
            if (json.isNull("imageMedium")) {
                obj.realmSet$imageMedium(null);
            } else {
                obj.realmSet$imageMedium((String) json.getString("imageMedium"));
            }
        }
        // createdAt is copied as a string exactly as it appears in the JSON. No parsing or check
        // against createdAtInMillis is done.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        // A primitive long column cannot hold null, so JSON null is rejected. The throw happens
        // midway, so fields copied above are already written to obj, and discarding them is left
        // to the caller cancelling its transaction.
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            } else {
                obj.realmSet$createdAtInMillis((long) json.getLong("createdAtInMillis"));
            }
        }
        if (json.has("dealUrl")) {
            if (json.isNull("dealUrl")) {
                obj.realmSet$dealUrl(null);
            } else {
                obj.realmSet$dealUrl((String) json.getString("dealUrl"));
            }
        }
        if (json.has("dealUrlRaw")) {
            if (json.isNull("dealUrlRaw")) {
                obj.realmSet$dealUrlRaw(null);
            } else {
                obj.realmSet$dealUrlRaw((String) json.getString("dealUrlRaw"));
            }
        }
        // Stored as a String even though the separate expiryDateInMillis key below is also a
        // String. The two values are copied independently and never compared.
        if (json.has("expiryDateInMillisRaw")) {
            if (json.isNull("expiryDateInMillisRaw")) {
                obj.realmSet$expiryDateInMillisRaw(null);
            } else {
                obj.realmSet$expiryDateInMillisRaw((String) json.getString("expiryDateInMillisRaw"));
            }
        }
        // Boolean columns are primitive, so null is rejected. getBoolean raises JSONException when
        // the value cannot be read as a boolean.
        if (json.has("showCreatePollOption")) {
            if (json.isNull("showCreatePollOption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showCreatePollOption' to null.");
            } else {
                obj.realmSet$showCreatePollOption((boolean) json.getBoolean("showCreatePollOption"));
            }
        }
        if (json.has("topicMuted")) {
            if (json.isNull("topicMuted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topicMuted' to null.");
            } else {
                obj.realmSet$topicMuted((boolean) json.getBoolean("topicMuted"));
            }
        }
        if (json.has("couponCode")) {
            if (json.isNull("couponCode")) {
                obj.realmSet$couponCode(null);
            } else {
                obj.realmSet$couponCode((String) json.getString("couponCode"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                obj.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("dealTag")) {
            if (json.isNull("dealTag")) {
                obj.realmSet$dealTag(null);
            } else {
                obj.realmSet$dealTag((String) json.getString("dealTag"));
            }
        }
        if (json.has("wiki")) {
            if (json.isNull("wiki")) {
                obj.realmSet$wiki(null);
            } else {
                obj.realmSet$wiki((String) json.getString("wiki"));
            }
        }
        if (json.has("unapprovedTopicMessage")) {
            if (json.isNull("unapprovedTopicMessage")) {
                obj.realmSet$unapprovedTopicMessage(null);
            } else {
                obj.realmSet$unapprovedTopicMessage((String) json.getString("unapprovedTopicMessage"));
            }
        }
        if (json.has("isCurrentUserAllowToEditDealWiki")) {
            if (json.isNull("isCurrentUserAllowToEditDealWiki")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEditDealWiki' to null.");
            } else {
                obj.realmSet$isCurrentUserAllowToEditDealWiki((boolean) json.getBoolean("isCurrentUserAllowToEditDealWiki"));
            }
        }
        // firstPostId is a primitive int, so JSON null throws. A value that cannot be read as a
        // number raises JSONException from getInt.
        if (json.has("firstPostId")) {
            if (json.isNull("firstPostId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstPostId' to null.");
            } else {
                obj.realmSet$firstPostId((int) json.getInt("firstPostId"));
            }
        }
        // id is an ordinary int column, not the primary key. Two deals with different permalinks
        // may carry the same id, and nothing here checks for that.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        // Prices and percentOff are kept as strings, so values such as "1,299" are stored verbatim
        // with no numeric conversion.
        if (json.has("currentPrice")) {
            if (json.isNull("currentPrice")) {
                obj.realmSet$currentPrice(null);
            } else {
                obj.realmSet$currentPrice((String) json.getString("currentPrice"));
            }
        }
        if (json.has("retailPrice")) {
            if (json.isNull("retailPrice")) {
                obj.realmSet$retailPrice(null);
            } else {
                obj.realmSet$retailPrice((String) json.getString("retailPrice"));
            }
        }
        if (json.has("percentOff")) {
            if (json.isNull("percentOff")) {
                obj.realmSet$percentOff(null);
            } else {
                obj.realmSet$percentOff((String) json.getString("percentOff"));
            }
        }
        // Counters commentsCount through shippingAndHandling are all non-nullable ints. Each
        // rejects JSON null and otherwise takes the value from getInt.
        if (json.has("commentsCount")) {
            if (json.isNull("commentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentsCount' to null.");
            } else {
                obj.realmSet$commentsCount((int) json.getInt("commentsCount"));
            }
        }
        if (json.has("postsCount")) {
            if (json.isNull("postsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postsCount' to null.");
            } else {
                obj.realmSet$postsCount((int) json.getInt("postsCount"));
            }
        }
        if (json.has("viewCount")) {
            if (json.isNull("viewCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewCount' to null.");
            } else {
                obj.realmSet$viewCount((int) json.getInt("viewCount"));
            }
        }
        if (json.has("lifeTimeHotness")) {
            if (json.isNull("lifeTimeHotness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lifeTimeHotness' to null.");
            } else {
                obj.realmSet$lifeTimeHotness((int) json.getInt("lifeTimeHotness"));
            }
        }
        if (json.has("voteValue")) {
            if (json.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                obj.realmSet$voteValue((int) json.getInt("voteValue"));
            }
        }
        if (json.has("shippingAndHandling")) {
            if (json.isNull("shippingAndHandling")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAndHandling' to null.");
            } else {
                obj.realmSet$shippingAndHandling((int) json.getInt("shippingAndHandling"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // A JSON null clears the link. An object value is handed to the Forum proxy with the same
        // update flag, and the managed Forum it returns is linked. getJSONObject throws
        // JSONException if the value is not an object.
        if (json.has("forum")) {
            if (json.isNull("forum")) {
                obj.realmSet$forum(null);
            } else {
                Forum forumObj = com_galroro_network_model_deals_ForumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("forum"), update);
                obj.realmSet$forum(forumObj);
            }
        }
        if (json.has("displayHotnessIcon")) {
            if (json.isNull("displayHotnessIcon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayHotnessIcon' to null.");
            } else {
                obj.realmSet$displayHotnessIcon((boolean) json.getBoolean("displayHotnessIcon"));
            }
        }
        // The dealTypes list is filled through ProxyUtils rather than an inline loop. It receives
        // the managed list from realmGet$dealTypes, the JSON and the key, and handles presence and
        // null itself.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$dealTypes(), json, "dealTypes", update);
        if (json.has("isCurrentUserAllowToEdit")) {
            if (json.isNull("isCurrentUserAllowToEdit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEdit' to null.");
            } else {
                obj.realmSet$isCurrentUserAllowToEdit((boolean) json.getBoolean("isCurrentUserAllowToEdit"));
            }
        }
        if (json.has("isCreatedFromMerchantHub")) {
            if (json.isNull("isCreatedFromMerchantHub")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCreatedFromMerchantHub' to null.");
            } else {
                obj.realmSet$isCreatedFromMerchantHub((boolean) json.getBoolean("isCreatedFromMerchantHub"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                obj.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("expiryDateInMillis")) {
            if (json.isNull("expiryDateInMillis")) {
                obj.realmSet$expiryDateInMillis(null);
            } else {
                obj.realmSet$expiryDateInMillis((String) json.getString("expiryDateInMillis"));
            }
        }
        // Same nested pattern as forum: the User proxy finds or creates the user under the same
        // update flag before it is linked here.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        // The store link is resolved through the Store proxy. A JSON null removes the link and
        // leaves any stored Store row in place.
        if (json.has("store")) {
            if (json.isNull("store")) {
                obj.realmSet$store(null);
            } else {
                Store storeObj = com_galroro_network_model_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("store"), update);
                obj.realmSet$store(storeObj);
            }
        }
        // A present festivals array replaces the whole list. The list is cleared, then one entry
        // is appended per array element in array order. For example, three elements give a list of
        // three, and [] leaves it empty. JSON null instead sets the list itself to null.
        if (json.has("festivals")) {
            if (json.isNull("festivals")) {
                obj.realmSet$festivals(null);
            } else {
                // Without this clear, an update would append the JSON entries after the old ones
                // instead of replacing them.
                obj.realmGet$festivals().clear();
                JSONArray array = json.getJSONArray("festivals");
                for (int i = 0; i < array.length(); i++) {
                    // Every element must be a JSON object. A number or string element makes
                    // getJSONObject throw, and any elements already added stay in the list.
                    JSONObject item = array.getJSONObject(i);
                    Festivals festivalsObj = com_galroro_network_model_FestivalsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$festivals().add(festivalsObj);
                }
            }
        }
        // category and systemGroups both go through the Groups proxy, so their nested JSON is
        // imported under the same rules for the same Groups type.
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                Groups categoryObj = com_galroro_network_model_GroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                obj.realmSet$category(categoryObj);
            }
        }
        // systemGroupsIds is filled through ProxyUtils, like dealTypes, with the managed list and
        // its JSON key.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$systemGroupsIds(), json, "systemGroupsIds", update);
        // Same clear-then-append replacement as festivals, with each element imported as a Groups
        // object.
        if (json.has("systemGroups")) {
            if (json.isNull("systemGroups")) {
                obj.realmSet$systemGroups(null);
            } else {
                obj.realmGet$systemGroups().clear();
                JSONArray array = json.getJSONArray("systemGroups");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Groups systemGroupsObj = com_galroro_network_model_GroupsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$systemGroups().add(systemGroupsObj);
                }
            }
        }
        // The poll link is resolved through the Poll proxy under the same update flag. JSON null
        // clears it.
        if (json.has("poll")) {
            if (json.isNull("poll")) {
                obj.realmSet$poll(null);
            } else {
                Poll pollObj = com_galroro_network_model_deals_PollRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("poll"), update);
                obj.realmSet$poll(pollObj);
            }
        }
        // referralState is a nullable string, independent of the referralSubmitted flag and the
        // two referral objects below.
        if (json.has("referralState")) {
            if (json.isNull("referralState")) {
                obj.realmSet$referralState(null);
            } else {
                obj.realmSet$referralState((String) json.getString("referralState"));
            }
        }
        // currentReferral and refferal are separate links with their own proxies and JSON keys.
        // Setting one never touches the other.
        if (json.has("currentReferral")) {
            if (json.isNull("currentReferral")) {
                obj.realmSet$currentReferral(null);
            } else {
                CurrentReferral currentReferralObj = com_galroro_network_model_deals_CurrentReferralRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentReferral"), update);
                obj.realmSet$currentReferral(currentReferralObj);
            }
        }
        // referralSubmitted is a primitive boolean, so JSON null throws instead of clearing it.
        if (json.has("referralSubmitted")) {
            if (json.isNull("referralSubmitted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referralSubmitted' to null.");
            } else {
                obj.realmSet$referralSubmitted((boolean) json.getBoolean("referralSubmitted"));
            }
        }
        if (json.has("refferal")) {
            if (json.isNull("refferal")) {
                obj.realmSet$refferal(null);
            } else {
                Referral refferalObj = com_galroro_network_model_deals_ReferralRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("refferal"), update);
                obj.realmSet$refferal(refferalObj);
            }
        }
        // The nested details object is imported through its own proxy, then linked. JSON null
        // clears the link.
        if (json.has("wikiCreatedOrUpdatedDetails")) {
            if (json.isNull("wikiCreatedOrUpdatedDetails")) {
                obj.realmSet$wikiCreatedOrUpdatedDetails(null);
            } else {
                WikiCreatedDetails wikiCreatedOrUpdatedDetailsObj = com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wikiCreatedOrUpdatedDetails"), update);
                obj.realmSet$wikiCreatedOrUpdatedDetails(wikiCreatedOrUpdatedDetailsObj);
            }
        }
        // hasAdminAlerted, addedToChannel and isCurrentUserFollowing are primitive booleans that
        // reject null.
        if (json.has("hasAdminAlerted")) {
            if (json.isNull("hasAdminAlerted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasAdminAlerted' to null.");
            } else {
                obj.realmSet$hasAdminAlerted((boolean) json.getBoolean("hasAdminAlerted"));
            }
        }
        if (json.has("addedToChannel")) {
            if (json.isNull("addedToChannel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addedToChannel' to null.");
            } else {
                obj.realmSet$addedToChannel((boolean) json.getBoolean("addedToChannel"));
            }
        }
        if (json.has("isCurrentUserFollowing")) {
            if (json.isNull("isCurrentUserFollowing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserFollowing' to null.");
            } else {
                obj.realmSet$isCurrentUserFollowing((boolean) json.getBoolean("isCurrentUserFollowing"));
            }
        }
        // The three permalink strings are plain nullable columns. They are not checked against the
        // linked festival, category or store objects set above.
        if (json.has("festivalPermalink")) {
            if (json.isNull("festivalPermalink")) {
                obj.realmSet$festivalPermalink(null);
            } else {
                obj.realmSet$festivalPermalink((String) json.getString("festivalPermalink"));
            }
        }
        if (json.has("categoryPermalink")) {
            if (json.isNull("categoryPermalink")) {
                obj.realmSet$categoryPermalink(null);
            } else {
                obj.realmSet$categoryPermalink((String) json.getString("categoryPermalink"));
            }
        }
        if (json.has("storesPermalink")) {
            if (json.isNull("storesPermalink")) {
                obj.realmSet$storesPermalink(null);
            } else {
                obj.realmSet$storesPermalink((String) json.getString("storesPermalink"));
            }
        }
        // cueproductsProductId is a primitive int. JSON null throws.
        if (json.has("cueproductsProductId")) {
            if (json.isNull("cueproductsProductId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cueproductsProductId' to null.");
            } else {
                obj.realmSet$cueproductsProductId((int) json.getInt("cueproductsProductId"));
            }
        }
        // The long counters from homeHot through coOwnerGroup share one rule: an absent key leaves
        // the value, JSON null throws IllegalArgumentException, and anything else is read with
        // getLong.
        if (json.has("homeHot")) {
            if (json.isNull("homeHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeHot' to null.");
            } else {
                obj.realmSet$homeHot((long) json.getLong("homeHot"));
            }
        }
        if (json.has("homeNew")) {
            if (json.isNull("homeNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeNew' to null.");
            } else {
                obj.realmSet$homeNew((long) json.getLong("homeNew"));
            }
        }
        if (json.has("homeDiscussed")) {
            if (json.isNull("homeDiscussed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'homeDiscussed' to null.");
            } else {
                obj.realmSet$homeDiscussed((long) json.getLong("homeDiscussed"));
            }
        }
        if (json.has("storesHot")) {
            if (json.isNull("storesHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storesHot' to null.");
            } else {
                obj.realmSet$storesHot((long) json.getLong("storesHot"));
            }
        }
        if (json.has("storesNew")) {
            if (json.isNull("storesNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storesNew' to null.");
            } else {
                obj.realmSet$storesNew((long) json.getLong("storesNew"));
            }
        }
        // storesDiscuss, categoryDiscuss, groupsDiscuss and festivalsDiscuss are spelled as shown.
        // A JSON key spelled "Discussed" would be ignored for these fields.
        if (json.has("storesDiscuss")) {
            if (json.isNull("storesDiscuss")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storesDiscuss' to null.");
            } else {
                obj.realmSet$storesDiscuss((long) json.getLong("storesDiscuss"));
            }
        }
        if (json.has("categoryHot")) {
            if (json.isNull("categoryHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryHot' to null.");
            } else {
                obj.realmSet$categoryHot((long) json.getLong("categoryHot"));
            }
        }
        if (json.has("categoryNew")) {
            if (json.isNull("categoryNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryNew' to null.");
            } else {
                obj.realmSet$categoryNew((long) json.getLong("categoryNew"));
            }
        }
        if (json.has("categoryDiscuss")) {
            if (json.isNull("categoryDiscuss")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryDiscuss' to null.");
            } else {
                obj.realmSet$categoryDiscuss((long) json.getLong("categoryDiscuss"));
            }
        }
        if (json.has("dealsTopic")) {
            if (json.isNull("dealsTopic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dealsTopic' to null.");
            } else {
                obj.realmSet$dealsTopic((long) json.getLong("dealsTopic"));
            }
        }
        // usersFpd, usersDeal and usersDiscussions follow the same non-nullable long rule as the
        // counters above.
        if (json.has("usersFpd")) {
            if (json.isNull("usersFpd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usersFpd' to null.");
            } else {
                obj.realmSet$usersFpd((long) json.getLong("usersFpd"));
            }
        }
        if (json.has("usersDeal")) {
            if (json.isNull("usersDeal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usersDeal' to null.");
            } else {
                obj.realmSet$usersDeal((long) json.getLong("usersDeal"));
            }
        }
        if (json.has("usersDiscussions")) {
            if (json.isNull("usersDiscussions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usersDiscussions' to null.");
            } else {
                obj.realmSet$usersDiscussions((long) json.getLong("usersDiscussions"));
            }
        }
        if (json.has("dealAlertResult")) {
            if (json.isNull("dealAlertResult")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dealAlertResult' to null.");
            } else {
                obj.realmSet$dealAlertResult((long) json.getLong("dealAlertResult"));
            }
        }
        if (json.has("groupsHot")) {
            if (json.isNull("groupsHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupsHot' to null.");
            } else {
                obj.realmSet$groupsHot((long) json.getLong("groupsHot"));
            }
        }
        if (json.has("groupsNew")) {
            if (json.isNull("groupsNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupsNew' to null.");
            } else {
                obj.realmSet$groupsNew((long) json.getLong("groupsNew"));
            }
        }
        if (json.has("groupsDiscuss")) {
            if (json.isNull("groupsDiscuss")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupsDiscuss' to null.");
            } else {
                obj.realmSet$groupsDiscuss((long) json.getLong("groupsDiscuss"));
            }
        }
        if (json.has("festivalsHot")) {
            if (json.isNull("festivalsHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'festivalsHot' to null.");
            } else {
                obj.realmSet$festivalsHot((long) json.getLong("festivalsHot"));
            }
        }
        if (json.has("festivalsNew")) {
            if (json.isNull("festivalsNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'festivalsNew' to null.");
            } else {
                obj.realmSet$festivalsNew((long) json.getLong("festivalsNew"));
            }
        }
        if (json.has("festivalsDiscuss")) {
            if (json.isNull("festivalsDiscuss")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'festivalsDiscuss' to null.");
            } else {
                obj.realmSet$festivalsDiscuss((long) json.getLong("festivalsDiscuss"));
            }
        }
        // The three search counters are separate non-nullable longs. Each is read only from its
        // own key.
        if (json.has("searchDeals")) {
            if (json.isNull("searchDeals")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDeals' to null.");
            } else {
                obj.realmSet$searchDeals((long) json.getLong("searchDeals"));
            }
        }
        if (json.has("searchDiscussion")) {
            if (json.isNull("searchDiscussion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchDiscussion' to null.");
            } else {
                obj.realmSet$searchDiscussion((long) json.getLong("searchDiscussion"));
            }
        }
        if (json.has("searchAll")) {
            if (json.isNull("searchAll")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'searchAll' to null.");
            } else {
                obj.realmSet$searchAll((long) json.getLong("searchAll"));
            }
        }
        // coOwnerGroup is a long column, so JSON null throws like the counters before it.
        if (json.has("coOwnerGroup")) {
            if (json.isNull("coOwnerGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coOwnerGroup' to null.");
            } else {
                obj.realmSet$coOwnerGroup((long) json.getLong("coOwnerGroup"));
            }
        }
        // groupPermalink, tagColorCode and darkThemeTagColorCode are nullable strings copied
        // verbatim. A colour code is not validated.
        if (json.has("groupPermalink")) {
            if (json.isNull("groupPermalink")) {
                obj.realmSet$groupPermalink(null);
            } else {
                obj.realmSet$groupPermalink((String) json.getString("groupPermalink"));
            }
        }
        if (json.has("tagColorCode")) {
            if (json.isNull("tagColorCode")) {
                obj.realmSet$tagColorCode(null);
            } else {
                obj.realmSet$tagColorCode((String) json.getString("tagColorCode"));
            }
        }
        if (json.has("darkThemeTagColorCode")) {
            if (json.isNull("darkThemeTagColorCode")) {
                obj.realmSet$darkThemeTagColorCode(null);
            } else {
                obj.realmSet$darkThemeTagColorCode((String) json.getString("darkThemeTagColorCode"));
            }
        }
        // Returns the managed proxy typed as Deals. Its fields read through to the row written
        // above, not to copies of the JSON values.
        return obj;
    }

}
