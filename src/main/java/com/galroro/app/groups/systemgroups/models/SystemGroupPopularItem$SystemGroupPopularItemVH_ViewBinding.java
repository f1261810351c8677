/*
 * Wires the views of a popular-groups row holder. The constructor looks up the header text view
 * and the nested recycler view in the row's root view and stores them in the holder's fields.
 * unbind clears those fields again.
 */
package com.galroro.app.groups.systemgroups.models;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public class SystemGroupPopularItem$SystemGroupPopularItemVH_ViewBinding implements Unbinder {
  private SystemGroupPopularItem.SystemGroupPopularItemVH target;

  @UiThread
  public SystemGroupPopularItem$SystemGroupPopularItemVH_ViewBinding(SystemGroupPopularItem.SystemGroupPopularItemVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.textViewHeaderTitle = Utils.findRequiredViewAsType(source, R.id.textViewGroupHeaderTitle, "field 'textViewHeaderTitle'", DDTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemGroupPopularItem.SystemGroupPopularItemVH target = this.target;
    // target is set to null just below, so a second unbind ends here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeaderTitle = null;
    target.recyclerView = null;
  }
}
