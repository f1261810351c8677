/*
 * Declares typed references to the views of a layout with an app bar, an included toolbar, several
 * text views, an image view and three tinted views. A subclass passes all twelve to the protected
 * constructor in field order, and each is kept in a final field.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.TextViewCompatTint;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarTextBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so the view is reached only through TextView methods unless cast.
   */
  @NonNull
  public final TextView appCompatCheckedTextView;

  @NonNull
  public final TextView appCompatEditText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView appCompatEditText1;

  @NonNull
  public final ImageView test;

  /**
   * A nested binding of an included layout rather than a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView appCompatEditText2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Of type TextViewCompatTint, like tintTextView and tintTextView2.
   */
  @NonNull
  public final TextViewCompatTint appCompatImageView;

  @NonNull
  public final TextViewCompatTint tintTextView;

  @NonNull
  public final TextViewCompatTint tintTextView2;

  protected ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCompatCheckedTextView, TextView appCompatEditText, AppBarLayout appBar,
      TextView appCompatEditText1, ImageView test, ToolbarBinding toolbar,
      TextView appCompatEditText2, TextView textView2, TextView textView3,
      TextViewCompatTint appCompatImageView, TextViewCompatTint tintTextView,
      TextViewCompatTint tintTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatCheckedTextView = appCompatCheckedTextView;
    this.appCompatEditText = appCompatEditText;
    this.appBar = appBar;
    this.appCompatEditText1 = appCompatEditText1;
    this.test = test;
    this.toolbar = toolbar;
    this.appCompatEditText2 = appCompatEditText2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.appCompatImageView = appCompatImageView;
    this.tintTextView = tintTextView;
    this.tintTextView2 = tintTextView2;
  }
}
