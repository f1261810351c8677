/*
 * Connects the image header holder's imageView field to the layout: the constructor looks up the
 * required DDImageView by id in the source view and stores it, and unbind clears both the field
 * and the target.
 */
package com.galroro.app.home.pager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class NavigationItemImageHeader$NavigationItemImageVH_ViewBinding implements Unbinder {
    private NavigationItemImageHeader$NavigationItemImageVH target;

    @UiThread
    public NavigationItemImageHeader$NavigationItemImageVH_ViewBinding(
            final NavigationItemImageHeader$NavigationItemImageVH target,
            View source
    ) {
        this.target = target;

        target.imageView =
                Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", DDImageView.class);
    }

    @CallSuper
    @Override public void unbind() {
        NavigationItemImageHeader$NavigationItemImageVH target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
