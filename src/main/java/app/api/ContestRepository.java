/*
 * Wraps the contest endpoints of PredictAndWinApi: the contest itself, the leaderboard, the
 * caller's contests, pages of questions, and answer submission. Each method fires one asynchronous
 * request and reports to one of three collaborators set by chained setters. contestCallback serves
 * contest, rank and question loads, myContestCallback serves loadMyContest, and contestView serves
 * submitAnswer. The handlers read these fields only when the reply arrives, so the matching setter
 * must be called before then. A null body is turned into ApiError.defaultError() and reported as a
 * failure.
 */
package app.api;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.MyContest;

import app.api2.RequestListener;
import app.api2.ResponseHandler;
import app.api2.TokenApi.PredictAndWinApi;
import errors.ApiError;
import app.network.ApiClient;

public class ContestRepository {
    /**
     * Shared by loadContest, loadRank and loadQuestions, so one listener sees all three and must
     * separate them by requestCode.
     */
    private RequestListener<DDModel> contestCallback;
    /**
     * Used only by loadMyContest.
     */
    private RequestListener<MyContest> myContestCallback;

    /**
     * Used only by submitAnswer.
     */
    private ContestView contestView;

    public void loadContest(String oauthToken, int requestCode) {
        // The comma-separated string names the contest attributes requested from the server.
        ApiClient.createService(PredictAndWinApi.class)
                .getContest(oauthToken,
                        "name,permalink,contest_type,workflow_state,terms_url,contest_images,next_question_time_in_millis,share_content")
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        contestCallback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        // There are three outcomes. A null body is a failure, and a body with a
                        // contest is a success. A body without a contest goes to onProgressChanged
                        // instead of an error, so the listener must treat that as an empty state.
                        if (data == null) {
                            ApiError error = ApiError.defaultError();
                            contestCallback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                        } else if (data.contest != null) {
                            contestCallback.onResponse(-1, data, requestCode);
                        } else {
                            contestCallback.onProgressChanged(-1, requestCode);
                        }
                    }
                });
    }

    /**
     * Unlike loadContest, any non-null body counts as success here, whatever the leaderboard
     * holds.
     */
    public void loadRank(String oauthToken, int requestCode) {
        ApiClient.createService(PredictAndWinApi.class)
                .getLeaderboard(oauthToken, "id,score,user{id,login},rank")
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        contestCallback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null) {
                            ApiError error = ApiError.defaultError();
                            contestCallback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                        } else {
                            contestCallback.onResponse(-1, data, requestCode);
                        }
                    }
                });
    }

    /**
     * Sends no field list and reports only to myContestCallback, so it works even when
     * contestCallback is unset.
     */
    public void loadMyContest(String oauthToken, int requestCode) {
        ApiClient.createService(PredictAndWinApi.class)
                .getMyContest(oauthToken)
                .registerListener(new ResponseHandler<MyContest>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        myContestCallback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    }

                    @Override
                    public void onSuccess(MyContest data) {
                        if (data == null) {
                            ApiError error = ApiError.defaultError();
                            myContestCallback.onRequestFailed(-1, error.getMessage(), error, requestCode);
                        } else {
                            myContestCallback.onResponse(-1, data, requestCode);
                        }
                    }
                });
    }

    /**
     * lastId is sent to the API with a fixed 100. It is also echoed as the listener's first
     * argument instead of the usual -1. For example, loadQuestions(token, 250, 7) ends in
     * onResponse(250, data, 7) or onRequestFailed(250, ..., 7).
     */
    public void loadQuestions(String oauthToken, int lastId, int requestCode) {
        ApiClient.createService(PredictAndWinApi.class)
                .getQuestions(oauthToken,
                        "id,question,current_user_response,question_type,correct_answer_id,cost,start_time,end_time,start_time_in_millis,end_time_in_millis,answers{id,answer}",
                        lastId, 100)
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        contestCallback.onRequestFailed(lastId, error.getMessage(), error, requestCode);
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null) {
                            ApiError error = ApiError.defaultError();
                            contestCallback.onRequestFailed(lastId, error.getMessage(), error, requestCode);
                        } else {
                            contestCallback.onResponse(lastId, data, requestCode);
                        }
                    }
                });
    }

    /**
     * Both ids are sent as strings. The result goes to contestView rather than to a
     * RequestListener, so setContestView must have been called.
     */
    public void submitAnswer(String oauthToken, int contestId, int questionId, int requestCode) {
        ApiClient.createService(PredictAndWinApi.class)
                .giveAnswer(oauthToken, String.valueOf(contestId), String.valueOf(questionId))
                .registerListener(new ResponseHandler<DDModel>() {
                    @Override
                    public void onRequestChanged(ApiError error) {
                        contestView.onContestError(error, requestCode);
                    }

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null) {
                            ApiError error = ApiError.defaultError();
                            contestView.onContestError(error, requestCode);
                        } else {
                            // questionId fills the view's answerOrder parameter, so the view gets
                            // back the id of the question it answered.
                            contestView.onQuestionsLoaded(data, questionId, requestCode);
                        }
                    }
                });
    }

    /**
     * Each setter returns this, so calls chain, as in new
     * ContestRepository().setContestCallback(l).setContestView(v). Replacing a collaborator also
     * redirects replies to requests already in flight.
     */
    public ContestRepository setContestView(ContestView view) {
        this.contestView = view;
        return this;
    }

    public ContestRepository setMyContestCallback(RequestListener<MyContest> callback) {
        this.myContestCallback = callback;
        return this;
    }

    public ContestRepository setContestCallback(RequestListener<DDModel> callback) {
        this.contestCallback = callback;
        return this;
    }

    /**
     * Both methods receive the requestCode that was passed to submitAnswer.
     */
    public interface ContestView {
        void onQuestionsLoaded(DDModel data, int answerOrder, int requestCode);

        void onContestError(ApiError error, int requestCode);
    }
}
