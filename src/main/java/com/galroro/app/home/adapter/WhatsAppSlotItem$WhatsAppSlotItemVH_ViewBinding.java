/*
 * Wires a WhatsApp signup row holder. The constructor looks up the subscribed and not-subscribed
 * layouts and the message text view, and makes taps on the yes button call the holder's
 * onButtonClicked. unbind clears the three view fields and removes the click listener, which is
 * why the button view is kept in its own field.
 */
package com.galroro.app.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WhatsAppSlotItem$WhatsAppSlotItemVH_ViewBinding implements Unbinder {
  private WhatsAppSlotItem.WhatsAppSlotItemVH target;

  private View buttonView;

  @UiThread
  public WhatsAppSlotItem$WhatsAppSlotItemVH_ViewBinding(final WhatsAppSlotItem.WhatsAppSlotItemVH target,
      View source) {
    this.target = target;

    View view;
    target.relativeLayoutSubscribed = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSubscribed, "field 'relativeLayoutSubscribed'", RelativeLayout.class);
    target.relativeLayoutNotSubscribed = Utils.findRequiredViewAsType(source, R.id.relativeLayoutNotSubscribed, "field 'relativeLayoutNotSubscribed'", RelativeLayout.class);
    target.textViewWhatsAppSubscribed = Utils.findRequiredViewAsType(source, R.id.textViewWhatsAppSubscribed, "field 'textViewWhatsAppSubscribed'", DDTextView.class);
    view = Utils.findRequiredView(source, R.id.buttonYes, "method 'onButtonClicked'");
    buttonView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
    // double tap calls onButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WhatsAppSlotItem.WhatsAppSlotItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutSubscribed = null;
    target.relativeLayoutNotSubscribed = null;
    target.textViewWhatsAppSubscribed = null;

    // Detaching the listener stops later taps from reaching a holder whose bindings have been
    // cleared.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
