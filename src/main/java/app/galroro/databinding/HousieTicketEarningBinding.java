/*
 * Holds the two buttons and earning text of the housie ticket earning layout, and binds an already
 * inflated view to it. The one-argument bind fills in the default DataBindingComponent from
 * DataBindingUtil. Both paths end in ViewDataBinding.bind with
 * R.layout.layout_housie_ticket_earning, and the result is cast to this type.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

public abstract class HousieTicketEarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final DDTextView earningText;

  protected HousieTicketEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton positiveButton, AppCompatButton negativeButton, DDTextView earningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.earningText = earningText;
  }

  public static HousieTicketEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HousieTicketEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the view. The cast
    // assumes that class is a HousieTicketEarningBinding.
    return (HousieTicketEarningBinding)bind(component, view, R.layout.layout_housie_ticket_earning);
  }
}
