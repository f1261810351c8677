package com.galroro.app.common.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.galroro.R;

import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import butterknife.ButterKnife;

/**
 * Base of the app's ordinary screens. BaseHomeActivity puts the subclass layout into dd_layout;
 * this class then binds the subclass's ButterKnife fields and adds the helpers the screens share.
 * A layout that hosts a single fragment gives its container the id frameAuth, as
 * activity_container_layout does.
 */
public abstract class DDBaseActivity extends BaseHomeActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shows a short message bar at the top of the screen.
     */
    public void showMessage(String message) {
        UiHelper.showMessage(this, message);
    }

    /**
     * Shows the message in a snackbar whose action opens the login screen; tag names the caller.
     */
    public void showLoginPrompt(String message, String tag) {
        SnackbarUtils.showSnackbarWithSignIn(this, rootLayout, message, tag);
    }

    /**
     * Same as showLoginPrompt(message, tag), also passing the session source to the login screen.
     */
    public void showLoginPrompt(String message, String tag, String sessionSource) {
        SnackbarUtils.showSnackbarWithSignInExtra(this, rootLayout, message, tag, sessionSource);
    }

    /**
     * Puts the fragment into the layout's frameAuth frame, replacing the one shown there.
     */
    protected void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameAuth, fragment)
                .commitAllowingStateLoss();
    }
}
