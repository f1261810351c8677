/*
 * Shows a paged list of store reviews for one review type and store permalink taken from the
 * fragment arguments, and lets a signed-in user vote a review up or down. loadData asks the
 * presenter for the list's current page. onResponse replaces the rows for page 1 or appends them
 * for later pages, then writes the page into a cache built for the review type, while
 * onRequestFailed shows the error message. Vote taps pass through voteOnReview to the presenter.
 * showActionResult or onFailure then close the progress dialog, and on success they set the item's
 * vote, rebind its row and save it to the cache. Both the cache and the header choice depend on
 * reviewType, which readArguments sets.
 */
package com.galroro.app.stores;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.galroro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.util.StubView;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.StoreReviews;

import app.ui.helpers.LoginController;
import app.ui.helpers.UiHelper;
import app.ui.helpers.ViewClickCallback;

import app.api.StorePresenter;

import java.util.ArrayList;

import errors.ApiError;

import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import app.melvitro.StoreReviewCache;

import filters.BaseListFragment;

import app.api2.RequestListener;

/**
 * Lists store reviews of the given type (stores_reviews or users_reviews)
 */

public class StoreReviewFragment
        extends BaseListFragment<StoreReviewAdapter>
        implements RequestListener<DDModel>,
        ViewClickCallback,
        StorePresenter.ReviewActionView {

    /**
     * Either "stores_reviews" or "users_reviews" is expected. It becomes "" when the argument is
     * absent, which gives the default screen name and the write-review header.
     */
    private String reviewType;

    /**
     * The store permalink is sent with every list request and passed on to the submit screen.
     */
    private String permalink;

    /**
     * Created in initData, so it exists only after reviewType has been read.
     */
    private StoreReviewCache reviewCache;

    private StorePresenter reviewPresenter;
    /**
     * Shared between voteOnReview, which shows it, and the vote callbacks, which dismiss it. Only
     * the most recently shown dialog is referenced.
     */
    private Dialog progressDialog;

    /**
     * The bundle keys "type" and "permalink" must match the keys read in readArguments.
     */
    public static StoreReviewFragment newInstance(String reviewType, String permalink) {
        Bundle bundle = new Bundle();
        bundle.putString("type", reviewType);
        bundle.putString("permalink", permalink);
        StoreReviewFragment fragment = new StoreReviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The progress and max values are ignored; any progress report only switches the list view to
     * state 3.
     */
    @Override
    public void onProgressChanged(int progress, int max) {
        if (listView != null) {
            listView.setView(3);
        }
    }

    @Override
    public StoreReviewAdapter createAdapter() {
        return new StoreReviewAdapter(new ArrayList<StoreReviews>());
    }

    /**
     * The requestCode is not checked, so every successful list response is handled the same way.
     */
    @Override
    public void onResponse(int page, DDModel model, int requestCode) {
        if (listView != null) {
            listView.setView(5);
        }

        // Page 1 replaces the whole list and scrolls back to the top, so a refresh does not leave
        // the user mid-list. Any later page is appended after the existing rows.
        if (page == 1) {
            adapter.setNewInstance(model.storeReviews);
            listView.getRecyclerView().scrollToPosition(0);
        } else {
            adapter.addData(model.storeReviews);
        }

        reviewCache.saveReviews(model.storeReviews, true);
    }

    @Override
    public void loadData() {
        // When offline, no request is made and the list shows state 2. When online, the page
        // number comes from the list view, or 1 if it is gone, and request code 233 is used.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (listView != null) {
                listView.setView(4);
            }

            reviewPresenter.loadStoreReviews(reviewType, permalink, listView != null ? listView.getPageNumber() : 1, 233);
        } else {
            if (listView != null) {
                listView.setView(2);
            }
        }
    }

    @Override
    public String getScreenName() {
        // Maps the two known review types to fixed analytics screen names and leaves any other
        // value to the base class.
        switch (reviewType) {
            case "stores_reviews":
                return "Store Reviews";
            case "users_reviews":
                return "User Store Reviews";
            default:
                return super.getScreenName();
        }
    }

    @Override
    protected void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // A missing key yields "" rather than null, so the string comparisons in getScreenName and
        // getHeaderLayoutId still work.
        reviewType = arguments.getString("type", "");
        permalink = arguments.getString("permalink", "");
    }

    @Override
    protected void initData() {
        reviewCache = new StoreReviewCache(reviewType);
    }

    @Override
    protected void onHeaderViewCreated(View headerView) {
        super.onHeaderViewCreated(headerView);
        // Registers this fragment as the header's click callback, so header taps arrive in onClick
        // below.
        new StubView(headerView).setClickCallback(this);
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        reviewPresenter = new StorePresenter().setModelCallback(this)
                .setReviewActionView(this);
    }

    /**
     * A position with no item is ignored. Up votes use task id 0 and down votes task id 7. A
     * logged-out user gets a sign-in prompt tagged with this screen and the vote direction instead
     * of a vote.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final StoreReviews item = this.adapter.getItem(position);
        if (item == null) return;

        switch (view.getId()) {
            case R.id.voteUpTextView:
                if (preferences.isLoggedIn()) {
                    voteOnReview("up", item, position, 0);
                } else {
                    showLoginPrompt(getString(R.string.vote_up_sign_in_snackbar_message),
                            "StoreReviewFragment",
                            "android_review_vote_up");
                }
                break;

            case R.id.voteDownTextView:
                if (preferences.isLoggedIn()) {
                    voteOnReview("down", item, position, 7);
                } else {
                    showLoginPrompt(getString(R.string.vote_up_sign_in_snackbar_message),
                            "StoreReviewFragment",
                            "android_review_vote_down");
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /**
     * Only the write-review view reacts; it opens the submit screen for this store's permalink.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.writeReviewTextView) {
            SubmitStoreReviewActivity.start(getActivity(), permalink);
        }
    }

    @Override
    protected int getHeaderLayoutId() {
        // The users_reviews list gets no header (0); every other type shows the layout with the
        // write-review action.
        if (reviewType.equals("users_reviews")) {
            return 0;
        }
        return R.layout.top_layout_store_review;
    }

    /**
     * The list view shows the server's message in state 1.
     */
    @Override
    public void onRequestFailed(int requestCode, String errorMessage, ApiError error, int progress) {
        if (listView != null) {
            listView.setViewWithMessage(1, errorMessage);
        }
    }

    /**
     * A review that already carries a non-zero vote value is skipped, so each review can be voted
     * on at most once from this screen. When offline, a message is shown and no dialog is opened.
     * When the review's store or store permalink is missing, the dialog that was just shown is
     * closed again and no request is sent.
     */
    private void voteOnReview(final String votevalue, StoreReviews review, int position, int taskId) {
        if (review == null || review.getVoteValue() != 0) {
            return;
        }

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            progressDialog = UiHelper.showProgressDialog(getActivity());
            if (votevalue.equals("up")) {
                if (review.getStore() == null
                        || !StringUtils.hasValue(review.getStore().getPermalink())) {
                    UiHelper.dismissDialog(getActivity(), progressDialog);
                    return;
                }
                reviewPresenter.voteUpReview(review.getStore().getPermalink(),
                        review.getPermalink(),
                        votevalue,
                        position,
                        taskId);
            } else if (votevalue.equals("down")) {
                if (review.getStore() == null
                        || !StringUtils.hasValue(review.getStore().getPermalink())) {
                    UiHelper.dismissDialog(getActivity(), progressDialog);
                    return;
                }
                reviewPresenter.voteDownReview(review.getStore().getPermalink(),
                        review.getPermalink(),
                        votevalue,
                        position,
                        taskId);
            }
        } else {
            showMessage(getString(R.string.no_internet_connection));
        }
    }

    /**
     * The vote request failed, so the dialog is closed and the server's message is shown; the item
     * keeps its old vote value.
     */
    @Override
    public void onFailure(String errorMessage) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        showMessage(errorMessage);
    }

    /**
     * Signs in with the credentials that were handed back, tagging the login with this screen's
     * name.
     */
    @Override
    public void handleFirst(String email, String password) {
        new LoginController((DDBaseActivity) requireActivity(), "StoreReviewFragment", preferences).login(email, password);
    }

    /**
     * Reports the failure, then opens the login screen prefilled with the email. A non-empty
     * message is passed along as the session source.
     */
    @Override
    public void handleSecond(String email, String message) {
        showMessage(requireActivity().getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(message)) {
            LoginActivity.startForResult(requireActivity(), email);
        } else {
            LoginActivity.startWithSessionSource(requireActivity(), email, message);
        }

    }

    /**
     * On success, the vote string is mapped to the stored value: "up" becomes 1, "down" becomes -1
     * and anything else 0. The row at that position is rebound and saved to the cache. A failed
     * response only shows a generic message.
     */
    @Override
    public void showActionResult(CommonResponse response, String vote, int position) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        if (response.getSuccess()) {
            showMessage(response.getMessage());
            final StoreReviews item = adapter.getItem(position);

            if (item == null) return;
            switch (vote) {
                case "up":
                    item.setVoteValue(1);
                    break;
                case "down":
                    item.setVoteValue(-1);
                    break;
                default:
                    item.setVoteValue(0);
                    break;
            }

            // Any exception from updating the adapter or the cache is printed and otherwise
            // ignored. The item object then keeps its new vote value in memory.
            try {
                adapter.setData(position, item);
                reviewCache.saveReview(item, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMessage(getString(R.string.something_went_wrong));
        }
    }
}
