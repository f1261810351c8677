/*
 * Sends one report per spot call to the SpotDealBabaApi endpoint, with the sighting id in the call
 * and the two flags in an options map. The handler maps a network error, or an empty reply body,
 * to onRequestFailed and a model to onResponse, passing requestCode as both the first and the last
 * argument.
 */
package api;

import java.util.HashMap;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;

import com.galroro.network.model.DDModel;

import errors.ApiError;

/**
 * Reports a Deal Baba sighting: the positive or negative icon the user tapped, and whether it was
 * tapped on the overlay layout. The reply (the deals Deal Baba points to) goes to the listener.
 */
public class DealBabaApi {

    private RequestListener<DDModel> listener;

    public DealBabaApi setListener(RequestListener<DDModel> listener) {
        this.listener = listener;
        return this;
    }

    public void spot(boolean positive, int dealBabaId, boolean fromLayout, int requestCode) {
        HashMap<String, String> options = new HashMap<>();
        // String.valueOf turns each flag into "true" or "false", the form the options map carries.
        options.put("is_deal_baba_positive", String.valueOf(positive));
        options.put("from_layout", String.valueOf(fromLayout));
        ApiClient.createService(TokenApi.SpotDealBabaApi.class)
                .submitSpotDealBaba(dealBabaId, options)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError apiError) {
                        // With no listener set, the result is dropped; the field is read when the
                        // reply arrives, so setListener must run before then.
                        if (listener != null) {
                            listener.onRequestFailed(requestCode, apiError.getMessage(), apiError, requestCode);
                        }
                    }

                    @Override
                    public void onSuccess(DDModel ddModel) {
                        if (listener == null) return;
                        // An empty body is reported as a failure with the default error, so a set
                        // listener always hears exactly one of the two callbacks.
                        if (ddModel == null) {
                            ApiError<?> apiError = ApiError.defaultError();
                            listener.onRequestFailed(requestCode, apiError.getMessage(), apiError, requestCode);
                            return;
                        }
                        listener.onResponse(requestCode, ddModel, requestCode);
                    }
                });
    }
}
