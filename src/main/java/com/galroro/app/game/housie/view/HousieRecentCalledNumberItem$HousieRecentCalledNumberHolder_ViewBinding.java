/*
 * Binds the called-number text view, a DDTextView, into a HousieRecentCalledNumberHolder and
 * releases it on unbind. The constructor throws when the layout lacks calledNumberTextView or the
 * view is of another type. unbind clears target and the field once; any later call throws
 * IllegalStateException.
 */
package com.galroro.app.game.housie.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class HousieRecentCalledNumberItem$HousieRecentCalledNumberHolder_ViewBinding implements Unbinder {
    private HousieRecentCalledNumberItem.HousieRecentCalledNumberHolder target;

    @UiThread
    public HousieRecentCalledNumberItem$HousieRecentCalledNumberHolder_ViewBinding(HousieRecentCalledNumberItem.HousieRecentCalledNumberHolder target, View source) {
        this.target = target;

        target.calledNumberTextView = Utils.findRequiredViewAsType(source, R.id.calledNumberTextView, "field 'calledNumberTextView'", DDTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousieRecentCalledNumberItem.HousieRecentCalledNumberHolder housieRecentCalledNumberHolder = target;
        if (housieRecentCalledNumberHolder != null) {
            // Clearing target before the field is what makes a repeated unbind reach the throw
            // below.
            target = null;
            housieRecentCalledNumberHolder.calledNumberTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
