/*
 * A FlexibleViewHolder holding a single rank text view. The constructor has ButterKnife.bind fill
 * that view through its matching binding class, so the view is ready as soon as the holder exists.
 */
package com.galroro.app.game.predictandwin.view;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

class LeaderBoardFooterItem$LeaderBoardFooterVH extends FlexibleViewHolder {

  @BindView(R.id.textViewRank)
  DDTextView textViewRank;

  protected LeaderBoardFooterItem$LeaderBoardFooterVH(View view, FlexibleAdapter adapter) {
    super(view, adapter);
    ButterKnife.bind(this, view);
  }
}
