/*
 * Fills the four view fields of a leaderboard row holder from its layout and clears them on
 * unbind.
 */
package com.galroro.app.contest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

import butterknife.internal.Utils;

public class LeaderBoardUserInfoItem$UserInfoVH_ViewBinding implements Unbinder {
  private LeaderBoardUserInfoItem.UserInfoVH target;

  @UiThread
  public LeaderBoardUserInfoItem$UserInfoVH_ViewBinding(LeaderBoardUserInfoItem.UserInfoVH target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested type.
    target.textViewPoints = Utils.findRequiredViewAsType(source, R.id.textViewPoints, "field 'textViewPoints'", DDTextView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", DDTextView.class);
    target.textViewRank = Utils.findRequiredViewAsType(source, R.id.textViewRank, "field 'textViewRank'", DDTextView.class);
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardUserInfoItem.UserInfoVH target = this.target;
    // Clearing twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPoints = null;
    target.textViewUserName = null;
    target.textViewRank = null;
    target.imageViewUser = null;
  }
}
