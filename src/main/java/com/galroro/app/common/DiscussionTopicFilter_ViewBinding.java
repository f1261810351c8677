/*
 * Attaches DiscussionTopicFilter to its layout. The constructor finds R.id.spinner, stores it as
 * spinnerForum and forwards each selected position to onForumSelected; unbind reverses both steps.
 */
package com.galroro.app.common;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DiscussionTopicFilter_ViewBinding implements Unbinder {
  private DiscussionTopicFilter target;

  private View spinnerView;

  @UiThread
  public DiscussionTopicFilter_ViewBinding(final DiscussionTopicFilter target, View source) {
    this.target = target;

    View view;
    // Throws if the root view has no R.id.spinner, so the filter must be bound to a layout that
    // contains it.
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinnerForum' and method 'onForumSelected'");
    target.spinnerForum = Utils.findRequiredViewAsType(view, R.id.spinner, "field 'spinnerForum'", AppCompatSpinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onForumSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionTopicFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw. The listener is then removed so the
    // spinner no longer holds the filter.
    this.target = null;

    target.spinnerForum = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
  }
}
