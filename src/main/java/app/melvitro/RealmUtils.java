/*
 * Works on the app's default Realm. It builds the configuration for that Realm and saves, looks up
 * or wipes Deals records. Each method opens its own instance with getDefaultInstance and closes it
 * through closeRealm once the work ends, even on failure. The async save keeps its instance open
 * until the success or error callback fires.
 */
package app.melvitro;

import android.util.Log;

import androidx.annotation.NonNull;

import com.galroro.network.model.deals.Deals;
import com.galroro.network.utils.realm.DDRealmModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crashreport.NoRecordException;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public class RealmUtils {

    /**
     * Schema version 12 with deleteRealmIfMigrationNeeded means a schema change that needs a
     * migration wipes the stored data. allowWritesOnUiThread lets the synchronous saves below run
     * on the main thread.
     */
    public static RealmConfiguration createRealmConfig() {
        return new RealmConfiguration.Builder()
                .modules(Realm.getDefaultModule(), new DDRealmModule())
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(12L)
                .allowWritesOnUiThread(true)
                .build();
    }

    public static void saveDeal(final Deals deal) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.insertOrUpdate(deal);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeRealm(realm);
        }
    }

    public static void saveDealAsync(final Deals deal) {

        // Held open outside the transaction because the async write reports back to this instance.
        // Closing it before a callback would cut off the result.
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                         @Override
                         public void execute(Realm realm) {
                             // Guards the background instance that the transaction receives, which
                             // is not the one opened above.
                             if (!realm.isClosed()) {
                                 realm.insertOrUpdate(deal);
                             }
                         }
                     },
                    new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            closeRealm(realm);
                        }
                    },
                    new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            closeRealm(realm);
                        }
                    });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            closeRealm(realm);
        }
    }

    public static void saveDeals(final List<Deals> deals) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            Log.e("Realm", realm.getConfiguration().getPath() + "");
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.insertOrUpdate(deals);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            closeRealm(realm);
        }
    }

    /**
     * Deletes every object of every class in the default Realm inside one transaction, then closes
     * the instance.
     */
    public static void probeRealm() {
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realmInstance != null && !realmInstance.isClosed()) {
                realmInstance.close();
            }
        }
    }

    /**
     * Accepts null or an already closed instance, so callers can call it from finally blocks
     * without checks. Close failures are recorded instead of thrown.
     */
    private static void closeRealm(Realm realm) {
        try {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The deal is copied out before the finally block closes the instance, because a managed
     * object can't be used after its Realm closes. Every failure, including a missing record,
     * whose own exception is caught and printed, leads to the NoRecordException at the end.
     */
    public static Deals findDealByPermalink(String permalink) throws NoRecordException {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final Deals deal = realm.where(Deals.class).equalTo("permalink", permalink).findFirst();
            if (deal == null || !deal.isValid() || !deal.isManaged() || !deal.isLoaded()) {
                throw new NoRecordException();
            }
            return realm.copyFromRealm(deal);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeRealm(realm);
        }
        throw new NoRecordException();
    }
}
