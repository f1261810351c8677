/*
 * Caches reactions in the "reactions.realm" file. queryReactions returns detached copies of every
 * row. saveReactions merges each incoming reaction with its stored row, while insertReactions
 * writes the list as given.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import com.galroro.network.model.Reaction;

import app.realm.RealmRepository;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public class ReactionCache extends RealmRepository<Reaction> {

    private long version = System.currentTimeMillis();

    public ReactionCache(String associateId) {
        super(associateId);
    }

    /**
     * Keeps the stored reactionPost stamp unless updatePost asks for a new one. Example: stored
     * 500, updatePost false keeps 500; updatePost true sets the current version.
     */
    private static void mergeReactionFields(Reaction reaction, Reaction oldReaction, long version, boolean updatePost) {
        if (oldReaction != null && oldReaction.isLoaded() && oldReaction.isValid()) {
            reaction.setReactionPost(oldReaction.getReactionPost());
        }
        if (updatePost) {
            reaction.setReactionPost(version);
        }
    }

    @Override
    public RealmConfiguration openRealm() {
        return RealmRepository.createConfiguration("reactions.realm");
    }

    public List<Reaction> queryReactions() {
        return realm.copyFromRealm(realm.where(Reaction.class).findAll());
    }


    public void saveReactions(final List<Reaction> reactions, final boolean updatePost) {
        // Resets the stamp to the current time on each call, then adds one per reaction. Example:
        // three reactions saved at 2000 ms get 2000, 2001 and 2002.
        version = System.currentTimeMillis();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for (Reaction reaction : reactions) {
                    Reaction oldReaction = realm.where(Reaction.class).equalTo("id", reaction.getId()).findFirst();
                    mergeReactionFields(reaction, oldReaction, version, updatePost);
                    realm.insertOrUpdate(reaction);
                    version++;
                }
            }
        });
    }

    public void insertReactions(final List<Reaction> reactions) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // No merge happens here, so any reactionPost on the passed objects replaces the
                // stored value.
                realm.insertOrUpdate(reactions);
            }
        });
    }

}
