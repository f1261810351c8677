/*
 * Shows a store's overall rating, its review count and a collapsible list of six category ratings
 * above a paged list of reviews that users can vote up or down. The values arrive as extras from
 * start(), a cached store replaces the overall ones when it exists, and bindViews draws them.
 * loadReviews asks StorePresenter for a page, and onResponse fills or extends the adapter, caches
 * the reviews and calls bindViews again. Votes go through voteReview to the presenter and return
 * in showActionResult, which marks the review in both the adapter and the review cache. A vote
 * request and its result or failure share the progressDialog field.
 */
package com.galroro.app.stores;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;
import com.galroro.network.model.StoreReviews;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import errors.ApiError;
import app.galroro.R;
import app.melvitro.StoreCache;
import app.melvitro.StoreReviewCache;
import app.galroro.databinding.ReviewDetailBinding;
import app.crashreport.NoRecordException;
import app.ui.helpers.UiHelper;
import app.api2.RequestListener;
import app.api.StorePresenter;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * bindViews reads fields that come from handleDeepLinkIntent and the store cache. averageRating
 * must hold a number there, because bindViews parses it directly.
 */
public class StoreReviewActivity extends DDBaseActivity implements RequestListener<DDModel>,
        StorePresenter.ReviewActionView, OnItemChildClickListener,
        MultiStateRecyclerView.LoadMoreListener, MultiStateRecyclerView.RefreshListener,
        MultiStateRecyclerView.RetryListener, OnItemClickListener,
        MultiStateRecyclerView.LoginListener {
    private StorePresenter presenter;
    private String permalink, name, averageRating;
    private int approvedMerchantReviewsCount;
    private Dialog progressDialog;
    private StoreReviewAdapter reviewAdapter;
    private ReviewDetailBinding binding;
    /**
     * Whether the category list is open. The arrow image toggles it and is turned 180 degrees
     * while the list is open.
     */
    private boolean expanded = false;
    /**
     * Six category ratings built once from the extras. A cached or loaded store does not replace
     * them.
     */
    private List<RatingItem> ratingItems;
    private StoreCache storeCache;
    /**
     * Cache for reviews, written after each page load and after each successful vote.
     */
    private StoreReviewCache reviewCache;
    private Store store;

    /**
     * Opens the store's reviews with the store's rating, review count and six category ratings,
     * which handleDeepLinkIntent reads.
     */
    public static void start(Context context, Store store) {
        Intent intent = new Intent(context, StoreReviewActivity.class);
        // These keys must match the ones handleDeepLinkIntent reads back.
        intent.putExtra("permalink", store.getPermalink());
        intent.putExtra("name", store.getName());
        intent.putExtra("average_rating", store.getAverageRating());
        intent.putExtra("approved_merchant_reviews_count", store.getApprovedMerchantReviewsCount());
        intent.putExtra("product_and_service_pricing_rating", store.getProductAndServicePricingRating());
        intent.putExtra("chance_of_future_purchase_rating", store.getChanceOfFuturePurchaseRating());
        intent.putExtra("shipping_and_packaging_rating", store.getShippingAndPackagingRating());
        intent.putExtra("customer_service_rating", store.getCustomerServiceRating());
        intent.putExtra("returns_and_replacement_policy_rating", store.getReturnsAndReplacementPolicyRating());
        intent.putExtra("ease_of_use_rating", store.getEaseOfUseRating());
        context.startActivity(intent);
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        // A missing permalink, name or rating leaves that field null. Each category rating is read
        // as a string and parsed to a float (for example "4.5" becomes 4.5f). The second
        // RatingItem argument repeats the extra's key.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            permalink = bundle.getString("permalink");
            name = bundle.getString("name");
            averageRating = bundle.getString("average_rating");
            approvedMerchantReviewsCount = bundle.getInt("approved_merchant_reviews_count", 0);
            ratingItems = new ArrayList<>();
            ratingItems.add(new RatingItem("Product and Service Pricing",
                    "product_and_service_pricing_rating",
                    Float.parseFloat(bundle.getString("product_and_service_pricing_rating", ""))));
            ratingItems.add(new RatingItem("Chance of Future Purchase",
                    "chance_of_future_purchase_rating",
                    Float.parseFloat(bundle.getString("chance_of_future_purchase_rating", ""))));
            ratingItems.add(new RatingItem("Shipping and Packaging",
                    "shipping_and_packaging_rating",
                    Float.parseFloat(bundle.getString("shipping_and_packaging_rating", ""))));
            ratingItems.add(new RatingItem("Customer Service",
                    "customer_service_rating",
                    Float.parseFloat(bundle.getString("customer_service_rating", ""))));
            ratingItems.add(new RatingItem("Returns and Replacement Policy",
                    "returns_and_replacement_policy_rating",
                    Float.parseFloat(bundle.getString("returns_and_replacement_policy_rating", ""))));
            ratingItems.add(new RatingItem("Website's Ease of Use",
                    "ease_of_use_rating",
                    Float.parseFloat(bundle.getString("ease_of_use_rating", ""))));
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_store_reviews;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The review layout comes through the base activity's view stub.
        binding = (ReviewDetailBinding) homeBinding.viewStub.getBinding();

        // The toolbar title uses the name from the extras, because the cache lookup runs
        // afterwards.
        setupToolbar(binding.includedState.toolbar, name, true);
        reviewCache = new StoreReviewCache("stores_reviews");

        // The presenter reports vote results through ReviewActionView and review pages through
        // this activity's RequestListener methods.
        presenter = new StorePresenter()
                .setReviewActionView(this)
                .setModelCallback(this);
        // Starts empty. The first loaded page replaces its list in onResponse.
        reviewAdapter = new StoreReviewAdapter(new ArrayList<>());

        storeCache = new StoreCache("store_details");
        // A cached store overrides the name, rating and review count from the extras.
        // NoRecordException leaves the extras' values in place.
        try {
            this.store = storeCache.findStoreByPermalink(permalink);
            name = store.getName();
            averageRating = store.getAverageRating();
            approvedMerchantReviewsCount = store.getApprovedMerchantReviewsCount();
        } catch (NoRecordException e) {
            // do nothing
            e.printStackTrace();
        }

        bindViews();
        loadReviews();
    }

    /**
     * Also runs after every page load, so each call builds a new category adapter from ratingItems
     * and attaches the listeners and the review adapter again. For example, 12 approved reviews
     * give the title "12 Reviews".
     */
    private void bindViews() {
        binding.ratingBar.setRating(Float.parseFloat(averageRating));
        binding.titleText.setText(approvedMerchantReviewsCount + " Reviews");
        binding.reviewsList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.reviewsList.setAdapter(new StoreRatingAdapter(ratingItems));
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening plays the expand animation, shows the category list and flips the arrow.
                // Closing plays the collapse animation, hides the list and resets the arrow.
                if (!expanded) {
                    Animation anim = AnimationUtils.loadAnimation(StoreReviewActivity.this, R.anim.anim_expand_store_rating);
                    binding.reviewsList.startAnimation(anim);
                    binding.reviewsList.setVisibility(View.VISIBLE);
                    expanded = true;
                    binding.avatarImage.setRotation(180);
                } else {
                    Animation anim = AnimationUtils.loadAnimation(StoreReviewActivity.this, R.anim.anim_collapse_store_rating);
                    binding.reviewsList.startAnimation(anim);
                    binding.reviewsList.setVisibility(View.GONE);
                    expanded = false;
                    binding.avatarImage.setRotation(0);
                }
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the review form for this screen's store permalink.
                SubmitStoreReviewActivity.start(StoreReviewActivity.this, permalink);
            }
        });
        binding.multiStateList.setLoadMoreListener(this);
        binding.multiStateList.setRefreshListener(this);
        binding.multiStateList.setLoginListener(this);
        binding.multiStateList.setRetryListener(this);
        binding.multiStateList.setAdapterWithLoadMore(reviewAdapter, true);
        reviewAdapter.setOnItemClickListener(this);
        reviewAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Requests the list's current page number under the cache key "stores_reviews" with request
     * code 233. When offline, the list is switched to a different view state and nothing is sent.
     */
    private void loadReviews() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding.multiStateList.setView(4);
            presenter.loadStoreReviews("stores_reviews", permalink, binding.multiStateList.getPageNumber(), 233);
        } else {
            binding.multiStateList.setView(2);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        String type;
        StoreReviews reviews = reviewAdapter.getItem(position);
        if (reviews == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.voteUpTextView:
                type = "up";
                if (userSettings.isLoggedIn()) {
                    voteReview(type, reviews, position, 0);
                } else {
                    showLoginPrompt(getString(R.string.vote_up_sign_in_snackbar_message), "StoreReviewActivity",
                            "android_review_vote_up");
                }
                break;
            case R.id.voteDownTextView:
                type = "down";
                if (userSettings.isLoggedIn()) {
                    voteReview(type, reviews, position, 7);
                } else {
                    showLoginPrompt(getString(R.string.vote_up_sign_in_snackbar_message), "StoreReviewActivity",
                            "android_review_vote_down");
                }
                break;
        }
    }

    /**
     * Only a review whose vote value is 0 can be voted on, so a second vote in either direction is
     * ignored. A review whose store has no permalink closes the progress dialog right away and
     * sends nothing.
     */
    private void voteReview(String type, StoreReviews reviews, int position, int eventType) {
        if (reviews == null || reviews.getVoteValue() != 0) { // already voted up or voted down
            return;
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressDialog = UiHelper.showProgressDialog(this);

            if (type.equals("up")) {
                if (reviews.getStore() != null && StringUtils.hasValue(reviews.getStore().getPermalink())) {
                    presenter.voteUpReview(reviews.getStore().getPermalink(), reviews.getPermalink(), type, position, eventType);
                } else {
                    UiHelper.dismissDialog(this, progressDialog);
                }
            } else if (type.equals("down")) {
                if (reviews.getStore() != null && StringUtils.hasValue(reviews.getStore().getPermalink())) {
                    presenter.voteDownReview(permalink, reviews.getPermalink(), type, position, eventType);
                } else {
                    UiHelper.dismissDialog(this, progressDialog);
                }
            }
        } else {
            showMessage(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onProgressChanged(int page, int requestCode) {
        // Switches the list to another view state while a request is in progress.
        binding.multiStateList.setView(3);
    }

    /**
     * On success, the review at position is marked 1 for "up", -1 for "down" and 0 for any other
     * type, then redrawn through setData and saved to the review cache; errors from either step
     * are printed. If the item at position is gone, nothing is marked. A failed response shows a
     * generic error.
     */
    @Override
    public void showActionResult(CommonResponse response, String type, int position) {
        UiHelper.dismissDialog(this, progressDialog);
        if (response.getSuccess()) {
            showMessage(response.getMessage());
            StoreReviews review = reviewAdapter.getItem(position);
            if (review == null) {
                return;
            }
            switch (type) {
                case "up":
                    review.setVoteValue(1);
                    break;
                case "down":
                    review.setVoteValue(-1);
                    break;
                default:
                    review.setVoteValue(0);
                    break;
            }
            try {
                reviewAdapter.setData(position, review);
                reviewCache.saveReview(review, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMessage(getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onLoadMore(int page) {
        // Paging relies on the list's own page number, which loadReviews reads when it sends the
        // request.
        loadReviews();
    }

    @Override
    public void onRequestFailed(int page, @NonNull String errorMessage, @NonNull ApiError<?> apiError, int requestCode) {
        // Puts the list into an error state that shows the message.
        binding.multiStateList.setState(1, errorMessage);
    }

    @Override
    public void onResponse(int page, DDModel baseModel, int requestCode) {
        // Page 1 replaces the adapter's list and scrolls to the top, and later pages append. For
        // example, page 1 with 10 reviews shows 10 items, and page 2 with 10 more grows the list
        // to 20. Each page is cached, and the header is rebound.
        binding.multiStateList.setView(5);
        if (page == 1) {
            reviewAdapter.setNewInstance(baseModel.storeReviews);
            binding.multiStateList.getRecyclerView().scrollToPosition(0);
            binding.multiStateList.setAdapter(reviewAdapter);
        } else {
            reviewAdapter.addData(baseModel.storeReviews);
        }
        reviewCache.saveReviews(baseModel.storeReviews, true);
        bindViews();
    }

    @Override
    public void onRefresh() {
        // Stops the refresh indicator, then loads the list's current page again.
        binding.multiStateList.finishRefresh();
        loadReviews();
    }

    @Override
    public void onFailure(String message) {
        // A failed vote request closes its progress dialog and shows the message.
        UiHelper.dismissDialog(this, progressDialog);
        showMessage(message);
    }

    @Override
    public void onRetry() {
        loadReviews();
    }

    @Override
    public void onLoginClicked() {
        // do nothing
    }

}
