/*
 * Caches comments in the "posts.realm" file, where the inherited dbName picks which timestamp
 * field (userPost or recentPost) this instance lists and stamps. Every save first copies both
 * timestamps from the stored row with the same id, then, if asked, writes the running version into
 * the dbName field. queryComments lists rows whose field is above zero, oldest stamp first.
 * onRealmReady resets that field to zero for every listed row, so a fresh instance starts with an
 * empty list. Writes go through the inherited realm field, synchronously or as async transactions
 * with an optional callback.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import com.galroro.network.model.deals.CommentsData;

import app.realm.RealmRepository;
import app.realm.RealmSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CommentCache extends RealmRepository<CommentsData> {

    /**
     * Only written by setPage in this class.
     */
    private int page;
    /**
     * Starts at the construction time in milliseconds and goes up by one per saved comment, so
     * later saves from this instance get larger stamps and sort after earlier ones.
     */
    private long version = System.currentTimeMillis();

    public CommentCache(String associateId) {
        super(associateId);
    }

    @Override
    public RealmConfiguration openRealm() {
        return RealmRepository.createConfiguration("posts.realm");
    }

    /**
     * Step one keeps the stored timestamps, because insertOrUpdate writes every field of the
     * passed object and the incoming copy would otherwise replace them. Step two stamps only the
     * field named by getKey. Example: getKey "recentPost", version 1000 and a stored userPost of 7
     * give recentPost 1000 and userPost 7. Any other key stamps nothing and keeps only the copied
     * values.
     */
    private static void mergeCommentFields(CommentsData comment, CommentsData oldComment, String getKey, long version, boolean updatePost) {
        if (oldComment != null && oldComment.isLoaded() && oldComment.isValid()) {
            comment.setRecentPost(oldComment.getRecentPost());
            comment.setUserPost(oldComment.getUserPost());
        }
        if (updatePost)
        {
            switch (getKey) {
                case "userPost":
                    comment.setUserPost(version);
                    break;
                case "recentPost":
                    comment.setRecentPost(version);
                    break;
            }
        }
    }

    @Override
    public void onRealmReady() {
        super.onRealmReady();
        // Detached copies are taken because the transaction below changes the very field the live
        // results filter on.
        final List<CommentsData> comments = realm.copyFromRealm(queryComments());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (final CommentsData comment : comments) {
                    CommentsData oldComment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                    // A stamp of 0 takes the row out of queryComments, whose filters need a value
                    // above zero. Example: dbName "userPost" and a row with userPost 5 becomes
                    // userPost 0 and drops from the list. With any other dbName the rows are
                    // rewritten unchanged.
                    mergeCommentFields(comment, oldComment, dbName, 0L, true);
                    realm.insertOrUpdate(comment);
                }
            }
        });
    }

    /**
     * The ascending sort on the stamp field returns comments in the order this cache saved them.
     * The "recentPost" list also leaves out rows whose newTopic is true. Any other dbName returns
     * every row, unfiltered and unsorted.
     */
    public RealmResults<CommentsData> queryComments() {
        switch (dbName) {
            case "recentPost":
                return realm.where(CommentsData.class)
                        .greaterThan("recentPost", 0)
                        .equalTo("newTopic", Boolean.FALSE)
                        .findAll()
                        .sort(dbName, Sort.ASCENDING);
            case "userPost":
                return realm.where(CommentsData.class)
                        .greaterThan("userPost", 0)
                        .findAll()
                        .sort(dbName, Sort.ASCENDING);
            default:
                return realm.where(CommentsData.class).findAll();
        }
    }

    public void save(final CommentsData comment, final boolean updatePost) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                CommentsData oldComment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                // Reads and bumps the shared version inside the transaction, so each comment saved
                // gets its own stamp.
                mergeCommentFields(comment, oldComment, dbName, version, updatePost);
                realm.insertOrUpdate(comment);
                version++;
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CommentCache setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * The transaction runs on a background thread and gets its own Realm, so the stored row is
     * looked up there and not through the instance field. The callback may be null, in which case
     * the result is dropped.
     */
    public void saveAsyncWithCallback(final CommentsData comment, final RealmSource.Callback callback, final boolean updatePost) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                CommentsData oldComment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                mergeCommentFields(comment, oldComment, dbName, version, updatePost);
                realm.insertOrUpdate(comment);
                version++;
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void saveAsync(final CommentsData comment, final boolean updatePost) {
        saveAsyncWithCallback(comment, null, updatePost);
    }

    public void saveAllAsyncWithCallback(final List<CommentsData> comments, final RealmSource.Callback callback, final boolean updatePost) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Each comment gets the next version, so items later in the list sort after
                // earlier ones. A failure partway rolls back the whole batch and reaches onError.
                for (final CommentsData comment : comments) {
                    CommentsData oldComment = realm.where(CommentsData.class).equalTo("id", comment.getId()).findFirst();
                    mergeCommentFields(comment, oldComment, dbName, version, updatePost);
                    realm.insertOrUpdate(comment);
                    version++;
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void saveAllAsync(final List<CommentsData> comments, final boolean updatePost) {
        saveAllAsyncWithCallback(comments, null, updatePost);
    }

}
