/*
 * Caches the logged-in DDUser in a lazily created singleton. It loads the user from AppPrefs, or,
 * when only a user id is stored, fetches it through OneTapSignInUtils while a progress dialog is
 * shown. Static synchronized methods guard the shared instance. getCurrent builds the instance on
 * demand. When no user could be loaded, it discards the instance and throws
 * NoCurrentUserException, so the next call tries again. setCurrent saves the user first and then
 * reloads the cache from AppPrefs, and logout blanks the stored user and drops the cache.
 */
package app.session;

import android.app.Dialog;

import com.galroro.app.DDApplication;
import com.galroro.network.model.user.details.DDUser;

import app.api.OneTapSignInUtils;
import app.ui.helpers.UiHelper;

public class CurrentUser {
    private static volatile CurrentUser instance;

    private DDUser user;

    /**
     * Leaves user null when the session is logged out, when no user is stored and the stored id
     * converts to 0, or when the fetch returns null.
     */
    private CurrentUser() {
        AppPrefs session = DDApplication.getInstance().getSession();
        if (session.isLoggedOut()) {
            return;
        }
        DDUser _user = session.getCurrentUser();
        if (_user != null) {
            user = _user;
        } else if (session.getUserIdAsInt() != 0) {
            // The dialog is shown around the fetch call. A non-null result is saved, so later
            // loads read it from AppPrefs instead of fetching again.
            Dialog progressDialog = UiHelper.showProgressDialog(DDApplication.getInstance().getApplicationContext());
            user = new OneTapSignInUtils().fetchCurrentUser();
            UiHelper.dismissDialog(DDApplication.getInstance().getApplicationContext(), progressDialog);
            if (user != null) {
                session.saveCurrentUser(user);
            }
        }

    }

    public static synchronized DDUser getCurrent() throws NoCurrentUserException {
        if (instance == null) {
            instance = new CurrentUser();
        }
        if (instance.user != null)
            return instance.user;
        else {
            instance = null;
            throw new NoCurrentUserException();
        }
    }

    public static synchronized boolean isLoggedIn() {
        return DDApplication.getInstance().getSession().isLoggedIn();
    }

    /**
     * Returns false when there is no current user or no mobile info. A missing user is only
     * printed here, although creating the exception still reports it to Crashlytics.
     */
    public static synchronized boolean isMobileVerified() {

        try {
            DDUser user = CurrentUser.getCurrent();
            if (user != null && user.getMobileInfo() != null) {
                return user.getMobileInfo().getMobileVerified();
            }
        } catch (NoCurrentUserException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Clears the stored user and the cached instance; the logged_in flag is left as it is.
     */
    public static synchronized void logout() {
        DDApplication.getInstance().getSession().clearCurrentUser();
        instance = null;
    }

    /**
     * Reloads instance.user from AppPrefs rather than keeping the argument, so the cache holds
     * what the Gson round trip produces. When no instance exists yet, its constructor also loads
     * the stored user.
     */
    public static synchronized void setCurrent(DDUser user) {
        DDApplication.getInstance().getSession().saveCurrentUser(user);
        AppPrefs session = DDApplication.getInstance().getSession();

        if (instance == null) {
            instance = new CurrentUser();
        }
        instance.user = session.getCurrentUser();
    }
}
