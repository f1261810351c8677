/*
 * Sends a pick request with the wanted active state through the token API's pick endpoint and
 * hands the result to the listener stored by setToggleListener. That listener must be set before a
 * reply arrives, because both callbacks call it directly.
 */
package app.api;

import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;

import com.galroro.network.model.DDModel;

public class AlertTogglePresenter {

    private AlertToggleListener toggleListener;

    public interface AlertToggleListener {
        void onToggled(DDModel model, boolean isActive);

        void onFailure(String message);
    }

    /**
     * On success the model is passed on together with the isActive value that was requested, so
     * the listener knows which state the reply belongs to.
     */
    public void toggleAlert(final boolean isActive, final int tag) {
        TokenApi.DealBabaPickApi pickApi = ApiClient.createService(TokenApi.DealBabaPickApi.class);
        RequestSender<DDModel> resultSender = pickApi.pickDealBaba(isActive);
        resultSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError<?> apiError) {
                toggleListener.onFailure(apiError.getMessage());
            }

            @Override
            public void onSuccess(DDModel model) {
                toggleListener.onToggled(model, isActive);
            }
        });
    }

    /**
     * Returns this so creation and listener setup can be chained in one expression.
     */
    public AlertTogglePresenter setToggleListener(AlertToggleListener toggleListener) {
        this.toggleListener = toggleListener;
        return this;
    }
}
