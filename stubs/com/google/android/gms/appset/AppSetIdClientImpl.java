// Stand-in for the app set id client of Google Play services (play-services-appset), which the app's own
// app.appset classes wrap (AppSetIdClientFactory makes it). Google Play services, which would keep the id,
// is not installed here: the id is made once at random and kept in the app's preferences, with app scope.
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.appset.AppSetIdInfo;
import app.appset.AppSetIdProvider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class AppSetIdClientImpl implements AppSetIdProvider {

    /** The id belongs to this app alone (the scope "app"). */
    static final int SCOPE_APP = 1;

    private static final String PREFS = "com.google.android.gms.appset";
    private static final String KEY_ID = "app_set_id";

    private final Context context;

    public AppSetIdClientImpl(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id;
        synchronized (AppSetIdClientImpl.class) {
            id = prefs.getString(KEY_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_ID, id).apply();
            }
        }
        return Tasks.forResult(new AppSetIdInfo(id, SCOPE_APP));
    }
}
