/*
 * Looks up the user image and user name views in a holder's root view and stores them in the
 * holder's fields; unbind nulls those fields and the stored holder reference.
 */
package com.galroro.app.topicdetails.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.CircularImageView;

import butterknife.internal.Utils;

public final class UserSuggestionsItem$UserSuggestionsViewHolder_ViewBinding implements Unbinder {
    private UserSuggestionsItem.UserSuggestionsViewHolder target;

    @UiThread
    public UserSuggestionsItem$UserSuggestionsViewHolder_ViewBinding(UserSuggestionsItem.UserSuggestionsViewHolder userSuggestionsViewHolder, View view) {
        this.target = userSuggestionsViewHolder;
        // The image is looked up under R.id.user_image as a CircularImageView; a missing id or a
        // view of another type makes the lookup throw, naming the field.
        userSuggestionsViewHolder.circularImageView = Utils.findRequiredViewAsType(view, R.id.user_image, "field 'circularImageView'", CircularImageView.class);
        userSuggestionsViewHolder.userNameTextView = Utils.findRequiredViewAsType(view, R.id.userNameTextView, "field 'userNameTextView'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        UserSuggestionsItem.UserSuggestionsViewHolder userSuggestionsViewHolder = this.target;
        // Reached on a second unbind, since the first one already set target to null.
        if (userSuggestionsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        userSuggestionsViewHolder.circularImageView = null;
        userSuggestionsViewHolder.userNameTextView = null;
    }
}
