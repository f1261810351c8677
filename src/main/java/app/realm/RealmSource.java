package app.realm;

import io.realm.RealmConfiguration;
import io.realm.v2_2;

public interface RealmSource<Model extends v2_2> {

    /**
     * Returning null makes RealmRepository throw a RealmException instead of opening.
     */
    RealmConfiguration openRealm();

    interface Callback{
        void onError(Throwable e);
        void onSuccess();
    }
}
