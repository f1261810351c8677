package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The app set id without Google Play services: an id for this app alone (the app scope), made on
 * first use and kept in the app's own preferences.
 */
final class AppSetIdClientImpl implements AppSetIdProvider {

    private static final int SCOPE_APP = 1;

    private final Context context;

    AppSetIdClientImpl(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Tasks.forResult(new AppSetIdInfo(id, SCOPE_APP));
    }
}
