/*
 * Declares the leader board screen's list, its pull-to-refresh container and a ViewStubProxy for a
 * stub that is only inflated on demand. The inflate helpers build the binding from
 * fragment_leaderboard_spot_deal_baba.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.galroro.R;

/**
 * Base binding for fragment_leaderboard_spot_deal_baba: the refreshable leader board list and a stub for its header.
 */
public abstract class LeaderboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The stub's inflated view and binding are read through this proxy and are absent until the stub
   * inflates.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  protected LeaderboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewStub = viewStub;
  }

  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LeaderboardFragmentBinding>inflateInternal(inflater, R.layout.fragment_leaderboard_spot_deal_baba, null, false, component);
  }
}
