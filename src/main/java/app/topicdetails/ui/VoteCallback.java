/*
 * Receives the outcome of a vote request: progress on or off, a failure with item id and list
 * position, a removed vote, a general error, or a successful vote-up response.
 */
package app.topicdetails.ui;

import com.galroro.network.model.VoteUpResponse;

public interface VoteCallback {
    void showProgress(boolean show);

    void onVoteFailed(String message, String id, int position);

    void onVoteRemoved(String id, String type);

    void onError(String message);

    void onVoteUpSuccess(VoteUpResponse response, String id, String type, int position);
}
