package api;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;

import com.galroro.network.model.DDModel;

import errors.ApiError;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the running spot-the-Deal-Baba contest (prizes, rules, the user's score, Deal Baba's showing). The reply
 * goes to the listener with the request code it was loaded with.
 */
public class ContestApi {

    private RequestListener<DDModel> listener;

    public ContestApi setListener(RequestListener<DDModel> listener) {
        this.listener = listener;
        return this;
    }

    public void load(int requestCode) {
        ApiClient.createService(TokenApi.SpotDealBabaApi.class)
                .getSpotDealBaba()
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError apiError) {
                        if (listener != null) {
                            listener.onRequestFailed(requestCode, apiError.getMessage(), apiError, requestCode);
                        }
                    }

                    @Override
                    public void onSuccess(DDModel ddModel) {
                        // Deal Baba's showing goes to the screens that draw him (BaseHomeActivity.drawDealBaba).
                        if (ddModel != null && ddModel.spotDealBaba != null) EventBus.getDefault().post(ddModel.spotDealBaba);
                        if (listener == null) return;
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
