/*
 * Holds the two views of the notice on a post that awaits approval; a subclass constructor passes
 * them in the declared order.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galroro.app.util.widget.DDTextView;

/**
 * Base binding for layout_unapproved_post: the notice shown on a post that waits for approval.
 */
public abstract class LayoutUnapprovedPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout unapprovedLayout;

  @NonNull
  public final DDTextView unapprovedText;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the views arrive
   * already found and cast.
   */
  protected LayoutUnapprovedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout unapprovedLayout,
      DDTextView unapprovedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unapprovedLayout = unapprovedLayout;
    this.unapprovedText = unapprovedText;
  }
}
