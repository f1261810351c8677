/*
 * Copies the image view of a GameItem row into its view holder when the holder is created. On
 * unbind it nulls that field and its own target, so the holder no longer refers to the row.
 */
package com.galroro.app.game;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.Utils;

public final class GameItem$GameItemVH_ViewBinding implements Unbinder {
  private GameItem.GameItemVH target;

  @UiThread
  public GameItem$GameItemVH_ViewBinding(GameItem.GameItemVH target, View source) {
    this.target = target;

    target.imageViewGame = Utils.findRequiredViewAsType(source, R.id.imageViewGame, "field 'imageViewGame'", DDImageView.class);
  }

  @Override
  public void unbind() {
    GameItem.GameItemVH target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGame = null;
  }
}
