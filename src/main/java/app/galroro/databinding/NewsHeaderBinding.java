/*
 * Declares the news header item binding as an abstract base with final references to its views:
 * the image, the title, date and source texts, three counters, the share panel, a loading view and
 * the vote actions. Callers bind an already inflated view through the static bind methods, which
 * hand the view and layout id to the data binding library and cast the result. The constructor
 * passes the component, root and observed-field count to ViewDataBinding, then stores each
 * reference once.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DottedLoadingView;

public abstract class NewsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DDImageView newsImage;

  @NonNull
  public final LinearLayout sharePanel;

  @NonNull
  public final DottedLoadingView loadingView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final DDTextView commentCount;

  @NonNull
  public final DDTextView likeCount;

  @NonNull
  public final DDTextView shareCount;

  @NonNull
  public final VoteActionsLinearLayout voteActions;

  protected NewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, DDImageView newsImage, LinearLayout sharePanel,
      DottedLoadingView loadingView, AppCompatTextView titleText, AppCompatTextView dateText,
      AppCompatTextView sourceText, DDTextView commentCount, DDTextView likeCount,
      DDTextView shareCount, VoteActionsLinearLayout voteActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.newsImage = newsImage;
    this.sharePanel = sharePanel;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.sourceText = sourceText;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.shareCount = shareCount;
    this.voteActions = voteActions;
  }

  public static NewsHeaderBinding bind(@NonNull View view) {
    // Delegates with the default component, so a plain bind call behaves like the deprecated
    // overload given that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to item_news_header. The cast assumes the binding returned for
    // that layout is a NewsHeaderBinding.
    return (NewsHeaderBinding)bind(component, view, R.layout.item_news_header);
  }
}
