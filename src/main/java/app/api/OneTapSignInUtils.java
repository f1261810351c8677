/*
 * Bundles user-account calls: password change, follow and unfollow, badges, fan lists, karma log,
 * dimes, profile loads and updates, two-factor toggle, login update, and a blocking fetch of the
 * current user. Each asynchronous method creates a TokenApi.UserApi service through ApiClient and
 * starts a RequestSender. It then routes success or ApiError through a handler to one callback or
 * listener field, which the caller sets beforehand with chained setters. Several methods share a
 * listener: followRequest serves both badge calls, modelRequest serves fans, fans-of and karma
 * log, and userRequest serves the profile calls. The int arguments come back unchanged so one
 * listener can tell its calls apart. fetchCurrentUser is the one synchronous path; it runs a
 * Retrofit call on an AsyncTask and waits for the result.
 */
package app.api;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.details.DDUser;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.multipart.PartMap;
import app.network.ApiClient;
import okhttp3.ResponseBody;
import app.api2.RequestSender;

public class OneTapSignInUtils {

  /**
   * Receives updateProfile (password change) results.
   */
  private ProfileCallback profileCallback;
  /**
   * Receives setFollowState results.
   */
  private FollowCallback followCallback;
  /**
   * Receives loadDimes results, tagged with the caller's reqId.
   */
  private DimesCallback dimesCallback;
  /**
   * Receives loadSettings results.
   */
  private UpdateCallback updateCallback;
  /**
   * Receives loadUserInterests results. When it is null, loadUserInterests returns without sending
   * a request.
   */
  private BadgeUpdateCallback badgeCallback;
  /**
   * Receives the parsed JSON from loadUserJson.
   */
  private JsonCallback jsonCallback;
  /**
   * Receives badge results from both loadBadges and updateBadge.
   */
  private RequestListener<DDModel> followRequest;
  /**
   * Receives the user results of loadProfile, loadReferral and loadProfileWithParams.
   */
  private RequestListener<DDUser> userRequest;
  /**
   * Shared by loadFans, loadFansOf and loadKarmaLog. Its first callback argument is the page for
   * the fan lists and the user id for the karma log.
   */
  private RequestListener<DDModel> modelRequest;
  /**
   * Receives loadUserByLogin results.
   */
  private UserCallback userCallback;

  /**
   * Each setter stores one target and returns this for chaining. Set the target a method uses
   * before calling it, because the handlers dereference it without a null check; loadUserInterests
   * is the only method that checks first.
   */
  public OneTapSignInUtils setFollowRequest(RequestListener<DDModel> followRequest) {
    this.followRequest = followRequest;
    return this;
  }

  public OneTapSignInUtils setUserRequest(RequestListener<DDUser> userRequest) {
    this.userRequest = userRequest;
    return this;
  }

  public OneTapSignInUtils setModelRequest(RequestListener<DDModel> modelRequest) {
    this.modelRequest = modelRequest;
    return this;
  }

  public OneTapSignInUtils setJsonCallback(JsonCallback jsonCallback) {
    this.jsonCallback = jsonCallback;
    return this;
  }

  public OneTapSignInUtils setFollowCallback(FollowCallback followCallback) {
    this.followCallback = followCallback;
    return this;
  }

  public OneTapSignInUtils setDimesCallback(DimesCallback dimesCallback) {
    this.dimesCallback = dimesCallback;
    return this;
  }

  public OneTapSignInUtils setProfileCallback(ProfileCallback profileCallback) {
    this.profileCallback = profileCallback;
    return this;
  }

  public OneTapSignInUtils setUserCallback(UserCallback userCallback) {
    this.userCallback = userCallback;
    return this;
  }

  public OneTapSignInUtils setUpdateCallback(UpdateCallback onJsonLoaded) {
    this.updateCallback = onJsonLoaded;
    return this;
  }

  public OneTapSignInUtils setBadgeCallback(BadgeUpdateCallback onJsonLoaded) {
    this.badgeCallback = onJsonLoaded;
    return this;
  }

  /**
   * Sends the old password and the new one twice, for confirmation. A null body is turned into
   * ApiError.unknown() for profileCallback.onFailure.
   */
  public void updateProfile(String oldPassword, String password, String passwordConfirmation) {
    TokenApi.UserApi service =
        ApiClient.createService(TokenApi.UserApi.class);
    RequestSender<CommonResponse> profileCall = service
        .updatePassword(oldPassword, password, passwordConfirmation);
    profileCall.registerListener(new ResponseHandler<CommonResponse>() {
      @Override
      public void onSuccess(CommonResponse response) {
        if (response == null) {
          ApiError error = ApiError.unknown();
          profileCallback.onFailure(error);
          return;
        }
        profileCallback.onSuccess(response);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        profileCallback.onFailure(error);
      }
    });
  }

  public void loadUserJson(int currentUserId) {
    TokenApi.UserApi service =
        ApiClient.createService(TokenApi.UserApi.class);
    // Calls convertDimesToGoldDimes with the user id as a string. It keeps the raw ResponseBody so
    // the body can be parsed here into a JSONObject rather than mapped to a model.
    RequestSender<ResponseBody> jsonResponseCall = service.convertDimesToGoldDimes(String.valueOf(currentUserId));
    jsonResponseCall.registerListener(new ResponseHandler<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody dimes) {
        if (dimes == null) {
          ApiError error = ApiError.unknown();
          jsonCallback.onJsonError(error);
          return;
        }
        // Reading the body and parsing it can each fail. Either way the exception is printed and
        // replaced by ApiError.unknown(), so jsonCallback never receives the original cause.
        try {
          jsonCallback.onJsonLoaded(new JSONObject(dimes.string()));
        } catch (IOException e) {
          e.printStackTrace();
          ApiError error = ApiError.unknown();
          jsonCallback.onJsonError(error);
        } catch (JSONException e) {
          e.printStackTrace();
          ApiError error = ApiError.unknown();
          jsonCallback.onJsonError(error);
        }
      }

      @Override
      public void onRequestChanged(ApiError error) {
        jsonCallback.onJsonError(error);
      }
    });
  }

  public void setFollowState(int user, boolean isFollowing) {
    TokenApi.UserApi service =
        ApiClient.createService(TokenApi.UserApi.class);
    // isFollowing is the state before the call: true sends unfollowUser and false sends
    // followUser.
    RequestSender<CommonResponse> commonResponseCall = isFollowing ? service.unfollowUser(user)
        : service.followUser(user);
    commonResponseCall.registerListener(new ResponseHandler<CommonResponse>() {
      @Override
      public void onSuccess(CommonResponse response) {
        if (response == null) {
          ApiError error = ApiError.unknown();
          followCallback.onFollowError(error.getMessage());
          return;
        }
        // Reports the state after the change. For example, isFollowing true sends unfollowUser and
        // then calls onFollowChanged(response, false).
        followCallback.onFollowChanged(response, !isFollowing);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        followCallback.onFollowError(error.getMessage());
      }
    });
  }

  public void loadBadges(int userId) {
    TokenApi.UserApi service =
        ApiClient.createService(TokenApi.UserApi.class);
    // Requests the four badge groups named in a single field string.
    RequestSender<DDModel> badgeCall = service.getBadges(String.valueOf(userId),
        "reputations,activity_badges,vip_badges,ipl_badges");
    badgeCall.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel response) {
        // Both codes are -1 here, whereas updateBadge passes its own request code as the last
        // argument. That code is how the shared followRequest can tell a badge list from a badge
        // selection.
        if (response == null || response.badges == null) {
          ApiError error = ApiError.unknown();
          int code = -1;
          followRequest.onRequestFailed(code, error.getMessage(), error,
              -1);
          return;
        }
        followRequest.onResponse(-1, response, -1);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        int code = -1;
        followRequest.onRequestFailed(code, error.getMessage(), error,
            -1);
      }
    });
  }

  public void loadFans(int userId, int page, int loadFollowers) {
    TokenApi.UserApi service = ApiClient
        .createService(TokenApi.UserApi.class);
    // The page is sent as a string together with the shared PER_PAGE size, and it also comes back
    // as the listener's first argument. For example, page 2 yields onResponse(2, model,
    // loadFollowers).
    String perPage = ApiClient.PER_PAGE;
    String userFields = "id,login,image_medium,karma,current_title";
    RequestSender<DDModel> fansCall = service.getFans(userId, "" + page,
        perPage, userFields);
    fansCall.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        if (model == null || model.fans == null) {
          ApiError error = ApiError.unknown();
          modelRequest.onRequestFailed(page,
              error.getMessage(), error, loadFollowers);
          return;
        }

        // An empty fans list goes to onProgressChanged rather than onResponse, so the listener can
        // handle empty pages separately.
        if (model.fans.size() > 0) {
          modelRequest.onResponse(page, model, loadFollowers);
        } else {
          modelRequest.onProgressChanged(page, loadFollowers);
        }
      }

      @Override
      public void onRequestChanged(ApiError error) {
        // Transport failures here also go to modelRequest.
        modelRequest.onRequestFailed(page,
            error.getMessage(), error, loadFollowers);
      }
    });
  }

  /**
   * Follows the same flow as loadFans but calls getFansOf and reads model.fansOf. It shares
   * modelRequest and the same page and request-code convention.
   */
  public void loadFansOf(int userId, int page, int loadFollowers) {
    TokenApi.UserApi service = ApiClient
        .createService(TokenApi.UserApi.class);
    String perPage = ApiClient.PER_PAGE;
    String userFields = "id,login,image_medium,karma,current_title";
    RequestSender<DDModel> call = service.getFansOf(userId, "" + page, perPage,
        userFields);
    call.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        if (model == null || model.fansOf == null) {
          ApiError error = ApiError.unknown();
          modelRequest.onRequestFailed(page,
              error.getMessage(), error, loadFollowers);
          return;
        }

        if (model.fansOf.size() > 0) {
          modelRequest.onResponse(page, model, loadFollowers);
        } else {
          modelRequest.onProgressChanged(page, loadFollowers);
        }
      }

      @Override
      public void onRequestChanged(ApiError error) {
        modelRequest.onRequestFailed(page,
            error.getMessage(), error, loadFollowers);
      }
    });
  }

  public void loadDimes(int reqId) {
    TokenApi.UserApi service = ApiClient
        .createService(TokenApi.UserApi.class);
    // Requests only the gold_dimes, referral_info and dimes fields of the current user, then
    // passes response.user with reqId to dimesCallback.
    RequestSender<DDModel> dimesCall = service.getCurrentUser("gold_dimes,referral_info,dimes");
    dimesCall.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel dimes) {
        if (dimes == null || dimes.user == null) {
          ApiError error = ApiError.unknown();
          dimesCallback.onDimesError(error, reqId);
          return;
        }
        dimesCallback.onDimesLoaded(dimes.user, reqId);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        dimesCallback.onDimesError(error, reqId);
      }
    });
  }

  public void loadKarmaLog(int userId, int onKarmaLogLoaded) {
    TokenApi.UserApi service =
        ApiClient.createService(TokenApi.UserApi.class);
    // Unlike the fan calls, no page number is sent, only the PER_PAGE size.
    String perPage = ApiClient.PER_PAGE;
    String fields = "id,note,reputation_activity_type{points}";
    RequestSender<DDModel> karmaLogRequest = service
        .getKarmaLog(String.valueOf(userId), perPage, fields);
    karmaLogRequest.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel response) {
        if (response == null || response.karmaLog == null) {
          ApiError error = ApiError.unknown();
          // The user id takes the place of the page as the listener's first argument, both here
          // and in the success and empty cases below.
          modelRequest.onRequestFailed(userId,
              error.getMessage(), error, onKarmaLogLoaded);
          return;
        }
        // An empty karma log goes to onProgressChanged instead of onResponse, as in the fan lists.
        if (response.karmaLog.size() > 0) {
          modelRequest.onResponse(userId, response,
              onKarmaLogLoaded);
        } else {
          modelRequest.onProgressChanged(userId,
              onKarmaLogLoaded);
        }
      }

      @Override
      public void onRequestChanged(ApiError error) {
        modelRequest.onRequestFailed(userId,
            error.getMessage(), error, onKarmaLogLoaded);
      }
    });
  }

  // Blocks the calling thread until the current user has been fetched.
  public DDUser fetchCurrentUser() {
    // Runs on THREAD_POOL_EXECUTOR rather than the default serial executor, so it does not queue
    // behind other AsyncTasks, and get() waits for the task's result. Null comes back when the
    // task fails, when the wait is interrupted, or when the task itself yields null.
    AsyncTask<Void, Void, DDUser> currentUserTask = new CurrentUserTask();
    try {
      return currentUserTask
          .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
    } catch (ExecutionException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return null;
  }

  public void loadProfile(boolean isCurrentUser, String userId,
      int onLoadProfile) {
    TokenApi.UserApi fsService = ApiClient
        .createService(TokenApi.UserApi.class);
    String profileFields = "display_onboard_groups,reputation,current_title,id,global_counters,basic_info," +
        "image_medium,additional_info,referral_info,mobile_info,interests,notification_settings," +
        "dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes," +
        "is_following,badge_url,bookmarks_count,fpd_notification";
    // For the current user, getCurrentUser is used and userId is ignored. Otherwise
    // getUser(userId) loads another user with the same field list.
    RequestSender<DDModel> profileRequest = isCurrentUser
        ? fsService.getCurrentUser(profileFields)
        : fsService.getUser(userId, profileFields);
    profileRequest.registerListener(new ResponseHandler<DDModel>() {

      @Override
      public void onSuccess(DDModel response) {
        // Only response.user reaches the listener. A response without a user becomes a failure
        // carrying -1 and the caller's onLoadProfile.
        if (response == null || response.user == null) {
          ApiError error = ApiError.unknown();
          userRequest.onRequestFailed(-1,
              error.getMessage(), error, onLoadProfile);
          return;
        }
        userRequest.onResponse(-1, response.user,
            onLoadProfile);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        userRequest.onRequestFailed(-1,
            error.getMessage(), error, onLoadProfile);
      }
    });
  }

  /**
   * Loads just the referral_info field of one user and reports through userRequest, the same
   * listener loadProfile uses, so request_code is what separates the two results.
   */
  public void loadReferral(String userId, int request_code) {
    TokenApi.UserApi fsService = ApiClient
        .createService(TokenApi.UserApi.class);
    String profileFields = "referral_info";
    RequestSender<DDModel> profileRequest = fsService.getUser(userId, profileFields);
    profileRequest.registerListener(new ResponseHandler<DDModel>() {

      @Override
      public void onRequestChanged(@NonNull ApiError error) {
        userRequest.onRequestFailed(-1,
            error.getMessage(), error, request_code);
      }

      @Override
      public void onSuccess(DDModel response) {
        if (response == null || response.user == null) {
          ApiError error = ApiError.unknown();
          userRequest.onRequestFailed(-1,
              error.getMessage(), error, request_code);
          return;
        }
        userRequest.onResponse(-1, response.user,
            request_code);
      }
    });
  }

  public void updateBadge(int userId, String value, int badgeId, int request_code) {
    TokenApi.UserApi service =
        ApiClient.createService(TokenApi.UserApi.class);
    // Logs the three inputs at error level before the request is sent.
    Log.e("userId", String.valueOf(userId));
    Log.e("badgeType", String.valueOf(value));
    Log.e("badgeId", String.valueOf(badgeId));

    // Calls selectBadge with the user id as a string, the badge type and the badge id. The
    // response is checked for badges as in loadBadges, but the caller's request_code is passed
    // back.
    RequestSender<DDModel> commonResponseCall = service.selectBadge(String.valueOf(userId), value, badgeId);
    commonResponseCall.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel response) {
        if (response == null || response.badges == null) {
          ApiError error = ApiError.unknown();
          int code = -1;
          followRequest.onRequestFailed(code, error.getMessage(), error,
              request_code);
          return;
        }
        followRequest.onResponse(-1, response, request_code);
      }

      @Override public void onRequestChanged(ApiError error) {
        int code = -1;
        followRequest.onRequestFailed(code, error.getMessage(), error,
            request_code);
      }
    });
  }

  public void loadUserByLogin(String login) {
    TokenApi.UserApi fsService = ApiClient
        .createService(TokenApi.UserApi.class);

    // Calls resendConfirmationEmail with the login. The body is forwarded to userCallback as
    // received, with no check for a null body or a missing user.
    RequestSender<DDModel> profileRequest = fsService.resendConfirmationEmail(login);
    profileRequest.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel response) {
        userCallback.onUserLoaded(response);
      }

      @Override
      public void onRequestChanged(@NonNull ApiError error) {
        // Only the error's message string is passed on, not the ApiError itself.
        userCallback.onUserError(error.getMessage());
      }
    });
  }

  public void loadProfileWithParams(PartMap params, int onUpdateProfile) {
    TokenApi.UserApi fsService = ApiClient
        .createService(TokenApi.UserApi.class);

    String profileFields = "display_onboard_groups,reputation,current_title,id,global_counters,basic_info,image_medium," +
        "additional_info,referral_info,mobile_info,interests,notification_settings," +
        "dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes," +
        "is_following,badge_url,bookmarks_count,fpd_notification";
    // Sends the multipart params with the same field list as loadProfile, so the updated user
    // reaches userRequest in the same shape as a loaded profile.
    RequestSender<DDModel> profileRequest =
        fsService.updateProfile(profileFields, params);
    profileRequest.registerListener(new ResponseHandler<DDModel>() {

      @Override
      public void onSuccess(DDModel response) {
        if (response == null || response.user == null) {
          ApiError error = ApiError.unknown();
          userRequest.onRequestFailed(-1,
              error.getMessage(), error, onUpdateProfile);
          return;
        }
        userRequest.onResponse(-1, response.user,
            onUpdateProfile);
      }

      @Override
      public void onRequestChanged(ApiError error) {
        userRequest.onRequestFailed(-1,
            error.getMessage(), error, onUpdateProfile);
      }
    });
  }

  public void loadSettings(boolean enabled, int requestId) {
    TokenApi.UserApi fsService = ApiClient
        .createService(TokenApi.UserApi.class);

    // Sends the two-factor flag. Success passes the body as received along with requestId, while
    // failure passes only getErrorMessage() and no request id.
    RequestSender<DDModel> call = fsService.updateTwoFactorStatus(enabled);
    call.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel response) {
        updateCallback.onUpdated(response, requestId);
      }

      @Override
      public void onRequestChanged(@NonNull ApiError error) {
        updateCallback.onUpdateError(error.getErrorMessage());
      }
    });
  }

  public void loadUserInterests(String login, int loadUserProfile) {
    // Returns before building any request when no badge callback is set, so nothing is sent.
    if (badgeCallback == null) return;
    TokenApi.UserApi service = ApiClient
        .createService(TokenApi.UserApi.class);
    // Sends the login through updateLogin. On success the login is echoed back to the callback
    // together with the model.
    RequestSender<DDModel> userCall = service.updateLogin(login);
    userCall.registerListener(new ResponseHandler<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        if (model == null) {
          badgeCallback.onBadgeError(ApiError.unknown(), loadUserProfile);
          return;
        }
        badgeCallback.onBadgeUpdated(model, login, loadUserProfile);
      }

      @Override
      public void onRequestChanged(@NonNull ApiError error) {
        badgeCallback.onBadgeError(error, loadUserProfile);
      }
    });
  }

  /**
   * Being a static nested class, it holds no reference to an outer instance. doInBackground runs
   * the Retrofit call synchronously with execute() on the executor thread, which is why
   * fetchCurrentUser can wait on it.
   */
  private static final class CurrentUserTask extends AsyncTask<Void, Void, DDUser> {
    @Override protected DDUser doInBackground(Void... users) {
      TokenApi.UserApi service =
          ApiClient.createService(TokenApi.UserApi.class);
      String userFields = "display_onboard_groups,reputation,current_title,id,global_counters,basic_info,image_medium," +
          "additional_info,referral_info,mobile_info,interests,notification_settings," +
          "dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes," +
          "is_following,badge_url,bookmarks_count,fpd_notification";
      retrofit2.Call<DDModel> fetchCurrentUser = service.getCurrentUserAsync(userFields);
      try {
        // Null comes back on an IOException or a null body. Otherwise the result is ddModel.user,
        // which may itself be null.
        DDModel ddModel = fetchCurrentUser.execute().body();
        if (ddModel != null) {
          return ddModel.user;
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      return null;
    }
  }

  /**
   * Callbacks for loadUserInterests. The int is the request code the caller passed in.
   */
  public interface BadgeUpdateCallback {
    void onBadgeUpdated(DDModel jsonResponse, String login,
        int loadUserProfile);

    void onBadgeError(ApiError error, int loadUserProfile);
  }

  /**
   * Callbacks for loadSettings. onUpdateError receives only the message, with no request code.
   */
  public interface UpdateCallback {
    void onUpdated(DDModel jsonResponse, int loadUserProfile);

    void onUpdateError(String error);
  }

  public interface JsonCallback {
    void onJsonLoaded(JSONObject jsonResponse);

    void onJsonError(ApiError error);
  }

  /**
   * In onFollowChanged, isFollowing is the state after the change.
   */
  public interface FollowCallback {
    void onFollowChanged(CommonResponse response, boolean isFollowing);

    void onFollowError(String message);
  }

  public interface ProfileCallback {
    void onSuccess(CommonResponse response);

    void onFailure(ApiError error);
  }

  public interface UserCallback {
    void onUserLoaded(DDModel ddModel);

    void onUserError(String message);
  }

  /**
   * Callbacks for loadDimes. reqId echoes the caller's value in both the success and the error
   * case.
   */
  public interface DimesCallback {
    void onDimesLoaded(DDUser user, int reqId);

    void onDimesError(ApiError error, int reqId);
  }
}
