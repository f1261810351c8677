/*
 * Caches store reviews in the "storeReview.realm" file. It writes single reviews or lists with
 * insertOrUpdate in async transactions. Callers may pass a callback to learn the outcome.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import com.galroro.network.model.StoreReviews;

import app.realm.RealmRepository;
import app.realm.RealmSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public class StoreReviewCache extends RealmRepository<StoreReviews> {

    /**
     * The permalink is handed to RealmRepository as its key.
     */
    public StoreReviewCache(String permalink) {
        super(permalink);
    }

    @Override
    public RealmConfiguration openRealm() {
        return RealmRepository.createConfiguration("storeReview.realm");
    }

    /**
     * Runs on a background thread and returns at once. A null callback means success and failure
     * go unreported.
     */
    public void saveReviewAsync(final StoreReviews review, final RealmSource.Callback callback, final boolean updatePost) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(review);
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
     * Despite the name, this is the async save without a callback. It returns before the write
     * finishes.
     */
    public void saveReview(final StoreReviews review, final boolean updatePost) {
        saveReviewAsync(review, null, updatePost);
    }

    public void saveReviewsAsync(final List<StoreReviews> reviews, final RealmSource.Callback callback, final boolean updatePost) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // The whole list is written in one transaction, so a failure stores none of it.
                realm.insertOrUpdate(reviews);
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
     * Async like saveReviewsAsync, with no callback, so the caller gets no result.
     */
    public void saveReviews(final List<StoreReviews> reviews, final boolean updatePost) {
        saveReviewsAsync(reviews, null, updatePost);
    }
}
