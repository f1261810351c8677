/*
 * Holds one Realm instance for a named database file, and subclasses supply its configuration
 * through openRealm. The constructor opens the instance and records when it was opened.
 * ensureRealm reopens the instance when it is null or closed, and deleteAll calls it first. close
 * cancels any open transaction and removes change listeners before it closes the instance.
 */
package app.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.network.utils.realm.DDRealmModule;

import io.realm.DynamicRealm;
import io.realm.exceptions.RealmException;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.Realm;
import io.realm.RealmModel;

public abstract class RealmRepository<Model extends RealmModel> implements RealmSource<Model> {
    protected Realm realm;
    protected String dbName;
    protected long openedAt;

    public RealmRepository(String file_name) {
        this.dbName = file_name;
        RealmConfiguration realmConfiguration = openRealm();

        if(realmConfiguration == null){
            // A null configuration from openRealm is treated as an uninitialised database and
            // fails at once.
            throw new RealmException("Please check that you've initialised the realm db");
        }

        try {
            // A failure to open is only printed and leaves realm null, so ensureRealm must reopen
            // it before use.
            realm = Realm.getInstance(realmConfiguration);
        }catch (Exception e){
            e.printStackTrace();
        }

        this.openedAt=System.currentTimeMillis();
    }

    public static RealmConfiguration createConfiguration(String dbName){
        // A schema change deletes the file instead of migrating it, and migrate below also wipes
        // every object, so raising schemaVersion discards all stored data.
        return new RealmConfiguration.Builder()
                .name(dbName)

                .modules( Realm.getDefaultModule(), new DDRealmModule() )

                .deleteRealmIfMigrationNeeded()

                .allowWritesOnUiThread( true )

                .schemaVersion( 12L )

                .migration( new RealmMigration(){
                    @Override
                    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
                        try {
                            realm.deleteAll();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean equals(@Nullable Object obj) {
                        // equals always returns true and hashCode returns a constant, so
                        // migrations from separate createConfiguration calls compare equal and so
                        // do configurations for the same file.
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        return 12;
                    }
                })

                .build();
    }

    protected void ensureRealm(){
        if(realm == null || realm.isClosed()){
            RealmConfiguration realmConfiguration = openRealm();

            if(realmConfiguration == null){
                throw new RealmException("Please check that you've initialised the realm db");
            }

            realm = Realm.getInstance(realmConfiguration);
        }

    }

    public void onRealmReady(){
        //do nothing
    }

    public void deleteAll(){
        ensureRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.deleteAll();
            }
        });
    }

    public void close(){
        try{
            if(realm != null && !realm.isClosed()){
                // A pending transaction is cancelled so that its uncommitted changes are dropped
                // before closing.
                if(realm.isInTransaction()){
                    realm.cancelTransaction();
                }
                realm.removeAllChangeListeners();
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            // The instance is closed even when the cleanup above throws.
            if( realm != null ){
                realm.close();
            }
        }
    }

    public Realm getRealm() {
        return realm;
    }
}
