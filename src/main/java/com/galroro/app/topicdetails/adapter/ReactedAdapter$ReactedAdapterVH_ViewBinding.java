/*
 * Connects a ReactedAdapter row holder to its reaction image view and releases it again. The
 * constructor fills the holder's imgReaction field from the given source view. unbind clears that
 * field, and it may run only once: a second call throws IllegalStateException.
 */
package com.galroro.app.topicdetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public class ReactedAdapter$ReactedAdapterVH_ViewBinding implements Unbinder {
  private ReactedAdapter.ReactedAdapterVH target;

  @UiThread
  public ReactedAdapter$ReactedAdapterVH_ViewBinding(ReactedAdapter.ReactedAdapterVH target,
      View source) {
    this.target = target;

    target.imgReaction = Utils.findRequiredViewAsType(source, R.id.img_reaction, "field 'imgReaction'", DDImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReactedAdapter.ReactedAdapterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReaction = null;
  }
}
