package com.galroro.app.home.pager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class NavigationItemImageHeader$NavigationItemImageVH_ViewBinding implements Unbinder {

    @UiThread
    public NavigationItemImageHeader$NavigationItemImageVH_ViewBinding(
            final NavigationItemImageHeader$NavigationItemImageVH target,
            View source
    ) {
        // The view holder has no field to take the image view, so binding always fails here.
        DDImageView imageView =
                Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", DDImageView.class);
        // Throwing null raises a NullPointerException, so this constructor never returns normally.
        throw null;
    }

    @CallSuper
    @Override public void unbind() {
        // No target is ever stored, so every call to unbind throws, including the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
