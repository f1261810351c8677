/*
 * Looks up each view of the error row's holder by id in the source view, stores it in the holder's
 * fields, and wires the retry button so its clicks reach the holder's onViewsClicked through a
 * debouncing listener. unbind reverses this by nulling each bound field and removing the listener.
 * unbind may run only once per binding, because the first call clears target.
 */
package com.galroro.app.util.recyclerview.flexible;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.util.view.DDImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FlexibleErrorItem$FlexibleErrorItemVH_ViewBinding implements Unbinder {
  private FlexibleErrorItem.FlexibleErrorItemVH target;

  private View clickedView;

  @UiThread
  public FlexibleErrorItem$FlexibleErrorItemVH_ViewBinding(
      final FlexibleErrorItem.FlexibleErrorItemVH target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that failure.
    target.errorStateWrapper = Utils.findRequiredViewAsType(source, R.id.errorStateWrapper, "field 'errorStateWrapper'", LinearLayout.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", AppCompatTextView.class);
    target.textViewErrorSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewErrorSubtitle, "field 'textViewErrorSubtitle'", AppCompatTextView.class);
    target.imageViewError = Utils.findRequiredViewAsType(source, R.id.imageViewError, "field 'imageViewError'", DDImageView.class);
    // The button is looked up once as a plain View so the same reference can be cast into the
    // field and also kept in clickedView, where unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.buttonRetryError, "field 'buttonRetryError' and method 'onViewsClicked'");
    target.buttonRetryError = Utils.castView(view, R.id.buttonRetryError, "field 'buttonRetryError'", AppCompatButton.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewsClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    FlexibleErrorItem.FlexibleErrorItemVH target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorStateWrapper = null;
    target.textViewError = null;
    target.textViewErrorSubtitle = null;
    target.imageViewError = null;
    target.buttonRetryError = null;

    // Clearing the listener drops the anonymous listener's hold on the old holder.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
