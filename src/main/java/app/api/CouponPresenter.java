/*
 * Builds coupon requests for the token-authenticated coupon and search APIs and routes each reply
 * to a listener. List requests, from loadCouponsByType or the store helper, go through
 * loadCoupons, which turns a reply into a paged callback on modelCallback: data, an empty page, or
 * a failure. fetchCoupon also reports to modelCallback, using page -1. Details use detailListener,
 * votes use actionListener, and code lookups use a listener passed in per call. The matching
 * setter must run before a reply comes back, since the callbacks read the fields directly.
 */
package app.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponPresenter {

    /**
     * Gets paged list results keyed by page and tag, plus single-coupon results from fetchCoupon
     * with page -1.
     */
    private RequestListener<DDModel> modelCallback;
    /**
     * Read only by loadCouponDetails.
     */
    private CouponDetailListener detailListener;
    /**
     * Read only by voteUp and voteDown.
     */
    private CouponActionListener actionListener;

    /**
     * Shared reply handler for every list request. A null body becomes a failure built from
     * ApiError.unknownError. A non-empty coupon list goes to onResponse. A null or empty list
     * calls onProgressChanged instead. For example, page 3 coming back with 0 coupons reports
     * onProgressChanged(3, tag) and no data.
     */
    private void loadCoupons(RequestSender<DDModel> requestSender, final int page, final int tag) {
        requestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull final ApiError error) {
                modelCallback.onRequestFailed(page, error.getMessage(), error, tag);
            }

            @Override
            public void onSuccess(DDModel model) {
                if (model == null) {
                    final ApiError error = ApiError.unknownError();
                    modelCallback.onRequestFailed(page, error.getMessage(), error, tag);
                } else {
                    List<Coupons> coupons = model.coupons;
                    // A null list and an empty list are handled the same way: neither is reported
                    // as a failure.
                    if (coupons != null && coupons.size() > 0)
                        modelCallback.onResponse(page, model, tag);
                    else modelCallback.onProgressChanged(page, tag);
                }
            }
        });
    }

    /**
     * Requests one page of coupons for storeId with the fullest field set in this class, which
     * includes coupon code, image, votes and the user sub-object. The group and store filters are
     * sent only when they are non-empty.
     */
    private void loadStoreCoupons(String storeId, int pageNo, int tag, String systemGroupIds, String storeIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        params.put("per_page", ApiClient.PER_PAGE);
        // Braces name the sub-fields of store and user inside one comma-separated value, so the
        // whole list travels as a single parameter.
        String couponFields = "id,coupon_type," +
                "title,description," +
                "discount,redemption_count," +
                "expiry_date,expiry_date_in_millis," +
                "coupon_code,coupon_url,share_url," +
                "image,vote_value,mobile_verification_required," +
                "store{name,image,permalink},user{id,login,image_medium,current_title},total_votes";
        params.put("fields", couponFields);

        // TextUtils.isEmpty treats both null and "" as absent, so the key is left out instead of
        // being sent empty.
        if (!TextUtils.isEmpty(systemGroupIds)) {
            params.put("system_groups_ids", systemGroupIds);
        }

        // Same rule for storeIds, written as an explicit null and length check.
        if (storeIds != null && storeIds.length() > 0) {
            params.put("store_ids", storeIds);
        }

        RequestSender<DDModel> couponSender = ApiClient.createService(TokenApi.CouponApi.class).getStoreCoupons(storeId, params);
        loadCoupons(couponSender, pageNo, tag);
    }

    /**
     * Looks up a coupon by code, passing "coupon_code" as the second argument to getCoupon. It
     * reports to the listener given as an argument, not to a field, so no setter is needed. Both
     * error paths pass -1 as the tag. A reply without a coupon becomes an unknown error.
     */
    public void fetchCouponByCode(final String code, final CouponCodeListener listener) {
        ApiClient.createService(TokenApi.CouponApi.class).getCoupon(code, "coupon_code").registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError apiError) {
                listener.onCouponCodeError(-1, apiError.getMessage(), apiError);
            }

            @Override
            public void onSuccess(DDModel model) {
                if (model != null && model.coupon != null) {
                    listener.onCouponCodeLoaded(model);
                } else {
                    final ApiError error = ApiError.unknownError();
                    listener.onCouponCodeError(-1, error.getMessage(), error);
                }
            }
        });
    }

    /**
     * Fetches one coupon by key with the full field set and reports through modelCallback with
     * page -1. This lets a listener shared with list loads tell it apart by page and requestTag. A
     * reply whose coupon is null is reported as a failure, not as an empty page.
     */
    public void fetchCoupon(final String couponKey, final int requestTag) {
        String couponFields = "id,coupon_type," +
                "title,description," +
                "discount,redemption_count," +
                "expiry_date,expiry_date_in_millis," +
                "coupon_code,coupon_url,share_url," +
                "image,vote_value,mobile_verification_required," +
                "store{name,image,permalink},user{id,login,image_medium,current_title},total_votes";
        RequestSender<DDModel> couponSender = ApiClient.createService(TokenApi.CouponApi.class).getCoupon(couponKey, couponFields);
        couponSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError apiError) {
                modelCallback.onRequestFailed(-1, apiError.getMessage(), apiError, requestTag);
            }

            @Override
            public void onSuccess(DDModel model) {
                if (model != null && model.coupon != null) {
                    modelCallback.onResponse(-1, model, requestTag);
                } else {
                    final ApiError error = ApiError.unknownError();
                    modelCallback.onRequestFailed(-1, error.getMessage(), error, requestTag);
                }
            }
        });
    }

    /**
     * Dispatches on couponType to one of six request shapes. Any other value, including one that
     * differs only in case, sends nothing and no callback fires. A null couponType throws
     * NullPointerException from the string switch. paramId is used as the path argument for the
     * store, category and festival types; userId is read only for userCoupons, and query only for
     * searchCoupons.
     */
    public void loadCouponsByType(String paramId, int userId, int pageNo, String couponType, final String systemGroupIds, String storeIds, String query, final int requestTag) {
        switch (couponType) {
            case "userCoupons": {
                TokenApi.CouponApi couponApi = ApiClient.createService(TokenApi.CouponApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("per_page", ApiClient.PER_PAGE);
                params.put("page", String.valueOf(pageNo));
                // This shorter field set has no coupon_code, image, vote fields, user or plain
                // expiry_date. Screens fed by these list types see only the listed members filled.
                String couponFields = "id,title,coupon_type," +
                        "description,discount,redemption_count," +
                        "expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url";
                params.put("fields", couponFields);

                if (!TextUtils.isEmpty(systemGroupIds)) {
                    params.put("system_groups_ids", systemGroupIds);
                }

                if (storeIds != null && storeIds.length() > 0) {
                    params.put("store_ids", storeIds);
                }

                RequestSender<DDModel> couponSender = couponApi.getUserCoupons(userId, params);
                loadCoupons(couponSender, pageNo, requestTag);
                break;
            }
            // Delegates to the helper, so store lists get the full field set instead of the short
            // one used by the other types.
            case "storesCoupons":
                loadStoreCoupons(paramId, pageNo, requestTag, systemGroupIds, storeIds);
                break;
            case "categoryCoupons": {
                HashMap<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(pageNo));
                params.put("per_page", ApiClient.PER_PAGE);
                // categoryCoupons is the only branch that sets order_by.
                params.put("order_by", "new");
                String couponFields = "id,title,coupon_type," +
                        "description,discount,redemption_count," +
                        "expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url";
                params.put("fields", couponFields);
                if (!TextUtils.isEmpty(systemGroupIds)) {
                    params.put("system_groups_ids", systemGroupIds);
                }
                if (storeIds != null && storeIds.length() > 0) {
                    params.put("store_ids", storeIds);
                }
                RequestSender<DDModel> couponSender = ApiClient.createService(TokenApi.CouponApi.class).getGroupCoupons(paramId, params);
                loadCoupons(couponSender, pageNo, requestTag);
                break;
            }
            case "festivalCoupons": {
                TokenApi.CouponApi couponApi = ApiClient.createService(TokenApi.CouponApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(pageNo));
                params.put("per_page", ApiClient.PER_PAGE);
                String couponFields = "id,title,coupon_type," +
                        "description,discount,redemption_count," +
                        "expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url";
                params.put("fields", couponFields);

                if (!TextUtils.isEmpty(systemGroupIds)) {
                    params.put("system_groups_ids", systemGroupIds);
                }

                if (storeIds != null && storeIds.length() > 0) {
                    params.put("store_ids", storeIds);
                }
                RequestSender<DDModel> couponSender = couponApi.getFestivalCoupons(paramId, params);
                loadCoupons(couponSender, pageNo, requestTag);
                break;
            }
            // Search sends the query as q with type "coupons". The group and store filters are not
            // added in this branch, so systemGroupIds and storeIds have no effect on search.
            case "searchCoupons": {
                TokenApi.SearchApi searchApi = ApiClient.createService(TokenApi.SearchApi.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("q", query);
                params.put("page", String.valueOf(pageNo));
                params.put("per_page", ApiClient.PER_PAGE);
                params.put("type", "coupons");
                params.put("fields", "id,title,coupon_type," +
                        "description,discount,redemption_count," +
                        "expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url");
                RequestSender<DDModel> couponSender = searchApi.search(params);
                loadCoupons(couponSender, pageNo, requestTag);
                break;
            }
            // No path id is used here; the request carries only paging, fields and the optional
            // filters.
            case "allCoupons": {
                TokenApi.CouponApi couponApi = ApiClient.createService(TokenApi.CouponApi.class);

                HashMap<String, String> params = new HashMap<>();
                params.put("page", String.valueOf(pageNo));
                params.put("per_page", ApiClient.PER_PAGE);
                String couponFields = "id,title,coupon_type," +
                        "description,discount,redemption_count," +
                        "expiry_date_in_millis,share_url,store{name,image,permalink},coupon_url";
                params.put("fields", couponFields);

                if (!TextUtils.isEmpty(systemGroupIds)) {
                    params.put("system_groups_ids", systemGroupIds);
                }

                if (storeIds != null && storeIds.length() > 0) {
                    params.put("store_ids", storeIds);
                }
                RequestSender<DDModel> couponSender = couponApi.getCoupons(params);
                loadCoupons(couponSender, pageNo, requestTag);
                break;
            }
        }
    }

    /**
     * Sends params to createCoupon and passes model.coupon to detailListener. A null body becomes
     * an unknown error, but a body with a null coupon is passed on as null, so onDetailsLoaded has
     * to accept null.
     */
    public void loadCouponDetails(Map<String, String> params) {
        RequestSender<DDModel> sender = ApiClient.createService(TokenApi.CouponApi.class).createCoupon(params);
        sender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError apiError) {
                detailListener.onDetailsError(apiError.getMessage());
            }

            @Override
            public void onSuccess(DDModel model) {
                if (model == null) {
                    final ApiError error = ApiError.unknownError();
                    detailListener.onDetailsError(error.getMessage());
                } else {
                    detailListener.onDetailsLoaded(model.coupon);
                }
            }
        });
    }

    /**
     * Votes through voteDownCoupon. The caller's type and tag are echoed back with the response so
     * it can be matched to the item that was voted on. Errors pass only the message.
     */
    public void voteDown(int couponId, final String type, final int tag) {
        RequestSender<CommonResponse> voteResponse = ApiClient.createService(TokenApi.CouponApi.class).voteDownCoupon(couponId);
        voteResponse.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onRequestChanged(ApiError apiError) {
                actionListener.onFailure(apiError.getMessage());
            }

            @Override
            public void onSuccess(CommonResponse response) {
                actionListener.onActionResponse(response, type, tag);
            }
        });
    }

    /**
     * Same flow as voteDown, but through voteUpCoupon.
     */
    public void voteUp(int couponId, final String type, final int tag) {
        RequestSender<CommonResponse> voteResponse = ApiClient.createService(TokenApi.CouponApi.class).voteUpCoupon(couponId);
        voteResponse.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onRequestChanged(ApiError apiError) {
                actionListener.onFailure(apiError.getMessage());
            }

            @Override
            public void onSuccess(CommonResponse response) {
                actionListener.onActionResponse(response, type, tag);
            }
        });
    }

    /**
     * All three setters return this so they can be chained after construction.
     */
    public CouponPresenter setModelCallback(RequestListener<DDModel> modelCallback) {
        this.modelCallback = modelCallback;
        return this;
    }

    public CouponPresenter setDetailListener(CouponDetailListener detailListener) {
        this.detailListener = detailListener;
        return this;
    }

    public CouponPresenter setActionListener(CouponActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public interface CouponDetailListener {
        void onDetailsError(String errorMsg);

        void onDetailsLoaded(Coupons coupon);
    }

    /**
     * Passed per call to fetchCouponByCode instead of being stored. Its tag argument is -1 on
     * every error path.
     */
    public interface CouponCodeListener {
        void onCouponCodeLoaded(DDModel model);

        void onCouponCodeError(int tag, String errorMessage, ApiError error);
    }

    public interface CouponActionListener {
        void onFailure(String errorMsg);

        void onActionResponse(CommonResponse response, String type, int tag);
    }
}
