/*
 * Wraps the deal-alert API: fetching one alert, listing alerts page by page, creating and updating
 * alerts, and one call whose raw JSON body is parsed. Each constructor stores one of three
 * listeners and leaves the other two null. Each method reports to one listener, so an instance can
 * serve only the methods that match the listener it was built with. loadAlert, loadAlertsFor and
 * loadAlerts need DealAlertListener; loadAlertByKey needs DealAlertStatusListener; loadAlertJson
 * and loadAlertsByType need DealAlertJsonListener. Every alert request except loadAlertJson asks
 * for the same field list.
 */
package app.api;

import android.util.Log;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;
import okhttp3.ResponseBody;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.DealAlerts;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DealAlertPresenter {

    private DealAlertListener alertListener;
    private DealAlertStatusListener statusListener;
    private DealAlertJsonListener jsonListener;

    /**
     * Only jsonListener is set here; methods that use alertListener or statusListener cannot be
     * used with this instance.
     */
    public DealAlertPresenter(DealAlertJsonListener jsonListener) {
        this.jsonListener = jsonListener;
    }

    public DealAlertPresenter(DealAlertListener alertListener) {
        this.alertListener = alertListener;
    }

    public DealAlertPresenter(DealAlertStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Adds a parsed-JSON callback to the paged RequestListener methods, which loadAlertsByType
     * also uses.
     */
    public interface DealAlertJsonListener extends RequestListener<DDModel> {
        void onAlertJsonLoaded(JSONObject dealAlert, String alertId, int position, int tag);
    }

    public interface DealAlertListener {
        void onAlertFound(DealAlerts dealAlert);

        void onAlertUpdated(DealAlerts dealAlert, boolean isNew);

        void onAlertError(ApiError apiError);
    }

    public interface DealAlertStatusListener {
        void onStatusFound(DealAlerts alertStatus);

        void onStatusError(ApiError error);
    }

    /**
     * Sends deleteDealAlert for alertId and parses the raw response body into a JSONObject.
     * position and tag are passed through unchanged so the caller can find the affected row. Both
     * failure paths report page -1.
     */
    public void loadAlertJson(final String alertId, final int position, final int tag) {
        TokenApi.DealAlertApi dealAlertApi = ApiClient.createService(TokenApi.DealAlertApi.class);
        RequestSender<ResponseBody> requestSender = dealAlertApi.deleteDealAlert(alertId);
        requestSender.registerListener(new ResponseHandler<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody httpBody) {
                // If the body is not valid JSON, or anything else throws, the exception is printed
                // and reported to the listener as an unknown error.
                try {
                    // ResponseBody.string() reads the whole body in one go and can throw
                    // IOException, which the catch below handles.
                    jsonListener.onAlertJsonLoaded(new JSONObject(httpBody.string()), alertId, position, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                    final ApiError error = ApiError.unknownError();
                    jsonListener.onRequestFailed(-1, error.getMessage(), error, tag);
                }
            }

            @Override
            public void onRequestChanged(ApiError error) {
                jsonListener.onRequestFailed(-1, error.getMessage(), error, tag);
            }
        });
    }

    /**
     * Fetches alert detail for query through getDealAlertDetail and passes model.dealAlert
     * straight to onAlertFound.
     */
    public void loadAlert(String query) {
        TokenApi.DealAlertApi dealAlertApi = ApiClient.createService(TokenApi.DealAlertApi.class);

        String fields = "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,"
                + "alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user";

        RequestSender<DDModel> requestSender = dealAlertApi.getDealAlertDetail(query, fields);
        requestSender.registerListener(new ResponseHandler<DDModel>() {

            @Override
            public void onRequestChanged(ApiError error) {
                alertListener.onAlertError(error);
            }

            @Override
            public void onSuccess(DDModel model) {
                alertListener.onAlertFound(model.dealAlert);
            }
        });
    }

    /**
     * Uses the same fields as loadAlert but goes through getDealAlert and the status listener. A
     * missing body or a missing alert is turned into an unknown error instead of a null alert.
     */
    public void loadAlertByKey(String query) {
        TokenApi.DealAlertApi dealAlertApi = ApiClient.createService(TokenApi.DealAlertApi.class);

        String fields = "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,"
                + "alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user";

        RequestSender<DDModel> requestSender = dealAlertApi.getDealAlert(query, fields);
        requestSender.registerListener(new ResponseHandler<DDModel>() {

            @Override
            public void onRequestChanged(ApiError error) {
                statusListener.onStatusError(error);
            }

            @Override
            public void onSuccess(DDModel model) {
                if (model != null && model.dealAlert != null)
                    statusListener.onStatusFound(model.dealAlert);
                else statusListener.onStatusError(ApiError.unknownError());
            }
        });

    }

    /**
     * Follows the same paging rules as the coupon lists. A null body or a null list is a failure.
     * An empty list calls onProgressChanged; for example, page 2 with 0 alerts gives
     * onProgressChanged(2, tag). Otherwise the model goes to onResponse.
     */
    public void loadAlertsByType(final int pageNo, String type, final int tag) {
        TokenApi.DealAlertApi dealAlertApi = ApiClient.createService(TokenApi.DealAlertApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        params.put("per_page", ApiClient.PER_PAGE);
        params.put("type", type);

        params.put("fields", "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,"
                + "alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");
        RequestSender<DDModel> requestSender = dealAlertApi.getDealAlerts(params);
        requestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError error) {
                jsonListener.onRequestFailed(pageNo, error.getMessage(), error, tag);
            }

            @Override
            public void onSuccess(DDModel model) {
                if (model == null || model.dealAlerts == null) {
                    final ApiError error = ApiError.unknownError();
                    jsonListener.onRequestFailed(pageNo, error.getMessage(), error, tag);
                } else {
                    int dealSize = model.dealAlerts.size();
                    if (dealSize > 0)
                        jsonListener.onResponse(pageNo, model, tag);
                    else jsonListener.onProgressChanged(pageNo, tag);
                }
            }
        });
    }

    /**
     * Writes the fields entry into the caller's map itself, replacing any earlier value. The map
     * must therefore accept put, and it keeps that entry after the call. Success reports
     * onAlertUpdated with isNew false, marking an edit.
     */
    public void loadAlertsFor(Map<String, String> params, String alertId) {
        params.put("fields", "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,"
                + "alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");
        TokenApi.DealAlertApi dealAlertApi = ApiClient.createService(TokenApi.DealAlertApi.class);
        RequestSender<DDModel> requestSender = dealAlertApi.updateDealAlert(alertId, params);
        requestSender.registerListener(new ResponseHandler<DDModel>() {

            @Override
            public void onRequestChanged(ApiError error) {
                alertListener.onAlertError(error);
            }

            @Override
            public void onSuccess(DDModel model) {
                alertListener.onAlertUpdated(model.dealAlert, false);
            }
        });
    }

    /**
     * Creates an alert from params, again adding fields to the caller's map. Success reports
     * onAlertUpdated with isNew true, so the listener can tell a creation from an edit.
     */
    public void loadAlerts(final Map<String, String> params) {
        params.put("fields", "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,"
                + "alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");
        TokenApi.DealAlertApi dealAlertApi = ApiClient.createService(TokenApi.DealAlertApi.class);

        RequestSender<DDModel> requestSender = dealAlertApi.createDealAlert(params);
        requestSender.registerListener(new ResponseHandler<DDModel>() {

            @Override
            public void onRequestChanged(ApiError error) {
                // Only this error path also logs before notifying the listener.
                Log.e("RetrofitException", "onFailure: " + error.getMessage());
                alertListener.onAlertError(error);
            }

            @Override
            public void onSuccess(DDModel model) {
                alertListener.onAlertUpdated(model.dealAlert, true);
            }
        });
    }

}
