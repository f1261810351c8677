/*
 * Wires a SpinClaimFragment to its inflated view. The constructor finds the image and four text
 * views by id, stores them in the fragment's fields, and hooks the claim button to onClaim. unbind
 * reverses each step: it clears the fields, removes the click listener and drops the button
 * reference, and it throws if called a second time.
 */
package com.galroro.app.game.spinwheel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpinClaimFragment_ViewBinding implements Unbinder {
  private SpinClaimFragment target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View claimButton;

  @UiThread
  public SpinClaimFragment_ViewBinding(SpinClaimFragment target, View source) {
    this.target = target;

    target.imgClaim = Utils.findRequiredViewAsType(source, R.id.img_spin_claim, "field 'imgClaim'", DDImageView.class);
    target.claimMessage = Utils.findRequiredViewAsType(source, R.id.txt_claim_message, "field 'claimMessage'", DDTextView.class);
    target.claimTicketText = Utils.findRequiredViewAsType(source, R.id.txt_claim_ticket_text, "field 'claimTicketText'", DDTextView.class);
    target.claimTicket = Utils.findRequiredViewAsType(source, R.id.txt_claim_ticket, "field 'claimTicket'", DDTextView.class);
    target.claimDesc = Utils.findRequiredViewAsType(source, R.id.txt_claim_desc, "field 'claimDesc'", DDTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_claim, "method 'onClaim'");
    claimButton = view;
    // The debouncing listener ignores a repeat click that comes right after the first, so a quick
    // double tap calls onClaim once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClaim();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinClaimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClaim = null;
    target.claimMessage = null;
    target.claimTicketText = null;
    target.claimTicket = null;
    target.claimDesc = null;

    // The button view can outlive the binding, so its listener is removed before the reference is
    // dropped.
    claimButton.setOnClickListener(null);
    claimButton = null;
  }
}
