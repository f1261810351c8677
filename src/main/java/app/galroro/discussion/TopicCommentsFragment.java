/*
 * Shows a paged list of topic comments for the list type and user id passed in the fragment
 * arguments, loading pages through PostsApi and mirroring each page into a CommentCache. loadData
 * also requests the reaction set, which onReactionLoaded keeps for the long-press reaction popup.
 * Taps on a row's child views check login and community membership before running bookmark, reply,
 * quote, karma, vote, report and profile actions. Those actions go to dialogs, activities or the
 * vote, bookmark and reaction helpers, whose callbacks patch the adapter item in place and save it
 * back to the cache. QuoteActivity results come back by request code: an edit updates one row,
 * while a reply or quote reloads the list.
 */
package app.galroro.discussion;

import app.topicdetails.ui.VoteCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.galroro.R;

import app.dialog.VoteController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.discussion.adapter.TopicPostAdapter;
import com.galroro.app.profile.activities.UserMoreDetailsActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.topicdetails.ReactedActivity;
import com.galroro.app.topicdetails.adapter.ReactionAdapter;
import com.galroro.app.topicdetails.view.QuoteActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.editor.mention.ui.PopupRecyclerView;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Reaction;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.User;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.helpers.LoginController;
import app.ui.helpers.SnackbarUtils;

import app.ui.helpers.UiHelper;

import app.api.PostsApi;
import app.api.SubmitService;
import app.api.ReactionApi;

import app.galroro.analytics.AnalyticsTracker;

import app.api2.RequestListener;

import java.util.ArrayList;
import java.util.List;

import filters.BaseListFragment;

import logging.Logger;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import app.deals2.DiscussionsFragment;

import app.dialog.CommentActionDialog;
import app.dialog.NoteDialog;

import app.melvitro.CommentCache;

import app.galroro.dialog.GiveKarmaDialog;

import errors.ApiError;

/**
 * Implements every callback interface itself, so each helper built in initViews reports straight
 * back to this fragment.
 */
public class TopicCommentsFragment extends BaseListFragment<TopicPostAdapter> implements
    RequestListener<DDModel>, VoteCallback, GiveKarmaDialog.KarmaListener, CommentActionDialog.Listener,
    SubmitService.PostActionView, ReactionApi.ReactionCallback, ReactionAdapter.OnReactionClickListener {

  private ReactionApi votePresenter;
  private VoteController voteLoader;
  private LoginController bookmarkPresenter;
  private Dialog progressDialog;
  private SubmitService bookmarkLoader;
  private PostsApi postsPresenter;
  /**
   * Created in initData and closed in onDestroy; it is written on each loaded page and after edits
   * and votes.
   */
  private CommentCache postStore;
  /**
   * Set only in onAttach, when the host context implements BannerListener; onResponse uses it for
   * community sessions.
   */
  private DiscussionsFragment.BannerListener communityListener;

  /**
   * Set from the "type" argument; it picks the screen name, keys the CommentCache and is sent with
   * each page request.
   */
  private String listType;
  private int userId;
  /**
   * Stays null until onReactionLoaded runs, and showReactionsPopup does nothing while it is null
   * or empty.
   */
  private List<Reaction> reactions;
  /**
   * Kept as a field so that onReactionSelected and the scroll listener can dismiss the popup that
   * is showing.
   */
  PopupWindow reactionsPopup;

  /**
   * Every branch returns false. Report and edit both require login and, in a community,
   * membership; edit also needs the comment's topic for its permalink.
   */
  private boolean onCommentMenuItemClick(CommentsData comment, int position,
      MenuItem menuItem) {
    int itemId = menuItem.getItemId();
    if (itemId == R.id.action_alert_admin) {
      // Sign in to report this comment to admin.
      if (!preferences.isLoggedIn()) {
        showSnack(getString(R.string.login_is_required));
        return false;
      }
      if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
        onError(getString(R.string.community_join_message));
        return false;
      }
      // Show AlertAdmin Popup
      showAlertAdminDialog(comment.getId());
    } else if (itemId == R.id.action_edit_post) {
      if (!preferences.isLoggedIn()) {
        showSnack(getString(R.string.login_is_required));
        return false;
      }
      if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
        onError(getString(R.string.community_join_message));
        return false;
      }
      if (comment.getTopic() == null) {
        return false;
      }
      // Request code 701 is matched in onActivityResult, which copies the edited fields back into
      // the row at this position.
      QuoteActivity.startForResult(this, comment, "",
          comment.getTopic().getPermalink(), position, 701);
      AnalyticsTracker.logEvent("Quote", "edit_post", getScreenName());
    } else if (itemId == R.id.action_copy_link) {
      copyPostLink(comment, position);
    }
    return false;
  }

  private void copyPostLink(CommentsData comment, int position) {
    // Turns the row position into a page number for the link: positions 0 to 10 give page 1, and
    // position 25 gives page 15.
    if (position <= 10)
      position = 1;
    else
      position = position - 10;
    Logger.e(position);
    String copyUrl;

    if (comment.getTopic() == null) return;
    // Community links add the user name as an extra path segment before the topic permalink; both
    // forms end with the page and a post anchor.
    if (preferences.isCommunity())
      copyUrl = "https://www.deals.example/r/" + preferences.getUserName() + "/deals/" + comment.getTopic().getPermalink()+"?page="+position+"#post_"+comment.getId();
    else
      copyUrl = "https://www.deals.example/deals/" + comment.getTopic().getPermalink()+"?page="+position+"#post_"+comment.getId();


    Logger.e("copyUrl " + copyUrl);
    UiHelper.shareText(getContext(), "", "", copyUrl);
  }

  private void onBookmarkListClick(int requestCode, String screenName, View v, int position) {
    // Only code 317 is handled. The snackbar built in onRestoreDone passes 317, so tapping its
    // action opens the user's bookmark list.
    if (requestCode == 317) {
      UserMoreDetailsActivity.start(requireActivity(),
          preferences.getUserId(), "book_mark_list", screenName);
    }
  }

  /**
   * The keys "type" and "user_id" must match the ones read in readArguments.
   */
  public static TopicCommentsFragment newInstance(String type, int userId) {
    Bundle args = new Bundle();
    args.putString("type", type);
    args.putInt("user_id", userId);
    TopicCommentsFragment fragment = new TopicCommentsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Checks login, then community membership, then the network, then the context, stopping at the
   * first that fails; the dialog gets the post id as a string and this fragment as its listener.
   */
  private void showAlertAdminDialog(int postId) {
    if (!preferences.isLoggedIn()) {
      showLoginPrompt(getString(R.string.alert_admin_sign_in_snackbar_message), "RecentPostsFragment");
      return;
    }
    if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
      onError(getString(R.string.community_join_message));
      return;
    }
    if (!NetworkUtils.isNetworkAvailable(getActivity())) {
      showToast(getString(R.string.no_internet_connection));
      return;
    }
    if (getContext() == null) return;
    NoteDialog dialog = new NoteDialog(getContext(), postId+"", this, 2);
    dialog.show();
  }

  @Override public ViewBinding getViewBinding() {
    return viewBinding;
  }

  @Override public String getScreenName() {
    // listType comes from readArguments; the "" default there keeps this String switch from
    // throwing on null.
    switch (listType) {
      case "userPost":
        return "User Posts";
      case "recentPost":
        return "Recent Posts";
      default:
        return super.getScreenName();
    }
  }

  @Override protected int getHeaderLayoutId() {
    return 0;
  }

  @Override protected void readArguments(Bundle args) {
    super.readArguments(args);
    // A missing type becomes "" and a missing user id becomes 0, and both values are then used for
    // loading and caching.
    listType = args.getString("type", "");
    userId = args.getInt("user_id", 0);
  }

  @Override protected void initData() {
    // Must run after readArguments, since the cache is keyed by listType and given userId.
    postStore = new CommentCache(listType).setPage(userId);
  }

  @Override protected void initViews(View rootView) {
    super.initViews(rootView);

    // Each helper receives this fragment as its callback. The LoginController cast requires the
    // host activity to be an AppCompatActivity, or it throws ClassCastException.
    postsPresenter = new PostsApi(this);
    votePresenter = new ReactionApi().setCallback(this);

    voteLoader = new VoteController(getContext(), this);
    bookmarkLoader = new SubmitService().setPostActionView(this);
    bookmarkPresenter = new LoginController((AppCompatActivity) requireActivity(), getClass().getSimpleName(), preferences);
  }

  @Override public void onBookmarkChanged(@NonNull String text, @NonNull String forumCategory, boolean isFollow,
      int position, @Nullable CommentsData data) {
    // Saving sends restoreComment with code 320 and removing sends deleteComment with code 321.
    // The progress dialog is dismissed in onRestoreDone, onDeleteCommentDone or onActionFailed.
    if (isFollow) {
      progressDialog = UiHelper.showProgressDialog(requireActivity());
      bookmarkLoader.restoreComment(data.getId(), position, data, 320, false);
    } else {
      progressDialog = UiHelper.showProgressDialog(requireActivity());
      bookmarkLoader.deleteComment(data.getId(), position, data, 321, false);
    }
  }

  @Override public TopicPostAdapter createAdapter() {
    return new TopicPostAdapter(new ArrayList<>());
  }

  @Override public void onRestoreDone(CommonResponse response, int position, CommentsData data,
      int request, boolean requesting) {
    // Marks the row as followed and offers a snackbar action that leads to the bookmark list
    // through code 317.
    UiHelper.dismissDialog(requireActivity(), progressDialog);
    showSnackWithAction(getString(R.string.text_comment_saved), "See Bookmarks",
        317, "bookmark_post");
    adapter.getItem(position).setFollow(true);
    adapter.notifyItemChanged(position);
  }

  @Override public void onDeleteTopicDone(CommonResponse response, int position) {

  }

  @Override public void onDeletePostDone(CommonResponse response, int position) {

  }

  @Override public void onDeleteCommentDone(CommonResponse response, int position, CommentsData data,
      int request, boolean requesting) {
    // Mirrors onRestoreDone: it clears the follow flag on the row and redraws only that row.
    UiHelper.dismissDialog(requireActivity(), progressDialog);
    adapter.getItem(position).setFollow(false);
    adapter.notifyItemChanged(position);
  }

  @Override public void onMuteChanged(boolean loading) {
  }

  @Override public void showProgress(boolean enabled) {
    // Logs the report_admin event each time the helper reports progress, whatever the value of
    // enabled.
    AnalyticsTracker.logEvent("Posts", "report_admin", getScreenName());
  }

  @Override public void onActionFailed(ApiError error, int requestCode) {
    // Both bookmark requests end here on failure; the progress dialog is closed before the error
    // toast.
    UiHelper.dismissDialog(requireActivity(), progressDialog);
    onError(error.getMessage());
  }

  /**
   * Start loading process and fetch posts from remote server
   */
  @Override public void loadData() {
    // With no network no request is sent, and the list is only switched to another view state.
    if (NetworkUtils.isNetworkAvailable(getActivity())) {
      if (listView != null) {
        listView.setView(4);
      }
      // Reactions are requested alongside every page load so the long-press popup has a set to
      // show.
      votePresenter.loadReactionInfo(286);
      // Asks for the list's current page, or page 1 when no list view exists yet.
      postsPresenter.loadPosts(listType, userId, "",
          listView != null ? listView.getPageNumber() : 1, 222);
    } else {
      if (listView != null) {
        listView.setView(2);
      }
    }
  }

  @Override public void onReactionLoaded(DDModel response, int requestCode) {
    reactions = response.reactions;
  }

  /**
   * The list view leaves its loading state, and the page is saved to the cache and then shown.
   */
  @Override public void onResponse(int pageNumber, DDModel response, int requestCode) {
    if (listView != null) {
      listView.setView(5);
    }
    // A first page means a fresh load, so the cache is emptied before the new posts are saved.
    if (pageNumber == 1) {
      postStore.deleteAll();
    }
    postStore.saveAllAsync(response.posts, true);
    if (pageNumber == 1) {
      adapter.setNewData(response.posts);
      listView.scrollBy(0, 0);
    } else {
      // Later pages are filtered with contains, which uses equals. If page 2 returns 20 posts and
      // 3 are already shown, 17 are appended.
      ArrayList<CommentsData> data = new ArrayList<>();
      List<CommentsData> dataComments = adapter.getData();
      for (CommentsData n : response.posts) {
        if (!dataComments.contains(n)) {
          data.add(n);
        }
      }
      adapter.addData(data);
    }
    // Community sessions forward the page's banners to the host through the listener set in
    // onAttach.
    if (preferences.isCommunity()) {
      communityListener.onBannersLoaded(response.communityBanners, this);
    }
  }

  @Override public void handleFirst(String source, String action) {
    // The first login route hands the source and action to the LoginController.
    bookmarkPresenter.login(source, action);
  }

  @Override public void handleSecond(String source, String action) {
    // The fallback route reports the credential failure, then opens LoginActivity, passing the
    // action only when it is non-empty.
    showToast(requireActivity().getString(R.string.text_fetch_credential_failure));
    if (TextUtils.isEmpty(action)) {
      LoginActivity.start(requireActivity(), source);
    } else {
      LoginActivity.startWithSessionSource(requireActivity(), source, action);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled or failed results are ignored for every request code.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    switch (requestCode) {
      case 701:
        try {
          // The edited comment comes back as the "quote" extra along with its row position. Any
          // exception in this block is sent to Crashlytics and not rethrown.
          if (data.getExtras() == null) return;

          CommentsData quoted = (CommentsData) data.getExtras().get("quote");
          if (quoted == null) return;

          // getInt returns 0 when the extra is absent, so a result without a position updates the
          // first row.
          int position = data.getExtras().getInt("position");

          CommentsData comment = adapter.getItem(position);
          if (comment != null) {
            comment.setContent(quoted.getContent());
            comment.setContentHtml(quoted.getContentHtml());
            comment.setScore(quoted.getScore());
            comment.setBlockquote(quoted.getBlockquote());
            adapter.notifyItemChanged(position);
            // Only content, HTML, score and blockquote are copied, so the row keeps its other
            // fields; the merged item is saved asynchronously.
            postStore.saveAsync(comment, false);
          }
        } catch (Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
          e.printStackTrace();
        }
        break;

      case 702:
      // A new reply or quote changes the thread, so the list state is reset and loading starts
      // again.
      case 703:
        if (listView != null) {
          listView.resetState();
          loadData();
        }
        break;
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof DiscussionsFragment.BannerListener) {
      communityListener = (DiscussionsFragment.BannerListener) context;
    }
  }

  /**
   * Close some of the resources used
   */
  @Override public void onDestroy() {
    // Closes the store opened in initData before the base class tears down.
    postStore.close();
    super.onDestroy();
  }

  @Override public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
      int position) {
    // Reads from the fragment's adapter field, not the adapter parameter; a missing item ends the
    // tap.
    CommentsData data = this.adapter.getItem(position);
    if (data == null) return;
    switch (view.getId()) {

      case R.id.icBookmark:
        // The dialog type depends on the current follow state, and the choice comes back through
        // onBookmarkChanged.
        if (preferences.isLoggedIn()) {
          (!data.getFollow()
              ? new CommentActionDialog(requireActivity(), "type_comment_bookmark", "", this, position, data)
              : new CommentActionDialog(requireActivity(), "type_comment_bookmark_remove", "", this, position, data))
              .show();
        } else {
          // Taps that need a login go through onVoteRemoved with a source tag for each action.
          onVoteRemoved(getString(R.string.post_save_sign_in_snackbar_message),
              "android_topic_comment");
        }
        break;

      case R.id.icReply:
        Logger.d();
        if (!preferences.isLoggedIn()) {
          onVoteRemoved(
              getString(R.string.login_is_required),
              "android_topic_comment");
          return;
        }
        if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
          onError(getString(R.string.community_join_message));
        } else {
          // A reply passes no comment to QuoteActivity and uses code 703, while a quote below
          // passes the comment and uses code 702.
          if (data.getTopic() == null) return;
          QuoteActivity.startForResult(this, null, "",
              data.getTopic().getPermalink(), position,
              703);
          AnalyticsTracker.logEvent("Quote", "reply", getScreenName());
        }
        break;

      case R.id.icQuote:
        if (!preferences.isLoggedIn()) {
          onVoteRemoved(
              getString(R.string.login_is_required),
              "android_topic_quote");
          return;
        }
        if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
          onError(getString(R.string.community_join_message));
        } else {
          if (data.getTopic() == null) return;
          QuoteActivity.startForResult(this, data, "", data.getTopic().getPermalink(),
              position, 702);
          AnalyticsTracker.logEvent("Quote", "click", getScreenName());
        }
        break;

      case R.id.icMore:
        showMoreMenu(data, position, view);
        break;

      case R.id.textViewKarma:
        if (!preferences.isLoggedIn()) {
          onVoteRemoved(getString(R.string.login_is_required),
              "android_give_karma");
        } else {
          if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
            onError(getString(R.string.community_join_message));
          } else {
            // Karma is offered only when the author exists, has a current title and is not the
            // signed-in user.
            if (data.getUser() != null
                && StringUtils.hasValue(data.getUser().getCurrentTitle())
                && preferences.getUserIdAsInt() != data.getUser().getId()) {
              GiveKarmaDialog.newInstance(this,
                  data.getId(), data.getUser().getId(),
                  data.getUser().getLogin(), data.getUser().getCurrentTitle())
                  .show(getChildFragmentManager(), "RecentPostsFragment");
            }
          }
        }
        break;

      case R.id.topicNameTextView:
        TopicDetailsActivity.startFromFragment(this, data.getTopic().getPermalink(),
            "dealsTopic", position);
        break;

      case R.id.ic_like:

          if (!preferences.isLoggedIn()) {
            onVoteRemoved(getString(R.string.login_is_required),
                "android_comment_vote_up");
          } else if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
            onError(getString(R.string.community_join_message));
          } else if (data.getUser() != null && preferences.getUserIdAsInt() == data.getUser().getId()) {
          } else {
            voteOnComment(data, "up", position);
          }
        break;
      case R.id.textViewLikesCount:

        Logger.e("IsNewTopic : "+data.getNewTopic());
        // Comments on a new topic do not open the list of reactions.
        if(data.getNewTopic())
          return;

        if (getContext() != null) {
          ReactedActivity.start(getContext(), data.getId());
        }
        break;

      case R.id.textViewQuoteUser:
        if (!preferences.isLoggedIn()) {
          onVoteRemoved(
              getString(R.string.login_is_required),
              "android_topic_quote");
          return;
        }

        if (preferences.isCommunity() && !preferences.isJoinedCommunity()) {
          onError(getString(R.string.community_join_message));
          return;
        }
        // Opens the quoted author's profile; a missing blockquote or user ends the tap, and a
        // thrown exception is only recorded.
        if (data.getBlockquote() == null) return;
        User user = data.getBlockquote().getUser();
        if (user == null) return;
        try {
          UserProfileActivity.openProfile(getActivity(), user.getId(), user);
        } catch (Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
        break;

      case R.id.textViewUserName:
      case R.id.userImageView:
        User user1 = data.getUser();
        if (user1 == null) return;
        UserProfileActivity.openProfile(getActivity(), user1.getId(), user1);
        break;

    }
  }

  @Override
  public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
      int position) {
    Logger.d();
    // Only the like icon opens the reaction popup; every other long press returns true and is
    // consumed.
    if(view.getId() == R.id.ic_like) {
      return showReactionsPopup(adapter, view, position) ;
    }
    return true;
  }

  @Override public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
      int position) {
  }

  @Override public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
      int position) {
    Logger.d();
    // Same routing as onItemChildLongClick, for long presses on the whole row.
    if (view.getId() == R.id.ic_like) {
      return showReactionsPopup(adapter, view, position);
    }
    return true;
  }

  @Override public void onReactionError(String message, ApiError error, int position) {

  }

  private boolean showReactionsPopup(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
    Logger.d();
    {
      CommentsData comment = this.adapter.getItem(position);
      // A comment the user has already reacted to returns false and shows no popup.
      if (comment.getReacted() != null && !comment.getReacted().isEmpty()) {
        return false;
      }

      if (getContext() == null) return false;

      // Reactions that have not loaded yet still consume the press but show nothing.
      if (reactions == null || reactions.isEmpty()) return true;

      ReactionAdapter reactionsAdapter = new ReactionAdapter(reactions, this, position);
      // The popup is anchored to the row's reaction frame, found by position in the adapter.
      FrameLayout fl = (FrameLayout) this.adapter.getViewByPosition(position, R.id.view_reactions);
      final LayoutInflater inflater = (LayoutInflater) getContext()
          .getSystemService( getContext().LAYOUT_INFLATER_SERVICE );
      final View popupView = inflater.inflate(R.layout.layout_reaction_rev, null);
      ((PopupRecyclerView) popupView.findViewById(R.id.rev_reactions))
          .setAdapter(reactionsAdapter);
      reactionsAdapter.updateData(reactions, this);
      reactionsAdapter.notifyDataSetChanged();
      // Initialize a new instance of popup window
      reactionsPopup = new PopupWindow();

      reactionsPopup.setContentView(popupView);
      reactionsPopup.setAnimationStyle(R.style.PopupWindowAnimation);
      reactionsPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
      reactionsPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
      reactionsPopup.setFocusable(true);

      int[] location = new int[2];

      // Get the reactions view location
      fl.getLocationOnScreen(location);
      // Lifts the popup 60 pixels above the frame's top; a frame at y=900 puts the popup at y=840.
      location[1] = location[1] - 60;
      reactionsPopup.showAtLocation(fl, 0, location[0], location[1]);

      if (listView.getRecyclerView() != null) {
        Logger.d();
        // The first scroll after the popup opens dismisses it, and the listener then removes
        // itself.
        listView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (reactionsPopup.isShowing()) {
              reactionsPopup.dismiss();
              recyclerView.removeOnScrollListener(this);
            }
          }
        });
      }
      return true;
    }
  }

  /**
   * The popup is closed before voting, and the chosen reaction id is sent as the vote value
   * string.
   */
  @Override public void onReactionSelected(int reactionId, int position) {
    CommentsData comment = adapter.getItem(position);
    Logger.e(comment.getId());
    try {
      if (reactionsPopup != null && reactionsPopup.isShowing()) {
        reactionsPopup.dismiss();
      }
      voteLoader.voteComment("up", comment, position, String.valueOf(reactionId));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onVoteFailed(String voteType, String source, int position) {
    // matches treats voteType as a pattern that must match all of "up"; for voteType "up", the
    // message is shown and the score is raised.
    if ("up".matches(voteType)) {
      onError(source);
      CommentsData comment = adapter.getItem(position);
      if (comment == null) return;
      // The score is raised by one in the adapter item, and the copy saved to postStore carries
      // it, so the list and the cache stay in step.
      comment.setScore(comment.getScore() + 1);
      adapter.notifyItemChanged(position);

      // copyFromRealm gives a copy detached from the Realm, and that copy is what gets saved.
      CommentsData unmanagedComment = postStore.getRealm().copyFromRealm(comment);
      postStore.save(unmanagedComment, false);

      AnalyticsTracker.logEvent("Posts", "vote_up", getScreenName());
    }
  }

  @Override public void onVoteUpSuccess(VoteUpResponse vote, String voteType, String source,
      int position) {
    // Stores the server's top reactions and reacted state on the row, then runs the onVoteFailed
    // path with the same arguments.
    CommentsData comment = adapter.getItem(position);
    if (comment != null) {
      comment.setTopReactions(vote.getTopReactions());
      comment.setReacted(vote.getReacted());
      postStore.save(comment, false);
    }

    onVoteFailed(voteType, source, position);
  }

  public void voteOnComment(CommentsData comment, String rateType, int position) {
    // Any non-zero vote value counts as already voted; otherwise a vote of "1" is sent.
    if (comment.getVoteValue() != 0) {
      onError(getString(R.string.voted_already));
    } else {
      try {
        voteLoader.voteComment(rateType, comment, position, "1");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onError(String source) {
    // Every error path in this fragment ends as a toast.
    showToast(source);
  }

  @Override public void onVoteRemoved(String source, String source_two) {
  }

  @Override public void onRequestFailed(int requestCode, String message, ApiError error,
      int responseCode) {
    // A failed page request replaces the list with an error state that carries the message.
    if (listView != null) {
      listView.showErrorState(1, message);
    }
  }

  @Override public void onProgressChanged(int state, int networkFrom) {
    if (listView != null) {
      // Sets the same empty state on every call, whatever the state and source passed in.
      listView.setEmptyState(3, R.drawable.ic_discussion);
    }
  }

  public void showMoreMenu(@NonNull CommentsData comment, int position, View view) {
    User user = comment.getUser();
    // Comments without an author get no menu, since report visibility compares against the
    // author's id.
    if (user == null) {
      Logger.d();
      return;
    }
    PopupMenu menu = new PopupMenu(getContext(), view);
    menu.setOnMenuItemClickListener(menuItem -> onCommentMenuItemClick(comment, position, menuItem));
    menu.inflate(R.menu.menu_more_comments);
    MenuItem item = menu.getMenu().findItem(R.id.action_alert_admin);
    MenuItem vehicleItem = menu.getMenu().findItem(R.id.action_edit_post);

    // Report is hidden on the user's own comments, and edit is shown only when the comment allows
    // the current user to edit it.
    item.setVisible(preferences.getUserIdAsInt() != user.getId());
    vehicleItem.setVisible(comment.isCurrentUserAllowToEdit());
    menu.show();
  }

  public void showSnack(String message) {
  }

  public void showSnackWithAction(String message, String action, int bmkRestore, String bookmarkComment) {
    // The request code is passed both to the snackbar and to onBookmarkListClick, which opens the
    // bookmark list only for 317.
    SnackbarUtils.showSnackbarWithAction(getView(), message, action,
    (view, pos) -> onBookmarkListClick(bmkRestore, bookmarkComment, view, pos),
        bmkRestore, 0);
  }

  @Override public void showMessage(String message) {
    // Helper messages are shown the same way as errors.
    onError(message);
  }
}
