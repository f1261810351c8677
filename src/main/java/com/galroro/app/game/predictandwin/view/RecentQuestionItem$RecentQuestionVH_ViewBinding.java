/*
 * Connects a RecentQuestionVH holder to its four views: the constructor looks up each view by id
 * in the given root and stores it in the holder's matching field, and unbind sets those fields
 * back to null. findRequiredViewAsType fails when a view is missing or has another type, and the
 * quoted string names the field in that error. Each binding can be unbound once, because unbind
 * drops its stored target.
 */
package com.galroro.app.game.predictandwin.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.DDVerticalTextView;

import butterknife.internal.Utils;

public class RecentQuestionItem$RecentQuestionVH_ViewBinding implements Unbinder {
  private RecentQuestionItem.RecentQuestionVH target;

  @UiThread
  public RecentQuestionItem$RecentQuestionVH_ViewBinding(RecentQuestionItem.RecentQuestionVH target,
      View source) {
    this.target = target;

    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", DDTextView.class);
    target.radioGroupQuestions = Utils.findRequiredViewAsType(source, R.id.radioGroupQuestions, "field 'radioGroupQuestions'", RadioGroup.class);
    target.textViewQuestionPrice = Utils.findRequiredViewAsType(source, R.id.textViewQuestionPrice, "field 'textViewQuestionPrice'", DDVerticalTextView.class);
    target.cardViewQuestion = Utils.findRequiredViewAsType(source, R.id.cardViewQuestion, "field 'cardViewQuestion'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentQuestionItem.RecentQuestionVH target = this.target;
    // A second unbind finds the target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestion = null;
    target.radioGroupQuestions = null;
    target.textViewQuestionPrice = null;
    target.cardViewQuestion = null;
  }
}
