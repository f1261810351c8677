/*
 * Fills the image and name fields of a user-suggestion row holder from its item view; with no
 * click wiring, unbind only nulls the two fields and the target, and a second call throws.
 */
package com.galroro.app.groups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.util.view.CircularImageView;

public class UsersSuggestionPresenter$UserSuggestionsVH_ViewBinding implements Unbinder {
    private UsersSuggestionPresenter.UserSuggestionsVH target;

    @UiThread
    public UsersSuggestionPresenter$UserSuggestionsVH_ViewBinding(final UsersSuggestionPresenter.UserSuggestionsVH target, View source) {
        this.target = target;

        // Both ids must be present in the row layout given as source, otherwise construction fails
        // with an exception naming the field.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'imageView'", CircularImageView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsersSuggestionPresenter.UserSuggestionsVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.userNameTextView = null;
    }
}
