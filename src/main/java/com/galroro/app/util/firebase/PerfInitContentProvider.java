/*
 * Content provider that exists for its onCreate, which runs when the system creates the provider
 * and registers Firebase Performance's AppStateMonitor for activity lifecycle callbacks on the
 * Application. It serves no data: query, getType and insert return null, and delete and update
 * return 0.
 */
package com.galroro.app.util.firebase;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.perf.application.AppStateMonitor;

public class PerfInitContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();

        // getContext is null if the provider is not yet attached; then nothing is registered.
        if (context != null) {
            // register ActivityLifecycleCallbacks here
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(AppStateMonitor.getInstance());
        }

        return false;
    }

    @Nullable
    @Override
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] strings,
            @Nullable String s,
            @Nullable String[] strings1,
            @Nullable String s1) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
        return 0;
    }

    @Override
    public int update(
            @NonNull Uri uri,
            @Nullable ContentValues contentValues,
            @Nullable String s,
            @Nullable String[] strings) {
        return 0;
    }
}
