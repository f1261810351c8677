/*
 * Connects a rating card's title, rating bar and slide indicator to their ids in the card layout,
 * and clears all three fields when the binding is released.
 */
package com.galroro.app.stores;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.util.view.cardstackview.internal.CardSliderIndicatorView;

public final class ReviewRatingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null on unbind, which marks the binding as released.
   */
  private ReviewRatingAdapter.ViewHolder target;

  @UiThread
  public ReviewRatingAdapter$ViewHolder_ViewBinding(ReviewRatingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups are optional: an id missing from the card layout leaves that field null instead
    // of failing.
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    // The indicator field is looked up as a CardSliderIndicatorView.
    target.cardSliderIndicatorView = Utils.findOptionalViewAsType(source, R.id.card_indicator, "field 'cardSliderIndicatorView'", CardSliderIndicatorView.class);
  }

  @Override
  public void unbind() {
    ReviewRatingAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.ratingBar = null;
    target.cardSliderIndicatorView = null;
  }
}
