/*
 * Binds a header row's section_text view to its holder's sectionText field, and the constructor
 * fails if the view is missing. unbind nulls that field and the stored target, so it can run only
 * once; a second call throws IllegalStateException.
 */
package com.galroro.app.filters.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class FilterHeaderItem$FilerHeaderViewHolder_ViewBinding implements Unbinder {
  private FilterHeaderItem.FilerHeaderViewHolder target;

  @UiThread
  public FilterHeaderItem$FilerHeaderViewHolder_ViewBinding(FilterHeaderItem.FilerHeaderViewHolder target,
      View source) {
    this.target = target;

    target.sectionText = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'sectionText'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterHeaderItem.FilerHeaderViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionText = null;
  }
}
