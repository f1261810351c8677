/*
 * Shows one user's paged list, which the "type" argument selects: "profile_fans" reads
 * response.fans and "profile_fans_of" reads response.fansOf. readArguments stores the type and
 * user id that newInstance packed. initViews builds the presenter with this fragment as its
 * request listener, and the recycler view calls onLoadMore to fetch each page. Results come back
 * through onResponse, which wraps each user in a FansItem and hands the items and page count to
 * the recycler view. Progress and failures are forwarded to it the same way.
 */
package app.profile.fans;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.api.OneTapSignInUtils;
import app.api2.RequestListener;
import app.galroro.R;

import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.profile.models.FansItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import errors.ApiError;

import callbacks.ActivityCallbacks;
import base.BaseFragment2;
import java.util.ArrayList;
import java.util.List;

public class ProfileFansFragment extends BaseFragment2 implements RequestListener<DDModel>, ActivityCallbacks,
        FlexibleAdapter.OnItemClickListener {
    private OneTapSignInUtils presenter;
    String listType;
    private int userId;

    public static ProfileFansFragment newInstance(int userId, String listType) {
        // The keys "type" and "user_id" must match the ones read back in readArguments.
        Bundle b = new Bundle();
        b.putString("type", listType);
        b.putInt("user_id", userId);
        ProfileFansFragment fragment = new ProfileFansFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /*-*******************************************
     * getter setter
     */
    @Override
    public int getLayoutType() {
        return 0;
    }

    /*-*******************************************
     * UI Drawer
     */
    @Override
    protected void initData() {
        //Do nothing
    }

    @Override
    protected void bindViews(View view) {
        //Do nothing
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        presenter = new OneTapSignInUtils().setModelRequest(this);
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // A missing type becomes an empty string, which matches neither known type, so nothing is
        // loaded and no items are shown.
        listType = bundle.getString("type", "");
        userId = bundle.getInt("user_id");
    }

    @Override
    protected void initRecyclerView() {
        // The empty-state image depends on the list type, and any type other than "profile_fans"
        // gets the fans-of image.
        recyclerView.setErrorDrawable(ContextCompat.getDrawable(getActivity(), listType.equals("profile_fans") ? R.drawable.ic_fans : R.drawable.ic_fans_of));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setupRecyclerView(this);
    }

    @Override
    public void onProgressChanged(int requestId, int progress) {
        recyclerView.onProgressChanged(requestId, progress);
    }

    /*-*******************************************
     * {@link RequestListener}
     */
    @Override
    public void onResponse(int requestId, DDModel response, int totalPage) {
        List<AbstractFlexibleItem> mItems = new ArrayList<>();
        if (listType.equals("profile_fans")) {
            for (User user : response.fans) {
                FansItem item = new FansItem(user);
                mItems.add(item);
            }
        } else if (listType.equals("profile_fans_of")) {
            for (User user : response.fansOf) {
                FansItem item = new FansItem(user);
                mItems.add(item);
            }
        }
        // An unknown type still reaches the recycler view, but with an empty item list.
        recyclerView.onResponse(requestId, mItems, totalPage);
    }

    @Override
    public void onLoadMore() {
        if (listType.equals("profile_fans")) {
            if (null != recyclerView) {
                // The page to fetch comes from the recycler view's own page counter.
                presenter.loadFans(userId, recyclerView.getPageNumber(), 219);
            }
        } else if (listType.equals("profile_fans_of")) {
            if (null != recyclerView) {
                presenter.loadFansOf(userId, recyclerView.getPageNumber(), 220);
            }
        }
    }

    @Override
    public void onRequestFailed(int requestId, String message, ApiError apiError, int responseCode) {
        recyclerView.onRequestFailed(requestId, message, apiError, responseCode);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Returns false on every path, so the click is not reported as consumed. Any exception
        // while reading the item or opening the profile is recorded to Crashlytics rather than
        // thrown.
        try {
            if (recyclerView == null) {
                return false;
            }
            AbstractFlexibleItem item = (AbstractFlexibleItem) recyclerView.getAdapter().getItem(position);
            if (item instanceof FansItem) {
                UserProfileActivity.openProfile(getActivity(), ((FansItem) item).user.getId(), (((FansItem) item).user));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    @Override
    public String getScreenName() {
        // Any other type falls back to the base class screen name.
        if (listType.equals("profile_fans")) {
            return "User Fans";
        } else if (listType.equals("profile_fans_of")) {
            return "User Fans of";
        }
        return super.getScreenName();
    }
}
