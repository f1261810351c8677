package app.api;

import com.galroro.network.model.DDModel;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;

/**
 * Wraps the TokenApi.TicTacToeApi endpoints: inviting a user to a game, accepting an invitation
 * and sending the winner of a round. Every result goes to the callback with the caller's request
 * code; the callback must be set before the call.
 */
public class ItemPresenter {

    private RequestListener<DDModel> callback;

    public ItemPresenter setCallback(RequestListener<DDModel> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Invites the user to a new game.
     */
    public void fetchItemDetail(int inviteeId, int requestCode) {
        send(ApiClient.createService(TokenApi.TicTacToeApi.class).inviteToGame(inviteeId), requestCode);
    }

    /**
     * Accepts the invitation to the game.
     */
    public void fetchItem(int gameId, int requestCode) {
        send(ApiClient.createService(TokenApi.TicTacToeApi.class).acceptInvitation(gameId), requestCode);
    }

    /**
     * Sends the winner of a round of the game.
     */
    public void fetchItemPage(int gameId, int round, int winnerId, int requestCode) {
        send(ApiClient.createService(TokenApi.TicTacToeApi.class).updateRoundScore(gameId, round, winnerId), requestCode);
    }

    private void send(RequestSender<DDModel> sender, int requestCode) {
        sender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel data) {
                if (data == null) {
                    ApiError<?> error = ApiError.defaultError();
                    callback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    return;
                }
                callback.onResponse(1, data, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError<?> error) {
                ApiError<?> failure = error != null ? error : ApiError.defaultError();
                callback.onRequestFailed(-1, failure.getMessage(), failure, requestCode);
            }
        });
    }
}
