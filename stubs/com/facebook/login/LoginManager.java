// Stand-in for the Facebook SDK (com.facebook.android:facebook-login LoginManager). Facebook login needs
// the Facebook app or Facebook's login page, neither of which can be reached here: a login attempt fails,
// and the registered callback gets onError (on the main thread); a result of the login request code that
// comes back to the callback manager counts as a cancel or an error. Nobody is ever logged in.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    /** The request code of Facebook's login screen. */
    static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(@NonNull final Activity activity, final Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> current = callback;
            if (current != null && !activity.isFinishing()) {
                current.onError(new FacebookException("Log in attempt failed: Facebook login (permissions "
                        + permissions + ") is not available on this device"));
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (int resultCode, Intent data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Unexpected login result: no Facebook login ran here"));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
