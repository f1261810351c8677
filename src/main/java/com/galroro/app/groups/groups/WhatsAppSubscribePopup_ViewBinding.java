/*
 * Looks up the popup's two views by id in source and stores them in its fields. The lookup fails
 * if either view is absent or has the wrong type. unbind nulls both fields. It can run only once,
 * because the target reference is cleared first and a second call finds it null and throws.
 */
package com.galroro.app.groups.groups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class WhatsAppSubscribePopup_ViewBinding implements Unbinder {
    private WhatsAppSubscribePopup target;

    @UiThread
    public WhatsAppSubscribePopup_ViewBinding(WhatsAppSubscribePopup target, View source) {
        this.target = target;

        // A required lookup: a missing id or a view that is not an AppCompatTextView throws, with
        // this field named in the message.
        target.textViewWhatsAppSubscribed = Utils.findRequiredViewAsType(source, R.id.textViewWhatsAppSubscribed,
                "field 'textViewWhatsAppSubscribed'", AppCompatTextView.class);
        target.imageViewWhatsApp = Utils.findRequiredViewAsType(source, R.id.imageViewWhatsApp, "field 'imageViewWhatsApp'",
                DDImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WhatsAppSubscribePopup target = this.target;
        // Reached with null on a repeated unbind, because the first call has already cleared
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewWhatsAppSubscribed = null;
        target.imageViewWhatsApp = null;
    }
}
