package app.appset;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Implementations must return a non-null Task wrapping the info.
 */
public interface AppSetIdProvider {
    @NonNull
    Task<AppSetIdInfo> getAppSetIdInfo();
}
