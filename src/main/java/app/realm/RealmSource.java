/*
 * Contract for supplying a Realm configuration, plus a result callback.
 */
package app.realm;

import io.realm.RealmConfiguration;
import io.realm.RealmModel;

public interface RealmSource<Model extends RealmModel> {

    RealmConfiguration openRealm();

    interface Callback{
        void onError(Throwable e);
        void onSuccess();
    }
}
