/*
 * Builds a FilterApi service through ApiClient's logging variant and returns its Observable of
 * DDModel for stores, festivals, forums, popular stores and system groups, with the second
 * argument fixed at "377".
 */
package app.api;

import app.api2.TokenApi;
import app.network.ApiClient;
import com.galroro.network.model.DDModel;

public class HomeRepository {

    public io.reactivex.Observable<DDModel> loadHome() {
        TokenApi.FilterApi filterApi = ApiClient.createLoggingService(TokenApi.FilterApi.class);
        String fields = "stores,festivals,forums,discussion_forums,popular_stores,system_groups";
        return filterApi.getFilters(fields, "377");
    }
}
