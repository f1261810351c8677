/*
 * Binds FiltersDialog's views and click handlers from an inflated view, and releases them again.
 * The constructor looks up each required view by id and casts it to the field's type, failing with
 * a message that names the field if the view is missing. It also attaches debounced listeners that
 * call onApplyClicked and onCancelClicked. unbind clears those fields and listeners and may run
 * only once.
 */
package com.galroro.app.common.dialogs;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.util.view.SearchEditText;

import eu.davidea.fastscroller.FastScroller;

public class FiltersDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private FiltersDialog target;

  /**
   * Kept only so unbind can detach the apply listener.
   */
  private View applyView;

  /**
   * Kept only so unbind can detach the cancel listener.
   */
  private View cancelView;

  @UiThread
  public FiltersDialog_ViewBinding(final FiltersDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'searchEditText'", SearchEditText.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", FastScroller.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.storeNameCheckBox, "field 'selectAllCheckBox'", CheckBox.class);
    target.layoutSelectAll = Utils.findRequiredView(source, R.id.layout_select_all, "field 'layoutSelectAll'");
    // The apply button is both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.buttonApply, "field 'buttonApply' and method 'onApplyClicked'");
    target.buttonApply = Utils.castView(view, R.id.buttonApply, "field 'buttonApply'", AppCompatButton.class);
    applyView = view;
    // Debouncing drops repeat taps that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onApplyClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The cancel button has no field and is bound only to its click handler.
    view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltersDialog target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.searchEditText = null;
    target.fastScroller = null;
    target.selectAllCheckBox = null;
    target.layoutSelectAll = null;
    target.buttonApply = null;
    target.toolbar = null;

    // Removing the listeners stops the views from calling back into the dialog.
    applyView.setOnClickListener(null);
    applyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
