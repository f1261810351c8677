package com.galroro.app.game.predictandwin.view;

import z1.f_2;

class LeaderBoardFooterItem$LeaderBoardFooterVH extends f_2 {

  protected LeaderBoardFooterItem$LeaderBoardFooterVH() {
    super(null, null);
  }
}
