/*
 * Gives typed access to the views of the deal-pick welcome item: two images, three DDTextViews, an
 * HTML text view, two constraint layouts and a divider. Unlike the inflating bindings, it attaches
 * to a view that is already inflated, through bind, which looks up or creates the binding for that
 * view's layout.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

@SuppressWarnings("unchecked")
public abstract class DealPickWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DDImageView icon;

  @NonNull
  public final DDImageView logoImage;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final HtmlTextView descriptionText;

  @NonNull
  public final DDTextView actionText;

  @NonNull
  public final DDTextView priceText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * Stores each view as passed; the two ConstraintLayout parameters and the two DDImageView
   * parameters share types, so a wrong argument order would still compile and bind the wrong
   * widgets.
   */
  protected DealPickWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, DDImageView icon, DDImageView logoImage, DDTextView titleText,
      HtmlTextView descriptionText, DDTextView actionText, DDTextView priceText,
      ConstraintLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.priceText = priceText;
    this.container = container;
    this.divider = divider;
  }

  public static DealPickWelcomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealPickWelcomeBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_deal_pick_welcome_setting; the cast to this type fails if the
    // binding found for the view is of another class.
    return (DealPickWelcomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_deal_pick_welcome_setting);
  }
}
