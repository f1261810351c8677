/*
 * Connects a GroupRequestItem.GroupRequestViewHolder to its layout. It binds the request text view
 * and the reject and accept buttons into the holder, and sends clicks on both buttons to the
 * holder's onButtonsClicked. unbind clears the three holder fields and the two button listeners,
 * and may run only once.
 */
package com.galroro.app.groups.groups.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GroupRequestItem$GroupRequestViewHolder_ViewBinding implements Unbinder {
  private GroupRequestItem.GroupRequestViewHolder target;

  private View rejectView;

  private View acceptView;

  @UiThread
  public GroupRequestItem$GroupRequestViewHolder_ViewBinding(
      final GroupRequestItem.GroupRequestViewHolder target, View source) {
    this.target = target;

    View view;
    // The text view needs no listener, so it is looked up and type-checked in one call and not
    // kept here.
    target.textViewGroupRequest = Utils.findRequiredViewAsType(source, R.id.textViewGroupRequest, "field 'textViewGroupRequest'", DDTextView.class);
    view = Utils.findRequiredView(source, R.id.buttonReject, "field 'buttonReject' and method 'onButtonsClicked'");
    target.buttonReject = Utils.castView(view, R.id.buttonReject, "field 'buttonReject'", AppCompatButton.class);
    rejectView = view;
    // The debouncing listener lets only one click through until the main thread re-enables it, so
    // a fast double tap on accept does not send two accept events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAccept, "field 'buttonAccept' and method 'onButtonsClicked'");
    target.buttonAccept = Utils.castView(view, R.id.buttonAccept, "field 'buttonAccept'", AppCompatButton.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonsClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GroupRequestItem.GroupRequestViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewGroupRequest = null;
    target.buttonReject = null;
    target.buttonAccept = null;

    // The buttons' listeners capture the holder, so removing them drops that reference.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
