/*
 * Gives typed access to each view of the deal comment item layout and to the binding of the layout
 * included in it. bind attaches to a view already inflated from item_deal_comments; the
 * one-argument form uses the default component, and the other forwards the one given. A subclass
 * supplies every reference through the protected constructor, which copies each into a final
 * field.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

/**
 * Binds a comment item layout: texts, images, the nested commentsList, the footer, and
 * userInfoBinding as the binding of an included layout.
 */
public abstract class ItemDealCommentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commentCount;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final DDImageView avatarImage;

  @NonNull
  public final DDImageView dealImage;

  @NonNull
  public final DDImageView likeImage;

  @NonNull
  public final DDImageView moreImage;

  @NonNull
  public final DDImageView replyImage;

  @NonNull
  public final DDImageView reportImage;

  @NonNull
  public final DDImageView shareImage;

  @NonNull
  public final ConstraintLayout commentContainer;

  /**
   * A nested binding rather than a view; the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutUnapprovedPostBinding userInfoBinding;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final AppCompatTextView dealText;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final HtmlTextView shareHtml;

  @NonNull
  public final DDTextView subtitle;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ConstraintLayout commentsFooter;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final DDImageView userImage;

  /**
   * Separate from userImage, which is a DDImageView; the two are passed as distinct constructor
   * arguments.
   */
  @NonNull
  public final CircularImageView userImageView;

  @NonNull
  public final FrameLayout userLayout;

  /**
   * Takes 25 references in the same order as the field declarations; since many share a type,
   * swapping two arguments of the same type still compiles but binds the wrong views.
   */
  protected ItemDealCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commentCount, View divider, AppCompatTextView commentText,
      DDImageView avatarImage, DDImageView dealImage, DDImageView likeImage,
      DDImageView moreImage, DDImageView replyImage, DDImageView reportImage,
      DDImageView shareImage, ConstraintLayout commentContainer,
      LayoutUnapprovedPostBinding userInfoBinding, RelativeLayout replyLayout, RecyclerView commentsList,
      HtmlTextView htmlText, AppCompatTextView dealText, AppCompatTextView txtTime,
      HtmlTextView shareHtml, DDTextView subtitle, AppCompatTextView userName,
      ConstraintLayout commentsFooter, DDTextView titleText, DDImageView userImage,
      CircularImageView userImageView, FrameLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.divider = divider;
    this.commentText = commentText;
    this.avatarImage = avatarImage;
    this.dealImage = dealImage;
    this.likeImage = likeImage;
    this.moreImage = moreImage;
    this.replyImage = replyImage;
    this.reportImage = reportImage;
    this.shareImage = shareImage;
    this.commentContainer = commentContainer;
    this.userInfoBinding = userInfoBinding;
    this.replyLayout = replyLayout;
    this.commentsList = commentsList;
    this.htmlText = htmlText;
    this.dealText = dealText;
    this.txtTime = txtTime;
    this.shareHtml = shareHtml;
    this.subtitle = subtitle;
    this.userName = userName;
    this.commentsFooter = commentsFooter;
    this.titleText = titleText;
    this.userImage = userImage;
    this.userImageView = userImageView;
    this.userLayout = userLayout;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static ItemDealCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the library builds for the view; the result is cast to
    // this abstract type.
    return (ItemDealCommentsBinding)bind(component, view, app.galroro.R.layout.item_deal_comments);
  }
}
