/*
 * Caches one user's profile, keyed by the id given at construction, in the "users.realm" file.
 * findUser returns the live stored row. updateFollowing copies it out, changes the following flag
 * and saves it back through an async write.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import com.galroro.network.model.user.details.DDUser;

import app.crashreport.NoRecordException;
import app.realm.RealmRepository;
import app.realm.RealmSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class UserCache extends RealmRepository<DDUser> {

    /**
     * Fixes which user row findUser reads.
     */
    private final int userId;

    public UserCache(int userId) {
        // Every instance passes the same "profile" key to RealmRepository, whatever the user id.
        super("profile");
        this.userId = userId;
    }

    @Override
    public RealmConfiguration openRealm() {
        return RealmRepository.createConfiguration("users.realm");
    }

    /**
     * Looks up by userId. Returns the managed row, which stays tied to this Realm and its thread,
     * or throws NoRecordException when the row is missing or invalid.
     */
    public DDUser findUser(String followingKey) throws NoRecordException {
        final DDUser user = realm.where(DDUser.class).equalTo(DDUser.ID, userId).findFirst();
        if (user != null && user.isManaged() && user.isManaged() && user.isValid()) {
            return user;
        } else {
            throw new NoRecordException();
        }
    }

    public void saveUserAsync(final DDUser user, final RealmSource.Callback callback, boolean updateUser) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(user);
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

    /**
     * Async write with no callback, so the caller can't tell when or whether it finished.
     */
    public void saveUser(final DDUser user, boolean updateFollow) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(user);
            }
        });
    }

    public void updateFollowing(String key, boolean follow) {
        try {
            final DDUser user = findUser(key);
            // The copy is needed because a managed object can only be changed inside a write
            // transaction.
            final DDUser unManagedUser = realm.copyFromRealm(user);
            unManagedUser.setFollowing(follow);
            saveUser(unManagedUser, false);
        } catch (NoRecordException e) {
            e.printStackTrace();
        }
    }
}
