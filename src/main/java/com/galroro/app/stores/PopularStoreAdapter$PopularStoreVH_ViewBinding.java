/*
 * Connects a popular store card's image, name text and rating bar to their ids in the card layout,
 * and clears all three fields when the binding is released.
 */
package com.galroro.app.stores;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

public class PopularStoreAdapter$PopularStoreVH_ViewBinding implements Unbinder {
  /**
   * The card holder being bound. It becomes null on unbind, which marks the binding as released.
   */
  private PopularStoreAdapter.PopularStoreVH target;

  @UiThread
  public PopularStoreAdapter$PopularStoreVH_ViewBinding(PopularStoreAdapter.PopularStoreVH target,
      View source) {
    this.target = target;

    // The lookups are optional: an id missing from the card layout leaves that field null instead
    // of failing.
    target.storeImageView = Utils.findOptionalViewAsType(source, R.id.store_image, "field 'storeImageView'", DDImageView.class);
    target.storeNameTextView = Utils.findOptionalViewAsType(source, R.id.store_name, "field 'storeNameTextView'", AppCompatTextView.class);
    // The rating bar is looked up under the RatingBarVectorFix type, which matches the holder's
    // field.
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarVectorFix.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularStoreAdapter.PopularStoreVH target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeImageView = null;
    target.storeNameTextView = null;
    target.ratingBar = null;
  }
}
