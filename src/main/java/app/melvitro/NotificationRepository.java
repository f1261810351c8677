/*
 * Stores notifications in notifications.realm and marks them read. markRead and markAllRead set
 * the read flag on the objects passed in, then hand them to the update methods. Those methods
 * write in background transactions and return at once. The callback variants forward success or
 * error to an optional RealmSource.Callback; the plain variants pass null, so no outcome is
 * reported.
 */
package app.melvitro;

import androidx.annotation.NonNull;

import app.realm.RealmRepository;
import app.realm.RealmSource;

import com.galroro.network.model.notifications.Notifications;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class NotificationRepository extends RealmRepository<Notifications> {

    public NotificationRepository(String name) {
        super(name);
    }

    @Override
    public RealmConfiguration openRealm() {
        return createConfiguration("notifications.realm");
    }

    /**
     * The query is synchronous. When it has no rows, a new empty list is returned;
     * otherwise the list holds detached copies.
     */
    public List<Notifications> getNotifications() {
        RealmResults<Notifications> notifications = realm.where(Notifications.class)
                .findAll();

        if (notifications == null || notifications.size() == 0) {
            return new ArrayList<>();
        }

        return realm.copyFromRealm(notifications);
    }

    public void markRead(Notifications notification) {
        // The flag is set on the caller's object before the write, so that object reads as read
        // even if the background write later fails.
        notification.setRead(true);
        updateNotification(notification, false);
    }

    public void markAllRead(List<Notifications> notifications) {
        // All the notifications then go into one transaction and are written together.
        for (Notifications notification : notifications) {
            notification.setRead(true);
        }

        updateNotifications(notifications, false);
    }

    public void updateNotificationWithCallback(final Notifications notification, final RealmSource.Callback callback, boolean deferred) {
        // The object is captured by the background transaction, and the method returns before it
        // is written.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(notification);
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

    public void updateNotification(final Notifications notification, boolean deferred) {
        updateNotificationWithCallback(notification, null, deferred);
    }

    public void updateNotificationsWithCallback(final List<Notifications> notifications, final RealmSource.Callback callback, boolean deferred) {
        // Uses one transaction for the whole list, so if it fails, none of the notifications is
        // stored.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(notifications);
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
     * markAllRead uses this path, so its outcome is not reported to anyone.
     */
    public void updateNotifications(List<Notifications> notifications, boolean deferred) {
        updateNotificationsWithCallback(notifications, null, deferred);
    }
}
