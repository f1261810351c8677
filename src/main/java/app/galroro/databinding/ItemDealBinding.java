/*
 * Declares the typed view fields of the deal item layout and the static entry points that turn an
 * inflated view into a binding. bind takes the default binding component and goes through
 * bindWithComponent, which hands the view and layout ID to data binding and casts the result. A
 * subclass fills the fields through the protected constructor. dealFooter is itself a binding for
 * a nested layout, so its views are reached one level down.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

public abstract class ItemDealBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DDImageView dealImage;

  @NonNull
  public final CircularImageView userAvatar;

  @NonNull
  public final DDImageView thumbnail;

  /**
   * A child binding rather than a view. Its fields give the views of the nested layout, and its
   * getRoot gives the view that sits inside this layout.
   */
  @NonNull
  public final ExpiryImageBinding dealFooter;

  @NonNull
  public final CardLinearLayout cardLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final Space spacer;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final DDTextView priceText;

  @NonNull
  public final DDTextView discountText;

  @NonNull
  public final DDTextView storeText;

  @NonNull
  public final DDTextView expiryText;

  @NonNull
  public final DDImageView badgeImage;

  @NonNull
  public final DDTextView commentCountText;

  @NonNull
  public final DDTextView shareCountText;

  @NonNull
  public final DDTextView voteCountText;

  @NonNull
  public final VoteActionsLinearLayout voteActions;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
   * other argument is stored as given, so the subclass must pass views in this parameter order.
   */
  protected ItemDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, DDImageView dealImage, CircularImageView userAvatar,
      DDImageView thumbnail, ExpiryImageBinding dealFooter, CardLinearLayout cardLayout,
      ConstraintLayout constraintRoot, Space spacer, DDTextView titleText, DDTextView priceText,
      DDTextView discountText, DDTextView storeText, DDTextView expiryText, DDImageView badgeImage,
      DDTextView commentCountText, DDTextView shareCountText, DDTextView voteCountText,
      VoteActionsLinearLayout voteActions, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.dealImage = dealImage;
    this.userAvatar = userAvatar;
    this.thumbnail = thumbnail;
    this.dealFooter = dealFooter;
    this.cardLayout = cardLayout;
    this.constraintRoot = constraintRoot;
    this.spacer = spacer;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.storeText = storeText;
    this.expiryText = expiryText;
    this.badgeImage = badgeImage;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.voteCountText = voteCountText;
    this.voteActions = voteActions;
    this.contentLayout = contentLayout;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which is null if none was
   * set.
   */
  public static ItemDealBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and handed on as is. R.layout.item_deal tells data binding which
   * binding class to create, and the cast assumes that class is an ItemDealBinding.
   */
  @Deprecated
  public static ItemDealBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDealBinding) bind(component, view, R.layout.item_deal);
  }
}
