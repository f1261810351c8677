package com.galroro.app.topicdetails.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.topicdetails.ReactedActivity;
import com.galroro.app.topicdetails.models.DealCommentItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.User;

import app.api.SubmitService;
import app.comments.tabs.CommentTabsFlexAdapter;
import app.dialog.NoteDialog;
import app.dialog.VoteController;
import app.galroro.R;
import app.topicdetails.ui.VoteCallback;
import app.ui.helpers.UiHelper;
import errors.ApiError;

/**
 * One comment of a topic, opened from a link to the post ("#post_id") or from a post list: it
 * loads the post with SubmitService and shows it as a DealCommentItem, with its topic above it.
 */
public class SinglePostActivity extends DDBaseActivity implements SubmitService.PostListView,
    DealCommentItem.CommentActionListener, VoteCallback {

    private String topicPermalink;
    private String postId;
    private CommentTabsFlexAdapter adapter;
    private VoteController voteController;
    private View progressView;

    public static void start(Activity activity, String topicPermalink, String postId, int source) {
        Intent intent = new Intent(activity, SinglePostActivity.class);
        intent.putExtra("permalink", topicPermalink);
        intent.putExtra("post_id", postId);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_post;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicPermalink = getIntent().getStringExtra("permalink");
        postId = getIntent().getStringExtra("post_id");
        setupToolbar((Toolbar) findViewById(R.id.singlePostToolbar), getString(R.string.single_post_title), true);
        progressView = findViewById(R.id.singlePostProgress);
        RecyclerView list = findViewById(R.id.singlePostList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentTabsFlexAdapter(null);
        list.setAdapter(adapter);
        voteController = new VoteController(this, this);
        new SubmitService().setPostListView(this).loadPostDetails(topicPermalink, postId);
    }

    @Override
    public void showPosts(DDModel response, int requestCode, int position) {
        progressView.setVisibility(View.GONE);
        CommentsData post = response.post;
        adapter.addItem(new DealCommentItem(post, this, post.getTopReactions(), this, true));
    }

    @Override
    public void onPostListError(ApiError apiError, int requestCode, int position) {
        progressView.setVisibility(View.GONE);
        showMessage(apiError.getMessage());
    }

    @Override
    public void showEmptyPosts(int requestCode, int position) {
        progressView.setVisibility(View.GONE);
    }

    // CommentActionListener

    @Override
    public void onCommentClicked(CommentsData comment) {
        if (comment.getTopic() != null) {
            TopicDetailsActivity.start(this, comment.getTopic().getPermalink(), "singlePost", 0);
        }
    }

    @Override
    public void onUserClicked(User userData) {
        UserProfileActivity.openProfile(this, userData.getId(), userData);
    }

    @Override
    public void onCommentReply(CommentsData comment, int position) {
        QuoteActivity.launchFromActivity(this, comment, "", topicPermalink, position, 702);
    }

    @Override
    public void onCommentAction(CommentsData comment, int position, boolean changeImage) {
        voteController.voteComment("up", comment, position, "1");
    }

    @Override
    public void onScoreClicked(CommentsData data) {
        ReactedActivity.start(this, data.getId());
    }

    @Override
    public void onFollowToggled(CommentsData data, boolean active, int position) {
        // Saving sends restoreComment and removing sends deleteComment, as in the topic screen.
        if (active) {
            new SubmitService().restoreComment(data.getId(), position, data, 320, false);
        } else {
            new SubmitService().deleteComment(data.getId(), position, data, 321, false);
        }
        data.setFollow(active);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onReactionSelected(CommentsData data, int reactionId, int position) {
        voteController.voteComment("up", data, position, String.valueOf(reactionId));
    }

    @Override
    public void onAlertAdmin(CommentsData data, int position) {
        new NoteDialog(this, String.valueOf(data.getId()), this, 2).show();
    }

    @Override
    public void onEditPost(CommentsData data, int position) {
        QuoteActivity.launchFromActivity(this, data, "", topicPermalink, position, 701);
    }

    @Override
    public void onCopyLink(CommentsData data, int position) {
        UiHelper.shareText(this, "", "", getString(R.string.post_link_format, topicPermalink, data.getId()));
    }

    // VoteCallback

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void onVoteFailed(String message, String id, int position) {
        showMessage(id);
    }

    @Override
    public void onVoteRemoved(String message, String source) {
        showLoginPrompt(message, "SinglePostActivity", source);
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void onVoteUpSuccess(VoteUpResponse response, String type, String message, int position) {
        DealCommentItem item = (DealCommentItem) adapter.getItem(position);
        if (item != null) {
            item.commentsData.setScore(item.commentsData.getScore() + 1);
            item.commentsData.setTopReactions(response.getTopReactions());
            item.commentsData.setReacted(response.getReacted());
            adapter.notifyItemChanged(position);
        }
        showMessage(message);
    }
}
