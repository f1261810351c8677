/*
 * Looks up the error image, text and retry button in a holder's root view and stores them in the
 * holder's fields; unbind sets those fields and the stored holder reference back to null.
 */
package com.galroro.app.topicdetails.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class ErrorItem$ErrorViewHolder_ViewBinding implements Unbinder {
    private ErrorItem.ErrorViewHolder target;

    @UiThread
    public ErrorItem$ErrorViewHolder_ViewBinding(ErrorItem.ErrorViewHolder errorViewHolder, View view) {
        this.target = errorViewHolder;
        // Each lookup throws if its id is missing from the view or the view found is not of the
        // given class, and names the field in the message.
        errorViewHolder.imageViewError = Utils.findRequiredViewAsType(view, R.id.imageViewError, "field 'imageViewError'", AppCompatImageView.class);
        errorViewHolder.textViewError = Utils.findRequiredViewAsType(view, R.id.textViewError, "field 'textViewError'", AppCompatTextView.class);
        errorViewHolder.buttonRetryError = Utils.findRequiredViewAsType(view, R.id.buttonRetryError, "field 'buttonRetryError'", AppCompatButton.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ErrorItem.ErrorViewHolder errorViewHolder = this.target;
        // Unbind works only once: the first call nulls target, so a second call throws here.
        if (errorViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        errorViewHolder.imageViewError = null;
        errorViewHolder.textViewError = null;
        errorViewHolder.buttonRetryError = null;
    }
}
