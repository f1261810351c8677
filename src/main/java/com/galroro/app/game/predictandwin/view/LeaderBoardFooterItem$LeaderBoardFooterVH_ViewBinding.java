/*
 * Sets the footer holder's rank text view from the layout by id and clears it in unbind. The
 * target reference is nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.galroro.app.game.predictandwin.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class LeaderBoardFooterItem$LeaderBoardFooterVH_ViewBinding implements Unbinder {
  private LeaderBoardFooterItem$LeaderBoardFooterVH target;

  @UiThread
  public LeaderBoardFooterItem$LeaderBoardFooterVH_ViewBinding(LeaderBoardFooterItem$LeaderBoardFooterVH target,
      View source) {
    this.target = target;

    // Throws when textViewRank is absent or is not a DDTextView.
    target.textViewRank = Utils.findRequiredViewAsType(source, R.id.textViewRank, "field 'textViewRank'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardFooterItem$LeaderBoardFooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewRank = null;
  }
}
