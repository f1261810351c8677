/*
 * Binds the view holder's two chip groups by id from the item layout and wires the follow button
 * to onFollowClicked, and unbind undoes both. Utils.findRequiredView and findRequiredViewAsType
 * throw when an id is absent or the view has the wrong type, so the layout must contain all three
 * views.
 */
package com.galroro.app.groups.groups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FollowGroupSuggestionItem$FollowGroupSuggestionItemVH_ViewBinding implements Unbinder {
  private FollowGroupSuggestionItem.FollowGroupSuggestionItemVH target;

  /**
   * Kept only so unbind can detach the click listener, because the button is not stored on the
   * holder itself.
   */
  private View followButton;

  @UiThread
  public FollowGroupSuggestionItem$FollowGroupSuggestionItemVH_ViewBinding(final FollowGroupSuggestionItem.FollowGroupSuggestionItemVH target, View source) {
    this.target = target;

    View view;
    target.chipGroupSelected = Utils.findRequiredViewAsType(source, R.id.chipGroupSelected, "field 'chipGroupSelected'", ChipGroup.class);
    target.chipGroupSuggestions = Utils.findRequiredViewAsType(source, R.id.chipGroupSuggestions, "field 'chipGroupSuggestions'", ChipGroup.class);
    view = Utils.findRequiredView(source, R.id.buttonFollow, "method 'onFollowClicked'");
    followButton = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap reaches onFollowClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowGroupSuggestionItem.FollowGroupSuggestionItemVH target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chipGroupSelected = null;
    target.chipGroupSuggestions = null;

    followButton.setOnClickListener(null);
    followButton = null;
  }
}
