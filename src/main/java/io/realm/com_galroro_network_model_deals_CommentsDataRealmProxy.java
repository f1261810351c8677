/*
 * Maps the CommentsData model onto a Realm table of twenty columns, four of them single links
 * (user, topic, forum, blockquote) and two of them lists of Reaction. Data comes in through
 * several static paths: copyOrUpdate picks between copy, which builds a new row, and update, which
 * rewrites the row already holding the object's id; insert and insertOrUpdate write straight into
 * the table by row index; and two JSON readers build objects from a JSONObject or a JsonReader.
 * createDetachedCopy takes data out into plain CommentsData instances down to a depth limit. Each
 * path passes an identity cache into the related classes' methods, so an object reached twice maps
 * to one row or copy and link cycles end. A proxy is only built while the context from BaseRealm.y
 * is filled, and realm$injectObjectContext then moves that context into proxyState and columnInfo,
 * which every accessor reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.BlockQuote;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.Topic;
import com.galroro.network.model.deals.User;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a proxy can stand wherever a CommentsData is expected; the overridden
 * realmGet$ and realmSet$ accessors read and write the underlying row through proxyState and
 * columnInfo rather than the inherited Java fields, while the static methods handle copying,
 * inserting, JSON import and detaching for this one model type.
 */
public class com_galroro_network_model_deals_CommentsDataRealmProxy extends CommentsData
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema object; its property list has to stay in step with the fields
     * and names in CommentsDataColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor, equals and hashCode dereference
     * it, so a proxy is only usable after the context has been injected into it.
     */
    private ProxyState<CommentsData> proxyState;
    /**
     * Column keys for this proxy, copied from the shared object context at injection time; every
     * getter and setter reads one of its fields to address the right column of the row.
     */
    private CommentsDataColumnInfo columnInfo;
    /**
     * Built on first use by realmGet$topReactions and kept, so every later call returns this same
     * RealmList instance; copy() clears and refills exactly the list that later callers get back.
     * reactedRealmList below works the same way for the reacted column.
     */
    private RealmList<Reaction> topReactionsRealmList;
    private RealmList<Reaction> reactedRealmList;

    /**
     * Package-private and argument-free; the three call sites here, in copyOrUpdate,
     * createOrUpdateUsingJsonObject and newProxyInstance, all run it after filling the context
     * from BaseRealm.y and before clearing that context.
     */
    com_galroro_network_model_deals_CommentsDataRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a brand-new row for newObject and returns a proxy over it. A cache hit returns the
     * earlier result at once, so one source object is written only once per call tree. The scalar
     * columns are gathered in an OsObjectBuilder, the row and proxy are created and cached, and
     * only then are the four links and two lists filled, each related object taken from the cache
     * or passed to its own class's copyOrUpdate with the same update flag, cache and flags.
     */
    public static CommentsData copy(Realm realm, CommentsDataColumnInfo columnInfo, CommentsData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentsData) cachedRealmObject;
        }

        Table table = realm.d1(CommentsData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idColumn, newObject.realmGet$id());
        // Builder calls follow the Java type of each field: the int fields id, score and voteValue
        // share one call, the long fields createdAtInMillis, userPost and recentPost another, the
        // boolean fields a third and the three String fields a fourth; a new field must use the
        // call matching its type.
        builder.P0(columnInfo.scoreColumn, newObject.realmGet$score());
        builder.W0(columnInfo.contentColumn, newObject.realmGet$content());
        builder.W0(columnInfo.contentHtmlColumn, newObject.realmGet$contentHtml());
        builder.Q0(columnInfo.createdAtInMillisColumn, newObject.realmGet$createdAtInMillis());
        builder.P0(columnInfo.voteValueColumn, newObject.realmGet$voteValue());
        builder.L0(columnInfo.newTopicColumn, newObject.realmGet$newTopic());
        builder.L0(columnInfo.approvedFlagColumn, newObject.realmGet$approvedFlag());
        builder.W0(columnInfo.unapprovedPostMessageColumn, newObject.realmGet$unapprovedPostMessage());
        builder.L0(columnInfo.isCurrentUserAllowToEditColumn, newObject.realmGet$isCurrentUserAllowToEdit());
        builder.L0(columnInfo.isTopCommentColumn, newObject.realmGet$isTopComment());
        builder.Q0(columnInfo.userPostColumn, newObject.realmGet$userPost());
        builder.Q0(columnInfo.recentPostColumn, newObject.realmGet$recentPost());
        builder.L0(columnInfo.followColumn, newObject.realmGet$follow());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_galroro_network_model_deals_CommentsDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.Y0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User userObj = newObject.realmGet$user();
        // A null source link is written as null on the new proxy, and each of the four links below
        // follows this same null, cached, copy sequence.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // The cache is checked before recursing, so a User shared by several comments, or one
            // that has already been copied earlier in this call tree, maps to the single copy made
            // the first time.
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                // Cache miss: the User goes to its own proxy class's copyOrUpdate with the
                // caller's update flag and this same cache, so whatever that call copies is
                // visible to the link and list steps that follow here.
                realmObjectCopy.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, update, cache, flags));
            }
        }

        Topic topicObj = newObject.realmGet$topic();
        if (topicObj == null) {
            realmObjectCopy.realmSet$topic(null);
        } else {
            Topic cachetopic = (Topic) cache.get(topicObj);
            if (cachetopic != null) {
                realmObjectCopy.realmSet$topic(cachetopic);
            } else {
                realmObjectCopy.realmSet$topic(com_galroro_network_model_deals_TopicRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_TopicRealmProxy.TopicColumnInfo) realm.b0().f(Topic.class), topicObj, update, cache, flags));
            }
        }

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

        BlockQuote blockquoteObj = newObject.realmGet$blockquote();
        if (blockquoteObj == null) {
            realmObjectCopy.realmSet$blockquote(null);
        } else {
            BlockQuote cacheblockQuote = (BlockQuote) cache.get(blockquoteObj);
            if (cacheblockQuote != null) {
                realmObjectCopy.realmSet$blockquote(cacheblockQuote);
            } else {
                realmObjectCopy.realmSet$blockquote(com_galroro_network_model_deals_BlockQuoteRealmProxy.copyOrUpdate(realm, (io.realm.BlockQuoteColumnInfo) realm.b0().f(BlockQuote.class), blockquoteObj, update, cache, flags));
            }
        }

        // Only a non-null source list is copied; the managed list is cleared and refilled in
        // source order, each item taken from the cache when present or copied through the Reaction
        // proxy's copyOrUpdate. A null source list leaves the new row's list as the builder
        // produced it.
        RealmList<Reaction> topReactionsList = newObject.realmGet$topReactions();
        if (topReactionsList != null) {
            // Obtained through the proxy getter, which creates and stores the managed RealmList on
            // its first call, so this is the same instance that later reads of topReactions on
            // realmObjectCopy return.
            RealmList<Reaction> topReactionsRealmList = realmObjectCopy.realmGet$topReactions();
            topReactionsRealmList.clear();
            for (int i = 0; i < topReactionsList.size(); i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Reaction cachetopReactions = (Reaction) cache.get(topReactionsItem);
                if (cachetopReactions != null) {
                    topReactionsRealmList.add(cachetopReactions);
                } else {
                    topReactionsRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (io.realm.ReactionColumnInfo) realm.b0().f(Reaction.class), topReactionsItem, update, cache, flags));
                }
            }
        }

        RealmList<Reaction> reactedList = newObject.realmGet$reacted();
        if (reactedList != null) {
            // Same clear-and-refill steps as topReactions, applied to the reacted column and its
            // own cached RealmList.
            RealmList<Reaction> reactedRealmList = realmObjectCopy.realmGet$reacted();
            reactedRealmList.clear();
            for (int i = 0; i < reactedList.size(); i++) {
                Reaction reactedItem = reactedList.get(i);
                Reaction cachereacted = (Reaction) cache.get(reactedItem);
                if (cachereacted != null) {
                    reactedRealmList.add(cachereacted);
                } else {
                    reactedRealmList.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (io.realm.ReactionColumnInfo) realm.b0().f(Reaction.class), reactedItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Chooses between returning the object as is, returning a cached result, rewriting an existing
     * row and creating a new one. A non-frozen proxy already attached to a realm at this path
     * comes back untouched; one attached elsewhere is checked and then copied. With update true
     * and a row found for the object's id, a proxy is bound to that row and update() rewrites it;
     * every other case goes to copy(), which builds a new row.
     */
    public static CommentsData copyOrUpdate(Realm realm, CommentsDataColumnInfo columnInfo, CommentsData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().f();
            // The d fields of the two realms must match, otherwise the copy is refused with
            // IllegalArgumentException; the message describes this as copying an object from a
            // Realm on another thread.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so nothing is copied; a
            // proxy from another path falls through and is copied like an unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // The cache is consulted before any table lookup, so a second visit within one call tree
        // returns the first result whether that came from copy() or from update().
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (CommentsData) realmObject;
        }

        com_galroro_network_model_deals_CommentsDataRealmProxy realmObjectCopy = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, so
        // update=true on a new id behaves like a plain copy; copy() still receives the original
        // update flag and passes it on to linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d1(CommentsData.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is filled with the found row and this class's column info before
                    // the constructor runs, and objectContext.a() in the finally block runs even
                    // when construction throws.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_galroro_network_model_deals_CommentsDataRealmProxy();
                    // Cached before update() runs, so update() and the related copyOrUpdate calls
                    // it makes, which all receive this same cache, can find this proxy for the
                    // comment being rewritten.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        // canUpdate is still true here only when a row was found and realmObjectCopy is bound to
        // it; update() writes into that row and returns the same proxy.
        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the column keys for this class from the supplied schema by looking up its
     * CommentsData entry; the result is what the cast columnInfo arguments and fields throughout
     * this class hold.
     */
    public static com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed comment into a plain CommentsData, following links and lists down to
     * maxDepth. Returns null for a null input or once currentDepth exceeds maxDepth, so with
     * maxDepth 0 the root keeps every scalar field, its four links come back null from nested
     * calls at depth 1, and both lists are set to null. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which that copy was filled.
     */
    public static CommentsData createDetachedCopy(CommentsData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes before the cache lookup, so an object reached only beyond maxDepth
        // is never entered in the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentsData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentsData();
            // Reference for this object is added immediately to handle recursive relationships
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // currentDepth is at least the recorded minDepth here, so the earlier copy was
                // filled from a depth at least as shallow and already reaches as far down as this
                // visit could.
                return (CommentsData) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example first at depth 3 and now at 1
            // with maxDepth 4: the same unmanaged instance is refilled by the code below, so its
            // links are now followed three levels further, and every holder of that instance sees
            // the deeper copy.
            unmanagedObject = (CommentsData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm activeRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of score
        unmanagedObject.realmSet$score(realmObject.realmGet$score());
        // Deep copy of content
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        // Deep copy of contentHtml
        unmanagedObject.realmSet$contentHtml(realmObject.realmGet$contentHtml());
        // Deep copy of user
        unmanagedObject.realmSet$user(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));
        // Deep copy of createdAtInMillis
        unmanagedObject.realmSet$createdAtInMillis(realmObject.realmGet$createdAtInMillis());
        // Deep copy of topic
        unmanagedObject.realmSet$topic(com_galroro_network_model_deals_TopicRealmProxy.createDetachedCopy(realmObject.realmGet$topic(), currentDepth + 1, maxDepth, cache));
        // Deep copy of forum
        unmanagedObject.realmSet$forum(com_galroro_network_model_deals_ForumRealmProxy.createDetachedCopy(realmObject.realmGet$forum(), currentDepth + 1, maxDepth, cache));
        // Deep copy of voteValue
        unmanagedObject.realmSet$voteValue(realmObject.realmGet$voteValue());
        // Deep copy of blockquote
        unmanagedObject.realmSet$blockquote(com_galroro_network_model_deals_BlockQuoteRealmProxy.createDetachedCopy(realmObject.realmGet$blockquote(), currentDepth + 1, maxDepth, cache));
        // Deep copy of newTopic
        unmanagedObject.realmSet$newTopic(realmObject.realmGet$newTopic());
        // Deep copy of approvedFlag
        unmanagedObject.realmSet$approvedFlag(realmObject.realmGet$approvedFlag());
        // Deep copy of unapprovedPostMessage
        unmanagedObject.realmSet$unapprovedPostMessage(realmObject.realmGet$unapprovedPostMessage());
        // Deep copy of isCurrentUserAllowToEdit
        unmanagedObject.realmSet$isCurrentUserAllowToEdit(realmObject.realmGet$isCurrentUserAllowToEdit());
        // Deep copy of topReactions
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are not followed and become null, while the link fields
            // above still call createDetachedCopy, which returns null for them because
            // currentDepth + 1 then exceeds maxDepth.
            unmanagedObject.realmSet$topReactions(null);
        } else {
            RealmList<Reaction> managedtopReactionsList = realmObject.realmGet$topReactions();
            // The new list is set on the copy before its items are made, so the copy already holds
            // it while the nested createDetachedCopy calls run; each item is requested one level
            // deeper with the same cache.
            RealmList<Reaction> unmanagedtopReactionsList = new RealmList<Reaction>();
            unmanagedObject.realmSet$topReactions(unmanagedtopReactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedtopReactionsList.size();
            for (int i = 0; i < size; i++) {
                Reaction item = com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(managedtopReactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopReactionsList.add(item);
            }
        }
        // Deep copy of reacted
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$reacted(null);
        } else {
            RealmList<Reaction> managedreactedList = realmObject.realmGet$reacted();
            RealmList<Reaction> unmanagedreactedList = new RealmList<Reaction>();
            unmanagedObject.realmSet$reacted(unmanagedreactedList);
            int nextDepth = currentDepth + 1;
            int size = managedreactedList.size();
            for (int i = 0; i < size; i++) {
                Reaction item = com_galroro_network_model_ReactionRealmProxy.createDetachedCopy(managedreactedList.get(i), nextDepth, maxDepth, cache);
                unmanagedreactedList.add(item);
            }
        }
        // Deep copy of isTopComment
        unmanagedObject.realmSet$isTopComment(realmObject.realmGet$isTopComment());
        // Deep copy of userPost
        unmanagedObject.realmSet$userPost(realmObject.realmGet$userPost());
        // Deep copy of recentPost
        unmanagedObject.realmSet$recentPost(realmObject.realmGet$recentPost());
        // Deep copy of follow
        unmanagedObject.realmSet$follow(realmObject.realmGet$follow());
        return unmanagedObject;
    }

    /**
     * Declares the twenty properties in the same order as the fields of CommentsDataColumnInfo,
     * linked properties naming their target class. The three STRING properties are the only ones
     * with false in the last flag position, and they are also the only scalar fields besides id
     * that the JSON readers allow to be set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // CommentsData here, the name looked up in the CommentsDataColumnInfo constructor and the
        // value of getSimpleClassName are the same string. The 20 here equals the number of
        // properties added below and the value passed to super(20) in CommentsDataColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentsData", false, 20, 0);
        // id is the only property given true in the first flag position; it is the field the copy,
        // insert and JSON paths look rows up by, and the message in realmSet$id calls it the
        // primary key.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "score", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "content", RealmFieldType.STRING, false, false, false);
        builder.b("", "contentHtml", RealmFieldType.STRING, false, false, false);
        // Links are declared by target class name: User, Topic, Forum and BlockQuote for the
        // single links, Reaction for both list properties.
        builder.a("", "user", RealmFieldType.OBJECT, "User");
        builder.b("", "createdAtInMillis", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "topic", RealmFieldType.OBJECT, "Topic");
        builder.a("", "forum", RealmFieldType.OBJECT, "Forum");
        builder.b("", "voteValue", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "blockquote", RealmFieldType.OBJECT, "BlockQuote");
        builder.b("", "newTopic", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "approvedFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "unapprovedPostMessage", RealmFieldType.STRING, false, false, false);
        builder.b("", "isCurrentUserAllowToEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "topReactions", RealmFieldType.LIST, "Reaction");
        builder.a("", "reacted", RealmFieldType.LIST, "Reaction");
        builder.b("", "isTopComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "userPost", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "recentPost", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "follow", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Writes one JSON object into the realm. With update true and a non-null id matching a row,
     * that row is reused; otherwise a new object is created with the id, and a missing id key
     * throws IllegalArgumentException. Each key present then overwrites its field and each absent
     * key leaves the field alone, so {"id":7,"score":3} on an existing row changes only score.
     * Nested objects and array entries go through their own classes' createOrUpdateUsingJsonObject
     * with the same update flag.
     */
    public static CommentsData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of the relation keys present in the JSON, sized for the six relation keys checked
        // below; it is filled and handed to realm.T0 only on the creation path and stays empty
        // when an existing row is reused.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_galroro_network_model_deals_CommentsDataRealmProxy obj = null;
        if (update) {
            Table table = realm.d1(CommentsData.class);
            long pkColumnIndex = ((com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) realm.b0().f(CommentsData.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so even with update true the method goes on to the
            // creation branch and calls realm.T0 with a null id.
            if (!json.isNull("id")) {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            // With no match obj stays null, and the creation branch below runs even though update
            // was requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
                try {
                    objectContext.g(realm, table.s(rowIndex), realm.b0().f(CommentsData.class), false, Collections.<String> emptyList());
                    obj = new com_galroro_network_model_deals_CommentsDataRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Creation path only: the relation keys found in the JSON are listed for realm.T0 here,
        // while the per-key code further down fills those relations on both paths.
        if (obj == null) {
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("topic")) {
                excludeFields.add("topic");
            }
            if (json.has("forum")) {
                excludeFields.add("forum");
            }
            if (json.has("blockquote")) {
                excludeFields.add("blockquote");
            }
            if (json.has("topReactions")) {
                excludeFields.add("topReactions");
            }
            if (json.has("reacted")) {
                excludeFields.add("reacted");
            }
            // The presence of the id key is checked only on this creation path; an object found
            // through the update lookup above skips this test.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on to realm.T0 as a null key, whereas
                    // createUsingJsonStream rejects a null id outright.
                    obj = (com_galroro_network_model_deals_CommentsDataRealmProxy) realm.T0(CommentsData.class, null, true, excludeFields);
                } else {
                    obj = (com_galroro_network_model_deals_CommentsDataRealmProxy) realm.T0(CommentsData.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // The non-nullable fields (score, createdAtInMillis, voteValue, the five booleans,
        // userPost and recentPost) throw on an explicit JSON null but are untouched when their key
        // is absent, so a newly created object keeps whatever value creation gave it.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                obj.realmSet$score(json.getInt("score"));
            }
        }
        // The three String fields accept JSON null and store null; any other value is read with
        // getString.
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        if (json.has("contentHtml")) {
            if (json.isNull("contentHtml")) {
                obj.realmSet$contentHtml(null);
            } else {
                obj.realmSet$contentHtml(json.getString("contentHtml"));
            }
        }
        // A JSON null clears the link; a JSON object is first imported through the User proxy with
        // the same update flag, and its result is then linked. topic, forum and blockquote below
        // follow the same sequence.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                User userObj = com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("createdAtInMillis")) {
            if (json.isNull("createdAtInMillis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
            } else {
                obj.realmSet$createdAtInMillis(json.getLong("createdAtInMillis"));
            }
        }
        if (json.has("topic")) {
            if (json.isNull("topic")) {
                obj.realmSet$topic(null);
            } else {
                Topic topicObj = com_galroro_network_model_deals_TopicRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("topic"), update);
                obj.realmSet$topic(topicObj);
            }
        }
        if (json.has("forum")) {
            if (json.isNull("forum")) {
                obj.realmSet$forum(null);
            } else {
                Forum forumObj = com_galroro_network_model_deals_ForumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("forum"), update);
                obj.realmSet$forum(forumObj);
            }
        }
        if (json.has("voteValue")) {
            if (json.isNull("voteValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
            } else {
                obj.realmSet$voteValue(json.getInt("voteValue"));
            }
        }
        if (json.has("blockquote")) {
            if (json.isNull("blockquote")) {
                obj.realmSet$blockquote(null);
            } else {
                BlockQuote blockquoteObj = com_galroro_network_model_deals_BlockQuoteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("blockquote"), update);
                obj.realmSet$blockquote(blockquoteObj);
            }
        }
        if (json.has("newTopic")) {
            if (json.isNull("newTopic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newTopic' to null.");
            } else {
                obj.realmSet$newTopic(json.getBoolean("newTopic"));
            }
        }
        if (json.has("approvedFlag")) {
            if (json.isNull("approvedFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approvedFlag' to null.");
            } else {
                obj.realmSet$approvedFlag(json.getBoolean("approvedFlag"));
            }
        }
        if (json.has("unapprovedPostMessage")) {
            if (json.isNull("unapprovedPostMessage")) {
                obj.realmSet$unapprovedPostMessage(null);
            } else {
                obj.realmSet$unapprovedPostMessage(json.getString("unapprovedPostMessage"));
            }
        }
        if (json.has("isCurrentUserAllowToEdit")) {
            if (json.isNull("isCurrentUserAllowToEdit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEdit' to null.");
            } else {
                obj.realmSet$isCurrentUserAllowToEdit(json.getBoolean("isCurrentUserAllowToEdit"));
            }
        }
        // A JSON null goes through realmSet$topReactions(null); an array replaces the whole list,
        // which is cleared and then filled with each element's import result in array order, so an
        // empty array leaves the list empty.
        if (json.has("topReactions")) {
            if (json.isNull("topReactions")) {
                obj.realmSet$topReactions(null);
            } else {
                obj.realmGet$topReactions().clear();
                JSONArray array = json.getJSONArray("topReactions");
                for (int i = 0; i < array.length(); i++) {
                    Reaction item = com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$topReactions().add(item);
                }
            }
        }
        // Same handling as topReactions, for the reacted list and its own key.
        if (json.has("reacted")) {
            if (json.isNull("reacted")) {
                obj.realmSet$reacted(null);
            } else {
                obj.realmGet$reacted().clear();
                JSONArray array = json.getJSONArray("reacted");
                for (int i = 0; i < array.length(); i++) {
                    Reaction item = com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$reacted().add(item);
                }
            }
        }
        if (json.has("isTopComment")) {
            if (json.isNull("isTopComment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTopComment' to null.");
            } else {
                obj.realmSet$isTopComment(json.getBoolean("isTopComment"));
            }
        }
        if (json.has("userPost")) {
            if (json.isNull("userPost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userPost' to null.");
            } else {
                obj.realmSet$userPost(json.getLong("userPost"));
            }
        }
        if (json.has("recentPost")) {
            if (json.isNull("recentPost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recentPost' to null.");
            } else {
                obj.realmSet$recentPost(json.getLong("recentPost"));
            }
        }
        if (json.has("follow")) {
            if (json.isNull("follow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'follow' to null.");
            } else {
                obj.realmSet$follow(json.getBoolean("follow"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged CommentsData, then passes it to
     * realm.O0 and returns that result. Unlike the JSONObject variant it does no row lookup of its
     * own, names not listed are skipped, and id may appear anywhere among the keys because its
     * presence is checked only after endObject.
     */
    public static CommentsData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CommentsData obj = new CommentsData();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing; every non-nullable
                // field below follows this same pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
                // Set only after a non-null id was read, since the null case has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    obj.realmSet$score(reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content(reader.nextString());
                }
            } else if (name.equals("contentHtml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contentHtml(null);
                } else {
                    obj.realmSet$contentHtml(reader.nextString());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    // Reads the nested object from this same reader, which has to leave the reader
                    // just past that object for the loop to continue with the next name.
                    User userObj = com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("createdAtInMillis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAtInMillis' to null.");
                } else {
                    obj.realmSet$createdAtInMillis(reader.nextLong());
                }
            } else if (name.equals("topic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topic(null);
                } else {
                    Topic topicObj = com_galroro_network_model_deals_TopicRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$topic(topicObj);
                }
            } else if (name.equals("forum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$forum(null);
                } else {
                    Forum forumObj = com_galroro_network_model_deals_ForumRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$forum(forumObj);
                }
            } else if (name.equals("voteValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voteValue' to null.");
                } else {
                    obj.realmSet$voteValue(reader.nextInt());
                }
            } else if (name.equals("blockquote")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$blockquote(null);
                } else {
                    BlockQuote blockquoteObj = com_galroro_network_model_deals_BlockQuoteRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$blockquote(blockquoteObj);
                }
            } else if (name.equals("newTopic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newTopic' to null.");
                } else {
                    obj.realmSet$newTopic(reader.nextBoolean());
                }
            } else if (name.equals("approvedFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approvedFlag' to null.");
                } else {
                    obj.realmSet$approvedFlag(reader.nextBoolean());
                }
            } else if (name.equals("unapprovedPostMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unapprovedPostMessage(null);
                } else {
                    obj.realmSet$unapprovedPostMessage(reader.nextString());
                }
            } else if (name.equals("isCurrentUserAllowToEdit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCurrentUserAllowToEdit' to null.");
                } else {
                    obj.realmSet$isCurrentUserAllowToEdit(reader.nextBoolean());
                }
            } else if (name.equals("topReactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topReactions(null);
                } else {
                    // A fresh list replaces any earlier one, so if the key appears twice only the
                    // last array survives; elements are read one by one until the array ends, then
                    // endArray consumes its closing bracket.
                    obj.realmSet$topReactions(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$topReactions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reacted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reacted(null);
                } else {
                    obj.realmSet$reacted(new RealmList<Reaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Reaction item = com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$reacted().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isTopComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTopComment' to null.");
                } else {
                    obj.realmSet$isTopComment(reader.nextBoolean());
                }
            } else if (name.equals("userPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userPost' to null.");
                } else {
                    obj.realmSet$userPost(reader.nextLong());
                }
            } else if (name.equals("recentPost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recentPost' to null.");
                } else {
                    obj.realmSet$recentPost(reader.nextLong());
                }
            } else if (name.equals("follow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'follow' to null.");
                } else {
                    obj.realmSet$follow(reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so nested objects or
                // arrays under an unrecognised key are passed over in one step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so any nested createUsingJsonStream
        // calls have already run by the time a missing id is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O0(obj);
    }

    /**
     * Returns the one instance built when the class was loaded, not a new schema object per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Kept equal to the schema name used in createExpectedObjectSchemaInfo and the
     * CommentsDataColumnInfo constructor.
     */
    public static String getSimpleClassName() {
        return "CommentsData";
    }

    /**
     * Writes the object straight into the table and returns its row index. A non-frozen proxy
     * already attached to a realm at this path is not written again; its own row index is
     * returned. Otherwise the row for the id is found or created, the object is cached against it
     * before any link is followed, and each field is set. Null strings and null links are skipped
     * rather than written, and list entries are added without a prior clear, which is where this
     * differs from insertOrUpdate.
     */
    public static long insert(Realm realm, CommentsData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.b0().f(CommentsData.class);
        long pkColumnIndex = columnInfo.idColumn;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.I(primaryKeyValue);
        }
        // Recorded before links are followed, so the nested insert calls for User, Topic, Forum,
        // BlockQuote and Reaction, which all receive this cache, can find this comment's row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColumn, rowIndex, object.realmGet$score(), false);
        String realmGet$content = object.realmGet$content();
        // A null string is not written at all, so the column keeps whatever value the row already
        // held or was created with; contentHtml and unapprovedPostMessage are treated the same
        // way.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
        }
        String realmGet$contentHtml = object.realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
        }

        User userObj = object.realmGet$user();
        if (userObj != null) {
            // A row index already in the cache is reused; otherwise the User is inserted first so
            // its row index exists before the link is set. A null user leaves the link column
            // untouched.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

        Topic topicObj = object.realmGet$topic();
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insert(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColumn, rowIndex, cachetopic, false);
        }

        Forum forumObj = object.realmGet$forum();
        if (forumObj != null) {
            Long cacheforum = cache.get(forumObj);
            if (cacheforum == null) {
                cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, forumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumColumn, rowIndex, cacheforum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);

        BlockQuote blockquoteObj = object.realmGet$blockquote();
        if (blockquoteObj != null) {
            Long cacheblockQuote = cache.get(blockquoteObj);
            if (cacheblockQuote == null) {
                cacheblockQuote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insert(realm, blockquoteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColumn, rowIndex, cacheblockQuote, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColumn, rowIndex, object.realmGet$newTopic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColumn, rowIndex, object.realmGet$approvedFlag(), false);
        String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
        if (realmGet$unapprovedPostMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColumn, rowIndex, realmGet$unapprovedPostMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColumn, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        if (topReactionsList != null) {
            // Each item's row index, taken from the cache or from inserting the Reaction, is
            // passed to k in source order; unlike insertOrUpdate there is no size comparison and
            // no J() call before the loop.
            OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsColumn);
            for (Reaction topReactionsItem : topReactionsList) {
                Long cachetopReactions = cache.get(topReactionsItem);
                if (cachetopReactions == null) {
                    cachetopReactions = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                }
                topReactionsOsList.k(cachetopReactions);
            }
        }

        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null) {
            OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedColumn);
            for (Reaction reactedItem : reactedList) {
                Long cachereacted = cache.get(reactedItem);
                if (cachereacted == null) {
                    cachereacted = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                }
                reactedOsList.k(cachereacted);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColumn, rowIndex, object.realmGet$isTopComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPostColumn, rowIndex, object.realmGet$userPost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColumn, rowIndex, object.realmGet$recentPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followColumn, rowIndex, object.realmGet$follow(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, column info and key column once for all
     * objects. Objects already in the cache are skipped, so a comment met twice, or inserted
     * earlier as a link of another object, is written once; attached proxies of this realm only
     * have their row index recorded. The remaining field writes match the single-object insert,
     * which is also what linked objects are passed to.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.b0().f(CommentsData.class);
        long pkColumnIndex = columnInfo.idColumn;
        while (objects.hasNext()) {
            CommentsData object = (CommentsData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            Integer primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.I(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColumn, rowIndex, object.realmGet$score(), false);
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
            }
            String realmGet$contentHtml = object.realmGet$contentHtml();
            if (realmGet$contentHtml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
            }

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

            Topic topicObj = object.realmGet$topic();
            if (topicObj != null) {
                Long cachetopic = cache.get(topicObj);
                if (cachetopic == null) {
                    cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insert(realm, topicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topicColumn, rowIndex, cachetopic, false);
            }

            Forum forumObj = object.realmGet$forum();
            if (forumObj != null) {
                Long cacheforum = cache.get(forumObj);
                if (cacheforum == null) {
                    cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insert(realm, forumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.forumColumn, rowIndex, cacheforum, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);

            BlockQuote blockquoteObj = object.realmGet$blockquote();
            if (blockquoteObj != null) {
                Long cacheblockQuote = cache.get(blockquoteObj);
                if (cacheblockQuote == null) {
                    cacheblockQuote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insert(realm, blockquoteObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColumn, rowIndex, cacheblockQuote, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColumn, rowIndex, object.realmGet$newTopic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColumn, rowIndex, object.realmGet$approvedFlag(), false);
            String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
            if (realmGet$unapprovedPostMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColumn, rowIndex, realmGet$unapprovedPostMessage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColumn, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

            RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
            if (topReactionsList != null) {
                OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsColumn);
                for (Reaction topReactionsItem : topReactionsList) {
                    Long cachetopReactions = cache.get(topReactionsItem);
                    if (cachetopReactions == null) {
                        cachetopReactions = com_galroro_network_model_ReactionRealmProxy.insert(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.k(cachetopReactions);
                }
            }

            RealmList<Reaction> reactedList = object.realmGet$reacted();
            if (reactedList != null) {
                OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedColumn);
                for (Reaction reactedItem : reactedList) {
                    Long cachereacted = cache.get(reactedItem);
                    if (cachereacted == null) {
                        cachereacted = com_galroro_network_model_ReactionRealmProxy.insert(realm, reactedItem, cache);
                    }
                    reactedOsList.k(cachereacted);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColumn, rowIndex, object.realmGet$isTopComment(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userPostColumn, rowIndex, object.realmGet$userPost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColumn, rowIndex, object.realmGet$recentPost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.followColumn, rowIndex, object.realmGet$follow(), false);
        }
    }

    /**
     * Like insert, but it makes the row match the object fully: null strings are written as null,
     * null links are cleared with nativeNullifyLink, and both lists are brought in line with the
     * object's contents. Related objects go through their own insertOrUpdate. An existing row for
     * the id is reused as is, with no extra step for that case.
     */
    public static long insertOrUpdate(Realm realm, CommentsData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().m0();
        }
        Table table = realm.d1(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.b0().f(CommentsData.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$id());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreColumn, rowIndex, object.realmGet$score(), false);
        String realmGet$content = object.realmGet$content();
        // A null string is written as null rather than skipped as insert does, so old text in the
        // row does not survive an update; contentHtml and unapprovedPostMessage below work the
        // same way.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
        }
        String realmGet$contentHtml = object.realmGet$contentHtml();
        if (realmGet$contentHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, false);
        }

        User userObj = object.realmGet$user();
        // A null link is actively cleared with nativeNullifyLink, where insert would leave the
        // previous link in place; topic, forum and blockquote follow the same rule.
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

        Topic topicObj = object.realmGet$topic();
        if (topicObj != null) {
            Long cachetopic = cache.get(topicObj);
            if (cachetopic == null) {
                cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, topicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topicColumn, rowIndex, cachetopic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColumn, rowIndex);
        }

        Forum forumObj = object.realmGet$forum();
        if (forumObj != null) {
            Long cacheforum = cache.get(forumObj);
            if (cacheforum == null) {
                cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forumColumn, rowIndex, cacheforum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.forumColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);

        BlockQuote blockquoteObj = object.realmGet$blockquote();
        if (blockquoteObj != null) {
            Long cacheblockQuote = cache.get(blockquoteObj);
            if (cacheblockQuote == null) {
                cacheblockQuote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, blockquoteObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColumn, rowIndex, cacheblockQuote, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.blockquoteColumn, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColumn, rowIndex, object.realmGet$newTopic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColumn, rowIndex, object.realmGet$approvedFlag(), false);
        String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
        if (realmGet$unapprovedPostMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColumn, rowIndex, realmGet$unapprovedPostMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedPostMessageColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColumn, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

        // The list handle is created for every object, even when the object's list is null,
        // because a null list still goes through the J() branch below.
        OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsColumn);
        RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
        // Sizes alone pick the branch: 3 old and 3 new entries take the index-by-index path even
        // if every element differs, 3 old and 4 new take the other branch and rebuild from the new
        // list, and a null list always takes the other branch, ending after J().
        if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.X()) {
            // For lists of equal size, overwrite the existing entries in place
            final int objectCount = topReactionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Long cachetopReactions = cache.get(topReactionsItem);
                if (cachetopReactions == null) {
                    cachetopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                }
                topReactionsOsList.U(i, cachetopReactions);
            }
        } else {
            // Otherwise, remove all the old data and rebuild.
            topReactionsOsList.J();
            if (topReactionsList != null) {
                for (Reaction topReactionsItem : topReactionsList) {
                    Long cachetopReactions = cache.get(topReactionsItem);
                    if (cachetopReactions == null) {
                        cachetopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.k(cachetopReactions);
                }
            }
        }

        OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedColumn);
        RealmList<Reaction> reactedList = object.realmGet$reacted();
        if (reactedList != null && reactedList.size() == reactedOsList.X()) {
            // For lists of equal size, overwrite the existing entries in place
            final int objectCount = reactedList.size();
            for (int i = 0; i < objectCount; i++) {
                Reaction reactedItem = reactedList.get(i);
                Long cachereacted = cache.get(reactedItem);
                if (cachereacted == null) {
                    cachereacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                }
                reactedOsList.U(i, cachereacted);
            }
        } else {
            // Otherwise, remove all the old data and rebuild.
            reactedOsList.J();
            if (reactedList != null) {
                for (Reaction reactedItem : reactedList) {
                    Long cachereacted = cache.get(reactedItem);
                    if (cachereacted == null) {
                        cachereacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                    }
                    reactedOsList.k(cachereacted);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColumn, rowIndex, object.realmGet$isTopComment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userPostColumn, rowIndex, object.realmGet$userPost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColumn, rowIndex, object.realmGet$recentPost(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.followColumn, rowIndex, object.realmGet$follow(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; it skips objects already in the cache, records attached proxies
     * of this realm without writing them, and writes each remaining object exactly as the
     * single-object version does, passing links and list items to each related class's
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d1(CommentsData.class);
        long tableNativePtr = table.getNativePtr();
        CommentsDataColumnInfo columnInfo = (CommentsDataColumnInfo) realm.b0().f(CommentsData.class);
        long pkColumnIndex = columnInfo.idColumn;
        CommentsData object;
        while (objects.hasNext()) {
            object = (CommentsData) objects.next();
            // An object already recorded, whether earlier in this iterator or as a link of an
            // earlier object, is not written a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().m0());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreColumn, rowIndex, object.realmGet$score(), false);
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColumn, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColumn, rowIndex, false);
            }
            String realmGet$contentHtml = object.realmGet$contentHtml();
            if (realmGet$contentHtml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, realmGet$contentHtml, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentHtmlColumn, rowIndex, false);
            }

            User userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColumn, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtInMillisColumn, rowIndex, object.realmGet$createdAtInMillis(), false);

            Topic topicObj = object.realmGet$topic();
            if (topicObj != null) {
                Long cachetopic = cache.get(topicObj);
                if (cachetopic == null) {
                    cachetopic = com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, topicObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topicColumn, rowIndex, cachetopic, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.topicColumn, rowIndex);
            }

            Forum forumObj = object.realmGet$forum();
            if (forumObj != null) {
                Long cacheforum = cache.get(forumObj);
                if (cacheforum == null) {
                    cacheforum = com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, forumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.forumColumn, rowIndex, cacheforum, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.forumColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.voteValueColumn, rowIndex, object.realmGet$voteValue(), false);

            BlockQuote blockquoteObj = object.realmGet$blockquote();
            if (blockquoteObj != null) {
                Long cacheblockQuote = cache.get(blockquoteObj);
                if (cacheblockQuote == null) {
                    cacheblockQuote = com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, blockquoteObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.blockquoteColumn, rowIndex, cacheblockQuote, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.blockquoteColumn, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.newTopicColumn, rowIndex, object.realmGet$newTopic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedFlagColumn, rowIndex, object.realmGet$approvedFlag(), false);
            String realmGet$unapprovedPostMessage = object.realmGet$unapprovedPostMessage();
            if (realmGet$unapprovedPostMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unapprovedPostMessageColumn, rowIndex, realmGet$unapprovedPostMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unapprovedPostMessageColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentUserAllowToEditColumn, rowIndex, object.realmGet$isCurrentUserAllowToEdit(), false);

            OsList topReactionsOsList = new OsList(table.s(rowIndex), columnInfo.topReactionsColumn);
            RealmList<Reaction> topReactionsList = object.realmGet$topReactions();
            if (topReactionsList != null && topReactionsList.size() == topReactionsOsList.X()) {
                // For lists of equal size, overwrite the existing entries in place
                final int objectCount = topReactionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Reaction topReactionsItem = topReactionsList.get(i);
                    Long cachetopReactions = cache.get(topReactionsItem);
                    if (cachetopReactions == null) {
                        cachetopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                    }
                    topReactionsOsList.U(i, cachetopReactions);
                }
            } else {
                // Otherwise, remove all the old data and rebuild.
                topReactionsOsList.J();
                if (topReactionsList != null) {
                    for (Reaction topReactionsItem : topReactionsList) {
                        Long cachetopReactions = cache.get(topReactionsItem);
                        if (cachetopReactions == null) {
                            cachetopReactions = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, topReactionsItem, cache);
                        }
                        topReactionsOsList.k(cachetopReactions);
                    }
                }
            }

            OsList reactedOsList = new OsList(table.s(rowIndex), columnInfo.reactedColumn);
            RealmList<Reaction> reactedList = object.realmGet$reacted();
            if (reactedList != null && reactedList.size() == reactedOsList.X()) {
                // For lists of equal size, overwrite the existing entries in place
                final int objectCount = reactedList.size();
                for (int i = 0; i < objectCount; i++) {
                    Reaction reactedItem = reactedList.get(i);
                    Long cachereacted = cache.get(reactedItem);
                    if (cachereacted == null) {
                        cachereacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                    }
                    reactedOsList.U(i, cachereacted);
                }
            } else {
                // Otherwise, remove all the old data and rebuild.
                reactedOsList.J();
                if (reactedList != null) {
                    for (Reaction reactedItem : reactedList) {
                        Long cachereacted = cache.get(reactedItem);
                        if (cachereacted == null) {
                            cachereacted = com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, reactedItem, cache);
                        }
                        reactedOsList.k(cachereacted);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTopCommentColumn, rowIndex, object.realmGet$isTopComment(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userPostColumn, rowIndex, object.realmGet$userPost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recentPostColumn, rowIndex, object.realmGet$recentPost(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.followColumn, rowIndex, object.realmGet$follow(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy: the shared context receives the realm, the row and
     * this class's column info, the constructor runs, then objectContext.a() is called; copy()
     * relies on this to turn the row its builder produced into the object it returns.
     */
    static com_galroro_network_model_deals_CommentsDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Build the proxy without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        objectContext.g(realm, row, realm.b0().f(CommentsData.class), false, Collections.<String>emptyList());
        com_galroro_network_model_deals_CommentsDataRealmProxy obj = new com_galroro_network_model_deals_CommentsDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites every column of an existing row from newObject and returns realmObject, the proxy
     * already bound to that row. All values, links and lists included, are gathered in one
     * OsObjectBuilder and applied by the final Z0 call. Linked objects missing from the cache go
     * through their own copyOrUpdate with update forced to true.
     */
    static CommentsData update(Realm realm, com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo columnInfo, CommentsData realmObject, CommentsData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.d1(CommentsData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.P0(columnInfo.idColumn, newObject.realmGet$id());
        builder.P0(columnInfo.scoreColumn, newObject.realmGet$score());
        builder.W0(columnInfo.contentColumn, newObject.realmGet$content());
        builder.W0(columnInfo.contentHtmlColumn, newObject.realmGet$contentHtml());

        User userObj = newObject.realmGet$user();
        if (userObj == null) {
            builder.T0(columnInfo.userColumn);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                builder.U0(columnInfo.userColumn, cacheuser);
            } else {
                // update is passed as true for the linked User whatever flag led to this method;
                // topic, forum, blockquote and both Reaction lists are handled the same way.
                builder.U0(columnInfo.userColumn, com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.b0().f(User.class), userObj, true, cache, flags));
            }
        }
        builder.Q0(columnInfo.createdAtInMillisColumn, newObject.realmGet$createdAtInMillis());
        Topic topicObj = newObject.realmGet$topic();
        if (topicObj == null) {
            builder.T0(columnInfo.topicColumn);
        } else {
            Topic cachetopic = (Topic) cache.get(topicObj);
            if (cachetopic != null) {
                builder.U0(columnInfo.topicColumn, cachetopic);
            } else {
                builder.U0(columnInfo.topicColumn, com_galroro_network_model_deals_TopicRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_TopicRealmProxy.TopicColumnInfo) realm.b0().f(Topic.class), topicObj, true, cache, flags));
            }
        }
        Forum forumObj = newObject.realmGet$forum();
        if (forumObj == null) {
            builder.T0(columnInfo.forumColumn);
        } else {
            Forum cacheforum = (Forum) cache.get(forumObj);
            if (cacheforum != null) {
                builder.U0(columnInfo.forumColumn, cacheforum);
            } else {
                builder.U0(columnInfo.forumColumn, com_galroro_network_model_deals_ForumRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ForumRealmProxy.ForumColumnInfo) realm.b0().f(Forum.class), forumObj, true, cache, flags));
            }
        }
        builder.P0(columnInfo.voteValueColumn, newObject.realmGet$voteValue());
        BlockQuote blockquoteObj = newObject.realmGet$blockquote();
        if (blockquoteObj == null) {
            builder.T0(columnInfo.blockquoteColumn);
        } else {
            BlockQuote cacheblockQuote = (BlockQuote) cache.get(blockquoteObj);
            if (cacheblockQuote != null) {
                builder.U0(columnInfo.blockquoteColumn, cacheblockQuote);
            } else {
                builder.U0(columnInfo.blockquoteColumn, com_galroro_network_model_deals_BlockQuoteRealmProxy.copyOrUpdate(realm, (io.realm.BlockQuoteColumnInfo) realm.b0().f(BlockQuote.class), blockquoteObj, true, cache, flags));
            }
        }
        builder.L0(columnInfo.newTopicColumn, newObject.realmGet$newTopic());
        builder.L0(columnInfo.approvedFlagColumn, newObject.realmGet$approvedFlag());
        builder.W0(columnInfo.unapprovedPostMessageColumn, newObject.realmGet$unapprovedPostMessage());
        builder.L0(columnInfo.isCurrentUserAllowToEditColumn, newObject.realmGet$isCurrentUserAllowToEdit());

        RealmList<Reaction> topReactionsList = newObject.realmGet$topReactions();
        if (topReactionsList != null) {
            // The resolved items are collected in a new RealmList and handed to the builder whole
            // with V0; a null source list is also handed over, as an empty RealmList, so null and
            // empty end the same way.
            RealmList<Reaction> topReactionsManagedCopy = new RealmList<Reaction>();
            for (int i = 0; i < topReactionsList.size(); i++) {
                Reaction topReactionsItem = topReactionsList.get(i);
                Reaction cachetopReactions = (Reaction) cache.get(topReactionsItem);
                if (cachetopReactions != null) {
                    topReactionsManagedCopy.add(cachetopReactions);
                } else {
                    topReactionsManagedCopy.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (io.realm.ReactionColumnInfo) realm.b0().f(Reaction.class), topReactionsItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.topReactionsColumn, topReactionsManagedCopy);
        } else {
            builder.V0(columnInfo.topReactionsColumn, new RealmList<Reaction>());
        }

        RealmList<Reaction> reactedList = newObject.realmGet$reacted();
        if (reactedList != null) {
            RealmList<Reaction> reactedManagedCopy = new RealmList<Reaction>();
            for (int i = 0; i < reactedList.size(); i++) {
                Reaction reactedItem = reactedList.get(i);
                Reaction cachereacted = (Reaction) cache.get(reactedItem);
                if (cachereacted != null) {
                    reactedManagedCopy.add(cachereacted);
                } else {
                    reactedManagedCopy.add(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (io.realm.ReactionColumnInfo) realm.b0().f(Reaction.class), reactedItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.reactedColumn, reactedManagedCopy);
        } else {
            builder.V0(columnInfo.reactedColumn, new RealmList<Reaction>());
        }
        builder.L0(columnInfo.isTopCommentColumn, newObject.realmGet$isTopComment());
        builder.Q0(columnInfo.userPostColumn, newObject.realmGet$userPost());
        builder.Q0(columnInfo.recentPostColumn, newObject.realmGet$recentPost());
        builder.L0(columnInfo.followColumn, newObject.realmGet$follow());
        builder.Z0();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they are the same proxy class and agree on realm path, on
     * y0(), on the getVersionID of their realms' i field, on table name and on rowIndex; field
     * values are never compared, so two distinct rows with identical content are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged CommentsData is never equal to a proxy,
        // whatever its fields hold.
        if (o == null || getClass() != o.getClass()) return false;
        com_galroro_network_model_deals_CommentsDataRealmProxy aCommentsData = (com_galroro_network_model_deals_CommentsDataRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCommentsData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null and a non-null
        // path do not; the table name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies with the same path and row but differing y0() results are unequal, even though
        // hashCode ignores y0() and may give them the same hash.
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.i.getVersionID().equals(otherRealm.i.getVersionID())) return false;

        String tableName = proxyState.g().g().p();
        String otherTableName = aCommentsData.proxyState.g().g().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.g().m0() != aCommentsData.proxyState.g().m0()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and rowIndex with the usual 17 and 31 scheme; it leaves out
     * y0() and the version that equals also checks, which keeps equal proxies hashing equal. With
     * both names null and rowIndex 5: 17, then 31*17 = 527, 31*527 = 16337, and 31*16337 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().g().p();
        long rowIndex = proxyState.g().m0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for any index
        // below 2^32 the high half is zero and the low 32 bits are used unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Takes columnInfo and the proxyState settings from the context that was filled before the
     * constructor ran; the early return means a second call keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.y.get();
        // Cast to this class's column info, so the context must hold CommentsData's column info,
        // which is what copyOrUpdate, createOrUpdateUsingJsonObject and newProxyInstance put
        // there.
        this.columnInfo = (CommentsDataColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<CommentsData>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public boolean realmGet$approvedFlag() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.approvedFlagColumn);
    }

    @Override
    public BlockQuote realmGet$blockquote() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.blockquoteColumn)) {
            return null;
        }
        return proxyState.f().I(BlockQuote.class, proxyState.g().w(columnInfo.blockquoteColumn), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$content() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.contentColumn);
    }

    @Override
    public String realmGet$contentHtml() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.contentHtmlColumn);
    }

    @Override
    public long realmGet$createdAtInMillis() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.createdAtInMillisColumn);
    }

    @Override
    public boolean realmGet$follow() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.followColumn);
    }

    @Override
    public Forum realmGet$forum() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.forumColumn)) {
            return null;
        }
        return proxyState.f().I(Forum.class, proxyState.g().w(columnInfo.forumColumn), false, Collections.<String>emptyList());
    }

    /**
     * The column is read as a long and cast to int, so a stored value outside int range wraps:
     * 2147483648 reads back as -2147483648. score and voteValue are read the same way.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.idColumn);
    }

    @Override
    public boolean realmGet$isCurrentUserAllowToEdit() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.isCurrentUserAllowToEditColumn);
    }

    @Override
    public boolean realmGet$isTopComment() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.isTopCommentColumn);
    }

    @Override
    public boolean realmGet$newTopic() {
        proxyState.f().s();
        return proxyState.g().O(columnInfo.newTopicColumn);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The list wrapper is made once per proxy and kept in reactedRealmList; later calls, including
     * copy()'s clear-and-refill, all work on that single instance.
     */
    @Override
    public RealmList<Reaction> realmGet$reacted() {
        proxyState.f().s();
        if (reactedRealmList != null) {
            return reactedRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.reactedColumn);
            reactedRealmList = new RealmList<Reaction>(Reaction.class, osList, proxyState.f());
            return reactedRealmList;
        }
    }

    @Override
    public long realmGet$recentPost() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.recentPostColumn);
    }

    @Override
    public int realmGet$score() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.scoreColumn);
    }

    /**
     * Same lazy pattern as realmGet$reacted, over the topReactions column and the
     * topReactionsRealmList field.
     */
    @Override
    public RealmList<Reaction> realmGet$topReactions() {
        proxyState.f().s();
        if (topReactionsRealmList != null) {
            return topReactionsRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.topReactionsColumn);
            topReactionsRealmList = new RealmList<Reaction>(Reaction.class, osList, proxyState.f());
            return topReactionsRealmList;
        }
    }

    @Override
    public Topic realmGet$topic() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.topicColumn)) {
            return null;
        }
        return proxyState.f().I(Topic.class, proxyState.g().w(columnInfo.topicColumn), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$unapprovedPostMessage() {
        proxyState.f().s();
        return proxyState.g().e0(columnInfo.unapprovedPostMessageColumn);
    }

    @Override
    public User realmGet$user() {
        proxyState.f().s();
        if (proxyState.g().c0(columnInfo.userColumn)) {
            return null;
        }
        return proxyState.f().I(User.class, proxyState.g().w(columnInfo.userColumn), false, Collections.<String>emptyList());
    }

    @Override
    public long realmGet$userPost() {
        proxyState.f().s();
        return proxyState.g().P(columnInfo.userPostColumn);
    }

    @Override
    public int realmGet$voteValue() {
        proxyState.f().s();
        return (int) proxyState.g().P(columnInfo.voteValueColumn);
    }

    /**
     * Two paths: when proxyState.i() is false the value goes straight into the row; when it is
     * true the write happens only if proxyState.d() is also true, through the row's table with a
     * final true argument, and otherwise nothing is written. The other scalar setters follow this
     * same shape.
     */
    @Override
    public void realmSet$approvedFlag(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().D(columnInfo.approvedFlagColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().A(columnInfo.approvedFlagColumn, row.m0(), value, true);
        }
    }

    /**
     * On the direct path a null clears the link with W, and a value is first passed to
     * proxyState.c and then linked by its row index. On the other path an unmanaged value is
     * replaced by realm.N0's result before linking, and the same null and non-null split follows
     * through the row's table.
     */
    @Override
    public void realmSet$blockquote(BlockQuote value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.blockquoteColumn);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.blockquoteColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        } else if (proxyState.d()) {
            // A call that returns here leaves the link exactly as it was, whatever value was
            // passed in.
            if (proxyState.e().contains("blockquote")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.blockquoteColumn);
            } else {
                proxyState.c(value);
                row.g().D(columnInfo.blockquoteColumn, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            }
        }
    }

    /**
     * Nullable String: both paths have a separate write for null, unlike the primitive setters,
     * which can never receive null; contentHtml and unapprovedPostMessage use the same pattern.
     */
    @Override
    public void realmSet$content(String value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.contentColumn);
                return;
            }
            proxyState.g().d(columnInfo.contentColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.contentColumn, row.m0(), true);
            } else {
                row.g().G(columnInfo.contentColumn, row.m0(), value, true);
            }
        }
    }

    @Override
    public void realmSet$contentHtml(String value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.contentHtmlColumn);
                return;
            }
            proxyState.g().d(columnInfo.contentHtmlColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.contentHtmlColumn, row.m0(), true);
            } else {
                row.g().G(columnInfo.contentHtmlColumn, row.m0(), value, true);
            }
        }
    }

    /**
     * long setters such as this one, recentPost and userPost write the value unchanged; the int
     * setters score and voteValue pass their value into the same long-taking calls.
     */
    @Override
    public void realmSet$createdAtInMillis(long value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().k(columnInfo.createdAtInMillisColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().E(columnInfo.createdAtInMillisColumn, row.m0(), value, true);
        }
    }

    @Override
    public void realmSet$follow(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().D(columnInfo.followColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().A(columnInfo.followColumn, row.m0(), value, true);
        }
    }

    /**
     * Same shape as the blockquote setter; on the table path the name checked against
     * proxyState.e() is "forum", and an unmanaged value is replaced by realm.O0's result before
     * linking.
     */
    @Override
    public void realmSet$forum(Forum value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.forumColumn);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.forumColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        } else if (proxyState.d()) {
            if (proxyState.e().contains("forum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.forumColumn);
            } else {
                proxyState.c(value);
                row.g().D(columnInfo.forumColumn, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            }
        }
    }

    /**
     * Throws RealmException on the direct path after calling s(); on the other path it does
     * nothing, so the stored id stays as it was.
     */
    @Override
    public void realmSet$id(int value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$isCurrentUserAllowToEdit(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isCurrentUserAllowToEditColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().A(columnInfo.isCurrentUserAllowToEditColumn, row.m0(), value, true);
        }
    }

    @Override
    public void realmSet$isTopComment(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().D(columnInfo.isTopCommentColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().A(columnInfo.isTopCommentColumn, row.m0(), value, true);
        }
    }

    @Override
    public void realmSet$newTopic(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().D(columnInfo.newTopicColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().A(columnInfo.newTopicColumn, row.m0(), value, true);
        }
    }

    /**
     * On the table path the call stops when proxyState.d() is false or "reacted" is in
     * proxyState.e(). An unmanaged list is rebuilt into a new RealmList in which null and managed
     * items are kept and every other item is replaced by realm.N0's result, while a managed list
     * is used as given. Both paths then call s() and bring the row's list in line with value.
     */
    @Override
    public void realmSet$reacted(RealmList<Reaction> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("reacted")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<Reaction> original = value;
                value = new RealmList<Reaction>();
                for (Reaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }
        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.reactedColumn);
        // Sizes alone pick the branch: 2 old and 2 new entries overwrite positions 0 and 1, 2 old
        // and 5 new clear and add all five, and a null value clears the list and returns with
        // nothing added.
        if (value != null && value.size() == osList.X()) {
            // For lists of equal size, overwrite the existing entries in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            // Otherwise, remove all the old data and rebuild.
            osList.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    @Override
    public void realmSet$recentPost(long value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().k(columnInfo.recentPostColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().E(columnInfo.recentPostColumn, row.m0(), value, true);
        }
    }

    @Override
    public void realmSet$score(int value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().k(columnInfo.scoreColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().E(columnInfo.scoreColumn, row.m0(), value, true);
        }
    }

    /**
     * Same steps as realmSet$reacted, checked against the name "topReactions" and applied to the
     * topReactions column.
     */
    @Override
    public void realmSet$topReactions(RealmList<Reaction> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("topReactions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<Reaction> original = value;
                value = new RealmList<Reaction>();
                for (Reaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }
        proxyState.f().s();
        OsList osList = proxyState.g().Q(columnInfo.topReactionsColumn);
        if (value != null && value.size() == osList.X()) {
            // For lists of equal size, overwrite the existing entries in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        } else {
            // Otherwise, remove all the old data and rebuild.
            osList.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().m0());
            }
        }
    }

    /**
     * Same shape as the blockquote setter, checked against the name "topic" and using realm.N0 for
     * an unmanaged value.
     */
    @Override
    public void realmSet$topic(Topic value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.topicColumn);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.topicColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        } else if (proxyState.d()) {
            if (proxyState.e().contains("topic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.topicColumn);
            } else {
                proxyState.c(value);
                row.g().D(columnInfo.topicColumn, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            }
        }
    }

    @Override
    public void realmSet$unapprovedPostMessage(String value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().s(columnInfo.unapprovedPostMessageColumn);
                return;
            }
            proxyState.g().d(columnInfo.unapprovedPostMessageColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.g().F(columnInfo.unapprovedPostMessageColumn, row.m0(), true);
            } else {
                row.g().G(columnInfo.unapprovedPostMessageColumn, row.m0(), value, true);
            }
        }
    }

    /**
     * Same shape as the forum setter, checked against the name "user" and using realm.O0 for an
     * unmanaged value.
     */
    @Override
    public void realmSet$user(User value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().s();
            if (value == null) {
                proxyState.g().W(columnInfo.userColumn);
                return;
            }
            proxyState.c(value);
            proxyState.g().i(columnInfo.userColumn, ((RealmObjectProxy) value).realmGet$proxyState().g().m0());
        } else if (proxyState.d()) {
            if (proxyState.e().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.W(columnInfo.userColumn);
            } else {
                proxyState.c(value);
                row.g().D(columnInfo.userColumn, row.m0(), ((RealmObjectProxy) value).realmGet$proxyState().g().m0(), true);
            }
        }
    }

    @Override
    public void realmSet$userPost(long value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().k(columnInfo.userPostColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().E(columnInfo.userPostColumn, row.m0(), value, true);
        }
    }

    /**
     * The int is widened to long for the INTEGER column, so any int written here reads back
     * unchanged through realmGet$voteValue's cast.
     */
    @Override
    public void realmSet$voteValue(int value) {
        if (!proxyState.i()) {
            proxyState.f().s();
            proxyState.g().k(columnInfo.voteValueColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.g().E(columnInfo.voteValueColumn, row.m0(), value, true);
        }
    }

    /**
     * Holds one column key per CommentsData property, resolved by name from the schema; the static
     * methods and accessors read these fields for every table or row call.
     */
    static final class CommentsDataColumnInfo extends io.realm.internal.ColumnInfo {
        long idColumn;
        long scoreColumn;
        long contentColumn;
        long contentHtmlColumn;
        long userColumn;
        long createdAtInMillisColumn;
        long topicColumn;
        long forumColumn;
        long voteValueColumn;
        long blockquoteColumn;
        long newTopicColumn;
        long approvedFlagColumn;
        long unapprovedPostMessageColumn;
        long isCurrentUserAllowToEditColumn;
        long topReactionsColumn;
        long reactedColumn;
        long isTopCommentColumn;
        long userPostColumn;
        long recentPostColumn;
        long followColumn;

        /**
         * Looks up the CommentsData entry of the schema and records each property's key under the
         * same name and order used in createExpectedObjectSchemaInfo; the twenty addColumnDetails
         * calls match the twenty passed to super.
         */
        CommentsDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommentsData");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.scoreColumn = addColumnDetails("score", "score", objectSchemaInfo);
            this.contentColumn = addColumnDetails("content", "content", objectSchemaInfo);
            this.contentHtmlColumn = addColumnDetails("contentHtml", "contentHtml", objectSchemaInfo);
            this.userColumn = addColumnDetails("user", "user", objectSchemaInfo);
            this.createdAtInMillisColumn = addColumnDetails("createdAtInMillis", "createdAtInMillis", objectSchemaInfo);
            this.topicColumn = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.forumColumn = addColumnDetails("forum", "forum", objectSchemaInfo);
            this.voteValueColumn = addColumnDetails("voteValue", "voteValue", objectSchemaInfo);
            this.blockquoteColumn = addColumnDetails("blockquote", "blockquote", objectSchemaInfo);
            this.newTopicColumn = addColumnDetails("newTopic", "newTopic", objectSchemaInfo);
            this.approvedFlagColumn = addColumnDetails("approvedFlag", "approvedFlag", objectSchemaInfo);
            this.unapprovedPostMessageColumn = addColumnDetails("unapprovedPostMessage", "unapprovedPostMessage", objectSchemaInfo);
            this.isCurrentUserAllowToEditColumn = addColumnDetails("isCurrentUserAllowToEdit", "isCurrentUserAllowToEdit", objectSchemaInfo);
            this.topReactionsColumn = addColumnDetails("topReactions", "topReactions", objectSchemaInfo);
            this.reactedColumn = addColumnDetails("reacted", "reacted", objectSchemaInfo);
            this.isTopCommentColumn = addColumnDetails("isTopComment", "isTopComment", objectSchemaInfo);
            this.userPostColumn = addColumnDetails("userPost", "userPost", objectSchemaInfo);
            this.recentPostColumn = addColumnDetails("recentPost", "recentPost", objectSchemaInfo);
            this.followColumn = addColumnDetails("follow", "follow", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both must be CommentsDataColumnInfo or the
         * casts throw ClassCastException. A field added to this class has to be copied here too,
         * or dst keeps its previous key for it.
         */
        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo src1 = (com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) src;
            final com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo dst1 = (com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) dst;
            dst1.idColumn = src1.idColumn;
            dst1.scoreColumn = src1.scoreColumn;
            dst1.contentColumn = src1.contentColumn;
            dst1.contentHtmlColumn = src1.contentHtmlColumn;
            dst1.userColumn = src1.userColumn;
            dst1.createdAtInMillisColumn = src1.createdAtInMillisColumn;
            dst1.topicColumn = src1.topicColumn;
            dst1.forumColumn = src1.forumColumn;
            dst1.voteValueColumn = src1.voteValueColumn;
            dst1.blockquoteColumn = src1.blockquoteColumn;
            dst1.newTopicColumn = src1.newTopicColumn;
            dst1.approvedFlagColumn = src1.approvedFlagColumn;
            dst1.unapprovedPostMessageColumn = src1.unapprovedPostMessageColumn;
            dst1.isCurrentUserAllowToEditColumn = src1.isCurrentUserAllowToEditColumn;
            dst1.topReactionsColumn = src1.topReactionsColumn;
            dst1.reactedColumn = src1.reactedColumn;
            dst1.isTopCommentColumn = src1.isTopCommentColumn;
            dst1.userPostColumn = src1.userPostColumn;
            dst1.recentPostColumn = src1.recentPostColumn;
            dst1.followColumn = src1.followColumn;
        }
    }
}
