// Stand-in for io.realm.DynamicRealm (Realm Java): the untyped Realm a RealmMigration gets. The in-memory
// stand-in keeps no schema versions on disk, so it never has an older file to migrate and makes none itself.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        store.clear(null);
    }
}
