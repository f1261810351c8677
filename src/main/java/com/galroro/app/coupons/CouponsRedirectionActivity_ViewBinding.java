/*
 * Generated binding that assigns the activity's title image and offer text views by id and clears
 * them in unbind.
 */
package com.galroro.app.coupons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public class CouponsRedirectionActivity_ViewBinding implements Unbinder {
  private CouponsRedirectionActivity target;

  @UiThread
  public CouponsRedirectionActivity_ViewBinding(CouponsRedirectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or belongs to another view type.
    target.imageViewTitle = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageViewTitle'", DDImageView.class);
    target.textViewOffer = Utils.findRequiredViewAsType(source, R.id.textViewOffer, "field 'textViewOffer'", DDTextView.class);
  }

  /**
   * Marked CallSuper on a class that is not final, so a subclass binding that overrides unbind
   * must call this one; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CouponsRedirectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewTitle = null;
    target.textViewOffer = null;
  }
}
