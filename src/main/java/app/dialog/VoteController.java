/*
 * Checks sign-in and the network before each deal or comment vote. It then sends the vote through
 * a new SubmitService, with this object as its VoteView, and its callbacks turn the results into
 * VoteCallback calls. The controller itself keeps only the context and the callback.
 */
package app.dialog;

import android.content.Context;

import com.galroro.app.DDApplication;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;

import app.api.SubmitService;
import app.galroro.R;
import app.galroro.util.NetworkUtils;
import app.topicdetails.ui.VoteCallback;
import errors.ApiError;

/**
 * Sends deal and comment votes for a screen and reports back through its VoteCallback: a deal
 * vote to onVoteFailed(type, message, position), a comment vote to onVoteUpSuccess, a signed-out
 * user to onVoteRemoved(message, sessionSource) and any failure to onError.
 */
public class VoteController implements SubmitService.VoteView {

    private final Context context;
    private final VoteCallback callback;

    public VoteController(Context context, VoteCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Sign-in is checked before the network. So a signed-out user who is also offline gets the
     * sign-in message with the sessionSource, not the offline error. It returns true only when
     * both checks pass.
     */
    private boolean canVote(String sessionSource) {
        if (!DDApplication.getInstance().getSession().isLoggedIn()) {
            callback.onVoteRemoved(context.getString(R.string.vote_sign_in_snackbar_message), sessionSource);
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onError(context.getString(R.string.no_internet_connection));
            return false;
        }
        return true;
    }

    public void voteDeal(String type, Deals deal, int position) {
        // If the user is signed out, onVoteRemoved receives android_vote_deal as the
        // sessionSource.
        if (!canVote("android_vote_deal")) return;
        new SubmitService().setVoteView(this)
            .voteOrReportPost(deal.getPermalink(), type, "", null, position, 0);
    }

    public void voteComment(String type, CommentsData comment, int position, String reactionId) {
        if (!canVote("android_topic_comment")) return;
        new SubmitService().setVoteView(this)
            .voteOrReportComment(comment, type, reactionId, null, position, reactionId, 0);
    }

    @Override
    public void onVoteUp(VoteUpResponse response, String voteOrReport, int itemPosition,
        CommentsData commentsData, int requestCode) {
        // The message is read from the response and passed on together with the response and the
        // item's position.
        callback.onVoteUpSuccess(response, voteOrReport, response.getMessage(), itemPosition);
    }

    @Override
    public void onReportResult(CommonResponse response, String voteOrReport, int itemPosition,
        int requestCode) {
        callback.onVoteFailed(voteOrReport, response.getMessage(), itemPosition);
    }

    @Override
    public void onVoteError(ApiError error, int requestCode) {
        // Only the ApiError's message is passed on, and the request code is ignored.
        callback.onError(error.getMessage());
    }
}
