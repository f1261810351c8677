/*
 * Binds the view holder's three views to children of an item view by id, and unbind clears them
 * again. The constructor must run first; unbind then detaches the holder, so a second call throws.
 */
package com.galroro.app.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import butterknife.internal.Utils;

public class SpinWheelGameItem$SpinWheelGameItemVH_ViewBinding implements Unbinder {
    private SpinWheelGameItem.SpinWheelGameItemVH target;

    @UiThread
    public SpinWheelGameItem$SpinWheelGameItemVH_ViewBinding(SpinWheelGameItem.SpinWheelGameItemVH target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class; the quoted text
        // names the field in that error.
        target.txtSpinAction = Utils.findRequiredViewAsType(source, R.id.item_spin_action, "field 'txtSpinAction'", DDTextView.class);
        target.imgSpinThumb = Utils.findRequiredViewAsType(source, R.id.img_item_spin_thumb, "field 'imgSpinThumb'", DDImageView.class);
        target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", DotView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpinWheelGameItem.SpinWheelGameItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind hit the null check above and throw.
        this.target = null;

        target.txtSpinAction = null;
        target.imgSpinThumb = null;
        target.dotView = null;
    }
}
