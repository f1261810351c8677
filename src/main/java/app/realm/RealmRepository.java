package app.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.network.utils.realm.DDRealmModule;

import io.realm.DynamicRealm;
import io.realm.exceptions.RealmException;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.Realm;
import io.realm.v2_2;

public abstract class RealmRepository<Model extends v2_2> implements RealmSource<Model> {
    protected Realm realm;
    protected String dbName;
    protected long openedAt;

    /**
     * openRealm() is called from this constructor before subclass fields are set, so overrides may
     * rely only on dbName, which is assigned first.
     */
    public RealmRepository(String file_name) {
        this.dbName = file_name;
        RealmConfiguration realmConfiguration = openRealm();

        if(realmConfiguration == null){
            throw new RealmException("Please check that you've initialised the realm db");
        }

        // An open failure here is only printed and leaves realm null; ensureRealm() opens it again
        // later.
        try {
            realm = Realm.c1(realmConfiguration);
        }catch (Exception e){
            e.printStackTrace();
        }

        // This is recorded even when opening failed.
        this.openedAt=System.currentTimeMillis();
    }

    public static RealmConfiguration createConfiguration(String dbName){
        return new RealmConfiguration.Builder()
                .i(dbName)

                .modules( Realm.b1(), new DDRealmModule() )

                .e()

                .b( true )

                .j( 12L )

                .migration( new RealmMigration(){
                    @Override
                    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
                        // Exceptions are printed, not rethrown, so a migration error never aborts
                        // opening the file.
                        try {
                            realm.D();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean equals(@Nullable Object obj) {
                        return true;
                    }

                    @Override
                    public int hashCode() {
                        return 12;
                    }
                })

                .c();
    }

    /**
     * Unlike the constructor, this lets an open failure propagate to the caller.
     */
    protected void ensureRealm(){
        if(realm == null || realm.p0()){
            RealmConfiguration realmConfiguration = openRealm();

            if(realmConfiguration == null){
                throw new RealmException("Please check that you've initialised the realm db");
            }

            realm = Realm.c1(realmConfiguration);
        }

    }

    public void onRealmReady(){
        //do nothing
    }

    public void deleteAll(){
        realm.V0(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.D();
            }
        });
    }

    /**
     * Errors in the first steps are only printed; the finally block still calls close() whenever
     * realm is non-null.
     */
    public void close(){
        try{
            if(realm != null && !realm.p0()){
                if(realm.A0()){
                    realm.d();
                }
                realm.k1();
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if( realm != null ){
                realm.close();
            }
        }
    }

    public Realm getRealm() {
        return realm;
    }
}
