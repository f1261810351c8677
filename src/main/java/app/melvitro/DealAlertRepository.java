/*
 * Stores deal alerts in dealAlerts.realm and splits them by an alert status flag. "active" selects
 * alerts whose flag is true, "paused" those whose flag is false, and any other string selects
 * every alert. deleteAlerts uses dbName to pick which of these groups to remove.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import app.crashreport.NoRecordException;
import app.realm.RealmRepository;

import com.galroro.network.model.DealAlerts;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

public class DealAlertRepository extends RealmRepository<DealAlerts> {

    public DealAlertRepository(String alertStatus) {
        super(alertStatus);
    }

    @Override
    public RealmConfiguration openRealm() {
        return createConfiguration("dealAlerts.realm");
    }

    public void deleteAlerts() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // When dbName is neither "active" nor "paused", this deletes every stored alert.
                queryAlerts(dbName).deleteAllFromRealm();
            }
        });
    }

    public DealAlerts getDealAlert(String alertId) throws NoRecordException {
        // Returns a detached copy. A missing or invalid alert throws NoRecordException instead of
        // returning null.
        DealAlerts result = realm.where(DealAlerts.class).equalTo(DealAlerts.ID, alertId)
                .findFirst();

        if (result != null && result.isManaged() && result.isValid() && result.isLoaded()) {
            return realm.copyFromRealm(result);
        } else {
            throw new NoRecordException();
        }
    }

    public RealmResults<DealAlerts> queryAlerts(String alertStatus) {
        switch (alertStatus) {
            case "active":
                return realm.where(DealAlerts.class).equalTo(DealAlerts.ALERT_STATUS, true)
                        .findAll();
            case "paused":
                return realm.where(DealAlerts.class).equalTo(DealAlerts.ALERT_STATUS, false)
                        .findAll();
            default:
                return realm.where(DealAlerts.class).findAll();
        }
    }

    public void saveDealAlert(final DealAlerts alert, boolean deferred) {
        // Written on the caller's thread; the method returns after the transaction commits.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(alert);
            }
        });
    }
}
