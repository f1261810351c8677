/*
 * Keeps the three text views of a leader board row as final fields, set once by a subclass
 * constructor from views it has already found.
 */
package app.galroro.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.galroro.app.util.widget.DDTextView;

/**
 * Base binding for item_leader_board_footer: the points, rank and user name of a leader board row.
 */
public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final DDTextView textViewPoints;

  @NonNull
  public final DDTextView textViewRank;

  @NonNull
  public final DDTextView textViewUserName;

  protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDTextView textViewPoints,
      DDTextView textViewRank,
      DDTextView textViewUserName) {
    // The base class gets the root and the count of observed fields; the three views are stored
    // only after it is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPoints = textViewPoints;
    this.textViewRank = textViewRank;
    this.textViewUserName = textViewUserName;
  }
}
