/*
 * Loads the games list through TokenApi.GamesApi and reports to the RequestListener given to
 * setView, which must be set before the request completes. Failures and null bodies go to
 * onRequestFailed, a non-empty games list goes to onResponse, and a null or empty list goes to
 * onProgressChanged. Each call passes -1 first and echoes idRequest.
 */
package app.api;

import androidx.annotation.NonNull;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;
import com.galroro.network.model.DDModel;

public class GamePresenter {
    private RequestListener<DDModel> view;

    public GamePresenter() {
    }

    public void loadGames(final int idRequest) {
        TokenApi.GamesApi gamesApi = ApiClient.createService(TokenApi.GamesApi.class);
        // Three separate comma-separated lists: per-game fields first, then boardFields and
        // boardStatuses as the second and third arguments of getGames.
        String fields = "id,start_time_in_millis,remaining_time_in_millis,workflow_state,current_users_tickets_count,ticket_cost,max_tickets";
        String boardFields = "id,name,start_time_in_millis";
        String boardStatuses = "name,permalink,workflow_state";
        RequestSender<DDModel> gameSender = gamesApi.getGames(fields, boardFields, boardStatuses);
        gameSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                view.onRequestFailed(-1, apiError.getMessage(), apiError, idRequest);
            }

            @Override
            public void onSuccess(DDModel response) {
                if (response == null) {
                    ApiError apiError = ApiError.empty();
                    view.onRequestFailed(-1, apiError.getMessage(), apiError, idRequest);
                } else if (response.games != null && response.games.size() > 0) {
                    view.onResponse(-1, response, idRequest);
                } else {
                    view.onProgressChanged(-1, idRequest);
                }
            }
        });
    }

    public GamePresenter setView(RequestListener<DDModel> view) {
        this.view = view;
        return this;
    }
}
