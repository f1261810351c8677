/*
 * Exposes the single login button of the layout_housie_login layout and creates its binding from
 * an inflated view of that layout.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

public abstract class LayoutHousieLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  protected LayoutHousieLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
  }

  public static LayoutHousieLoginBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. R.layout.layout_housie_login tells data binding
   * which binding to build before the cast.
   */
  @Deprecated
  public static LayoutHousieLoginBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHousieLoginBinding) bind(component, view, R.layout.layout_housie_login);
  }
}
