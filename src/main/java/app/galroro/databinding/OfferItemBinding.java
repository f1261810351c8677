/*
 * Declares the offer list item binding as an abstract base with final references to nine views:
 * the offer frame, the share image, title and detail texts, and a tinted offer-text view. A
 * subclass locates these views and passes them to the protected constructor. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding, then assigns each
 * field once.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

public abstract class OfferItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutOffer;

  @NonNull
  public final DDImageView imageViewShare;

  @NonNull
  public final DDTextView textViewCouponsTitle;

  @NonNull
  public final DDTextView textViewOffer;

  /**
   * Typed as TextViewCompatTint rather than DDTextView, so a subclass must supply that view type
   * in this position.
   */
  @NonNull
  public final TextViewCompatTint textViewOfferText;

  @NonNull
  public final DDTextView textViewOfferTitle;

  @NonNull
  public final DDTextView textViewPeopleUsed;

  @NonNull
  public final DDTextView textViewStoreName;

  @NonNull
  public final DDTextView textViewValidTill;

  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutOffer, DDImageView imageViewShare, DDTextView textViewCouponsTitle,
      DDTextView textViewOffer, TextViewCompatTint textViewOfferText,
      DDTextView textViewOfferTitle, DDTextView textViewPeopleUsed, DDTextView textViewStoreName,
      DDTextView textViewValidTill) {
    // Parameters after _localFieldCount map one to one onto the fields in order. A caller that
    // swaps two of the six DDTextView arguments still compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutOffer = frameLayoutOffer;
    this.imageViewShare = imageViewShare;
    this.textViewCouponsTitle = textViewCouponsTitle;
    this.textViewOffer = textViewOffer;
    this.textViewOfferText = textViewOfferText;
    this.textViewOfferTitle = textViewOfferTitle;
    this.textViewPeopleUsed = textViewPeopleUsed;
    this.textViewStoreName = textViewStoreName;
    this.textViewValidTill = textViewValidTill;
  }
}
