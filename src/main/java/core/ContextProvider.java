package core;

import android.content.Context;

import com.galroro.app.DDApplication;

/**
 * Hands out the application context to code that has none of its own.
 */
public final class ContextProvider {

    private ContextProvider() {
    }

    public static Context getContext() {
        return DDApplication.getInstance();
    }
}
