/*
 * Wraps housie game requests. Each method creates a TokenApi.HousieApi service, builds a
 * comma-separated field list or parameter map, sends one request and reports to one of two
 * listener fields. Ticket and game loads report through responseCallback with -1 as the first
 * argument and the caller's requestCode in the last argument. Prize claims report through
 * housieListener. Neither listener is null-checked, so the matching setter must run before a call.
 */
package app.api;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;
import com.galroro.network.model.DDModel;

import java.util.HashMap;
import java.util.Map;

public class HousieApi {
    private HousieListener housieListener;
    private RequestListener<DDModel> responseCallback;



    public HousieApi setResponseCallback(RequestListener<DDModel> responseCallback) {
        this.responseCallback = responseCallback;
        return this;
    }



    public HousieApi setHousieListener(HousieListener housieListener) {
        this.housieListener = housieListener;
        return this;
    }

    /**
     * Success needs a non-null tickets list. A non-empty list goes to onResponse and an empty one
     * to onProgressChanged, while a null model or a null list becomes a createDefault failure.
     */
    public void loadTickets(final int gameId, final int requestCode) {
        TokenApi.HousieApi mApi = ApiClient.createService(TokenApi.HousieApi.class);
        StringBuilder builder = new StringBuilder();
        builder.append("id");
        builder.append(",");
        builder.append("banned");
        builder.append(",");
        builder.append("numbers");
        mApi.getTickets(gameId,builder.toString()).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError<?> apiError) {
                responseCallback.onRequestFailed(-1,apiError.getMessage(),apiError,requestCode);
            }

            @Override
            public void onSuccess(DDModel ddModel) {
                if(ddModel!=null&&ddModel.tickets!=null){
                    if(ddModel.tickets.size()>0){
                        responseCallback.onResponse(-1,ddModel,requestCode);
                    }else{
                        responseCallback.onProgressChanged(-1,requestCode);
                    }
                }else{
                    ApiError<?> apiError = ApiError.createDefault();
                    responseCallback.onRequestFailed(-1,apiError.getMessage(),apiError,requestCode);

                }
            }
        });
    }

    /**
     * A null model fails here, but a null or empty housieGames list, such as zero games, goes to
     * onProgressChanged rather than failing. This differs from loadTickets, where a null list
     * fails.
     */
    public void loadHousieGames(final int requestCode) {
        TokenApi.HousieApi mApi = ApiClient.createService(TokenApi.HousieApi.class);
        StringBuilder builder = new StringBuilder();
        builder.append("id");
        builder.append(",");
        builder.append("start_time");
        builder.append(",");
        builder.append("start_time_in_millis");
        builder.append(",");
        builder.append("workflow_state");
        builder.append(",");
        builder.append("current_users_tickets_count");
        builder.append(",");
        builder.append("previous_game_start_time_in_millis");
        builder.append(",");
        builder.append("remaining_time_in_millis");
        builder.append(",");
        builder.append("ticket_cost");
        builder.append(",");
        builder.append("time_intervals_for_draw");
        mApi.getHousieGames(builder.toString()).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError<?> apiError) {
                responseCallback.onRequestFailed(-1,apiError.getMessage(),apiError,requestCode);
            }

            @Override
            public void onSuccess(DDModel ddModel) {
                if(ddModel==null){
                    ApiError<?> apiError = ApiError.createDefault();
                    responseCallback.onRequestFailed(-1,apiError.getMessage(),apiError,requestCode);
                    return;
                }
                if(ddModel.housieGames!=null&&ddModel.housieGames.size()>0){
                    responseCallback.onResponse(-1,ddModel,requestCode);
                }else{
                    responseCallback.onProgressChanged(-1,requestCode);
                }
            }
        });
    }

    /**
     * Sends createTicket for ticketId with the same fields as loadTickets. It succeeds only when
     * the reply holds a single ticket, and otherwise reports a default error.
     */
    public void loadTicket(int ticketId, final int requestCode) {
        TokenApi.HousieApi mApi = ApiClient.createService(TokenApi.HousieApi.class);
        StringBuilder builder = new StringBuilder();
        builder.append("id");
        builder.append(",");
        builder.append("banned");
        builder.append(",");
        builder.append("numbers");
        mApi.createTicket(ticketId,builder.toString()).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError<?> apiError) {
                responseCallback.onRequestFailed(-1,apiError.getMessage(),apiError,requestCode);
            }

            @Override
            public void onSuccess(DDModel ddModel) {
                if(ddModel!=null&&ddModel.ticket!=null){
                    responseCallback.onResponse(-1,ddModel,requestCode);
                }else{
                    ApiError<?> apiError = ApiError.createDefault();
                    responseCallback.onRequestFailed(-1,apiError.getMessage(),apiError,requestCode);
                }
            }
        });
    }

    /**
     * game_id is filled from ticketID, the request path uses id, and rule is sent as a string. The
     * claim succeeds only when the reply holds housieWinner; otherwise a default error goes to
     * onPrizeError.
     */
    public void claimPrize(int ticketID,int id,int rule,final int requestCode) {
        TokenApi.HousieApi mApi = ApiClient.createService(TokenApi.HousieApi.class);
        Map<String,String> map = new HashMap<>();
        map.put("game_id",String.valueOf(ticketID));
        map.put("rule",String.valueOf(rule));
        map.put("fields","id,prize,prize_text");
        mApi.submitTicketAnswers(id,map).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError<?> apiError) {
                housieListener.onPrizeError(apiError,requestCode);
            }

            @Override
            public void onSuccess(DDModel ddModel) {
                if(ddModel!=null&&ddModel.housieWinner!=null){
                    housieListener.onPrizeClaimed(ddModel,requestCode);
                }else{
                    ApiError<?> apiError = ApiError.createDefault();
                    housieListener.onPrizeError(apiError,requestCode);
                }

            }
        });
    }


    /**
     * Receives claimPrize results together with the caller's requestCode.
     */
    public interface HousieListener {
        void onPrizeError(ApiError apiError,int requestCode);
        void onPrizeClaimed(DDModel ddModel,int requestCode);
    }

}
