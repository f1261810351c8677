package com.galroro.app.game.predictandwin.view;

import eu.davidea.viewholders.FlexibleViewHolder;

class LeaderBoardFooterItem$LeaderBoardFooterVH extends FlexibleViewHolder {

  protected LeaderBoardFooterItem$LeaderBoardFooterVH() {
    super(null, null);
  }
}
