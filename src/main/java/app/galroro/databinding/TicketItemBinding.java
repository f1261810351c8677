/*
 * Abstract base binding for a ticket layout that stores its root, title and rows list. The inflate
 * methods build the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.galroro.R;
import com.galroro.app.util.widget.DDTextView;

/**
 * Base binding for layout_housie_ticket: the ticket title and its rows.
 */
public abstract class TicketItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DDTextView textViewTicket;

  @NonNull
  public final RecyclerView ticketRecyclerView;

  /**
   * The subclass passes the views it found. This constructor only stores them after the super
   * call.
   */
  protected TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout,
      DDTextView textViewTicket,
      RecyclerView ticketRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textViewTicket = textViewTicket;
    this.ticketRecyclerView = ticketRecyclerView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was set as the DataBindingUtil default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached. The caller adds the root to a container itself.
    return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, R.layout.layout_housie_ticket, null, false, component);
  }
}
