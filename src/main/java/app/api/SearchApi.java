/*
 * Runs searches and reports each result to the RequestListener supplied at construction.
 * searchWithParams sends any parameter map, and searchByQuery builds a user search from a query
 * string and delegates to it. Both listener codes are 0 in every outcome, so a listener cannot
 * tell two searches apart by code.
 */
package app.api;

import com.galroro.network.model.DDModel;

import java.util.HashMap;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;
import app.api2.RequestSender;

public class SearchApi {

    private RequestListener<DDModel> request;

    public SearchApi( RequestListener<DDModel> request) {
        this.request = request;
    }

    public void searchWithParams(HashMap<String, String> parmas) {
        RequestSender<DDModel> search = ApiClient.createService(TokenApi.SearchApi.class)
                .search(parmas);
        search.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                // A null body becomes an ApiError.unknown() failure.
                if (response == null) {
                    ApiError error = ApiError.unknown();
                    request.onRequestFailed(0, error.getMessage(),
                            error, 0);
                    return;
                }
                request.onResponse(0, response, 0);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                request.onRequestFailed(0, error.getMessage(), error,
                        0);
            }
        });
    }

    public void searchByQuery(String query) {
        HashMap<String, String> parmas = new HashMap<>();
        // For example, the query "abc" sends q=abc and type=users to the search call.
        parmas.put("q", query);
        parmas.put("type", "users");
        searchWithParams(parmas);
    }
}
