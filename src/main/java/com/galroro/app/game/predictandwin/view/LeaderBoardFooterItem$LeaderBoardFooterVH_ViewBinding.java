package com.galroro.app.game.predictandwin.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class LeaderBoardFooterItem$LeaderBoardFooterVH_ViewBinding implements Unbinder {
  @UiThread
  public LeaderBoardFooterItem$LeaderBoardFooterVH_ViewBinding(LeaderBoardFooterItem$LeaderBoardFooterVH target,
      View source) {
    // Looks up the rank view, then always fails.
    DDTextView textViewRank = Utils.findRequiredViewAsType(source, R.id.textViewRank, "field 'textViewRank'", DDTextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
