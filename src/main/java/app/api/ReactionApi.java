/*
 * Fetches reactions, either for one topic's post or as the general reaction list. Results go, with
 * the caller's request code, to a single ReactionCallback set through setCallback. Both methods
 * use the same handler shape. A null body is dropped without any callback, and a failure reports
 * the message and the ApiError before printing the stack trace of the error's exception.
 */
package app.api;

import android.util.Log;

import com.galroro.network.model.DDModel;

import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;
import app.api2.RequestSender;

public class ReactionApi {

    /**
     * Set before either load method, because the handlers call it without a null check.
     */
    private ReactionCallback callback;

    public void loadReactions(int topicId, int request_code) {
        TokenApi.ReactionApi reactionApi = ApiClient
                .createService(TokenApi.ReactionApi.class);
        RequestSender<DDModel> getPostReactions = reactionApi
                .getPostReactions(topicId);
        getPostReactions.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                // A null body returns silently, so neither onReactionLoaded nor onReactionError is
                // called for it.
                if (ddModel == null) {
                    return;
                }
                callback.onReactionLoaded(ddModel, request_code);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                callback.onReactionError(error.getMessage(), error, request_code);
                // Printed only after the callback has been notified.
                error.getException().printStackTrace();
            }
        });
    }

    /**
     * Same flow as loadReactions, but calls getReactions without a topic id.
     */
    public void loadReactionInfo(int request_code) {
        // Logs the request code at error level.
        Log.e("REACTION_API", String.valueOf(request_code));
        TokenApi.ReactionApi reactionApi = ApiClient
                .createService(TokenApi.ReactionApi.class);
        RequestSender<DDModel> getPostReactions = reactionApi
                .getReactions();
        getPostReactions.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                if (ddModel == null) {
                    return;
                }
                callback.onReactionLoaded(ddModel, request_code);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                callback.onReactionError(error.getMessage(), error, request_code);
                error.getException().printStackTrace();
            }
        });
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public ReactionApi setCallback( ReactionCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface ReactionCallback {
        void onReactionLoaded(DDModel ddModel, int request_code);

        void onReactionError(String error, ApiError apiError, int request_code);
    }
}
