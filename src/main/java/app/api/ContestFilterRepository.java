/*
 * Sends a filter map to the poll-creation endpoint and passes the result to the one listener given
 * at construction. Errors are reported through onRequestFailed; a null body produces no callback
 * at all.
 */
package app.api;

import com.galroro.network.model.DDModel;

import java.util.Map;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi.PostApi;
import errors.ApiError;
import app.network.ApiClient;

public class ContestFilterRepository {
    private RequestListener<DDModel> callback;

    public ContestFilterRepository(RequestListener<DDModel> callback) {
        this.callback = callback;
    }

    public void loadFilteredContests(Map<String, String> map, int requestCode) {
        ApiClient.createService(PostApi.class)
                .createPoll(map)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        // The first argument is always -1 here. requestCode is echoed back so the
                        // listener can tell concurrent requests apart.
                        callback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        // A null body, or no listener, ends the request silently: neither
                        // onResponse nor onRequestFailed is called.
                        if (data != null && callback != null)
                            callback.onResponse(-1, data, requestCode);
                    }
                });
    }
}
