/*
 * Binds markAllTextView for NotificationFragment's header stub view, on top of the fields that
 * StubView_ViewBinding binds. The base constructor runs first. unbind clears this class's field
 * and then lets the base class release the rest, and it throws if called twice.
 */
package com.galroro.app.myzone.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.galroro.R;

import com.galroro.app.util.StubView_ViewBinding;

import butterknife.internal.Utils;
public class NotificationFragment$NotificationStubView_ViewBinding extends StubView_ViewBinding {
  private NotificationFragment.NotificationStubView target;

  @UiThread
  public NotificationFragment$NotificationStubView_ViewBinding(
      NotificationFragment.NotificationStubView target, View source) {
    super(target, source);

    this.target = target;

    target.markAllTextView = Utils.findRequiredViewAsType(source, R.id.markAllTextView, "field 'markAllTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment.NotificationStubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.markAllTextView = null;

    super.unbind();
  }
}
