/*
 * Wraps three calls to the weekly giveaway service: fetching the active giveaway, claiming a
 * combination, and fetching recent winners. Each method builds a service through ApiClient,
 * registers a ResponseHandler, and forwards the outcome to one of two RequestListeners set
 * beforehand with chained setters. Giveaway and winners results go to giveawayRequest, and claim
 * results go to combinationRequest. A null body becomes an ApiError.unknown() failure. The first
 * listener argument is -1 in every call, and the caller's int comes back as the last argument so a
 * listener can tell the calls apart.
 */
package app.api;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.DimeCombination;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;
import app.api2.RequestSender;

public class GiveawayApi {

  /**
   * Receives claim results from loadCombination. Set it before calling, because the handlers use
   * it without a null check.
   */
  private RequestListener<DimeCombination> combinationRequest;
  /**
   * Shared by loadGiveaway and loadWinners, so the listener tells the two apart only by the
   * request code passed back.
   */
  private RequestListener<DDModel> giveawayRequest;

  public void loadGiveaway(int onLoadMalamaal) {
    TokenApi.MalamaalWeeklyApi service = ApiClient
          .createService(TokenApi.MalamaalWeeklyApi.class);
    // Comma-separated field selection, passed as-is to getActiveGiveaway.
    String giveawayFields =
          "id,name,description_html,start_time_in_millis,end_time_in_millis," +
              "available_tickets,instructions_html,terms_and_conditions_html";
    RequestSender<DDModel> malamaalWeekly = service.getActiveGiveaway(giveawayFields);
    malamaalWeekly.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel response) {
        // A body without a giveaway is treated as a failure, so onResponse only receives a
        // response whose giveaway is non-null.
        if (response == null || response.giveaway == null) {
          ApiError error = ApiError.unknown();
          giveawayRequest.onRequestFailed(-1, error.getMessage(),
                error, onLoadMalamaal);
          return;
        }
        giveawayRequest.onResponse(-1, response, onLoadMalamaal);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        giveawayRequest.onRequestFailed(-1, error.getMessage(),
              error, onLoadMalamaal);
      }
    });
  }

  public void loadCombination(int giveawayId, int combinationId, int sendDimesRequestCode) {
    TokenApi.MalamaalWeeklyApi service = ApiClient
          .createService(TokenApi.MalamaalWeeklyApi.class);
    RequestSender<DimeCombination> malamaalWeekly =
          service.claimMalamaalPrize(giveawayId, combinationId);
    malamaalWeekly.registerListener(new ResponseHandler<DimeCombination>() {
      @Override
      public void onSuccess(DimeCombination combination) {
        if (combination == null) {
          ApiError error = ApiError.unknown();
          combinationRequest.onRequestFailed(-1,
                error.getMessage(), error, sendDimesRequestCode);
          return;
        }
        combinationRequest.onResponse(-1, combination,
              sendDimesRequestCode);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        combinationRequest.onRequestFailed(-1,
              error.getMessage(), error, sendDimesRequestCode);
      }
    });
  }

  public void loadWinners(int giveawayId) {
    TokenApi.MalamaalWeeklyApi service = ApiClient
          .createService(TokenApi.MalamaalWeeklyApi.class);
    String fields = "id,user{id,login,image_medium,current_title},prize_won," +
          "giveaway_ticket_id";
    RequestSender<DDModel> malamaalWeekly =
          service.getRecentWinners(fields);
    malamaalWeekly.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel response) {
        if (response == null || response.winners == null) {
          ApiError error = ApiError.unknown();
          // Here the giveaway id doubles as the request code handed back to the listener.
          giveawayRequest.onRequestFailed(-1, error.getMessage(),
                error, giveawayId);
          return;
        }
        // An empty winners list goes to onProgressChanged instead of onResponse. For example, zero
        // winners for giveawayId 7 yields onProgressChanged(-1, 7), while one winner yields
        // onResponse(-1, response, 7).
        if (response.winners.size() > 0) {
          giveawayRequest.onResponse(-1, response, giveawayId);
        } else {
          giveawayRequest.onProgressChanged(-1, giveawayId);
        }
      }

      @Override
      public void onRequestChanged(ApiError error) {
        giveawayRequest.onRequestFailed(-1, error.getMessage(),
              error, giveawayId);
      }
    });
  }

  /**
   * Both setters return this for chaining, e.g. new
   * GiveawayApi().setGiveawayRequest(a).setCombinationRequest(b).
   */
  public GiveawayApi setCombinationRequest(
        RequestListener<DimeCombination> combinationRequest) {
    this.combinationRequest = combinationRequest;
    return this;
  }

  public GiveawayApi setGiveawayRequest(
        RequestListener<DDModel> giveawayRequest) {
    this.giveawayRequest = giveawayRequest;
    return this;
  }
}
