/*
 * Looks up the description and title views in a source view and assigns them to a
 * DescriptionView's fields, and unbind later clears them. unbind works only once, because the
 * first call drops the target reference and a second call throws.
 */
package com.galroro.app.malamaalWeekly.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.HtmlTextView;

import butterknife.internal.Utils;

public class DescriptionView_ViewBinding implements Unbinder {
  private DescriptionView target;

  @UiThread
  public DescriptionView_ViewBinding(DescriptionView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name only appears in that error message.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", HtmlTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mTitle = null;
  }
}
