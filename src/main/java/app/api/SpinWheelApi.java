/*
 * Handles a spin-the-wheel feature through four calls: loading the wheel, playing it, loading the
 * current prize, and claiming a prize by id. Wheel calls report to SpinWheelCallback and prize
 * calls report to PrizeCallback, and each callback is set through a chained setter before use.
 * Every handler forwards the body as received, without a null check. On failure it passes the
 * message and the status code from ApiError together with the caller's request code.
 */
package app.api;

import com.galroro.network.model.spinthewheel.GetPrize;
import com.galroro.network.model.spinthewheel.SpinWheelModel;

import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;
import app.api2.RequestSender;

public class SpinWheelApi {

  /**
   * Receives results from loadSpinWheel and loadSpinWheelModel.
   */
  private SpinWheelCallback spinListener;
  /**
   * Receives results from spinWheel and loadPrize.
   */
  private PrizeCallback prizeListener;

  public SpinWheelApi setPrizeListener(PrizeCallback prizeListener) {
    this.prizeListener = prizeListener;
    return this;
  }

  public SpinWheelApi setSpinListener(SpinWheelCallback spinListener) {
    this.spinListener = spinListener;
    return this;
  }


  /**
   * Claims prizeId through claimPrize and reports to prizeListener, returning getPrize as the
   * request code.
   */
  public void spinWheel(int prizeId, int getPrize) {
    TokenApi.SpinWheelApi service = ApiClient.createService(TokenApi.SpinWheelApi.class);
    RequestSender<GetPrize> call = service.claimPrize(prizeId);
    call.registerListener(new ResponseHandler<GetPrize>() {
      @Override
      public void onSuccess(GetPrize prize) {
        prizeListener.onPrizeLoaded(prize, getPrize);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        prizeListener.onPrizeError(error.getMessage(), error.getErrorCode(), getPrize);
      }
    });
  }

  /**
   * Fetches the current prize with no argument and uses the same prizeListener as spinWheel, so
   * requestCode is what separates a fetch from a claim.
   */
  public void loadPrize(int requestCode) {
    TokenApi.SpinWheelApi service = ApiClient.createService(TokenApi.SpinWheelApi.class);
    RequestSender<GetPrize> call = service.getPrize();
    call.registerListener(new ResponseHandler<GetPrize>() {
      @Override
      public void onSuccess(GetPrize prize) {
        prizeListener.onPrizeLoaded(prize, requestCode);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        prizeListener.onPrizeError(error.getMessage(), error.getErrorCode(), requestCode);
      }
    });
  }

  public void loadSpinWheel(int requestCode) {
    TokenApi.SpinWheelApi service = ApiClient.createService(TokenApi.SpinWheelApi.class);
    RequestSender<SpinWheelModel> call = service.getSpinWheel();
    call.registerListener(new ResponseHandler<SpinWheelModel>() {
      @Override public void onSuccess(SpinWheelModel model) {
        spinListener.onSpinWheelLoaded(model, requestCode);
      }

      @Override public void onRequestChanged(ApiError error) {
        spinListener.onPrizeError(error.getMessage(), error.getErrorCode(), requestCode);
      }
    });
  }

  /**
   * Plays the wheel through playSpinWheel. The result arrives through the same onSpinWheelLoaded
   * as loadSpinWheel, so the request code is what distinguishes a play from a plain load.
   */
  public void loadSpinWheelModel(int spinWheel) {
    TokenApi.SpinWheelApi service = ApiClient.createService(TokenApi.SpinWheelApi.class);
    RequestSender<SpinWheelModel> call = service.playSpinWheel();
    call.registerListener(new ResponseHandler<SpinWheelModel>() {
      @Override public void onSuccess(SpinWheelModel model) {
        spinListener.onSpinWheelLoaded(model, spinWheel);
      }

      @Override public void onRequestChanged(ApiError error) {
        spinListener.onPrizeError(error.getMessage(), error.getErrorCode(), spinWheel);
      }
    });
  }

  /**
   * Both interfaces declare onPrizeError with the same signature, so a class implementing both has
   * a single method handling wheel and prize failures.
   */
  public interface SpinWheelCallback {
    void onSpinWheelLoaded(SpinWheelModel model, int requestCode);

    void onPrizeError(String message, int statusCode, int requestCode);
  }

  public interface PrizeCallback {
    void onPrizeLoaded(GetPrize prize, int requestCode);

    void onPrizeError(String message, int statusCode, int requestCode);
  }
}
