/*
 * Connects the discussion holder's image field to the view with id imageViewUser in its row, and
 * clears that field when the binding is released.
 */
package com.galroro.app.search.models;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.util.view.CircularImageView;

public final class SearchDiscussion$DiscussionViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null on unbind, which marks the binding as released.
   */
  private SearchDiscussion$DiscussionViewHolder target;

  @UiThread
  public SearchDiscussion$DiscussionViewHolder_ViewBinding(SearchDiscussion$DiscussionViewHolder target, View source) {
    this.target = target;

    // This is an optional lookup: when the layout has no such id, the field is left null instead
    // of failing.
    target.imageViewUser = Utils.findOptionalViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    SearchDiscussion$DiscussionViewHolder target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewUser = null;
  }
}
