/*
 * Asks the auth service to regenerate tokens from an OAuth token and reports the new AuthTokens,
 * or an error, to the view given at construction. A null body goes through the same error method
 * with ApiError.defaultError(), so the view has one failure path.
 */
package app.api;

import com.galroro.network.model.user.AuthTokens;

import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;

public class TokenPresenter {
    private TokenView view;

    public TokenPresenter(TokenView view) {
        this.view = view;
    }

    /**
     * Uses ApiClient.createAuthService, where the other classes in this package use createService
     * or createCachedService.
     */
    public void requestTokens(String oauthToken) {
        ApiClient.createAuthService(TokenApi.class)
                .regenerateToken(oauthToken)
                .registerListener(new ResponseHandler<AuthTokens>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        view.onTokenError(error);
                    }

                    @Override
                    public void onSuccess(AuthTokens data) {
                        if (data != null) {
                            view.onTokensReceived(data);
                        } else {
                            // Calling the handler's own failure method makes a null body look
                            // exactly like a request error to the view.
                            onRequestChanged(ApiError.defaultError());
                        }
                    }
                });
    }

    public interface TokenView {
        void onTokensReceived(AuthTokens data);

        void onTokenError(ApiError error);
    }
}
