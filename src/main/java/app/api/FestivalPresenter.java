/*
 * Fetches festival data through TokenApi.FestivalApi and passes each outcome to the one
 * RequestListener given to setView. Each load builds a fresh service from ApiClient, asks for a
 * fixed field list, and registers a handler. The handler sends errors and null bodies to
 * onRequestFailed and content to onResponse, always with -1 first and the caller's int echoed back
 * so the view can match results. setView must be called before a response arrives, because both
 * handlers read view without a null check.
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

public class FestivalPresenter {

    private RequestListener<DDModel> view;

    public FestivalPresenter() {
    }

    /**
     * A missing or empty festivals list is not treated as an error: it goes to onProgressChanged.
     * The view therefore sees three outcomes: failure, a list of festivals, or nothing to show.
     */
    public void loadFestivals(final int idRequest) {
        TokenApi.FestivalApi festivalApi = ApiClient.createService(TokenApi.FestivalApi.class);
        String fields = "permalink,name,image,date_info";
        RequestSender<DDModel> festivalRequestSender = festivalApi.getFestivals(fields);
        festivalRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                view.onRequestFailed(-1, apiError.getMessage(), apiError, idRequest);
            }

            @Override
            public void onSuccess(DDModel response) {
                if (response == null) {
                    ApiError apiError = ApiError.empty();
                    view.onRequestFailed(-1, apiError.getMessage(), apiError, idRequest);
                } else if (response.festivals != null && response.festivals.size() > 0) {
                    view.onResponse(-1, response, idRequest);
                } else {
                    view.onProgressChanged(-1, idRequest);
                }
            }
        });
    }

    /**
     * Loads one festival by slug, including its live banners. Unlike loadFestivals, any non-null
     * body counts as a result, and its contents are not checked before onResponse.
     */
    public void loadFestival(String festivalSlug, final int slotIndex) {
        TokenApi.FestivalApi festivalApi = ApiClient.createService(TokenApi.FestivalApi.class);
        String fields = "permalink,name,live_banners";
        RequestSender<DDModel> festivalRequestSender = festivalApi.getFestival(festivalSlug, fields);
        festivalRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                view.onRequestFailed(-1, apiError.getMessage(), apiError, slotIndex);
            }

            @Override
            public void onSuccess(DDModel response) {
                if (response == null) {
                    ApiError apiError = ApiError.empty();
                    view.onRequestFailed(-1, apiError.getMessage(), apiError, slotIndex);
                } else {
                    view.onResponse(-1, response, slotIndex);
                }
            }

        });
    }

    public FestivalPresenter setView(RequestListener<DDModel> view) {
        this.view = view;
        return this;
    }
}
