/*
 * Holds the empty-leaderboard row's text view, looking it up by id when constructed and setting it
 * back to null in unbind. Because the target reference is cleared on the first unbind, a second
 * call throws IllegalStateException.
 */
package com.galroro.app.game.predictandwin.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class LeaderBoardEmptyItem$LeaderBoardEmptyItemVH_ViewBinding implements Unbinder {
  private LeaderBoardEmptyItem.LeaderBoardEmptyItemVH target;

  @UiThread
  public LeaderBoardEmptyItem$LeaderBoardEmptyItemVH_ViewBinding(LeaderBoardEmptyItem.LeaderBoardEmptyItemVH target,
      View source) {
    this.target = target;

    // Throws if the layout lacks textViewLeaderBoardEmpty or that view is not a DDTextView, so the
    // layout and the field type must agree.
    target.textViewLeaderBoardEmpty = Utils.findRequiredViewAsType(source, R.id.textViewLeaderBoardEmpty, "field 'textViewLeaderBoardEmpty'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardEmptyItem.LeaderBoardEmptyItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLeaderBoardEmpty = null;
  }
}
