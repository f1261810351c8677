/*
 * Builds the app-set ID provider from the Play services client class, bound to the given context.
 */
package app.appset;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSetIdClientImpl;

public final class AppSetIdClientFactory {
    @NonNull
    public static AppSetIdProvider create(@NonNull Context context) {
        return new AppSetIdClientImpl(context);
    }
}
