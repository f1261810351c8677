/*
 * Groups miscellaneous user, device, feedback and sharing requests from TokenApi.MiscApi and
 * TokenApi.UserApi. Each method creates a service through ApiClient.createService, starts one
 * request and registers an anonymous ResponseHandler that turns the reply into a call on a
 * listener held in a field, and the chained setters fill those fields. Only the profile and groups
 * handlers check their listener for null, so for the rest the setter must run before a response
 * arrives. Raw ResponseBody replies are read as text and parsed with org.json. Parsing failures
 * fall back to an empty or null value instead of an error callback.
 */
package app.api;

import android.util.Log;

import androidx.annotation.NonNull;

import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.galroro.network.model.user.details.MobileInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CommonApi {

    private ProfileListener profileListener;
    private VerificationListener verificationListener;
    /**
     * Receives fetchFeed results; this is the generic presenter type from app.api2, while
     * requestListener below is the RequestListener interface nested in this class.
     */
    private app.api2.RequestListener<DDModel> userPresenter;
    private RequestListener requestListener;
    private DeviceListener deviceListener;
    private MobileNumberListener mobileNumberListener;
    private ShareListener shareListener;
    private GroupsListener groupsListener;

    /**
     * No handler of this class is registered, so neither success nor failure is reported to any
     * listener here.
     */
    public void deletePopupKey() {

        ApiClient.createService(TokenApi.MiscApi.class)
                .deletePopupKey()
                .registerListener(null);
    }

    /**
     * Loads the system groups of dealId and passes them to groupsListener.
     */
    public void fetchSystemGroups(String dealId) {

        RequestSender<DDModel> sender = ApiClient.createService(TokenApi.MiscApi.class)
                .fetchDealGroups(dealId);
        sender.registerListener(new ResponseHandler<DDModel>() {
            // Errors are ignored, so groupsListener hears nothing when the request fails.
            @Override
            public void onRequestChanged(@NonNull ApiError error) { }

            @Override
            public void onSuccess(DDModel deal) {

                // A null body or an unset listener ends with no callback at all, unlike an empty
                // list below.
                if (deal == null || groupsListener == null) {
                    return;
                }

                // An absent or empty group list is reported as null rather than as an empty list,
                // e.g. size 0 gives onGroups(null).
                if (deal.systemGroups == null || deal.systemGroups.size() == 0) {
                    groupsListener.onGroups(null);
                    return;
                }

                groupsListener.onGroups(deal.systemGroups);
            }
        });
    }

    /**
     * Loads feedback entries for userPresenter; the presenter's request id is -1 on failure and 1
     * on success, and requestId is passed in the last argument.
     */
    public void fetchFeed(final int requestId) {

        ApiClient.createService(TokenApi.MiscApi.class)
                .getFeedbacks()
                .registerListener(new ResponseHandler<DDModel>() {

                    @Override
                    public void onRequestChanged(@NonNull ApiError error) {
                        userPresenter.onRequestFailed(-1, error.getMessage(), error, requestId);
                    }

                    @Override
                    public void onSuccess(DDModel lc) {
                        // The body is forwarded even when it is null.
                        userPresenter.onResponse(1, lc, requestId);
                    }
                });
    }

    /**
     * Requests deal details for f and forwards them or the error to profileListener; an unset
     * listener simply drops the result.
     */
    public void fetchProfile(String f) {

        RequestSender<DDModel> sender = ApiClient.createService(TokenApi.MiscApi.class)
                .fetchDealDetails(f);
        sender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError cl) {
                if (profileListener == null) {
                    return;
                }
                profileListener.onProfileError(cl);
            }

            @Override
            public void onSuccess(DDModel deal) {
                if (profileListener == null) {
                    return;
                }
                profileListener.onProfile(deal);
            }
        });
    }

    /**
     * Reads a mobile number from a JSON reply and reports an empty string when it can't be
     * obtained.
     */
    public void fetchMobileNumber() {

        RequestSender<ResponseBody> sender = ApiClient.createService(TokenApi.MiscApi.class)
                .getWhatsappNumber();
        sender.registerListener(new ResponseHandler<ResponseBody>() {

            @Override
            public void onRequestChanged(ApiError cl) {
                // A null error, or one whose message is exactly "Canceled", produces no callback;
                // any other failure reports an empty number.
                if (cl != null && !"Canceled".equals(cl.getMessage())) {
                    mobileNumberListener.onMobileNumber("");
                }
            }

            @Override
            public void onSuccess(ResponseBody jsonResp) {

                try {
                    // The body is read once into a string; optString falls back to an empty string
                    // when mobile_number is absent, e.g. a reply of {} reports "".
                    String json = jsonResp.string();
                    JSONObject jsonObject = new JSONObject(json);
                    mobileNumberListener.onMobileNumber(jsonObject.optString("mobile_number", ""));

                } catch (Exception e) {
                    // Any read or parse failure, including a null body, also reports an empty
                    // number.
                    mobileNumberListener.onMobileNumber("");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server to start mobile verification for action, requesting only the id and mobile
     * fields.
     */
    public void fetchMobileVerification(final String action) {

        String fields = "id,mobile_number,mobile_verified";

        RequestSender<DDModel> sender = ApiClient.createService(TokenApi.UserApi.class)
                .requestMobileVerification(action, fields);

        sender.registerListener(new ResponseHandler<DDModel>() {

            @Override
            public void onRequestChanged(ApiError cl) {
                verificationListener.onMobileError(cl);
            }

            @Override
            public void onSuccess(DDModel response) {

                // A reply without mobileNumber becomes the default ApiError, so the listener gets
                // onMobileError for both kinds of failure.
                if (response == null || response.mobileNumber == null) {
                    ApiError defaultError = ApiError.defaultError();
                    verificationListener.onMobileError(defaultError);
                } else {
                    verificationListener.onMobileInfo(response.mobileNumber);
                }
            }
        });
    }

    /**
     * Posts param through sendFeedback; the reply body is never read, and any successful response
     * counts as success.
     */
    public void submitSignIn(Map<String, String> param) {
        RequestSender<ResponseBody> sender = ApiClient.createService(TokenApi.MiscApi.class)
                .sendFeedback(param);
        sender.registerListener(new ResponseHandler<ResponseBody>() {
            @Override
            public void onRequestChanged(ApiError cl) {
                requestListener.onFailure(cl.getMessage());
            }

            @Override
            public void onSuccess(ResponseBody jsonObject) {
                requestListener.onSuccess();
            }
        });
    }

    /**
     * Registers this device for push, sending the token, name, number and app version as string
     * parameters.
     */
    public void registerDevice(final String token, String deviceName, String deviceNumber, int appVersion) {

        Map<String, String> params = new HashMap<>();
        params.put("device_token", token);
        params.put("device_type", "android");
        params.put("device_number", deviceNumber);
        // Booleans and ints are turned into strings by concatenating "", so push_settings is
        // always "true" and an appVersion of 42 is sent as "42".
        params.put("push_settings", true + "");
        params.put("app_version", appVersion + "");
        params.put("device_name", deviceName);

        RequestSender<DDModel> sender = ApiClient.createService(TokenApi.MiscApi.class)
                .registerDevice(params);

        sender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError error) {
                // Only the error message is recorded, wrapped in a new Throwable; deviceListener
                // is not told about failures.
                FirebaseCrashlytics.getInstance().recordException(new Throwable(error.getMessage()));
            }

            @Override
            public void onSuccess(DDModel lc) {
                // An empty body carries no new-user flag, so the listener is not called.
                if (lc == null) {
                    return;
                }
                Log.d("CommonApi ", "new User : " + lc.newUser);
                // The token given to this method is passed back together with the server's newUser
                // flag.
                deviceListener.onDeviceRegistered(token, lc.newUser);
            }
        });
    }

    /**
     * Shortens appBranchLinkUrl and hands all four inputs back to shareListener with the short
     * url. That url is null when the request or parsing fails, so the listener still gets the long
     * links.
     */
    public void fetchShareUrl(final String imageUrl, final String message, final String appBranchLinkUrl, final String url) {

        ApiClient.createService(TokenApi.MiscApi.class)
                .shortenUrl(appBranchLinkUrl)
                .registerListener(new ResponseHandler<ResponseBody>() {

                    @Override
                    public void onRequestChanged(ApiError cl) {
                        shareListener.onShareUrl(imageUrl, message, null, appBranchLinkUrl, url);
                    }

                    @Override
                    public void onSuccess(ResponseBody clResp) {
                        try {
                            String json = clResp.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // optString with a null fallback yields null when the reply has no url
                            // field.
                            shareListener.onShareUrl(imageUrl, message, jsonObject.optString("url", null), appBranchLinkUrl, url);
                        } catch (Exception e) {
                            shareListener.onShareUrl(imageUrl, message, null, appBranchLinkUrl, url);
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Confirms mobile verification for action with the same checks as fetchMobileVerification, but
     * reports through the verify callbacks.
     */
    public void fetchMobileStatus(final String action) {

        String fields = "id,mobile_number,mobile_verified";

        RequestSender<DDModel> sender = ApiClient.createService(TokenApi.UserApi.class)
                .confirmMobileVerification(action, fields);

        sender.registerListener(new ResponseHandler<DDModel>() {

            @Override
            public void onRequestChanged(ApiError cl) {
                verificationListener.onVerifyError(cl);
            }

            @Override
            public void onSuccess(DDModel response) {

                if (response == null || response.mobileNumber == null) {
                    ApiError defaultError = ApiError.defaultError();
                    verificationListener.onVerifyError(defaultError);
                } else {
                    verificationListener.onMobileVerified(response.mobileNumber);
                }
            }
        });
    }

    //---------------------------------------------------------------------------------------------
    // Listener setters
    //---------------------------------------------------------------------------------------------

    public CommonApi setRequestListener(RequestListener l) {
        // Setters return this so several listeners can be set in one chained expression; a later
        // call replaces the earlier listener.
        this.requestListener = l;
        return this;
    }

    public CommonApi setUserPresenter(app.api2.RequestListener<DDModel> l) {
        this.userPresenter = l;
        return this;
    }

    public CommonApi setDeviceListener(DeviceListener l) {
        this.deviceListener = l;
        return this;
    }

    public CommonApi setGroupsListener(GroupsListener l) {
        this.groupsListener = l;
        return this;
    }

    public CommonApi setProfileListener(ProfileListener l) {
        this.profileListener = l;
        return this;
    }

    public CommonApi setVerificationListener(VerificationListener l) {
        this.verificationListener = l;
        return this;
    }

    public CommonApi setShareListener(ShareListener l) {
        this.shareListener = l;
        return this;
    }

    public CommonApi setMobileNumberListener(MobileNumberListener l) {
        this.mobileNumberListener = l;
        return this;
    }

    public interface ProfileListener {
        void onProfile(DDModel system);

        void onProfileError(ApiError cl);
    }

    /**
     * The start and the confirmation of verification report separately: fetchMobileVerification
     * uses onMobileInfo and onMobileError, while fetchMobileStatus uses onMobileVerified and
     * onVerifyError.
     */
    public interface VerificationListener {
        void onMobileInfo(MobileInfo info);

        void onMobileVerified(MobileInfo info);

        void onVerifyError(ApiError cl);

        void onMobileError(ApiError cl);
    }

    public interface DeviceListener {
        void onDeviceRegistered(String token, Boolean newUser);
    }

    public interface MobileNumberListener {
        void onMobileNumber(String number);
    }

    public interface GroupsListener {
        void onGroups(List<Groups> groups);
    }

    public interface RequestListener {
        void onFailure(String msg);

        void onSuccess();
    }

    /**
     * url is the shortened link or null, and branchUrl and baseUrl are the appBranchLinkUrl and
     * url given to fetchShareUrl.
     */
    public interface ShareListener {
        void onShareUrl(String imageUrl, String message, String url, String branchUrl, String baseUrl);
    }
}
