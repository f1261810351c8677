/*
 * Stores forums, along with the discussion and news forum lists, in forums.realm. Forums are
 * grouped by their forumType field, which the queries filter on. Every read returns detached
 * copies, and every write is a synchronous insertOrUpdate transaction on the caller's thread.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import app.realm.RealmRepository;

import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class ForumRepository extends RealmRepository<Forum> {

    public ForumRepository(String name) {
        super(name);
    }

    @Override
    public RealmConfiguration openRealm() {
        return createConfiguration("forums.realm");
    }

    public List<Forum> getForums(String forumCode) {
        // Always sorts the result by name.
        return queryForums(forumCode, true);
    }

    public List<Forum> queryForums(String forumType, boolean order) {
        RealmResults<Forum> forums;

        // When order is true, forums are sorted by name ascending; when false, Realm's result
        // order is kept. An unknown type yields an empty list.
        if (order) {
            forums = realm.where(Forum.class).equalTo("forumType", forumType)
                    .findAll()
                    .sort("name", Sort.ASCENDING);
        } else {
            forums = realm.where(Forum.class).equalTo("forumType", forumType)
                    .findAll();
        }

        return realm.copyFromRealm(forums);
    }

    public List<DiscussionForums> getDiscussionForums() {
        // Returns every stored discussion forum, unfiltered and unsorted.
        return realm.copyFromRealm(realm.where(DiscussionForums.class).findAll());
    }

    public List<DiscussionForums> getDiscussionForumList() {
        // Runs the same query as getDiscussionForums.
        return realm.copyFromRealm(realm.where(DiscussionForums.class).findAll());
    }

    public List<NewsForums> getNewsForums() {
        return realm.copyFromRealm(realm.where(NewsForums.class).findAll());
    }

    public void saveForums(final List<Forum> forumList, boolean deferred) {
        // The method returns only after the transaction has committed.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(forumList);
            }
        });
    }

    public void saveDiscussionForums(final List<DiscussionForums> discussions) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(discussions);
            }
        });
    }

    public void saveNewsForums(final List<NewsForums> newsForums) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(newsForums);
            }
        });
    }
}
