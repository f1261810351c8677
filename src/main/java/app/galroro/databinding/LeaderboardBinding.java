/*
 * Declares the leaderboard fragment binding as an abstract base holding a background image, a
 * nested header binding and the list. Its static inflate methods go through the data binding
 * library, which creates the binding for fragment_leaderboard.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.util.view.DDImageView;

public abstract class LeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView backgroundImage;

  @NonNull
  public final LinearLayoutBinding headerView;

  @NonNull
  public final RecyclerView leaderboardList;

  protected LeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView backgroundImage, LinearLayoutBinding headerView,
      RecyclerView leaderboardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.headerView = headerView;
    this.leaderboardList = leaderboardList;
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the app-wide default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the result's root to a
    // view tree.
    return ViewDataBinding.<LeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }
}
