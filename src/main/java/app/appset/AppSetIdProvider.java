package app.appset;

import androidx.annotation.NonNull;

import xa.j_2;

/**
 * Implementations must return a non-null j_2 wrapping the info.
 */
public interface AppSetIdProvider {
    @NonNull
    j_2<AppSetIdInfo> getAppSetIdInfo();
}
