/*
 * Looks up the leaderboard holder's three text views (rank, user name and points) by id when
 * constructed. unbind sets them back to null. target is cleared before the fields, so calling
 * unbind again throws IllegalStateException instead of running twice.
 */
package com.galroro.app.game.predictandwin.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class LeaderBoardItem$LeaderBoardVH_ViewBinding implements Unbinder {
  private LeaderBoardItem.LeaderBoardVH target;

  @UiThread
  public LeaderBoardItem$LeaderBoardVH_ViewBinding(LeaderBoardItem.LeaderBoardVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not a DDTextView.
    target.textViewRank = Utils.findRequiredViewAsType(source, R.id.textViewRank, "field 'textViewRank'", DDTextView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", DDTextView.class);
    target.textViewPoints = Utils.findRequiredViewAsType(source, R.id.textViewPoints, "field 'textViewPoints'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardItem.LeaderBoardVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the holder stop keeping the row's views alive.
    target.textViewRank = null;
    target.textViewUserName = null;
    target.textViewPoints = null;
  }
}
