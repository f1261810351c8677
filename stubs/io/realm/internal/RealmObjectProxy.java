// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): the interface of the generated classes that
// bind a model to Realm's native tables. The in-memory stand-in stores the model classes themselves, so no
// object implements it at run time and the models' "instanceof RealmObjectProxy" checks are false.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
