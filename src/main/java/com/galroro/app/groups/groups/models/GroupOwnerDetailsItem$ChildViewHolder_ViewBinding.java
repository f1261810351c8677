/*
 * Wires a GroupOwnerDetailsItem.ChildViewHolder to its row layout. The constructor looks up six
 * views by id and stores each in the matching holder field. It gives each view a click listener
 * that calls the holder's onItemsClicked, and it keeps its own reference to each view. unbind
 * undoes all of this in one pass: it nulls the holder fields and detaches the listeners, so the
 * row's views no longer point back at the holder. The constructor runs once per holder on the UI
 * thread, and unbind may run at most once after it.
 */
package com.galroro.app.groups.groups.models;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GroupOwnerDetailsItem$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GroupOwnerDetailsItem.ChildViewHolder target;

  /**
   * These views are kept apart from the holder fields so that unbind can still remove their
   * listeners after it has cleared the holder fields.
   */
  private View imageUserView;

  private View userNameView;

  private View userRankView;

  private View leaveView;

  private View deleteView;

  private View tagView;

  @UiThread
  public GroupOwnerDetailsItem$ChildViewHolder_ViewBinding(
      final GroupOwnerDetailsItem.ChildViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the layout
    // has no view with the id, so a missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser' and method 'onItemsClicked'");
    // castView also throws when the view exists but is not a CircularImageView.
    target.imageViewUser = Utils.castView(view, R.id.imageViewUser, "field 'imageViewUser'", CircularImageView.class);
    imageUserView = view;
    // After one click, DebouncingOnClickListener ignores clicks on every such listener until the
    // main thread has run the re-enable task that the first click posted. A fast double tap on any
    // of the six views therefore reaches onItemsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewUserName, "field 'textViewUserName' and method 'onItemsClicked'");
    target.textViewUserName = Utils.castView(view, R.id.textViewUserName, "field 'textViewUserName'", DDTextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewUserRank, "field 'textViewUserRank' and method 'onItemsClicked'");
    target.textViewUserRank = Utils.castView(view, R.id.textViewUserRank, "field 'textViewUserRank'", DDTextView.class);
    userRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLeave, "field 'textViewLeave' and method 'onItemsClicked'");
    target.textViewLeave = Utils.castView(view, R.id.textViewLeave, "field 'textViewLeave'", AppCompatTextView.class);
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewDelete, "field 'imageViewDelete' and method 'onItemsClicked'");
    target.imageViewDelete = Utils.castView(view, R.id.imageViewDelete, "field 'imageViewDelete'", AppCompatImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewTag, "field 'imageViewTag' and method 'onItemsClicked'");
    target.imageViewTag = Utils.castView(view, R.id.imageViewTag, "field 'imageViewTag'", AppCompatImageView.class);
    tagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemsClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOwnerDetailsItem.ChildViewHolder target = this.target;
    // The first call nulls target, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewUser = null;
    target.textViewUserName = null;
    target.textViewUserRank = null;
    target.textViewLeave = null;
    target.imageViewDelete = null;
    target.imageViewTag = null;

    // Each anonymous listener holds the holder through its captured target, so detaching the
    // listeners releases that reference.
    imageUserView.setOnClickListener(null);
    imageUserView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    userRankView.setOnClickListener(null);
    userRankView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    tagView.setOnClickListener(null);
    tagView = null;
  }
}
