/*
 * Looks up the three views of a fans row inside the row's root view and stores them in the
 * FansItemVH fields, then releases them again in unbind. Utils.findRequiredViewAsType throws if an
 * id is missing from the layout or its view has the wrong type, so the layout must contain all
 * three ids.
 */
package com.galroro.app.profile.models;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

import butterknife.internal.Utils;
public final class FansItem$FansItemVH_ViewBinding implements Unbinder {
  private FansItem.FansItemVH target;

  @UiThread
  public FansItem$FansItemVH_ViewBinding(FansItem.FansItemVH target, View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircularImageView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rankTextView, "field 'rankTextView'", DDTextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", DDTextView.class);
  }

  @Override
  public void unbind() {
    FansItem.FansItemVH target = this.target;
    // target is set to null before the fields are cleared, so unbind works only once; a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the holder from holding its views after unbinding.
    target.userImageView = null;
    target.rankTextView = null;
    target.userNameTextView = null;
  }
}
