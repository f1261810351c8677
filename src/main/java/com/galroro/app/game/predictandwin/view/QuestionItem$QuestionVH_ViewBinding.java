/*
 * Connects the question holder's views to the layout by id: the question text, the answer
 * RadioGroup and the vertical price label. unbind nulls them. The target is cleared first, so a
 * repeated unbind throws IllegalStateException.
 */
package com.galroro.app.game.predictandwin.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.DDVerticalTextView;

import butterknife.internal.Utils;

public class QuestionItem$QuestionVH_ViewBinding implements Unbinder {
  private QuestionItem.QuestionVH target;

  @UiThread
  public QuestionItem$QuestionVH_ViewBinding(QuestionItem.QuestionVH target, View source) {
    this.target = target;

    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", DDTextView.class);
    // A plain RadioGroup here; QuestionItem fills it with buttons on every bind.
    target.radioGroupQuestions = Utils.findRequiredViewAsType(source, R.id.radioGroupQuestions, "field 'radioGroupQuestions'", RadioGroup.class);
    // Must be a DDVerticalTextView, or the lookup throws.
    target.textViewQuestionPrice = Utils.findRequiredViewAsType(source, R.id.textViewQuestionPrice, "field 'textViewQuestionPrice'", DDVerticalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionItem.QuestionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestion = null;
    target.radioGroupQuestions = null;
    target.textViewQuestionPrice = null;
  }
}
