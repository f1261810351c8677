// Stand-in for io.realm.RealmMigration (Realm Java): the schema migration of a RealmConfiguration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
