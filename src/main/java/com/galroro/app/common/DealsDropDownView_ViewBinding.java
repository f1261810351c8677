/*
 * Binds DealsDropDownView's spinner field and routes its selection events to onSpinnerClicked, on
 * top of the bindings made by StubView_ViewBinding.
 */
package com.galroro.app.common;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import app.galroro.R;

import com.galroro.app.util.StubView_ViewBinding;

import butterknife.internal.Utils;

public class DealsDropDownView_ViewBinding extends StubView_ViewBinding {
  private DealsDropDownView target;

  private View spinnerView;

  @UiThread
  public DealsDropDownView_ViewBinding(final DealsDropDownView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails fast if the stub lacks R.id.spinner. The same view is then checked as an
    // AppCompatSpinner and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onSpinnerClicked'");
    target.spinner = Utils.findRequiredViewAsType(view, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onSpinnerClicked(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    DealsDropDownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above, and the parent's bindings are
    // released last.
    this.target = null;

    target.spinner = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;

    super.unbind();
  }
}
