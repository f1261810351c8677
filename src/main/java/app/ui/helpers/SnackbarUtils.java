/*
 * Builds and shows Material snackbars on a given view: plain messages, a no-connection notice,
 * sign-in prompts that open the login screen, and snackbars that pass action clicks or dismissal
 * to caller interfaces along with an int code. The two sign-in methods share the static
 * snackbarEnabled flag through attach listeners, so only one sign-in prompt is on screen at a
 * time. The other methods ignore the flag and return early on a null view or a message without
 * value.
 */
package app.ui.helpers;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.galroro.R;
import app.galroro.util.StringUtils;

import com.galroro.app.auth.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * <p>A convenience class to offer a common Snackbar related
 * code.</p>
 */
public class SnackbarUtils {


    /**
     * Cleared while a sign-in snackbar's view is attached to a window and set again when it
     * detaches; it starts true so the first prompt shows.
     */
    private static boolean snackbarEnabled = true;



    static void setSnackbarEnabled(boolean enabled){
        SnackbarUtils.snackbarEnabled = enabled;
    }


    /**
     * No Internet connection snackbar
     *
     * @param view view
     */
    public static void showNoInternetSnackbar(View view) {
        showSnackbar(view, view.getContext().getString(R.string.no_internet_connection));
    }

    public static void showSnackbarWithSignIn(final Activity activity, View view, String content, String source){
        Snackbar snackbar = Snackbar.make(view, content, Snackbar.LENGTH_LONG );
        snackbar.setAction(activity.getString(R.string.sign_in_text),  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startForResult(activity,source);
            }
        });


        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snackbar_bg));

        // The listener is registered before the flag check, so a prompt that is skipped never
        // attaches and leaves the flag unchanged.
        snackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

                SnackbarUtils.setSnackbarEnabled(false);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

                SnackbarUtils.setSnackbarEnabled(true);
            }
        });
        // If an earlier sign-in prompt is still attached, this one is built and dropped; nothing
        // is queued here.
        if (SnackbarUtils.snackbarEnabled){
            snackbar.show();
        }
    }

    /**
     * Same as showSnackbarWithSignIn, except that the action passes sessionSource as well as
     * source to the login screen.
     */
    public static void showSnackbarWithSignInExtra(final Activity activity, View view, String content
            , String source, final String sessionSource){
        Snackbar snackbar = Snackbar.make(view, content, Snackbar.LENGTH_LONG );
        snackbar.setAction(activity.getString(R.string.sign_in_text),  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startWithSessionSource(activity,source, sessionSource);
            }
        });


        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snackbar_bg));

        snackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

                SnackbarUtils.setSnackbarEnabled(false);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

                SnackbarUtils.setSnackbarEnabled(true);
            }
        });
        if (SnackbarUtils.snackbarEnabled){
            snackbar.show();
        }
    }



    /**
     * Show snackbar on top of a particular view.
     *
     * @param view    view
     * @param message message that needs to show to the user.
     */
    public static void showSnackbar(View view, String message) {
        // A null view, or a message that StringUtils.hasValue rejects, shows nothing and raises no
        // error.
        if (view == null || !StringUtils.hasValue(message)) {
            return;
        }
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }


    public static void showSnackbarWithAction(View view, final String message,
                                              final String actionName, final ActionListener actionListener,
                                              final int actionCode, final int duration) {
        if (view == null || !StringUtils.hasValue(message)) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, duration);
        // The action click passes the clicked view and the caller's actionCode to the listener,
        // then dismisses the snackbar itself.
        snackbar.setAction(actionName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onAction(view, actionCode);
                snackbar.dismiss();
            }
        });
        snackbar.show();

    }

    public static void showSnackbarWithDismissListener(View view, final String message,
                                              final DismissListener dismissListener,
                                              final int dismissCode) {
        if (view == null || !StringUtils.hasValue(message)) {
            return;
        }
       final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // onDismissed runs for every dismissal reason, such as timeout, swipe or replacement, and
        // passes on only dismissCode, not the event.
        snackbar.addCallback(new Snackbar.Callback(){
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                dismissListener.onDismissed(dismissCode);
            }
        });
        snackbar.show();

    }

    /**
     * Receives the action click along with the code given to showSnackbarWithAction, so one
     * listener can tell snackbars apart.
     */
    public interface ActionListener {
        void onAction(View view, int actionCode);
    }

    public interface DismissListener {
        void onDismissed(int dismissCode);
    }
}
