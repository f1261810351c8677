/*
 * Types the views of a recent-article list item and looks up the binding of an item view that is
 * already inflated, rather than inflating one.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.galroro.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

/**
 * Base binding for item_recent_articles: thumbnail, title, author and comment count of an article.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView articleImage;

  @NonNull
  public final AppCompatTextView commentsCountLabel;

  @NonNull
  public final DDTextView authorLabel;

  @NonNull
  public final DDTextView titleLabel;

  /**
   * A subclass supplies the four views in this order; the two DDTextView parameters are told apart
   * only by position.
   */
  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView articleImage,
      AppCompatTextView commentsCountLabel,
      DDTextView authorLabel,
      DDTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.commentsCountLabel = commentsCountLabel;
    this.authorLabel = authorLabel;
    this.titleLabel = titleLabel;
  }

  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding for the item_recent_articles binding on this view and casts the result;
   * the one-argument form supplies DataBindingUtil's default component.
   */
  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsItemBinding)bind(component, view, R.layout.item_recent_articles);
  }
}
