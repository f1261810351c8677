/*
 * Connects the text row's text field to the view with id storeNameTextView, and clears the field
 * when the binding is released.
 */
package com.galroro.app.stores;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public final class SimpleTextItem$SimpleTextItemVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null on unbind, which marks the binding as released.
   */
  private SimpleTextItem.SimpleTextItemVH target;

  @UiThread
  public SimpleTextItem$SimpleTextItemVH_ViewBinding(SimpleTextItem.SimpleTextItemVH target,
      View source) {
    this.target = target;

    // This is an optional lookup: when the layout has no such id, the field is left null instead
    // of failing.
    target.textView = Utils.findOptionalViewAsType(source, R.id.storeNameTextView, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SimpleTextItem.SimpleTextItemVH target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
