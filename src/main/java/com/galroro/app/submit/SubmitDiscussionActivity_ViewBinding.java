/*
 * Connects SubmitDiscussionActivity's fields and handler methods to the views of its inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id in source and
 * assigns it to the target. For each view that has a handler, it also keeps a private reference so
 * the listener can be removed later. unbind may run only once: it nulls the target's fields,
 * detaches every listener and drops the saved views.
 */
package com.galroro.app.submit;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.textfield.TextInputEditText;

public class SubmitDiscussionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SubmitDiscussionActivity target;

  private View checkAddPollView;

  private View addAnswerView;

  private View endDateView;

  private View cancelView;

  private View submitView;

  private View overlayView;

  @UiThread
  public SubmitDiscussionActivity_ViewBinding(SubmitDiscussionActivity target, View source) {
    this.target = target;

    View view;
    target.mEditorToolbar = Utils.findRequiredViewAsType(source, R.id.editor_toolbar, "field 'mEditorToolbar'", AztecToolbar.class);
    target.mForumSpinner = Utils.findRequiredViewAsType(source, R.id.forumSpinner, "field 'mForumSpinner'", LabelledSpinner.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mDiscussionTitleEditText = Utils.findRequiredViewAsType(source, R.id.discussionTitleEditText, "field 'mDiscussionTitleEditText'", TextInputEditText.class);
    target.mCardViewDescription = Utils.findRequiredViewAsType(source, R.id.cardViewDescription, "field 'mCardViewDescription'", CardView.class);
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'mTextViewDescription'", HtmlTextView.class);
    target.cardAppPoll = Utils.findRequiredViewAsType(source, R.id.cardAppPoll, "field 'cardAppPoll'", CardView.class);
    // This view serves as both a field and a handler source, so it is looked up once, cast
    // separately and saved for unbind.
    view = Utils.findRequiredView(source, R.id.checkboxAddPoll, "field 'checkAddPoll' and method 'onCheckChange'");
    target.checkAddPoll = Utils.castView(view, R.id.checkboxAddPoll, "field 'checkAddPoll'", AppCompatCheckBox.class);
    this.checkAddPollView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Check changes pass straight through with the button and its new state, with no
        // debouncing, unlike the click handlers below.
        target.onCheckChange(p0, p1);
      }
    });
    target.inputPollQuestion = Utils.findRequiredViewAsType(source, R.id.input_poll_question, "field 'inputPollQuestion'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_add_answer, "field 'btnAddAnswer' and method 'onAddAnswer'");
    target.btnAddAnswer = Utils.castView(view, R.id.txt_add_answer, "field 'btnAddAnswer'", DDTextView.class);
    this.addAnswerView = view;
    // Debounced, so rapid repeat taps do not call onAddAnswer several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_poll_end_date, "field 'inputPollEndDate' and method 'onPollDateClick'");
    target.inputPollEndDate = Utils.castView(view, R.id.input_poll_end_date, "field 'inputPollEndDate'", TextInputEditText.class);
    this.endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPollDateClick();
      }
    });
    target.layoutAddPoll = Utils.findRequiredViewAsType(source, R.id.root_add_poll, "field 'layoutAddPoll'", ConstraintLayout.class);
    target.layoutAnswers = Utils.findRequiredViewAsType(source, R.id.layout_answers, "field 'layoutAnswers'", LinearLayout.class);
    // Views bound only for a method get no field on the target; the private field here is the only
    // reference used to detach the listener.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'cancelDeal'");
    this.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDeal();
      }
    });
    // Debouncing keeps a quick double tap from calling submitDeal twice.
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'submitDeal'");
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDeal();
      }
    });
    // The overlay is bound only for its click handler, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.view_overlay, "method 'onDescriptionClicked'");
    this.overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitDiscussionActivity target = this.target;
    // A second unbind fails here because target is cleared just below, before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its view references; any handler that reads these
    // fields after unbind sees null.
    target.mEditorToolbar = null;
    target.mForumSpinner = null;
    target.mRootView = null;
    target.mDiscussionTitleEditText = null;
    target.mCardViewDescription = null;
    target.mTextViewDescription = null;
    target.cardAppPoll = null;
    target.checkAddPoll = null;
    target.inputPollQuestion = null;
    target.btnAddAnswer = null;
    target.inputPollEndDate = null;
    target.layoutAddPoll = null;
    target.layoutAnswers = null;

    ((CompoundButton) checkAddPollView).setOnCheckedChangeListener(null);
    // Listeners are detached before the saved views are dropped, since each anonymous listener
    // captures target.
    checkAddPollView = null;
    addAnswerView.setOnClickListener(null);
    addAnswerView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
