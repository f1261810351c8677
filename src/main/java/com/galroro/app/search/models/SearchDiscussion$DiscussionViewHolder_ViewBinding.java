package com.galroro.app.search.models;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.util.view.CircularImageView;

/**
 * View binding for SearchDiscussion$DiscussionViewHolder, looked up by R.id.imageViewUser as a
 * CircularImageView.
 */
public final class SearchDiscussion$DiscussionViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SearchDiscussion$DiscussionViewHolder_ViewBinding(SearchDiscussion$DiscussionViewHolder target, View source) {
    CircularImageView imageViewUser = Utils.findOptionalViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", CircularImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
