package app.appset;

import android.content.Context;

import androidx.annotation.NonNull;

import ha.r_2;

public final class AppSetIdClientFactory {
    @NonNull
    public static AppSetIdProvider create(@NonNull Context context) {
        // Each call builds a new instance; nothing is cached.
        return new r_2(context);
    }
}
