/*
 * Turns actions on the store and review screens into StoreApi or SearchApi calls through
 * ApiClient. Each call registers a ResponseHandler that reads its view or callback field only when
 * the reply arrives. List calls build page, per_page and fields options through pageOptions and
 * pass the page number back with the result. An empty page goes to onProgressChanged instead of
 * onResponse. Null bodies and null errors are replaced by ApiError.defaultError() or
 * DEFAULT_MESSAGE, except where noted. storeView comes only from the one-argument constructor; the
 * other listeners come from the chained setters.
 */
package app.api;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;
import com.galroro.network.model.StoreReviews;

import java.util.HashMap;
import java.util.List;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;

/**
 * Wraps the TokenApi.StoreApi endpoints: store lists and details, recommending a store, and
 * store reviews (listing, writing, editing, voting). Each setter stores one view or callback and
 * returns this for chaining; a call reports only to the one its handler names, which must be set
 * before the call.
 */
public class StorePresenter {

    /**
     * Every store request asks for this field list, so the Store objects handed out carry only
     * these attributes.
     */
    private static final String STORE_FIELDS = "id,name,permalink,image_url,description,rating,reviews_count," +
            "deals_count,coupons_count,followers_count,current_user_recommend,store_url";
    /**
     * Every review request asks for these fields; the braces pick sub-fields of the review's user
     * and store.
     */
    private static final String REVIEW_FIELDS = "id,permalink,title,content,content_html,rating,created_at,vote_value," +
            "votes_count,product_and_service_pricing_rating,chance_of_future_purchase_rating," +
            "shipping_and_packaging_rating,customer_service_rating,returns_and_replacement_policy_rating," +
            "ease_of_use_rating,user{id,login,image_medium},store{id,name,permalink,image_url}";

    private StoreView storeView;
    private RequestListener<DDModel> storeCallback;
    private RequestListener<DDModel> modelCallback;
    private RequestListener<List<Store>> storesCallback;
    private FollowView followView;
    private ReviewActionView reviewActionView;
    private ReviewDetailView reviewDetailView;
    private ReviewListView reviewListView;

    /**
     * This constructor leaves storeView null, so callers of loadStoreDetail need the other
     * constructor.
     */
    public StorePresenter() {
    }

    public StorePresenter(StoreView storeView) {
        this.storeView = storeView;
    }

    public StorePresenter setStoreCallback(RequestListener<DDModel> storeCallback) {
        this.storeCallback = storeCallback;
        return this;
    }

    public StorePresenter setModelCallback(RequestListener<DDModel> modelCallback) {
        this.modelCallback = modelCallback;
        return this;
    }

    public StorePresenter setStoresCallback(RequestListener<List<Store>> storesCallback) {
        this.storesCallback = storesCallback;
        return this;
    }

    public StorePresenter setFollowView(FollowView followView) {
        this.followView = followView;
        return this;
    }

    public StorePresenter setReviewActionView(ReviewActionView reviewActionView) {
        this.reviewActionView = reviewActionView;
        return this;
    }

    public StorePresenter setReviewDetailView(ReviewDetailView reviewDetailView) {
        this.reviewDetailView = reviewDetailView;
        return this;
    }

    public StorePresenter setReviewListView(ReviewListView reviewListView) {
        this.reviewListView = reviewListView;
        return this;
    }

    /**
     * A null error falls back to the default message, so views always get text to show.
     */
    private static String messageOf(ApiError<?> error) {
        return error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE;
    }

    /**
     * Loads a store list by type ("all", "popular"); storeView hears the model with the request
     * code.
     */
    public void loadStoreDetail(String type, int requestCode) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .getStores(type, STORE_FIELDS)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null) {
                            // An empty body is reported through the error path with the default
                            // error and the same request code.
                            storeView.showStoreError(ApiError.defaultError(), requestCode);
                            return;
                        }
                        storeView.showStore(data, requestCode);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        storeView.showStoreError(error != null ? error : ApiError.defaultError(), requestCode);
                    }
                });
    }

    /**
     * Loads one store by permalink for storeCallback.
     */
    public void loadStore(String permalink) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .getStore(permalink, STORE_FIELDS)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null || data.store == null) {
                            ApiError<?> error = ApiError.defaultError();
                            // This call has no request code, so 0 fills both the first and last
                            // slots here and on success.
                            storeCallback.onRequestFailed(0, error.getMessage(), error, 0);
                            return;
                        }
                        storeCallback.onResponse(0, data, 0);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        // On a network failure the last argument is the HTTP status, or 0 without
                        // an error; a 404, for example, gives onRequestFailed(0, message, error,
                        // 404). Here a null error is passed on as null.
                        storeCallback.onRequestFailed(0, messageOf(error), error, error != null ? error.getHttpStatusCode() : 0);
                    }
                });
    }

    /**
     * Recommends the store, or withdraws the recommendation when the user already recommends it.
     * followView hears the new state.
     */
    public void toggleFollow(boolean currentUserRecommend, String permalink) {
        // The flag chooses the endpoint: true withdraws the recommendation and false adds it.
        TokenApi.StoreApi api = ApiClient.createService(TokenApi.StoreApi.class);
        (currentUserRecommend ? api.unrecommendStore(permalink) : api.recommendStore(permalink))
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null) {
                            followView.showFollowError(ApiError.defaultError());
                            return;
                        }
                        // The view gets the new state, the inverse of the old one:
                        // currentUserRecommend true calls unrecommendStore and then
                        // showFollowResult(data, false).
                        followView.showFollowResult(data, !currentUserRecommend);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        followView.showFollowError(error != null ? error : ApiError.defaultError());
                    }
                });
    }

    /**
     * The stores a user recommends, a page at a time, for storesCallback.
     */
    public void loadRecommendedStores(int userId, int page, int requestCode) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .getRecommendedStores(userId, pageOptions(page, STORE_FIELDS))
                .registerListener(storesHandler(page, requestCode));
    }

    /**
     * Stores whose names match the query, a page at a time, for storesCallback.
     */
    public void searchStores(String query, int page, int requestCode) {
        HashMap<String, String> options = pageOptions(page, STORE_FIELDS);
        // The query and the type are added on top of the paging options, so search pages the same
        // way as the recommended list.
        options.put("q", query);
        options.put("type", "stores");
        ApiClient.createService(TokenApi.SearchApi.class)
                .search(options)
                .registerListener(storesHandler(page, requestCode));
    }

    private ResponseHandler<DDModel> storesHandler(int page, int requestCode) {
        return new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel data) {
                // Prefers recommendedStores and falls back to stores, so one handler serves both
                // the recommended-store reply and the search reply, whichever list field is
                // filled.
                List<Store> stores = data == null ? null
                        : data.recommendedStores != null ? data.recommendedStores : data.stores;
                // A null or empty list goes to onProgressChanged, so onResponse always gets at
                // least one store.
                if (stores == null || stores.isEmpty()) {
                    storesCallback.onProgressChanged(page, requestCode);
                    return;
                }
                storesCallback.onResponse(page, stores, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError<?> error) {
                // The page number is passed in the first slot, so callers can tell which page
                // failed.
                storesCallback.onRequestFailed(page, messageOf(error), error, requestCode);
            }
        };
    }

    /**
     * The reviews of a store ("stores_reviews") or, for any other type, the reviews a user wrote,
     * a page at a time, for modelCallback. An empty page goes to onProgressChanged.
     */
    public void loadStoreReviews(String reviewType, String permalink, int page, int requestCode) {
        // Both endpoints take the same options; the reply handling below is shared.
        TokenApi.StoreApi api = ApiClient.createService(TokenApi.StoreApi.class);
        HashMap<String, String> options = pageOptions(page, REVIEW_FIELDS);
        ("stores_reviews".equals(reviewType) ? api.getStoreReviews(permalink, options)
                : api.getStoreReviewsByUser(permalink, options))
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        // A missing body, a missing review list and an empty list all count as an
                        // empty page.
                        if (data == null || data.storeReviews == null || data.storeReviews.isEmpty()) {
                            modelCallback.onProgressChanged(page, requestCode);
                            return;
                        }
                        modelCallback.onResponse(page, data, requestCode);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        modelCallback.onRequestFailed(page, messageOf(error), error, requestCode);
                    }
                });
    }

    /**
     * Votes a review up. The task id is the caller's own and is not sent.
     */
    public void voteUpReview(String storePermalink, String reviewPermalink, String type, int position, int taskId) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .voteUpReview(storePermalink, reviewPermalink, null)
                .registerListener(voteHandler(type, position));
    }

    /**
     * Votes a review down. The task id is the caller's own and is not sent.
     */
    public void voteDownReview(String storePermalink, String reviewPermalink, String type, int position, int taskId) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .voteDownReview(storePermalink, reviewPermalink, null)
                .registerListener(voteHandler(type, position));
    }

    /**
     * type and position are not sent; they come back with the result, so the view can update the
     * row the vote came from.
     */
    private ResponseHandler<CommonResponse> voteHandler(String type, int position) {
        return new ResponseHandler<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse data) {
                // An empty body is reported as a failure with the default message.
                if (data == null) {
                    reviewActionView.onFailure(ApiError.DEFAULT_MESSAGE);
                    return;
                }
                reviewActionView.showActionResult(data, type, position);
            }

            @Override
            public void onRequestChanged(ApiError<?> error) {
                reviewActionView.onFailure(messageOf(error));
            }
        };
    }

    /**
     * Posts a new review of the store; reviewDetailView hears the saved review.
     */
    public void loadReviewDetail(String permalink, HashMap<String, String> parameters) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .postReview(permalink, parameters)
                .registerListener(new ResponseHandler<StoreReviews>() {
                    @Override
                    public void onSuccess(StoreReviews data) {
                        // The reply goes to showReviews exactly as it arrives, null included.
                        reviewDetailView.showReviews(data);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        reviewDetailView.onFailure(messageOf(error));
                    }
                });
    }

    /**
     * Updates the user's review of the store; reviewDetailView hears the updated review.
     */
    public void loadReviewByUser(String permalink, String reviewPermalink, HashMap<String, String> parameters) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .updateReview(permalink, reviewPermalink, parameters)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        // A missing body and a missing storeReview both arrive as null.
                        reviewDetailView.onReviewUpdated(data != null ? data.storeReview : null);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        reviewDetailView.onFailure(messageOf(error));
                    }
                });
    }

    /**
     * Loads the user's own review of the store, if any, for editing; reviewListView hears it
     * with the request code on failure.
     */
    public void loadReview(String permalink, int requestCode) {
        ApiClient.createService(TokenApi.StoreApi.class)
                .getEditReview(permalink, REVIEW_FIELDS)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        // A missing body and a user with no review both arrive as null, so the
                        // view must treat null as "nothing to edit".
                        reviewListView.showListItem(data != null ? data.storeReview : null);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        // The request code is used only on this failure path.
                        reviewListView.showListError(error != null ? error : ApiError.defaultError(), requestCode);
                    }
                });
    }

    /**
     * Builds a new map on each call, so callers can add keys; page 2, for example, gives "page" =
     * "2", with per_page taken from ApiClient.PER_PAGE.
     */
    private static HashMap<String, String> pageOptions(int page, String fields) {
        HashMap<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(page));
        options.put("per_page", ApiClient.PER_PAGE);
        options.put("fields", fields);
        return options;
    }

    /**
     * Receives a store list model, or its error, with the request code of the call.
     */
    public interface StoreView {
        void showStore(DDModel model, int requestCode);

        void showStoreError(ApiError error, int requestCode);
    }

    /**
     * Receives the recommend state after a toggle, or the error.
     */
    public interface FollowView {
        void showFollowResult(DDModel response, boolean isFollowing);

        void showFollowError(ApiError error);
    }

    /**
     * Receives a vote result with the type and position the caller passed in.
     */
    public interface ReviewActionView {
        void showActionResult(CommonResponse response, String type, int position);

        void onFailure(String message);
    }

    /**
     * Receives a newly posted review or an updated one; either can be null.
     */
    public interface ReviewDetailView {
        void showReviews(StoreReviews review);

        void onReviewUpdated(StoreReviews review);

        void onFailure(String message);
    }

    /**
     * Receives the user's own review for editing, or the error with the request code.
     */
    public interface ReviewListView {
        void showListItem(StoreReviews review);

        void showListError(ApiError error, int requestCode);
    }
}
