/*
 * Finds the four views of a HunterGameItem row by id as its holder is built, and assigns them to
 * the holder's fields. unbind nulls them along with the target, so the holder drops its references
 * to the row. The lookups are required, so a layout lacking any of these ids fails when the holder
 * is created.
 */
package com.galroro.app.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DotView;

import butterknife.internal.Utils;

public class HunterGameItem$HunterGameItemVH_ViewBinding implements Unbinder {
  private HunterGameItem.HunterGameItemVH target;

  @UiThread
  public HunterGameItem$HunterGameItemVH_ViewBinding(HunterGameItem.HunterGameItemVH target, View source) {
    this.target = target;

    target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", DotView.class);
    target.txtGoldDime = Utils.findRequiredViewAsType(source, R.id.txt_gold_dime, "field 'txtGoldDime'", DDTextView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.item_action, "field 'txtAction'", DDTextView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_item_thumb, "field 'imgThumb'", DDImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HunterGameItem.HunterGameItemVH target = this.target;
    // Calling unbind twice throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotView = null;
    target.txtGoldDime = null;
    target.txtAction = null;
    target.imgThumb = null;
  }
}
