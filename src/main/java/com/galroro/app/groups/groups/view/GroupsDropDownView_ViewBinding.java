/*
 * Binds the spinner field of a GroupsDropDownView and forwards item-selected events to
 * onSpinnerClicked, after StubView_ViewBinding has bound the base class through super. unbind
 * clears the field and the listener, then the base bindings, and a second call throws
 * IllegalStateException.
 */
package com.galroro.app.groups.groups.view;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import app.galroro.R;

import butterknife.internal.Utils;

import com.galroro.app.util.StubView_ViewBinding;

public class GroupsDropDownView_ViewBinding extends StubView_ViewBinding {
  private GroupsDropDownView target;

  /**
   * Keeps the spinner view so unbind can detach the listener after target.spinner has been nulled.
   */
  private View spinnerView;

  @UiThread
  public GroupsDropDownView_ViewBinding(final GroupsDropDownView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onSpinnerClicked'");
    target.spinner = Utils.castView(view, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSpinnerClicked(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    GroupsDropDownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;

    // Base bindings are released last, after this class's own field and listener.
    super.unbind();
  }
}
