/*
 * Immutable pair of an app-set ID string and an int scope, each returned as given to the
 * constructor.
 */
package app.appset;

import androidx.annotation.NonNull;

public class AppSetIdInfo {
    @NonNull
    private final String id;
    private final int scope;

    public AppSetIdInfo(@NonNull String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    public int getScope() {
        return this.scope;
    }
}
