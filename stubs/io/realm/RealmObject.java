// Stand-in for io.realm.RealmObject (Realm Java): the base class of the stored models. In the in-memory
// stand-in a managed object is the very instance a Realm keeps (see RealmStore); an unmanaged one is any other.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store that keeps this instance, or null while it is unmanaged. Transient: never serialised. */
    transient RealmStore realm$store;
    /** Set once the object is deleted from its store. */
    transient boolean realm$removed;

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return realm$store == null || !realm$removed;
    }

    public boolean isManaged() {
        return realm$store != null;
    }

    /** Queries of the stand-in finish before they return, so every object is loaded. */
    public final boolean isLoaded() {
        return true;
    }
}
