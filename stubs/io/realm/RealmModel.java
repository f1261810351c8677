// Stand-in for io.realm.RealmModel (Realm Java): the marker interface of every class Realm stores.
package io.realm;

public interface RealmModel {
}
