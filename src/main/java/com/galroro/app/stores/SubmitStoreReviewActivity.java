/*
 * Screen for writing or editing one store's review, given the store's permalink. It collects a
 * title, a body and six integer ratings, each shown on its own card in a swipeable stack, and
 * rating a card swipes it away to reveal the next. On creation it asks the presenter for the
 * user's existing review with request 701; if one arrives, showListItem fills the fields and
 * ratings and remembers the review, so the next submit edits it instead of creating a new one.
 * onSubmitReview checks sign-in, non-empty text and that no rating is 0, then sends a single
 * parameter map. The results arrive through showReviews, onReviewUpdated or onFailure, and each of
 * them closes the shared progress dialog.
 */
package com.galroro.app.stores;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.network.model.StoreReviews;
import com.galroro.util.view.cardstackview.CardStackView;
import com.galroro.util.view.cardstackview.internal.CardContainerView;

import app.ui.helpers.AppDialogs;
import app.ui.helpers.LoginController;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;

import app.api.StorePresenter;

import cardstack.SwipeDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import errors.ApiError;

import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.galroro.analytics.AnalyticsTracker;

public class SubmitStoreReviewActivity extends DDBaseActivity implements
        StorePresenter.ReviewDetailView,
        SnackbarUtils.DismissListener,
        ReviewRatingAdapter.ReviewRatingListener,
        CardStackView.CardEventListener,
        StorePresenter.ReviewListView,
        StringPairCallback {
    /**
     * These three views are assigned by SubmitStoreReviewActivity_ViewBinding and are set to null
     * again on unbind.
     */
    protected EditText mTitleEditText;
    protected EditText mContentEditText;
    protected CardStackView mCardStackView;

    /**
     * Shared by loadReviewForEditing, onSubmitReview and every result callback, each of which
     * dismisses whatever dialog is referenced here.
     */
    private Dialog progressDialog;

    private ReviewRatingAdapter ratingAdapter;

    /**
     * Holds the six ratings in a fixed order. showListItem refills this same list in place and
     * then notifies the adapter, rather than creating a new list.
     */
    private List<RatingItem> ratingItems;

    /**
     * Read from the "permalink" extra. It becomes "" when that key is missing and stays null when
     * the intent has no extras.
     */
    private String permalink;

    /**
     * @param permalink permalink of the store to which review has to be posted or edited
     */
    public static void start(Context context, String permalink) {
        // The extra key must match the one read in handleDeepLinkIntent.
        Intent intent = new Intent(context, SubmitStoreReviewActivity.class);
        intent.putExtra("permalink", permalink);
        context.startActivity(intent);
    }

    private StorePresenter reviewPresenter;

    // review param
    private StoreReviews existingReview;

    /**
     * Only updates permalink when the intent carries extras; otherwise the previous value is kept.
     */
    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);

        Bundle data = intent.getExtras();
        if (data != null) {
            permalink = data.getString("permalink", "");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_store_review;
    }

    @Override
    protected String getScreenName() {
        return "Submit Store Review";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(((Toolbar) findViewById(R.id.toolbar)), getString(R.string.write_review), true);

        reviewPresenter = new StorePresenter()
                .setReviewDetailView(this)
                .setReviewListView(this);

        // Every rating starts at 0, which validateRatings treats as unanswered. Each key is the
        // parameter name sent on submit, and showListItem rebuilds the items in this same order by
        // index.
        ratingItems = new ArrayList<>();
        ratingItems.add(new RatingItem(
                "Product and Service Pricing",
                "product_and_service_pricing_rating",
                0
        ));
        ratingItems.add(new RatingItem(
                "Chance of Future Purchase",
                "chance_of_future_purchase_rating",
                0
        ));
        ratingItems.add(new RatingItem(
                "Shipping and Packaging",
                "shipping_and_packaging_rating",
                0
        ));
        ratingItems.add(new RatingItem(
                "Customer Service",
                "customer_service_rating",
                0
        ));
        ratingItems.add(new RatingItem(
                "Returns and Replacement Policy",
                "returns_and_replacement_policy_rating",
                0
        ));
        ratingItems.add(new RatingItem(
                "Website's Ease of Use",
                "ease_of_use_rating",
                0
        ));

        ratingAdapter = new ReviewRatingAdapter(this, this, ratingItems);
        // The adapter is attached in a posted Runnable, so it runs on a later pass of this
        // thread's message queue, after onCreate has returned. The card listener, by contrast, is
        // set immediately.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mCardStackView.setAdapter(ratingAdapter);
            }
        });
        mCardStackView.setCardEventListener(this);

        // Check if review for this store exists by the user then load it
        loadReviewForEditing();
    }

    /**
     * Returns true without adding any items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public void onSwipeStart(int position) {

    }

    /**
     * Programmatic changes are ignored. The float is rounded to the nearest integer, so 3.5
     * becomes 4 and 2.4 becomes 2. The last card, at position count - 1, is never swiped
     * automatically, which leaves the final rating on screen.
     */
    @Override
    public void onRatingChanged(final int position, float rating, boolean fromUser) {
        if (!fromUser)
            return;

        final RatingItem ratingItem = ratingItems.get(position);
        if (ratingItem != null) {
            ratingItem.rating = Math.round(rating);

            // swipe the next card if rest unanswered
            if (position < ratingAdapter.getCount() - 1) {
                swipeTopCard();
            }
        }
    }

    /**
     * Does nothing when no cards remain from the top index onward. Otherwise the top card tilts to
     * -10 degrees over 200 ms while, after a 100 ms delay, it slides 2000 px left and 500 px down
     * over 500 ms. The stack runs this animation as a left swipe.
     */
    public void swipeTopCard() {
        List<RatingItem> remainingCards = getRemainingCards();
        if (remainingCards.isEmpty()) return;

        CardContainerView topCard = mCardStackView.getTopView();

        ObjectAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(
                topCard, PropertyValuesHolder.ofFloat("rotation", -10));
        rotate.setDuration(200);

        ObjectAnimator translateX = ObjectAnimator.ofPropertyValuesHolder(
                topCard, PropertyValuesHolder.ofFloat("translationX", 0, -2000));
        ObjectAnimator translateY = ObjectAnimator.ofPropertyValuesHolder(
                topCard, PropertyValuesHolder.ofFloat("translationY", 0, 500));

        translateX.setStartDelay(100);
        translateY.setStartDelay(100);
        translateX.setDuration(500);
        translateY.setDuration(500);

        AnimatorSet cardAnimationSet = new AnimatorSet();
        cardAnimationSet.playTogether(rotate, translateX, translateY);
        mCardStackView.swipe(SwipeDirection.Left, cardAnimationSet);
    }

    /**
     * Collects the adapter items from the current top index to the end; for example, top index 4
     * of 6 cards yields 2 items.
     */
    private LinkedList<RatingItem> getRemainingCards() {
        LinkedList<RatingItem> remainingCards = new LinkedList<>();
        for (int i = mCardStackView.getTopIndex(); i < ratingAdapter.getCount(); i++) {
            final RatingItem item = (RatingItem) ratingAdapter.getItem(i);
            remainingCards.add(item);
        }
        return remainingCards;
    }

    /**
     * Integer division truncates the result. For example, ratings 5, 5, 4, 4, 4, 3 total 25, and
     * 25 / 6 gives 4.
     */
    private int getAverageRating() {
        int total = 0;
        for (int i = 0; i < ratingItems.size(); i++) {
            total += ratingItems.get(i).rating;
        }
        return total / ratingItems.size();
    }

    @Override
    public void onCardDragging(float percentX, float percentY) {

    }

    @Override
    public void onCardSwiped() {

    }

    @Override
    public void onCardRewound(int position) {
        mCardStackView.rewind();
    }

    /**
     * Every card that appears, except the last, is swiped away immediately through swipeTopCard.
     */
    @Override
    public void onCardAppeared(int position) {
        if (position < ratingAdapter.getCount() - 1) {
            swipeTopCard();
        }
    }

    @Override
    public void onCardDirectionChange(SwipeDirection swipeDirection) {

    }

    @Override
    public void onCardsExhausted() {

    }

    /**
     * The title is checked before the content, and the first empty field shows its own message and
     * stops the check.
     */
    private boolean validateText() {
        if (!StringUtils.hasValue(mTitleEditText.getText().toString())) {
            showMessage(getString(R.string.title_empty_message));
            return false;
        }

        if (!StringUtils.hasValue(mContentEditText.getText().toString())) {
            showMessage(getString(R.string.description_empty_message));
            return false;
        }
        return true;
    }

    /**
     * A single rating still at 0 fails the whole check with one shared message.
     */
    private boolean validateRatings() {
        for (int i = 0; i < ratingItems.size(); i++) {
            if (ratingItems.get(i).rating == 0) {
                showMessage(getString(R.string.submit_review_error));
                return false;
            }
        }
        return true;
    }

    /**
     * An average of 4 or more, for example 4 from the truncated mean above, may trigger the
     * app-rating prompt. The success snackbar is given this activity as its dismiss listener, so
     * onDismissed closes the screen once the snackbar goes away.
     */
    @Override
    public void showReviews(StoreReviews review) {
        UiHelper.dismissDialog(this, progressDialog);
        final int averageRating = getAverageRating();
        if (averageRating >= 4) {
            AppDialogs.showRatingPromptIfEligible(this);
        }

        String successMessage = getString(R.string.submit_review_success);
        SnackbarUtils.showSnackbarWithDismissListener(rootLayout, successMessage, this, -1);
        AnalyticsTracker.logEvent("Submit", "submit_store_review", getScreenName());
    }

    /**
     * Reports RESULT_OK to the caller and leaves through the normal back path.
     */
    @Override
    public void onReviewUpdated(StoreReviews review) {
        UiHelper.dismissDialog(this, progressDialog);
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onDismissed(int event) {
        // go back to previous screen once the success message is dismissed
        finish();
    }

    @Override
    public void onFailure(String errorMessage) {
        UiHelper.dismissDialog(this, progressDialog);
        showMessage(errorMessage);
    }


    /**
     * The checks run in order: sign-in, then text, then ratings. The progress dialog appears only
     * after all three pass, so a failed check never leaves a dialog open.
     */
    @OnClick
    void onSubmitReview() {
        if (!userSettings.isLoggedIn()) {
            showLoginPrompt(getString(R.string.store_review_sign_in_message), "SubmitReviewActivity");
            return;
        }
        //Validating title and content.
        if (!validateText())
            return;
        //Validating ratings.
        if (!validateRatings())
            return;

        progressDialog = UiHelper.showProgressDialog(this);

        // Title and content are trimmed. Each rating is added under its key as a decimal string,
        // for example customer_service_rating mapped to "4".
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("title", mTitleEditText.getText().toString().trim());
        parameters.put("content", mContentEditText.getText().toString().trim());

        for (int i = 0; i < ratingItems.size(); i++) {
            final RatingItem item = ratingItems.get(i);
            parameters.put(item.key, String.valueOf(item.rating));
        }

        // if review for the user exists then edit the review otherwise submit a new one
        if (existingReview == null) {
            reviewPresenter.loadReviewDetail(permalink, parameters);
        } else {
            reviewPresenter.loadReviewByUser(permalink, existingReview.getPermalink(), parameters);
        }
    }

    /**
     * Signs in with the credentials that were handed back, tagging the login with this screen's
     * name.
     */
    @Override
    public void handleFirst(String username, String password) {
        new LoginController(this, "SubmitReviewActivity", userSettings).login(username, password);
    }

    /**
     * Reports the failure, then opens the login screen prefilled with the email. A non-empty
     * message is passed along as the session source.
     */
    @Override
    public void handleSecond(String email, String message) {
        showMessage(getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(message)) {
            LoginActivity.startForResult(this, email);
        } else {
            LoginActivity.startWithSessionSource(this, email, message);
        }
    }

    /**
     * A null result leaves the form empty and existingReview unset, so the next submit creates a
     * new review. Otherwise the review is remembered for editing, its HTML body is rendered into
     * the editor, and focus is cleared from both fields.
     */
    @Override
    public void showListItem(StoreReviews reviews) {
        UiHelper.dismissDialog(this, progressDialog);

        if (reviews == null) return;

        existingReview = reviews;

        mTitleEditText.setText(reviews.getTitle());
        mContentEditText.setText(Html.fromHtml(reviews.getContentHtml()));

        mTitleEditText.clearFocus();
        mContentEditText.clearFocus();

        // reset existing ratings
        ratingItems.clear();

        // The items are rebuilt at the same indexes and with the same keys as in onCreate, now
        // carrying the saved scores.
        ratingItems.add(0, new RatingItem("Product and Service Pricing",
                "product_and_service_pricing_rating",
                existingReview.getProductAndServicePricingRating()));
        ratingItems.add(1, new RatingItem("Chance of Future Purchase",
                "chance_of_future_purchase_rating",
                existingReview.getChanceOfFuturePurchaseRating()));
        ratingItems.add(2, new RatingItem("Shipping and Packaging",
                "shipping_and_packaging_rating",
                existingReview.getShippingAndPackagingRating()));
        ratingItems.add(3, new RatingItem("Customer Service",
                "customer_service_rating",
                existingReview.getCustomerServiceRating()));
        ratingItems.add(4, new RatingItem("Returns and Replacement Policy",
                "returns_and_replacement_policy_rating",
                existingReview.getReturnsAndReplacementPolicyRating()));
        ratingItems.add(5, new RatingItem("Website's Ease of Use",
                "ease_of_use_rating",
                existingReview.getEaseOfUseRating()));

        ratingAdapter.notifyDataSetChanged();
    }

    /**
     * Errors for request 701, the lookup started by loadReviewForEditing, close the dialog without
     * any message; all other errors show the server's message.
     */
    @Override
    public void showListError(ApiError error, int requestId) {
        UiHelper.dismissDialog(this, progressDialog);
        if (requestId == 701) {
            return;
        }
        showMessage(error.getMessage());
    }

    /**
     * The existing review is requested only when online and only when permalink is non-empty. When
     * offline, the no-internet message is shown instead.
     */
    private void loadReviewForEditing() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // first check if the user already posted a review, if yes then make it editable
            if (StringUtils.hasValue(permalink)) {
                progressDialog = UiHelper.showProgressDialog(this);
                reviewPresenter.loadReview(permalink, 701);
            }
        } else {
            showNoInternetMessage();
        }
    }
}
