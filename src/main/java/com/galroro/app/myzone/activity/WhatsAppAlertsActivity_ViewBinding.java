/*
 * Wires WhatsAppAlertsActivity to its layout in the ButterKnife style: it looks up the four views
 * by id, stores them in the activity's fields and routes clicks on the Yes button and the banner
 * image to the activity's methods. unbind reverses this, clearing the fields and the click
 * listeners, and may run only once.
 */
package com.galroro.app.myzone.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.util.view.DDImageView;

public class WhatsAppAlertsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * cleared.
     */
    private WhatsAppAlertsActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View yesButtonView;
    private View amazonView;

    @UiThread
    public WhatsAppAlertsActivity_ViewBinding(final WhatsAppAlertsActivity activity, View view) {
        target = activity;
        activity.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        View yesButton = Utils.findRequiredView(view, R.id.yesButton, "field 'mYesButton' and method 'onButtonClick'");
        activity.mYesButton = Utils.castView(yesButton, R.id.yesButton, "field 'mYesButton'", Button.class);
        yesButtonView = yesButton;
        // The debouncing listener ignores further clicks that arrive before the current one has
        // been handled, so a fast double tap does not send two number requests.
        yesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onButtonClick();
            }
        });
        activity.linearLayout = Utils.findRequiredViewAsType(view, R.id.whatsapp_rootview, "field 'linearLayout'", LinearLayout.class);
        View amazonImage = Utils.findRequiredView(view, R.id.amazonImageView, "field 'amazonImageView' and method 'onAmazonImageClicked'");
        activity.amazonImageView = Utils.castView(amazonImage, R.id.amazonImageView, "field 'amazonImageView'", DDImageView.class);
        amazonView = amazonImage;
        // Bound only so the banner's click reaches the activity's empty handler.
        amazonImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onAmazonImageClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WhatsAppAlertsActivity t = target;
        // A second call throws because target was set to null by the first.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        t.mTitleTextView = null;
        t.mYesButton = null;
        t.linearLayout = null;
        t.amazonImageView = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        yesButtonView.setOnClickListener(null);
        yesButtonView = null;

        amazonView.setOnClickListener(null);
        amazonView = null;
    }
}
