/*
 * Fills the co-owner invite holder's image and text fields by looking up views in source, and
 * fails if a view is missing or has the wrong type. unbind nulls both fields. Because the target
 * reference is cleared first, a second unbind throws.
 */
package com.galroro.app.groups.groups.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class GroupInviteCoOwner$GroupInviteCoOwnerVH_ViewBinding implements Unbinder {
    private GroupInviteCoOwner.GroupInviteCoOwnerVH target;

    @UiThread
    public GroupInviteCoOwner$GroupInviteCoOwnerVH_ViewBinding(GroupInviteCoOwner.GroupInviteCoOwnerVH target,
                                                               View source) {
        this.target = target;

        // imageView is looked up under R.id.textViewAdd, the id given on its @BindView, and that
        // view must be a DDImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.textViewAdd, "field 'imageView'", DDImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textViewCoOwner, "field 'textView'", DDTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupInviteCoOwner.GroupInviteCoOwnerVH target = this.target;
        // This is null only when unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.textView = null;
    }
}
