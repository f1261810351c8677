/*
 * Abstract holder for a ticket screen that keeps the included header's own binding, ticketHeader,
 * next to the ticketLayout container; both are set once by the constructor.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HousieTicketBinding extends ViewDataBinding {
  @NonNull
  public final ProgressToolbarBinding ticketHeader;

  @NonNull
  public final LinearLayout ticketLayout;

  protected HousieTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressToolbarBinding ticketHeader, LinearLayout ticketLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketHeader = ticketHeader;
    this.ticketLayout = ticketLayout;
  }
}
