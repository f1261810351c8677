/*
 * Abstract holder for a reply preview's views: a close button, a divider line, a ratio-sized root,
 * the HTML reply text and a user-name label. The protected constructor stores each one once in a
 * final field, and a subclass calls it with the views already mapped.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.RatioRelativeLayout;

public abstract class ReplyPreviewBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView buttonClose;

  @NonNull public final View line;

  @NonNull public final RatioRelativeLayout rootLayout;

  @NonNull public final HtmlTextView textReply;

  @NonNull public final AppCompatTextView textUserName;

  /**
   * rootLayout is a field here, so a subclass passes the root view itself in this position instead
   * of holding it separately.
   */
  protected ReplyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonClose, View line, RatioRelativeLayout rootLayout,
      HtmlTextView textReply, AppCompatTextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.line = line;
    this.rootLayout = rootLayout;
    this.textReply = textReply;
    this.textUserName = textUserName;
  }
}
