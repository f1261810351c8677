/*
 * Fills the view holder's imageView and textView from the item view by the ids textViewAdd and
 * textViewCoOwner, and findRequiredViewAsType throws if either view is missing or has another
 * type. unbind nulls both fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.galroro.app.groups.systemgroups;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public class MoreLessButtonItem$MoreLessButtonItemVH_ViewBinding implements Unbinder {
  private MoreLessButtonItem.MoreLessButtonItemVH target;

  @UiThread
  public MoreLessButtonItem$MoreLessButtonItemVH_ViewBinding(MoreLessButtonItem.MoreLessButtonItemVH target,
      View source) {
    this.target = target;

    // The image field is taken from the view with id textViewAdd, so the layout must place a
    // DDImageView under that id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.textViewAdd, "field 'imageView'", DDImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textViewCoOwner, "field 'textView'", DDTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLessButtonItem.MoreLessButtonItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
