/*
 * Binds a filter row's check box and name text to the holder's fields, and routes clicks on the
 * check box to the holder's onChecked through a debouncing listener. unbind clears both fields and
 * removes the click listener, and it can run only once.
 */
package com.galroro.app.filters.model;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FilterItem$FilterItemViewHolder_ViewBinding implements Unbinder {
  private FilterItem.FilterItemViewHolder target;

  private View checkBoxView;

  @UiThread
  public FilterItem$FilterItemViewHolder_ViewBinding(FilterItem.FilterItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.storeNameCheckBox, "field 'storeNameCheckBox' and method 'onChecked'");
    target.storeNameCheckBox = Utils.castView(view, R.id.storeNameCheckBox, "field 'storeNameCheckBox'", CheckBox.class);
    // The check box view is kept so that unbind can detach its click listener later.
    checkBoxView = view;
    // The debouncing listener suppresses rapid repeated clicks, so onChecked runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onChecked(clickView);
      }
    });
    target.textViewStoreName = Utils.findRequiredViewAsType(source,
        R.id.textViewStoreName, "field 'textViewStoreName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FilterItem.FilterItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameCheckBox = null;
    target.textViewStoreName = null;

    // The anonymous listener holds on to target, so clearing it here releases the holder from the
    // view.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
