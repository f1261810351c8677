/*
 * Builds a parameter map for each auth request, sends it through ApiClient and turns each reply
 * into one callback on the view stored for it. Password and social login share tokenParams, which
 * adds the client id and secret, the grant type, the referrer and the UTM fields, and then login.
 * On success, login stores the tokens in ApiClient, tells loginView and chains loadUser, so
 * loginView hears onLoginSuccess and then onUserLoaded or onFailure. Where no ApiError comes back,
 * ApiError.DEFAULT_MESSAGE stands in for the failure message.
 */
package app.api;

import androidx.annotation.NonNull;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.UTMTracking;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.OtpVerification;
import com.galroro.network.model.user.TwoFactorStatus;
import com.galroro.network.model.user.details.DDUser;

import java.util.HashMap;
import java.util.Map;

import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;
import okhttp3.ResponseBody;

/**
 * Wraps the TokenApi.AuthApi endpoints: login (password or social), sign up, name and email
 * checks, forgotten password, device login and logout, and the two-factor code. Each setter
 * stores one view and returns this for chaining; a call reports only to the view its handler
 * names, which must be set before the call. The token and sign-up calls use the client without
 * the token refresh, so a refused password is a plain failure.
 */
public class AuthPresenter {

    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /**
     * This comma-separated list is passed to getCurrentUser, so the DDUser handed to onUserLoaded
     * carries only these attributes; a field the views need must be added here.
     */
    private static final String USER_FIELDS = "display_onboard_groups,reputation,current_title,id,global_counters," +
            "basic_info,image_medium,additional_info,referral_info,mobile_info,interests,notification_settings," +
            "dimes,karma,gold_dimes,badge_url,bookmarks_count";

    /**
     * Each view stays null until its setter runs. Handlers read these fields only when a reply
     * arrives, so a view set after the call but before the reply is still used.
     */
    private LoginView loginView;
    private SignupView signupView;
    private TwoFactorView twoFactorView;
    private OtpView otpView;

    public AuthPresenter setLoginView(LoginView loginView) {
        this.loginView = loginView;
        return this;
    }

    public AuthPresenter setSignupView(SignupView signupView) {
        this.signupView = signupView;
        return this;
    }

    public AuthPresenter setTwoFactorView(TwoFactorView twoFactorView) {
        this.twoFactorView = twoFactorView;
        return this;
    }

    public AuthPresenter setOtpView(OtpView otpView) {
        this.otpView = otpView;
        return this;
    }

    /**
     * Logs in with a login name or email and password. The two-factor uuid is sent when the
     * login went through the code check. On success loginView gets the tokens, then the user.
     */
    public void loginWithPassword(String login, String password, String referrer, String twoFactorUuid,
                                  UTMTracking utmTracking) {
        // The grant type "password" marks this as a login by password.
        Map<String, String> params = tokenParams("password", referrer, utmTracking);
        params.put("login", login);
        params.put("password", password);
        // Null and empty both mean the login did not pass through the code check, so the key is
        // left out.
        if (twoFactorUuid != null && !twoFactorUuid.isEmpty()) {
            params.put("two_factor_uuid", twoFactorUuid);
        }
        login(params);
    }

    /**
     * Logs in with a token of another provider; loginMode names it (facebook, open_id).
     */
    public void loginWithSocial(String loginMode, String accessToken, String user, String secCode,
                                String referrer, UTMTracking utmTracking) {
        // loginMode becomes the grant type, and only the credentials that have a value are added,
        // so a provider that needs only an access token sends just that.
        Map<String, String> params = tokenParams(loginMode, referrer, utmTracking);
        putIfValue(params, "access_token", accessToken);
        putIfValue(params, "user", user);
        putIfValue(params, "sec_code", secCode);
        login(params);
    }

    public void registerAccount(String login, String email, String password, String passwordConfirmation,
                                String name, String dailyAlertEmail, String referrer, UTMTracking utmTracking) {
        // Sign-up does not go through tokenParams, so it carries no client id, secret or grant
        // type. The four required fields are always sent, even when empty; the optional ones only
        // when they have a value.
        Map<String, String> params = new HashMap<>();
        params.put("login", login);
        params.put("email", email);
        params.put("password", password);
        params.put("password_confirmation", passwordConfirmation);
        putIfValue(params, "name", name);
        putIfValue(params, "daily_alert_email", dailyAlertEmail);
        putIfValue(params, "referrer", referrer);
        putTracking(params, utmTracking);
        ApiClient.createAuthService(TokenApi.AuthApi.class)
                .register(params)
                .registerListener(new ResponseHandler<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        // The view gets back the login and email it passed in, not values read
                        // from the reply.
                        signupView.onAccountCreated(login, email);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        // The failure is wrapped in a DDModel with success false, carrying the
                        // error's message or the default one.
                        DDModel model = new DDModel();
                        model.success = false;
                        model.message = error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE;
                        signupView.onRequestError(model);
                    }
                });
    }

    /**
     * Asks whether a login name (isUserNameValidation) or an email is taken. A 2xx reply means it
     * exists; a 404 means it is free; any other failure goes to onFailure.
     */
    public void checkEmailStatus(String value, boolean isUserNameValidation) {
        // The flag picks validateLogin or validateEmail and is passed back with the answer, so the
        // view knows which field was checked.
        TokenApi.AuthApi api = ApiClient.createAuthService(TokenApi.AuthApi.class);
        (isUserNameValidation ? api.validateLogin(value) : api.validateEmail(value))
                .registerListener(new ResponseHandler<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        signupView.onEmailChecked(true, isUserNameValidation);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        // For example, a 404 gives onEmailChecked(false, flag), meaning the value
                        // is free; a 500 goes to onFailure with its message; a null error goes to
                        // onFailure with the default message.
                        if (error != null && error.getHttpStatusCode() == 404) {
                            signupView.onEmailChecked(false, isUserNameValidation);
                        } else {
                            signupView.onFailure(error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE);
                        }
                    }
                });
    }

    /**
     * Sends the forgotten-password link to the email.
     */
    public void verifyEmail(String email) {
        ApiClient.createAuthService(TokenApi.AuthApi.class)
                .forgotPassword(email)
                .registerListener(new ResponseHandler<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        loginView.onOtpSent();
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        loginView.onFailure(error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE);
                    }
                });
    }

    /**
     * Logs this device out of the server; onEmailStatus hears whether that worked.
     */
    public void resendOtp(String deviceId) {
        // Success and failure both go to onEmailStatus; a failure carries no message.
        ApiClient.createService(TokenApi.AuthApi.class)
                .logoutDevice(deviceId)
                .registerListener(new ResponseHandler<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        loginView.onEmailStatus(true);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        loginView.onEmailStatus(false);
                    }
                });
    }

    /**
     * Registers this device with the server for the logged-in user.
     */
    public void resetPassword(String deviceId) {
        // Success is reported through onPasswordReset, and failure through onFailure with its
        // message.
        ApiClient.createService(TokenApi.AuthApi.class)
                .loginDevice(deviceId)
                .registerListener(new ResponseHandler<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        loginView.onPasswordReset();
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        loginView.onFailure(error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE);
                    }
                });
    }

    /**
     * Asks whether the login needs a two-factor code, which sends one when it does. The request
     * code comes back with the status.
     */
    public void checkTwoFactor(Map<String, String> params, int requestCode) {
        ApiClient.createAuthService(TokenApi.AuthApi.class)
                .sendTwoFactorOtp(params)
                .registerListener(new ResponseHandler<TwoFactorStatus>() {
                    @Override
                    public void onSuccess(TwoFactorStatus data) {
                        // The request code comes back unchanged, so the view can tell apart
                        // several checks it has started.
                        twoFactorView.showTwoFactorStatus(data, requestCode);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        twoFactorView.onFailure(error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE);
                    }
                });
    }

    public void submitOtp(Map<String, String> params) {
        ApiClient.createAuthService(TokenApi.AuthApi.class)
                .verifyTwoFactorOtp(params)
                .registerListener(new ResponseHandler<OtpVerification>() {
                    @Override
                    public void onSuccess(OtpVerification data) {
                        // An empty body is reported as an error with the default message.
                        if (data == null) {
                            otpView.onOtpError(ApiError.DEFAULT_MESSAGE);
                            return;
                        }
                        otpView.onOtpVerified(data);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        otpView.onOtpError(error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE);
                    }
                });
    }

    /**
     * Sends the token request. The new tokens go to ApiClient before the user is fetched, so that
     * request is made as the new user.
     */
    private void login(Map<String, String> params) {
        ApiClient.createAuthService(TokenApi.AuthApi.class)
                .login(params)
                .registerListener(new ResponseHandler<LoginDetail>() {
                    @Override
                    public void onSuccess(LoginDetail data) {
                        // A reply without an access token counts as a failed login: no tokens are
                        // stored and the user is not fetched.
                        if (data == null || data.getAccessToken() == null) {
                            loginView.onFailure(ApiError.DEFAULT_MESSAGE);
                            return;
                        }
                        ApiClient.setCredentials(data.getAccessToken(), data.getRefreshToken());
                        // onLoginSuccess runs before the user is loaded, so the view cannot rely
                        // on having the user yet; onUserLoaded follows in a separate reply.
                        loginView.onLoginSuccess(data);
                        loadUser();
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        loginView.onFailure(error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE);
                    }
                });
    }

    private void loadUser() {
        ApiClient.createService(TokenApi.UserApi.class)
                .getCurrentUser(USER_FIELDS)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        // At this point the tokens are already stored and onLoginSuccess has
                        // already run, so loginView can hear onLoginSuccess followed by onFailure.
                        if (data == null || data.user == null) {
                            loginView.onFailure(ApiError.DEFAULT_MESSAGE);
                            return;
                        }
                        loginView.onUserLoaded(data.user);
                    }

                    @Override
                    public void onRequestChanged(ApiError<?> error) {
                        loginView.onFailure(error != null ? error.getMessage() : ApiError.DEFAULT_MESSAGE);
                    }
                });
    }

    @NonNull
    private static Map<String, String> tokenParams(String grantType, String referrer, UTMTracking utmTracking) {
        Map<String, String> params = new HashMap<>();
        params.put("client_id", CLIENT_ID);
        params.put("client_secret", CLIENT_SECRET);
        params.put("grant_type", grantType);
        putIfValue(params, "referrer", referrer);
        putTracking(params, utmTracking);
        return params;
    }

    private static void putTracking(Map<String, String> params, UTMTracking utmTracking) {
        // A null tracking object adds nothing, and each of the four UTM values is added only when
        // it has a value.
        if (utmTracking != null) {
            putIfValue(params, "utm_source", utmTracking.getUtmSource());
            putIfValue(params, "utm_medium", utmTracking.getUtmMedium());
            putIfValue(params, "utm_term", utmTracking.getUtmTerm());
            putIfValue(params, "utm_campaign", utmTracking.getUtmCampaign());
        }
    }

    private static void putIfValue(Map<String, String> params, String key, String value) {
        // Null and "" are skipped, but a value of only spaces is kept, since only isEmpty is
        // checked.
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }

    /**
     * Receives the login results, onLoginSuccess and then onUserLoaded, along with the
     * forgotten-password and device replies and every failure of these calls.
     */
    public interface LoginView {
        void onLoginSuccess(LoginDetail loginDetail);

        void onUserLoaded(DDUser user);

        void onOtpSent();

        void onEmailStatus(boolean success);

        void onPasswordReset();

        void onFailure(String message);
    }

    /**
     * Receives the sign-up result, the taken-or-free answer for a name or email, and their
     * failures.
     */
    public interface SignupView {
        void onAccountCreated(String userName, String email);

        void onEmailChecked(boolean userExists, boolean isUserNameValidation);

        void onRequestError(DDModel model);

        void onFailure(String message);
    }

    /**
     * Receives the status of a two-factor check with the caller's request code.
     */
    public interface TwoFactorView {
        void showTwoFactorStatus(TwoFactorStatus status, int requestCode);

        void onFailure(String message);
    }

    /**
     * Receives the result of checking a two-factor code.
     */
    public interface OtpView {
        void onOtpVerified(OtpVerification response);

        void onOtpError(String message);
    }
}
