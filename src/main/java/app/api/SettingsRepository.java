/*
 * Groups notification-related calls on NotificationApi behind three collaborators set by chained
 * setters. callback serves the settings and notification loads, settingsView serves submitSettings
 * and fetchSettingsModel, and notificationView serves the two preference updates. Each method
 * fires one asynchronous request, and the handlers read the collaborator fields when the reply
 * arrives, so the setter must be called by then. The list loads have three outcomes: a non-empty
 * list is a response, an empty list is reported as progress, and a missing body or list is a
 * default error.
 */
package app.api;

import androidx.annotation.NonNull;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;

import java.util.HashMap;
import java.util.Map;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi.NotificationApi;
import errors.ApiError;
import app.network.ApiClient;

public class SettingsRepository {
    private SettingsView settingsView;
    private NotificationView notificationView;

    /**
     * Shared by loadSettings and loadNotifications. Each passes its page argument where other
     * repositories pass a request code, so the listener separates replies by that value.
     */
    private RequestListener<DDModel> callback;

    /**
     * page is never sent to the server; it only comes back to the listener as the last argument.
     */
    public void loadSettings(String oauthToken, int page) {
        ApiClient.createService(NotificationApi.class)
                .getNotificationSettings(oauthToken,
                        "id,permalink,name,description,enabled,notify_on_site,notify_on_email,notify_on_app,notify_on_sms,notify_on_whatsapp")
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        callback.onRequestFailed(-1, error.getMessage(), error, page);
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        // For example, a body whose settings list is empty calls
                        // onProgressChanged(-1, page). A body whose settings is null calls
                        // onRequestFailed with the default error's message.
                        if (data != null && data.settings != null) {
                            if (data.settings.size() > 0)
                                callback.onResponse(-1, data, page);
                            else callback.onProgressChanged(-1, page);
                        } else {
                            ApiError error = ApiError.defaultError();
                            callback.onRequestFailed(-1, error.getMessage(), error, page);
                        }
                    }
                });
    }

    /**
     * Sends no token or paging arguments; as in loadSettings, page only tags the reply.
     */
    public void loadNotifications(int page) {
        ApiClient.createService(NotificationApi.class)
                .getNotifications()
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        callback.onRequestFailed(-1, error.getMessage(), error, page);
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data != null && data.notifications != null) {
                            if (data.notifications.size() > 0)
                                callback.onResponse(-1, data, page);
                            else callback.onProgressChanged(-1, page);
                        } else {
                            ApiError error = ApiError.defaultError();
                            callback.onRequestFailed(-1, error.getMessage(), error, page);
                        }
                    }
                });
    }

    /**
     * Sends markAllNotificationsRead with no arguments. Its CommonResponse, or only the error's
     * message string, goes to settingsView, which must be set before the reply arrives.
     */
    public void submitSettings() {
        ApiClient.createService(NotificationApi.class)
                .markAllNotificationsRead()
                .registerListener(new ResponseHandler<CommonResponse>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        settingsView.onSettingsError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonResponse data) {
                        settingsView.onSettingsUpdated(data);
                    }
                });
    }

    /**
     * Calls markNotificationRead with the token and true, then passes the DDModel, possibly null,
     * to onSettingsLoaded. The failure handler is empty, so on error the view hears nothing. If
     * settingsView is unset, the reply is also dropped.
     */
    public void fetchSettingsModel(String oauthToken) {
        ApiClient.createService(NotificationApi.class)
                .markNotificationRead(oauthToken, true)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        if (settingsView != null)
                            settingsView.onSettingsLoaded(data);
                    }
                });
    }


    /**
     * The map is sent unchanged. Success goes to onPreferenceSaved, and on error only the message
     * string reaches notificationView.
     */
    public void updateSettings(Map<String, String> map) {
        ApiClient.createService(NotificationApi.class)
                .updateNotificationSettings(map)
                .registerListener(new ResponseHandler<CommonResponse>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        notificationView.onNotificationError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonResponse data) {
                        notificationView.onPreferenceSaved(data);
                    }
                });
    }

    /**
     * Builds the body from two keys: the device token and the checked value as a decimal string,
     * so checked 1 is sent as "1".
     */
    public void updateNotificationPreference(String deviceToken, int checked) {
        NotificationApi notificationApi = ApiClient.createService(NotificationApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("device_number", deviceToken);
        map.put("fpd_notification", String.valueOf(checked));

        // Success reports onNotificationUpdated, while updateSettings reports onPreferenceSaved,
        // so the view can tell the two updates apart.
        notificationApi.updateDeviceSettings(map)
                .registerListener(new ResponseHandler<CommonResponse>() {
                    @Override
                    public void onRequestChanged(@NonNull ApiError error) {
                        notificationView.onNotificationError(error.getMessage());

                    }

                    @Override
                    public void onSuccess(CommonResponse data) {
                        notificationView.onNotificationUpdated(data);
                    }
                });
    }

    /**
     * All three collaborators start null until these setters run; each setter returns this for
     * chaining.
     */
    public SettingsRepository setSettingsView(SettingsView view) {
        this.settingsView = view;
        return this;
    }

    public SettingsRepository setCallback(RequestListener<DDModel> callback) {
        this.callback = callback;
        return this;
    }

    public SettingsRepository setNotificationView(NotificationView view) {
        this.notificationView = view;
        return this;
    }

    /**
     * Receives the replies of submitSettings and fetchSettingsModel; errors arrive as message
     * strings, not ApiError objects.
     */
    public interface SettingsView {
        void onSettingsUpdated(CommonResponse data);

        void onSettingsLoaded(DDModel data);

        void onSettingsError(String error);
    }

    /**
     * Receives the replies of updateSettings and updateNotificationPreference.
     */
    public interface NotificationView {
        void onNotificationUpdated(CommonResponse data);

        void onPreferenceSaved(CommonResponse data);

        void onNotificationError(String error);
    }
}
