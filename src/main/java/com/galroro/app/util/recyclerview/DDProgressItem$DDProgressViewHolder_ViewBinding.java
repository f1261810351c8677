/*
 * Binds the view fields of DDProgressViewHolder by id from a root view. It also sends clicks on
 * the progress message, the retry button and the login button to the holder's onViewsClicked
 * through debouncing listeners. The three clicked views are kept so that unbind can remove their
 * listeners. unbind nulls the holder's fields and can succeed once; a second call throws
 * IllegalStateException.
 */
package com.galroro.app.util.recyclerview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.util.view.DDImageView;

public class DDProgressItem$DDProgressViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, which marks the binding as cleared.
     */
    private DDProgressItem.DDProgressViewHolder target;

    /**
     * Kept only so unbind can detach this view's click listener; the same holds for the two fields
     * below.
     */
    private android.view.View progressMessageView;

    private android.view.View buttonRetryView;

    private android.view.View loginButtonView;

    @UiThread
    public DDProgressItem$DDProgressViewHolder_ViewBinding(final DDProgressItem.DDProgressViewHolder target, View
        source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.smileyLoadingView = Utils.findRequiredViewAsType(source, R.id.smiley_loading_view, "field 'smileyLoadingView'", SmileyLoadingView.class);
        // Looked up as a plain View first because it serves both the field, cast on the next line,
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.progress_message, "field 'progressMessage' and method 'onViewsClicked'");
        target.progressMessage = Utils.castView(view, R.id.progress_message, "field 'progressMessage'", AppCompatTextView.class);
        progressMessageView = view;
        // The debouncing listener ignores repeated clicks that come in quick succession, so one
        // tap triggers onViewsClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewsClicked(p0);
            }
        });
        target.errorStateWrapper = Utils.findRequiredViewAsType(source, R.id.errorStateWrapper, "field 'errorStateWrapper'", LinearLayout.class);
        target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", AppCompatTextView.class);
        target.textViewErrorSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewErrorSubtitle, "field 'textViewErrorSubtitle'", AppCompatTextView.class);
        target.imageViewError = Utils.findRequiredViewAsType(source, R.id.imageViewError, "field 'imageViewError'", DDImageView.class);
        view = Utils.findRequiredView(source, R.id.buttonRetryError, "field 'buttonRetryError' and method 'onViewsClicked'");
        target.buttonRetryError = Utils.castView(view, R.id.buttonRetryError, "field 'buttonRetryError'", AppCompatButton.class);
        buttonRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewsClicked(p0);
            }
        });
        target.loginWrapper = Utils.findRequiredViewAsType(source, R.id.loginWrapper, "field 'loginWrapper'", LinearLayout.class);
        // The login button has no field in the holder; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'onViewsClicked'");
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewsClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be nulled first while the holder's fields are still
        // cleared below.
        DDProgressItem.DDProgressViewHolder target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smileyLoadingView = null;
        target.progressMessage = null;
        target.errorStateWrapper = null;
        target.textViewError = null;
        target.textViewErrorSubtitle = null;
        target.imageViewError = null;
        target.buttonRetryError = null;
        target.loginWrapper = null;

        // Removing the listeners drops the views' references to the holder held by the anonymous
        // classes.
        progressMessageView.setOnClickListener(null);
        progressMessageView = null;
        buttonRetryView.setOnClickListener(null);
        buttonRetryView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
