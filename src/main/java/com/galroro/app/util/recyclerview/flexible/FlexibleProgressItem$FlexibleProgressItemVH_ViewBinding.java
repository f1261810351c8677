/*
 * Binds the progress footer's view holder fields to views in its layout and sends debounced clicks
 * on the message text to the holder's click handler. unbind reverses this and throws if it is
 * called again.
 */
package com.galroro.app.util.recyclerview.flexible;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.recyclerview.SmileyLoadingView;
import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FlexibleProgressItem$FlexibleProgressItemVH_ViewBinding implements Unbinder {
    private FlexibleProgressItem.FlexibleProgressItemVH target;

    private View viewProgressMessage;

    @UiThread
    public FlexibleProgressItem$FlexibleProgressItemVH_ViewBinding(final FlexibleProgressItem.FlexibleProgressItemVH target,
                                                                   View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type fails here with an exception that names the
        // field.
        target.smileyLoadingView = Utils.findRequiredViewAsType(source, R.id.smiley_loading_view, "field 'smileyLoadingView'", SmileyLoadingView.class);
        view = Utils.findRequiredView(source, R.id.progress_message, "field 'progressMessage' and method 'onViewsClicked'");
        target.progressMessage = Utils.castView(view, R.id.progress_message, "field 'progressMessage'", DDTextView.class);
        // Kept so unbind can detach the click listener after the holder's fields are cleared.
        viewProgressMessage = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewsClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FlexibleProgressItem.FlexibleProgressItemVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the check above instead of nulling the
        // fields again.
        this.target = null;

        target.smileyLoadingView = null;
        target.progressMessage = null;

        viewProgressMessage.setOnClickListener(null);
        viewProgressMessage = null;
    }
}
