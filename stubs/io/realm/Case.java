// Stand-in for io.realm.Case (Realm Java): whether string conditions of a RealmQuery match case.
package io.realm;

public enum Case {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
