/*
 * Gives the date header holder its text view, found by id when constructed, and nulls it in
 * unbind. The target is cleared on the first unbind, so calling it again throws
 * IllegalStateException.
 */
package com.galroro.app.game.predictandwin.view;

import android.view.View;

import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;

import butterknife.internal.Utils;

public final class QuestionsDateHeaderItem$QuestionsDateHeaderVH_ViewBinding implements Unbinder {
  private QuestionsDateHeaderItem.QuestionsDateHeaderVH target;

  @UiThread
  public QuestionsDateHeaderItem$QuestionsDateHeaderVH_ViewBinding(QuestionsDateHeaderItem.QuestionsDateHeaderVH target,
      View source) {
    this.target = target;

    // Throws if textViewDate is missing or is not a DDTextView.
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", DDTextView.class);
  }

  @Override
  public void unbind() {
    QuestionsDateHeaderItem.QuestionsDateHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDate = null;
  }
}
