/*
 * Runs a deal details screen. It loads a deal from the local Realm store and from the network,
 * then fills one flexible adapter with a wiki row and a header row, followed by comment rows
 * loaded ten per page. User actions such as votes, bookmarks, reactions, polls, referrals,
 * sharing, muting and admin alerts go to request helpers, and their callbacks come back to this
 * same object. readArguments must set the permalink before start builds the page sets, adapters
 * and helpers and loads the deal. The optional view is null-checked on each use so detachView can
 * drop it. The shared progressDialog field holds the latest progress dialog, which the matching
 * callbacks dismiss.
 */
package app.dealdetails;

import app.topicdetails.ui.VoteCallback;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.topicdetails.ReactedActivity;
import com.galroro.app.topicdetails.dialogs.AddToChannelDialog;
import com.galroro.app.topicdetails.models.AdItem;
import com.galroro.app.topicdetails.models.DealCommentItem;
import com.galroro.app.topicdetails.models.ErrorItem;
import com.galroro.app.topicdetails.models.TopicHeaderDetailsItem;
import com.galroro.app.topicdetails.models.TopicWikiItem;
import com.galroro.app.topicdetails.models.UserSuggestionsItem;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Festivals;
import com.galroro.network.model.Reaction;
import com.galroro.network.model.Store;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.user.SearchedUsers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.api.CommonApi;
import app.api.SubmitService;
import app.api.ReactionApi;
import app.api.SearchApi;
import app.api2.RequestListener;
import app.comments.tabs.CommentTabsAdapter;
import app.comments.tabs.CommentTabsFlexAdapter;
import app.galroro.R;
import app.galroro.analytics.AnalyticsTracker;
import app.galroro.dialog.GiveKarmaDialog;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.dialog.CommentActionDialog;
import app.dialog.NoteDialog;
import app.dialog.VoteController;
import app.groups.popular.SystemGroupAdapter;
import app.melvitro.ReactionCache;
import app.melvitro.RealmUtils;
import app.session.AppPrefs;
import app.crashreport.CrashReporter;
import app.crashreport.NoRecordException;
import app.ui.helpers.AppDialogs;
import app.ui.helpers.UiHelper;
import mentiontoken.QueryToken;
import app.network.ApiClient;
import errors.ApiError;
import tracking.Analytics;
import logging.Logger;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.placeholders.LoaderItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One object acts as the listener for every row item, dialog and request helper listed here. The
 * request codes handed to the helpers come back in the callbacks and choose which branch runs.
 */
public class DealDetailsPresenter
    implements
    SubmitService.PostListView,
    SubmitService.DealView,
    TopicHeaderDetailsItem.TopicHeaderListener,
    DealCommentItem.CommentActionListener,
    VoteCallback,
    CommonApi.ShareListener,
    SubmitService.CommentView,
    TopicWikiItem.TopicWikiListener,
    GiveKarmaDialog.KarmaListener,
    ErrorItem.RetryListener,
    SubmitService.PostActionView,
    SubmitService.TopicView,
    SubmitService.ReferralView,
    ReactionApi.ReactionCallback,
    SubmitService.MuteView,
    CommentActionDialog.Listener {

    /**
     * Serves as context, dialog host and UI-thread poster for every request, row item and dialog
     * built here.
     */
    private final AppCompatActivity activity;
    private SubmitService requestBuilder;
    private CommonApi shareHelper;
    private SearchApi searchHelper;
    private ReactionApi reactionFetcher;
    /**
     * The current deal. A cache lookup, a network response or wikiItem.deal in onCommentAction can
     * replace it. Callbacks change its fields and write it back with saveDealAsync.
     */
    private Deals deal;
    /**
     * Stays empty until onSortChanged sets it; loadCommentsPage treats an empty value as "asc".
     */
    private String sortOrder = "";
    private SystemGroupAdapter suggestionsAdapter;
    /**
     * Starts as a non-null empty list. loadDeal swaps in the cached reactions, fetchReactions asks
     * the network only while the list is empty, and onReactionLoaded replaces it.
     */
    private List<Reaction> reactions = Collections.emptyList();
    private String permalink;
    private AppPrefs session;
    /**
     * PostsLoadTask appends every comment item it builds, so reloading a page adds the same
     * comment again. updateComment searches this list by comment id.
     */
    private List<DealCommentItem> commentItems = new ArrayList<>();
    /**
     * Holds the top comments from the latest deal response and stays null until onResponse runs.
     * The wiki item shows them, and updateComment edits them in place.
     */
    private List<CommentsData> topComments;
    private CommentTabsFlexAdapter commentsAdapter;
    private TopicHeaderDetailsItem headerItem;
    private TopicWikiItem wikiItem;
    /**
     * Holds page numbers as strings; loadCommentsPage skips any page present here.
     */
    private LinkedHashSet<String> requestedPages;
    /**
     * Holds pages whose request is in flight. A page is added before the request and removed in
     * PostsLoadTask's finally block or in onPostListError. onSortChanged clears both sets.
     */
    private LinkedHashSet<String> pendingPages;
    /**
     * Set by updateCommentsPaging to the comment count divided by ten, plus one. For example, 25
     * comments give 3 pages and 20 comments also give 3. onCommentLoaded reloads this last page.
     */
    private int commentPageCount;
    private BookmarkListener bookmarkListener;
    private CommentTabsAdapter pagination;
    /**
     * Set just before a comment vote. onVoteUpSuccess reads it to choose whether the position
     * indexes the wiki item's comments adapter or the main list.
     */
    private boolean topCommentAction;
    /**
     * Set through setAutoRefresh. While it is true, each page that PostsLoadTask finishes calls
     * view.onCommentsRefreshed.
     */
    private boolean pendingRefresh;

    /**
     * Copied from every deal response in onResponse.
     */
    public boolean currentUserHaveGroup;

    /**
     * Set from the edited comment in onEditPost. updateComment reads it to decide whether pos
     * indexes topComments or the main adapter.
     */
    private Boolean topCommentsShown = Boolean.FALSE;

    /**
     * Screen-side commands the presenter issues. Each one is called only while a view is attached.
     */
    public interface DealDetailsView {
        void openCreateWiki();

        void replyToComment(CommentsData data);

        void showActionSnackbar(String displayText, String actionText, int actionFlag, String buttonText);

        void showMessage(String s);

        void openEditWiki(String wiki);

        void showSignInToast(String message, int flag);

        void invalidateMenu();

        void hideSuggestions();

        void showSuggestions();

        void initViews();

        void onCommentPosted();

        void initRecyclerView();

        void scrollToPosition(int position);

        void setContentVisible(boolean visible);

        void initListeners();

        void onUserSuggestionSelected(UserSuggestionsItem item);

        void restoreCommentText(CharSequence text);

        void showSignInSnackbar(String text, int messageIndex, String label);

        void onPermalinkMissing();

        void showNoComments();

        void onDealDetailsLoaded();

        void onCommentsRefreshed();

        void editComment(CommentsData data, int pos);
    }

    /**
     * Created in start. It sends comment and deal votes, and its results return through the
     * VoteCallback methods.
     */
    private VoteController actionHandler;
    @Nullable private DealDetailsView view;
    /**
     * Opened in loadDeal. onReactionLoaded empties it and rewrites it with the fetched reactions.
     */
    private ReactionCache melviTro;
    private Dialog progressDialog;
    /**
     * Becomes true once onResponse handles a deal and false when onRequestFailed sees 200 or 201.
     * Comment paging returns early while it is false.
     */
    private boolean dataLoaded;

    /**
     * Only stores references and reads the session here; nothing is created or fetched until start
     * runs.
     */
    public DealDetailsPresenter(AppCompatActivity activity, @Nullable DealDetailsView view, BookmarkListener listener) {
        this.view = view;
        this.activity = activity;
        session = DDApplication.getInstance().getSession();
        bookmarkListener = listener;
    }

    private void initVoteHelper() {
        actionHandler = new VoteController(activity, this);
    }

    private void initSets() {
        requestedPages = new LinkedHashSet<>();
        pendingPages = new LinkedHashSet<>();
    }

    /**
     * Asks for one comment page unless the deal has not loaded yet or the page is already placed
     * or pending. An empty reaction list also triggers a reaction fetch, so comment rows can get
     * the reactions later through onReactionLoaded.
     */
    public void loadCommentsPage(int pageNumber) {
        if (!dataLoaded) return;
        if (!(reactions != null && !reactions.isEmpty())) {
            Logger.d();
            fetchReactions();
        }
        String pageNo = String.valueOf(pageNumber);
        String order = sortOrder.isEmpty() ? "asc" : sortOrder;
        // The sets hold strings, so the page number is converted before the lookup. Page 3 is
        // found only if "3" was stored.
        if (requestedPages.contains(pageNo) || pendingPages.contains(pageNo)) {
            return;
        }
        fetchComments(pageNumber, order);
    }

    /**
     * Unlike loadCommentsPage, this never checks requestedPages. onSortChanged and onCommentLoaded
     * rely on that to reload a page that is already shown. Offline it only shows a message, and
     * the page is not marked pending.
     */
    private void fetchComments(int pageNumber, String order) {
        if (!dataLoaded) return;
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            if (view != null) view.showMessage(activity.getString(R.string.no_internet_connection));
            return;
        }
        try {
            // Marked pending before the request, so a second call for the same page is skipped
            // until PostsLoadTask finishes it or onPostListError frees it.
            pendingPages.add(String.valueOf(pageNumber));
            requestBuilder.loadComments(pageNumber, permalink, "", order, 202);
        } catch (Exception e) {
            // An exception thrown while starting the request is logged with the permalink and page
            // number and is not rethrown.
            CrashReporter.logResponseError(e, permalink + " fetch comments pageNumber " + pageNumber);
        }
    }

    /**
     * Tries the cache first. It opens the reaction cache, reads the cached reactions, finds the
     * deal by permalink, builds the rows from it and then refreshes from the network with code
     * 200. If any of this throws, for example when no deal is cached, it shows ten loader rows and
     * fetches with code 201. The code therefore tells the callbacks whether cached rows already
     * exist.
     */
    private void loadDeal() {
        try {
            melviTro = new ReactionCache("reactions.realm");
            // The field starts as an empty list, so on a first start the cached reactions always
            // replace it.
            if (reactions != null) {
                reactions = melviTro.queryReactions();
            }
            deal = RealmUtils.findDealByPermalink(permalink);

            // Must come after the lookup above, because the background task reads deal.
            loadDealInBackground();
            fetchDeal(200);
        } catch (Exception e) {
            Logger.d();
            e.printStackTrace();
            addLoaderItems(10);
            fetchDeal(201);
        }
    }

    /**
     * Offline with code 201 there are no deal rows yet, so the list is emptied and shows an error
     * row that retries through onRetry(201). With code 200 the cached rows stay and only a message
     * is shown.
     */
    private void fetchDeal(int requestCode) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            requestBuilder.loadDealDetails(permalink, requestCode);
        } else {
            if (requestCode == 201) {
                commentsAdapter.clear();
                commentsAdapter.addItem(new ErrorItem(activity, 2, this, 201));
            } else {
                if (view != null) view.showMessage(activity.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * The main adapter starts with no items. The pagination adapter later gets the page count from
     * updateCommentsPaging. A click on a suggestion row passes that row, cast to
     * UserSuggestionsItem, to the view.
     */
    private void initAdapters() {
        commentsAdapter = new CommentTabsFlexAdapter(null);
        pagination = new CommentTabsAdapter(activity);
        suggestionsAdapter = new SystemGroupAdapter(new ArrayList<>(),
            new FlexibleAdapter.OnItemClickListener() {
                @Override
                public boolean onItemClick(View view, int position) {
                    if (DealDetailsPresenter.this.view != null) {
                        DealDetailsPresenter.this.view.onUserSuggestionSelected((UserSuggestionsItem)
                            suggestionsAdapter.getItem(position));
                    }
                    return false;
                }
            });
    }

    /**
     * One SubmitService instance serves the post list, deal, post action, comment and mute
     * callbacks. submitReferralCode and onPollVote build a new SubmitService for each call
     * instead. Search results go to loadCallback, not to this object.
     */
    private void initRequests() {
        requestBuilder = new SubmitService().setPostListView(this)
            .setDealView(this)
            .setPostActionView(this)
            .setCommentView(this)
            .setMuteView(this);
        shareHelper = new CommonApi().setShareListener(this);

        // loadCallback is a field initialised at its declaration, so it already exists when start
        // reaches this line.
        searchHelper = new SearchApi(loadCallback);
        reactionFetcher = new ReactionApi().setCallback(this);
    }

    /**
     * The order matters. loadDeal comes last because it fills the adapter and uses the request
     * helper created above, and the view's init methods run once the adapters exist.
     */
    public void start() {
        initSets();
        initAdapters();
        initRequests();
        if (view != null) {
            view.initViews();
            view.initRecyclerView();
            view.initListeners();
        }
        initVoteHelper();
        loadDeal();
    }

    /**
     * Searches only explicit mention tokens longer than two characters; "ab" hides the suggestions
     * and "abc" sends a search. The API client cache is cleared first, then the suggestions panel
     * is shown before the results arrive.
     */
    public void onSearchQueryChanged(QueryToken query) {
        if (query.isExplicit() && query.getKeywords().length() > 2) {
            ApiClient.clearCache();
            searchHelper.searchByQuery(query.getKeywords());
            if (view != null) {
                view.showSuggestions();
            }
        } else {
            if (view != null) {
                view.hideSuggestions();
            }
        }
    }

    /**
     * The progress dialog is dismissed by onCommentLoaded or onCommentError. The text is sent with
     * the request, and onCommentError returns it so the view can restore the input.
     */
    public void postComment(HashMap<String, String> params, CharSequence text) {
        progressDialog = UiHelper.showProgressDialog(activity);
        AnalyticsTracker.logEvent("Posts", "thread_reply", "Deal Details");
        Analytics.with(activity).track("thread_reply");
        requestBuilder.updatePost(permalink, params, text);
    }

    /**
     * For the deal load codes 200 and 201, this clears loader rows, adds an error row of kind 3
     * carrying the same code for retry, and hides the content.
     */
    @Override public void onProgressChanged(int percentage, int requestCode) {
        if (requestCode == 200 || requestCode == 201) {
            addLoaderItems(0);
            commentsAdapter.addItem(new ErrorItem(activity, 3, this, requestCode));
            if (view != null) view.setContentVisible(false);
        }
    }

    /**
     * Search callback for mention suggestions. Progress, success and failure each clear the
     * suggestion list first, so results from different queries never mix.
     */
    private RequestListener<DDModel> loadCallback = new RequestListener<DDModel>() {
        @Override public void onProgressChanged(int percentage, int requestCode) {
            suggestionsAdapter.clear();
            if (view != null) view.hideSuggestions();
        }

        @Override
        public void onResponse(int requestCode, DDModel model, int statusCode) {
            suggestionsAdapter.clear();

            // Each user in the search result becomes one suggestion row, in the order the response
            // lists them.
            for (SearchedUsers not : model.users) {
                suggestionsAdapter.addItem(new UserSuggestionsItem(not));
            }
            if (view != null) view.showSuggestions();
        }

        @Override public void onRequestFailed(int requestCode, @NonNull String errorMessage,
            @NonNull ApiError error, int statusCode) {
            suggestionsAdapter.clear();
            if (view != null) view.hideSuggestions();
        }
    };

    /**
     * Builds placeholder rows on the calling thread and swaps them in on the UI thread. Existing
     * loader rows are removed, and then the data set is replaced with the new list. A count of
     * zero empties the data set; onPostListError, onProgressChanged and onResponse use that before
     * adding an error row. A deal with 25 comments gets 25 loader rows, which PostsLoadTask later
     * replaces page by page.
     */
    private void addLoaderItems(final int itemCount) {
        try {
            final List<AbstractFlexibleItem> loaderItems = new ArrayList<>();
            for (int i = 0; i < itemCount; i++) {
                loaderItems.add(new LoaderItem());
            }

            activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    try {
                        // Old placeholders are removed before the data set is replaced, so
                        // repeated calls do not stack loader rows.
                        commentsAdapter.removeItemsOfType(R.layout.item_loader_view);
                        commentsAdapter.updateDataSet(loaderItems);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places one page of comment rows into the shared adapter at positions worked out from the
     * page number, the ad slot and the rows already present.
     */
    private class PostsLoadTask implements Runnable {

        private final DDModel model;
        private final int page;

        PostsLoadTask(DDModel model, int page) {
            this.model = model;
            this.page = page;
        }

        /**
         * Runs on the UI thread, posted there from the AsyncTask executor so that it follows the
         * rows that earlier tasks there (loadDealInBackground) post. Each insert or replace it
         * works out goes through addItemAt or refreshItemFrom and takes effect at once, in order.
         */
        @Override public void run() {
            try {
                // Comments start after the header and wiki items, ten per page.
                int startIndex = 2 + (page - 1) * 10;

                // Holds only for page 1 of a deal with at least ten comments whose adapter already
                // has ten or more rows. In that case an ad row goes at startIndex + 10 = 12,
                // unless the row there has view type 0 or is already an ad.
                boolean flashDeal =
                    page == 1
                        && deal.getCommentsCount() >= 10
                        && commentsAdapter.getItemCount() >= 10;

                if (flashDeal) {
                    int position = startIndex + 10;
                    AbstractFlexibleItem item = (AbstractFlexibleItem) commentsAdapter.getItem(position);
                    if (item != null
                        && item.getItemViewType() != 0
                        && item.getItemViewType() != R.layout.ad_layout) {
                        addItemAt(position, new AdItem());
                    }
                } else {
                    // Outside the page-1 ad case, each later page moves down one row. Page 2
                    // starts at 2 + 10 + 1 = 13, and page 3 at 2 + 20 + 1 = 23.
                    if (page > 1) startIndex++;
                }

                // Shift past the ad slot if one is already shown.
                boolean shouldAddIndex = false;
                try {
                    AbstractFlexibleItem item = (AbstractFlexibleItem) commentsAdapter.getItem(10);
                    shouldAddIndex = deal.getCommentsCount() >= 10
                        && commentsAdapter.getItemCount() >= 10
                        && item != null
                        && item.getItemViewType() == R.layout.ad_layout;
                    // With an ad row at index 10 and a deal of ten or more comments, any start at
                    // or past 10 moves one more. Page 2 then goes from 13 to 14.
                    if (shouldAddIndex && startIndex >= 10) {
                        startIndex++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Comment i goes to row startIndex + i. If the adapter is shorter than that, the
                // row is inserted; otherwise it replaces a loader or comment row there and leaves
                // any other row type alone. For example, page 2 starting at 13 puts its fifth
                // comment, i = 4, at row 17.
                for (int i = 0; i < model.posts.size(); i++) {
                    DealCommentItem commentItem =
                        new DealCommentItem(model.posts.get(i), DealDetailsPresenter.this, reactions,
                            activity, false);
                    // The item is recorded even when the row it aims at is neither a loader nor a
                    // comment and so is not placed.
                    commentItems.add(commentItem);
                    int pos = i + startIndex;
                    if (commentsAdapter.getItemCount() <= pos) {
                        addItemAt(pos, commentItem);
                    } else {
                        AbstractFlexibleItem item = (AbstractFlexibleItem) commentsAdapter.getItem(pos);
                        if (item != null &&
                            (item.getItemViewType() == R.layout.item_loader_view
                                || item.getItemViewType() == R.layout.item_deal_comments)) {
                            refreshItemFrom(pos, commentItem);
                        }
                    }
                }

                if (pendingRefresh) {
                    if (view != null) view.onCommentsRefreshed();
                }
                // A page is marked requested only when placement finishes without throwing. The
                // finally block always frees the pending entry, so a failed page can be asked for
                // again.
                requestedPages.add(String.valueOf(page));
            } catch (Exception e) {
                CrashReporter.logError(e);
            } finally {
                if (pendingPages != null) pendingPages.remove(String.valueOf(page));
            }
        }
    }

    /**
     * Replaces the row at position with updateItem and a null payload, on the UI thread, and only
     * while the adapter exists.
     */
    private void refreshItemFrom(final int position, final AbstractFlexibleItem item) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    if (commentsAdapter != null) {
                        commentsAdapter.updateItem(position, item, null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts on the UI thread. When called from PostsLoadTask, which already runs there, the
     * insert happens at once, so the next getItemCount check sees it.
     */
    private void addItemAt(final int position, final AbstractFlexibleItem item) {
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                if (commentsAdapter != null) {
                    commentsAdapter.addItem(position, item);
                }
            }
        });
    }

    /**
     * The page number given here is the one PostsLoadTask places and later stores in
     * requestedPages; requestCode is not passed on.
     */
    @Override public void showPosts(DDModel model, int pageNumber, int requestCode) {
        AsyncTask.execute(() -> activity.runOnUiThread(new PostsLoadTask(model, pageNumber)));
    }

    @Override public void showEmptyPosts(int pageNumber, int requestCode) {
    }

    /**
     * Clearing both sets lets every page be fetched again in the new order, and page 1 is
     * requested at once. Sort values other than 0 and 1 leave sortOrder unchanged and fetch
     * nothing. Existing rows are not cleared; PostsLoadTask replaces them in place.
     */
    @Override public void onSortChanged(int sort) {
        if (requestedPages != null) requestedPages.clear();
        if (pendingPages != null) pendingPages.clear();
        switch (sort) {
            case 0:
                sortOrder = "asc";
                fetchComments(1, "asc");

                break;
            case 1:
                sortOrder = "desc";
                fetchComments(1, "desc");
                break;
        }
    }

    @Override public void onPostListError(ApiError error, int requestCode, int httpCode) {

        // requestCode carries the failed page; freed so that page can be requested again.
        pendingPages.remove(String.valueOf(requestCode));
        // Only a first-page failure replaces the list, with an error row of kind 1 whose retry
        // code is the HTTP code.
        if (requestCode == 1) {
            addLoaderItems(0);
            commentsAdapter.addItem(new ErrorItem(activity, 1, error.getMessage(),
                R.drawable.ic_deal, this, httpCode));
        }
    }

    /**
     * The loader count comes from the argument, while the page count comes from the deal field.
     * applyDeal and onRetry both pass that same deal. Thirty comments give 30 loader rows and 30 /
     * 10 + 1 = 4 pages, and page 1 is then requested. With no comments the view shows its empty
     * state.
     */
    private void updateCommentsPaging(Deals deals) {
        addLoaderItems(deals.getCommentsCount() > 0 ? deals.getCommentsCount() : 0);
        if (deal.getCommentsCount() > 0) {
            commentPageCount =
                (deal.getCommentsCount() / 10);

            commentPageCount = commentPageCount + 1;
            pagination.setItemCount(commentPageCount);
            loadCommentsPage(1);
        } else {
            if (view != null) {
                view.showNoComments();
            }
            commentsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the wiki and header items on an AsyncTask thread from deal, topComments and
     * reactions as they stand when the task runs. The two rows are then added as scrollable
     * headers on the UI thread. Because showPosts also goes through AsyncTask.execute, its page
     * work is queued behind this task.
     */
    private void loadDealInBackground() {

        AsyncTask.execute(new Runnable() {
            @Override public void run() {
                // Shows one placeholder per comment the deal reports, before the comment pages
                // arrive.
                addLoaderItems(deal.getCommentsCount());
                wikiItem = new TopicWikiItem(deal, DealDetailsPresenter.this, topComments,
                    reactions, activity);
                headerItem = new TopicHeaderDetailsItem(deal, DealDetailsPresenter.this, activity);
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        commentsAdapter.addScrollableHeader(wikiItem);
                        commentsAdapter.addScrollableHeader(headerItem);
                    }
                });
            }
        });
    }

    /**
     * Sends an upvote with reaction value "1". It first takes the deal object held by the wiki
     * item, and records whether the row is a top comment for onVoteUpSuccess. Failures are printed
     * and sent to Crashlytics.
     */
    @Override public void onCommentAction(final CommentsData data, int position, boolean topComment) {
        try {
            topCommentAction = topComment;
            deal = wikiItem.deal;
            actionHandler.voteComment("up", data, position, "1");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A signed-in user gets a confirmation dialog whose type is "type_comment_bookmark" when
     * checked and "type_comment_bookmark_remove" when not. A signed-out user gets the sign-in
     * snackbar through onVoteRemoved, tagged with a source string.
     */
    @Override public void onCommentLiked(CommentsData comment, boolean isChecked, int position) {
        if (session.isLoggedIn()) {
            new CommentActionDialog(activity,
                isChecked ? "type_comment_bookmark" : "type_comment_bookmark_remove", "", this,
                position, comment).show();
        } else {
            onVoteRemoved(
                activity.getString(R.string.post_save_sign_in_snackbar_message),
                "android_topic_comment");
        }
    }

    @Override public void onScoreClicked(CommentsData comment) {
        ReactedActivity.start(activity, comment.getId());
    }

    /**
     * The checks run in order: sign-in, community membership, empty code, then network. An empty
     * code returns before the progress dialog opens, so nothing is left to dismiss. A submission
     * uses code 279 and reports to onReferralSubmitted or onReferralError.
     */
    @Override public void submitReferralCode(String code) {
        if (!session.isLoggedIn()) {
            onVoteRemoved(
                activity.getString(R.string.referral_sign_in),
                "android_add_referral");
            return;
        }

        if (session.isCommunity() && session.isJoinedCommunity() == false) {
            onError(
                activity.getString(R.string.community_join_message));
            return;
        }

        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        progressDialog = UiHelper.showProgressDialog(activity);

        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity);
        if (isNetworkAvailable) {
            new SubmitService().setReferralView(this)
                .submitReferral(deal.getPermalink(), code, 279);
        } else {
            UiHelper.dismissDialog(activity, progressDialog);
            onError(
                activity.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Signed-out users are ignored silently. A deal that does not allow the current user to edit
     * the wiki gets a message instead of the editor.
     */
    @Override public void onCreateWiki() {
        if (session.isLoggedOut()) return;
        if (!deal.isCurrentUserAllowToEditDealWiki()) {
            if (view != null) {
                view.showMessage("You are not allowed to create wiki");
            }
            return;
        }
        if (view != null) {
            view.openCreateWiki();
        }
    }

    /**
     * Same checks as onCreateWiki; the editor opens with the deal's current wiki text.
     */
    @Override public void onEditWiki() {
        if (session.isLoggedOut()) return;
        if (!deal.isCurrentUserAllowToEditDealWiki()) {
            if (view != null) {
                view.showMessage("You are not allowed to edit wiki");
            }
            return;
        }
        if (view != null) {
            view.openEditWiki(deal.getWiki());
        }
    }

    /**
     * Checked goes to saveCommentWithReply, which uses restoreComment with code 320; unchecked
     * goes to saveComment, which uses deleteComment with code 321. The row position and the
     * top-comment flag are passed with each request.
     */
    @Override public void onBookmarkChanged(@NonNull final String commentType,
        @NonNull final String commentId, boolean isChecked, int position,
        @NonNull CommentsData data) {
        if (isChecked) {
            saveCommentWithReply(data.getId(), position, data, data.isTopComment());
        } else {
            saveComment(data.getId(), position, data, data.isTopComment());
        }
    }

    @Override public void onMuteChanged(boolean isChecked) {

    }

    @Override public void showMessage(String message) {
        if (view != null) {
            view.showMessage(message);
        }
    }

    /**
     * Uses requestCode as the row index and marks that comment as followed. topComment chooses
     * between the wiki item's own comments adapter and the main list. The snackbar's "See All"
     * action carries code 317.
     */
    @Override public void onRestoreDone(CommonResponse response, int requestCode,
        final CommentsData data, int mutedTopic, boolean topComment) {
        UiHelper.dismissDialog(activity, progressDialog);
        if (view != null) {
            view.invalidateMenu();
            view.showActionSnackbar(activity.getString(R.string.text_comment_saved),
                "See All", 317,
                "bookmark_post");
        }
        if (!topComment) {
            ((DealCommentItem) commentsAdapter.getItem(requestCode)).commentsData
                .setFollow(true);
            commentsAdapter.updateItem(commentsAdapter.getItem(requestCode));
            commentsAdapter.notifyItemChanged(requestCode);
        } else {
            DealCommentItem item =
                (DealCommentItem) wikiItem.getCommentsAdapter().getItem(requestCode);
            item.commentsData.setFollow(true);
            wikiItem.getCommentsAdapter().updateItem(item);
            wikiItem.getCommentsAdapter().notifyItemChanged(requestCode);
        }
    }

    /**
     * Mirrors onRestoreDone but clears the follow flag. It shows its message through onError,
     * which simply forwards to the view.
     */
    @Override public void onDeleteCommentDone(CommonResponse response, int requestCode,
        CommentsData data, int mutedTopic, boolean topComment) {
        UiHelper.dismissDialog(activity, progressDialog);
        onError(
            activity.getString(R.string.text_comment_unsaved));
        if (!topComment) {
            ((DealCommentItem) commentsAdapter.getItem(requestCode)).commentsData
                .setFollow(false);
            commentsAdapter.updateItem(commentsAdapter.getItem(requestCode));
            commentsAdapter.notifyItemChanged(requestCode);
        } else {
            DealCommentItem item =
                (DealCommentItem) wikiItem.getCommentsAdapter().getItem(requestCode);
            item.commentsData.setFollow(false);
            wikiItem.getCommentsAdapter().updateItem(item);
            wikiItem.getCommentsAdapter().notifyItemChanged(requestCode);
        }
    }

    @Override public void onActionFailed(ApiError error, int requestCode) {
        UiHelper.dismissDialog(activity, progressDialog);
        onError(error.getMessage());
    }

    /**
     * Clears the following flag on the deal, redraws the menu and persists the change.
     */
    @Override public void onDeletePostDone(CommonResponse result, int requestCode) {
        try {
            UiHelper.dismissDialog(activity, progressDialog);
            onError("Topic unfollowed successfully");
            deal.setCurrentUserFollowing(false);
            if (view != null) {
                view.invalidateMenu();
            }
            RealmUtils.saveDealAsync(deal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the following flag and offers a "See All" snackbar with code 317, using the server's
     * message text.
     */
    @Override public void onDeleteTopicDone(CommonResponse result, int requestCode) {
        try {
            UiHelper.dismissDialog(activity, progressDialog);
            deal.setCurrentUserFollowing(true);
            if (view != null) {
                view.invalidateMenu();
                view.showActionSnackbar(result.getMessage(), "See All",
                    317, "bookmark_topic");
            }
            RealmUtils.saveDealAsync(deal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * When a rating status is set, the session counts posted comments up to six and then asks for
     * a rating on every later post. The new comment is appended at the end of the list, and the
     * view scrolls to it.
     */
    @Override public void onCommentLoaded(CommentsData model) {
        Logger.d();
        UiHelper.dismissDialog(activity, progressDialog);
        if (session.getRatingStatus() != 0) {
            if (session.getCommentsCount() > 5) {
                AppDialogs.showRatingPromptIfEligible(activity);
            } else {
                session.setCommentsCount(session.getCommentsCount() + 1);
            }
        }
        commentsAdapter.addItem(new DealCommentItem(model, this, reactions, activity, false));
        if (view != null) {
            view.onCommentPosted();
            view.scrollToPosition(commentsAdapter.getItemCount() - 1);
        }

        // The counts are raised locally to match the row just added, and rows 0 and 1 are redrawn
        // so the header and wiki show them.
        deal.setCommentsCount(deal.getCommentsCount() + 1);
        deal.setPostsCount(deal.getPostsCount() + 1);
        commentsAdapter.notifyItemChanged(0);
        commentsAdapter.notifyItemChanged(1);
        RealmUtils.saveDealAsync(deal);
        // Reloads the last page as computed by the latest updateCommentsPaging, always in
        // ascending order, bypassing the requested-page check.
        fetchComments(commentPageCount, "asc");
    }

    @Override public void onCommentSaved(CommentsData comment, int position) {
    }

    /**
     * Any vote value other than zero, up or down, blocks another vote. A new vote goes to the vote
     * controller with position 0.
     */
    public void voteOnDeal(String type) {
        if (deal.getVoteValue() != 0) {
            if (view != null) {
                view.showMessage(activity.getString(R.string.voted_already));
            }
            return;
        }
        actionHandler.voteDeal(type, deal, 0);
    }

    public CommentTabsAdapter getPagination() {
        return pagination;
    }

    /**
     * Returns the unsent text to the input so the user can edit and resend it.
     */
    @Override public void onCommentError(ApiError error, CharSequence request) {
        UiHelper.dismissDialog(activity, progressDialog);
        if (view != null) {
            view.restoreCommentText(request);
            view.showMessage(error.getMessage());
        }
    }

    /**
     * The chosen reaction id is sent as a string with an "up" vote. Failures are printed and sent
     * to Crashlytics.
     */
    @Override public void onReactionSelected(CommentsData comment, int reactionId, int position) {
        try {
            topCommentAction = comment.isTopComment();
            actionHandler.voteComment("up", comment, position, String.valueOf(reactionId));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The wiki row is found by identity; getGlobalPositionOf returns -1 when it is not in the
     * adapter, and then nothing is redrawn.
     */
    public void updateWiki(String wiki) {
        Logger.e("Updated Wiki  : " + wiki);
        deal.setWiki(wiki);
        int position = commentsAdapter.getGlobalPositionOf(wikiItem);
        if (position != -1) {
            commentsAdapter.notifyItemChanged(position);
        }
    }

    @Override public void onUserClicked(User user) {
        onUserSelected(user);
    }

    @Override public void onCopyLink(final CommentsData item, int pos) {
        // Page 1 holds rows 2 to 11, after the header and wiki rows; each later page starts one row
        // further down, past the ad row (see PostsLoadTask). Row 13 gives page=2, row 54 page=6.
        pos = Math.max(1, (pos - 3) / 10 + 1);
        Logger.e(pos);
        String copyUrl = "";
        // Community sessions add the selected tenant to the path. Both forms end with the page
        // query and a post anchor built from the comment id.
        if (session.isCommunity()) {
            copyUrl =
                "https://www.dealsite.example/r/" + session.getSelectedTenant() + "/deals/" + deal.getPermalink()
                    + "?page=" + pos + "#post_" + item.getId();
        } else {
            copyUrl =
                "https://www.dealsite.example/deals/" + deal.getPermalink() + "?page=" + pos
                    + "#post_" + item.getId();
        }
        Logger.e("copyUrl " + copyUrl);
        // The link is handed to the text share helper, not copied to the clipboard here.
        UiHelper.shareText(activity, "", "", copyUrl);
    }

    @Override public void onCommentClicked(CommentsData comment) {
        onUserSelected(comment.getUser());
    }

    @Override public void onVoteAction(String type, Deals deals) {
        voteOnDeal(type);
    }

    /**
     * Store pages are not opened in community sessions.
     */
    @Override public void onStoreSelected(final Store store) {

        if (session.isCommunity()) {
            return;
        }

        StoreDetailsActivity.openWithStore(activity, store, 0);
    }

    /**
     * A single festival opens directly. Any other count, zero included, shows a list dialog whose
     * rows follow the list order.
     */
    @Override public void onFestivalsSelected(final RealmList<Festivals> festivals) {
        if (festivals.size() == 1) {
            Festivals festival = festivals.get(0);
            if (festival != null) {
                FestivalDetailsActivity.launch(activity, festival);
            }
        } else {
            final Dialog dialog = new Dialog(activity);

            dialog.setContentView(R.layout.layout_list_dialog);
            final ListView listView = dialog.findViewById(R.id.listView);
            AppCompatTextView title = dialog.findViewById(R.id.textTitle);
            AppCompatImageView closeImage =
                (AppCompatImageView) dialog.findViewById(R.id.imageViewCancel);
            title.setText(activity.getString(R.string.festivals));

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, R.layout.simple_list_item);

            for (Festivals festival : festivals) {
                adapter.add(festival.getName());
            }
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(
                (parent, itemView, position, id) -> onFestivalSelected(festivals, parent, itemView,
                    position, id));
            // Not shown while the activity is finishing, when its window can no longer hold a
            // dialog.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * The list rows were added in the same order as festivals, so the clicked position is also the
     * index into the list.
     */
    private void onFestivalSelected(RealmList<Festivals> festivals, AdapterView<?> parent,
        View view, int position, long id) {
        Festivals festival = festivals.get(position);
        FestivalDetailsActivity.launch(activity, festival);
    }

    /**
     * The progress dialog stays up until onShareUrl. The "whatsapp" channel here and the empty
     * channel in onShareMore decide which app the share goes to.
     */
    @Override public void onWhatsAppShare() {
        AnalyticsTracker.logEvent("Deal", "whats_app_share", "Deal Details");
        progressDialog = UiHelper.showProgressDialog(activity);
        shareHelper.fetchShareUrl(activity.getString(R.string.share_deal_title), deal.getTitle(),
            deal.getShareUrl(), "whatsapp");
    }

    /**
     * Until the deal has a deal URL, the user is only asked to wait. Otherwise the URL opens
     * through the deep-link activity, with the owner's id when the deal has a user.
     */
    @Override public void onBuyNow(final String link) {
        if (!StringUtils.hasValue(deal.getDealUrl())) {
            if (view != null) {
                view.showMessage(activity.getString(R.string.please_wait_detail));
            }
            return;
        }
        AnalyticsTracker.logEvent("Deal", "out_click", "Deal Details");
        Analytics.with(activity).track("out_click");
        if (deal.getUser() != null) {
            DeepLinkDispatchActivity.launchWithTopicOwner(activity, deal.getDealUrl(),
                String.valueOf(deal.getUser().getId()));
        } else {
            DeepLinkDispatchActivity.launchWithUrl(activity, deal.getDealUrl());
        }
    }

    /**
     * Copies the code as plain text under the label "COUPONCODE" and confirms through onError.
     */
    @Override public void onCouponCopied(String text) {
        ClipboardManager clipboard =
            (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("COUPONCODE", text);
        clipboard.setPrimaryClip(clip);
        onError(activity.getString(R.string.message_copied));
    }

    /**
     * Handles the deal response. It stores the deal, top comments and group flag, saves the deal
     * synchronously and marks data as loaded, which lets comment paging run. Status 200 applies
     * the fresh deal. Any other status reloads the stored deal by the response's permalink and
     * rebuilds the rows. If that record is missing, an error row carrying the status appears.
     */
    @Override public void onResponse(int requestCode, DDModel model, int statusCode) {
        deal = model.deal;
        topComments = model.topThreeComments;
        currentUserHaveGroup = model.isCurrentUserHaveGroup;
        RealmUtils.saveDeal(deal);
        dataLoaded = true;
        if (statusCode == 200) {
            applyDeal(model.deal);
        } else {
            try {
                Logger.d();
                // The assignment inside the call also updates the permalink field from the
                // response.
                deal = RealmUtils.findDealByPermalink(permalink = model.deal.getPermalink());
                loadDealInBackground();
            } catch (NoRecordException e) {
                e.printStackTrace();
                addLoaderItems(0);
                commentsAdapter.addItem(new ErrorItem(activity, 3, this, statusCode));
            }
        }
        // Runs after both branches, followed by the view's menu, loaded and visibility updates.
        commentsAdapter.notifyDataSetChanged();
        if (view != null) {
            view.invalidateMenu();
            view.onDealDetailsLoaded();
            view.setContentVisible(true);
        }
    }

    /**
     * Must run before start, because loadDeal looks the deal up by this permalink. Without the key
     * the permalink stays unset and the view is told.
     */
    public void readArguments(Bundle args) {
        if (args.containsKey("permalink")) {
            permalink = args.getString("permalink");
        } else {
            if (view != null) {
                view.onPermalinkMissing();
            }
        }
    }

    /**
     * Updates the header and wiki items in place. An exception from either is printed and does not
     * stop the comment paging that follows.
     */
    private void applyDeal(Deals model) {
        deal = model;
        RealmUtils.saveDealAsync(deal);
        try {
            headerItem.setDeals(deal);
            wikiItem.updateDeal(deal, topComments);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateCommentsPaging(deal);
    }

    public Deals getDealData() {
        return deal;
    }

    /**
     * A signed-out user gets a sign-in toast, and row 0 is redrawn from the unchanged deal. A
     * network answer uses code 277 through a new SubmitService bound as topic view.
     */
    @Override public void onPollVote(int questionId, int optionId) {
        if (!session.isLoggedIn()) {
            showSnackbarWithResult(
                activity.getResources().getString(R.string.txt_poll_snackbar));
            commentsAdapter.notifyItemChanged(0);
            return;
        }

        if (session.isCommunity() && session.isJoinedCommunity() == false) {
            onError(
                activity.getString(R.string.community_join_message));
            return;
        }

        progressDialog = UiHelper.showProgressDialog(activity);
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity);
        if (isNetworkAvailable) {
            new SubmitService().setTopicView(this)
                .submitAnswer(questionId, optionId, 277);
        } else {
            UiHelper.dismissDialog(activity, progressDialog);
            onError(
                activity.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Stores the poll, pushes the deal into the header item, redraws row 0 and persists.
     */
    public void updatePoll(Poll pollData) {
        deal.setPoll(pollData);
        headerItem.setDeals(deal);
        commentsAdapter.notifyItemChanged(0);
        RealmUtils.saveDealAsync(deal);
    }

    /**
     * Always uses toast code 206, the same code onVoteRemoved passes to the sign-in snackbar.
     */
    public void showSnackbarWithResult(String message) {
        if (view != null) {
            view.showSignInToast(message, 206);
        }
    }

    /**
     * Code 312 sets muted and offers an "Undo" snackbar with action code 314. Code 313 clears
     * muted and shows the message. Any other code changes nothing but still saves and redraws the
     * menu. With no view attached it returns after dismissing the dialog, and nothing is saved.
     */
    @Override public void onMuteResult(CommonResponse result, int requestCode) {
        UiHelper.dismissDialog(activity, progressDialog);
        try {
            if (view == null) return;

            if (requestCode == 312) {
                deal.setTopicMuted(true);
                Logger.e("response.getMessage() " + result.getMessage());
                view.showActionSnackbar(result.getMessage(), "Undo",
                    314, "");
            } else if (requestCode == 313) {
                deal.setTopicMuted(false);
                view.showMessage(result.getMessage());
            }

            RealmUtils.saveDealAsync(deal);
            view.invalidateMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onWhatsAppShare but with an empty channel, so onShareUrl offers the general
     * share.
     */
    @Override public void onShareMore() {
        AnalyticsTracker.logEvent("Deal", "deal_share", "Deal Details");
        progressDialog = UiHelper.showProgressDialog(activity);
        shareHelper.fetchShareUrl(activity.getString(R.string.share_deal_title), deal.getTitle(),
            deal.getShareUrl(), "");
    }

    /**
     * Passes the toggle unchanged to the listener given in the constructor.
     */
    @Override public void onFollowToggled(CommentsData comment, boolean isChecked, int position) {
        bookmarkListener.onBookmarkToggled(comment, isChecked, position);
    }

    /**
     * Opens the admin note dialog with code 2 and the comment id as a string. Failures are sent to
     * Crashlytics.
     */
    @Override public void onAlertAdmin(CommentsData comment, int position) {
        try {
            showAlertAdminDialog(2,
                String.valueOf(comment.getId()));
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stores the referral from the response on the deal and redraws the wiki row when it is
     * present. The confirmation goes through onError.
     */
    @Override public void onReferralSubmitted(DDModel model, int requestCode) {
        UiHelper.dismissDialog(activity, progressDialog);
        Logger.d();
        deal.setRefferal(model.referral);
        int position = commentsAdapter.getGlobalPositionOf(wikiItem);

        if (position != -1) {
            commentsAdapter.notifyItemChanged(position);
        }

        onError("Referral Submitted");
    }

    @Override public void onCommentReply(CommentsData comment, int position) {
        if (view != null) {
            view.replyToComment(comment);
        }
    }

    /**
     * Records the flag as the deal's admin-alerted state, persists it and logs a report event.
     */
    @Override public void showProgress(boolean isEnabled) {
        deal.setHasAdminAlerted(isEnabled);
        RealmUtils.saveDealAsync(deal);

        AnalyticsTracker.logEvent("Posts", "report_admin", "Deal Details");
    }

    /**
     * The checks run in order: sign-in, community membership, network. Only when all pass does the
     * note dialog open, and it reports back to this presenter with the given request code.
     */
    public void showAlertAdminDialog(int requestCode, String commentId) {
        if (!session.isLoggedIn()) {
            if (view != null) {
                view.showSignInSnackbar(activity.getString(R.string.alert_admin_sign_in_snackbar_message), 0,
                    "android_alert_admin");
            }

            return;
        }
        if (session.isCommunity() && session.isJoinedCommunity() == false) {
            if (view != null) {
                view.showMessage(activity.getString(R.string.community_join_message));
            }
            return;
        }
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity);
        if (isNetworkAvailable) {
            new NoteDialog(activity, commentId, this, requestCode).show();
        } else {
            if (view != null) {
                view.showMessage(activity.getString(R.string.no_internet));
            }
        }
    }

    @Override public void onReferralError(ApiError error, int requestCode) {
        UiHelper.dismissDialog(activity, progressDialog);
        onError(error.getMessage());
    }

    /**
     * "code" copies the referral code under the label "REFERRALCODE". "link" opens the value as a
     * URL in the browser. Any other text does nothing.
     */
    @Override public void onReferralCopied(String text, String referralCode) {
        if (text.equals("code")) {
            ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("REFERRALCODE", referralCode);

            clipboard.setPrimaryClip(clip);
            onError(activity.getString(R.string.message_copied));
        } else if (text.equals("link")) {
            UiHelper.openUrlInBrowser(referralCode, activity);
        }
    }

    @Override public void onPermalinkClicked(final String permalink) {
        SystemGroupDetailsActivity.start(activity, permalink);
    }

    /**
     * The check against the user's own id runs before the sign-in check, so self-karma returns
     * silently even for a signed-out session. The dialog is tied to the deal's first post id.
     */
    @Override public void onGiveKarma(User user) {
        if (session.getUserIdAsInt() == user.getId()) {
            return;
        }
        if (!session.isLoggedIn()) {
            if (view != null) {
                view.showSignInSnackbar(activity.getString(R.string.karma_sign_in_snackbar_message),
                    207, "android_give_karma");
            }

            return;
        }
        if (session.isCommunity() && session.isJoinedCommunity() == false) {
            if (view != null) {
                view.showMessage(activity.getString(R.string.community_join_message));
            }
            return;
        }
        GiveKarmaDialog.newInstance(this, deal.getFirstPostId(), user.getId(), user.getLogin(),
            user.getCurrentTitle()).show(activity.getSupportFragmentManager(), "tag");
    }

    /**
     * Checks the network before opening a profile by id, without a user object.
     */
    @Override public void onUserSelected(int userId) {
        Logger.d();
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            if (view != null) view.showMessage(activity.getString(R.string.no_internet_connection));
            return;
        }
        Logger.d();
        UserProfileActivity.openProfile(activity, userId, null);
    }

    /**
     * Same network check; the user object is passed along with its id.
     */
    @Override public void onUserSelected(User user) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            if (view != null) view.showMessage(activity.getString(R.string.no_internet_connection));
            return;
        }
        UserProfileActivity.openProfile(activity, user.getId(), user);
    }

    public SystemGroupAdapter getSuggestionsAdapterApi() {
        return suggestionsAdapter;
    }

    /**
     * Records whether the comment is a top comment before the view starts editing, so the later
     * updateComment call knows which list pos refers to.
     */
    @Override public void onEditPost(CommentsData comment, int pos) {
        if (view != null) {
            topCommentsShown = comment.isTopComment();
            view.editComment(comment, pos);
        }
    }

    /**
     * An empty share URL is logged as an error, and the fallback URL is shared instead.
     */
    @Override public void onShareUrl(String title, String message, String url, String fallbackUrl,
        String channelTitle) {
        UiHelper.dismissDialog(activity, progressDialog);
        if (StringUtils.hasValue(url)) {
            UiHelper.shareTextToApp(activity, title, message, url, channelTitle);
        } else {
            CrashReporter.logResponseError(new Throwable("ShareUrlException"), url);
            UiHelper.shareTextToApp(activity, title, message, fallbackUrl, channelTitle);
        }
    }

    /**
     * Sets the deal's vote value to 1 for "up", -1 for "down" and 0 for any other type. It then
     * redraws the row at pos with the deal as payload, persists and refreshes the menu.
     */
    @Override public void onVoteFailed(String type, String message, int pos) {
        switch (type) {
            case "up":
                AnalyticsTracker.logEvent("Deal", "vote_up", "Deal Details");
                deal.setVoteValue(1);
                break;
            case "down":
                AnalyticsTracker.logEvent("Deal", "vote_down", "Deal Details");
                deal.setVoteValue(-1);
                break;
            default:
                deal.setVoteValue(0);
                break;
        }
        onError(message);
        commentsAdapter.updateItem(commentsAdapter.getItem(pos));
        commentsAdapter.notifyItemChanged(pos, deal);
        RealmUtils.saveDealAsync(deal);
        if (view != null) {
            view.invalidateMenu();
        }
    }

    /**
     * Several sign-in paths use this as their snackbar helper, always with code 206 and the
     * caller's source tag.
     */
    @Override public void onVoteRemoved(String result, String source) {
        if (view != null) {
            view.showSignInSnackbar(result, 206, source);
        }
    }

    /**
     * Requests reactions with code 286 only when the list exists and is empty; a filled list or
     * null fetches nothing.
     */
    public void fetchReactions() {
        Logger.e(reactions);
        if (reactions != null && reactions.isEmpty()) {
            reactionFetcher.loadReactionInfo(286);
        }
    }

    /**
     * The cache is cleared and rewritten before the in-memory list is swapped. Comment rows built
     * earlier get the new list too, for their long-press picker.
     */
    @Override public void onReactionLoaded(DDModel model, int requestCode) {
        try {
            melviTro.deleteAll();
            melviTro.saveReactions(model.reactions, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the size of the list being replaced, before the swap.
        if (reactions != null) {
            Logger.e("1177 Size : " + reactions.size());
        }
        reactions = model.reactions;
        for (Object item : commentsAdapter.getCurrentItems()) {
            if (item instanceof DealCommentItem) ((DealCommentItem) item).reactions = reactions;
        }
    }

    @Override public void onReactionError(String errorMessage, ApiError error, int errorCode) {
    }

    /**
     * Codes 200 and 201 rerun the whole deal load, and 202 rebuilds comment paging. Error rows
     * built with any other code do nothing on retry.
     */
    @Override public void onRetry(int requestCode) {
        if (requestCode == 200 || requestCode == 201) {
            loadDeal();
        } else if (requestCode == 202) {
            updateCommentsPaging(deal);
        }
    }

    /**
     * The item is read from the main adapter before the switch. For a top comment on an "up" vote,
     * it is read from the wiki item's adapter instead. An "up" vote raises the score by one and
     * takes top reactions and reacted state from the response. A rating status counts reactions as
     * onCommentLoaded counts comments. A "down" vote only logs.
     */
    @Override public void onVoteUpSuccess(final VoteUpResponse response, String type,
        final String message, final int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) commentsAdapter.getItem(position);
        switch (type) {
            case "up":
                AnalyticsTracker.logEvent("Posts", "vote_up", "Deal Details");

                if (session.getRatingStatus() != 0) {
                    if (session.getReactionCount() > 5) {
                        AppDialogs.showRatingPromptIfEligible(activity);
                    } else {
                        session.setReactionCount(session.getReactionCount() + 1);
                    }
                }

                DealCommentItem voteItem;
                if (topCommentAction) {
                    voteItem = (DealCommentItem) wikiItem.getCommentsAdapter().getItem(position);
                } else {
                    voteItem = (DealCommentItem) item;
                }

                voteItem.commentsData.setScore(voteItem.commentsData.getScore() + 1);
                voteItem.commentsData.setTopReactions(response.getTopReactions());
                voteItem.commentsData.setReacted(response.getReacted());
                break;
            case "down":
                AnalyticsTracker.logEvent("Posts", "vote_down", "Deal Details");

                break;
            default:
                break;
        }
        onError(message);
        // Redraws whichever adapter holds the row, chosen by the same flag as above.
        if (topCommentAction) {
            wikiItem.getCommentsAdapter().notifyItemChanged(position);
        } else {
            commentsAdapter.notifyItemChanged(position);
        }
    }

    public int getCommentPageCount() {
        return commentPageCount;
    }

    /**
     * After this, callbacks still change the adapters and the deal, but send nothing to a view.
     */
    public void detachView() {
        view = null;
    }

    @Override
    public void onRequestFailed(int requestCode, @NonNull String errorMessage,
        @NonNull ApiError error, int statusCode) {

        // Only the values 200 and 201, the deal load codes, clear the list. It also marks data
        // unloaded, so comment paging stops, and shows a retry error row that carries that value.
        if (statusCode == 200 || statusCode == 201) {

            dataLoaded = false;
            commentsAdapter.clear();
            commentsAdapter.addItem(
                new ErrorItem(activity, 1, errorMessage,
                    R.drawable.ic_deal, this, statusCode));
            if (view != null) {
                view.setContentVisible(false);
            }
        }
    }

    /**
     * Stores the poll from the response, redraws the header row and persists.
     */
    @Override public void onPostLoaded(DDModel model, int requestCode) {
        UiHelper.dismissDialog(activity, progressDialog);
        deal.setPoll(model.poll);
        commentsAdapter.notifyItemChanged(0);
        RealmUtils.saveDealAsync(deal);
    }

    /**
     * Redraws row 0 from the deal as it stands and shows the error message.
     */
    @Override public void onPostError(ApiError error, int requestCode) {
        UiHelper.dismissDialog(activity, progressDialog);
        commentsAdapter.notifyItemChanged(0);
        onError(error.getMessage());
    }

    /**
     * Sends the removal through deleteComment with code 321; the reply lands in
     * onDeleteCommentDone or onActionFailed.
     */
    public void saveComment(final int commentId, final int position, final CommentsData comment,
        boolean topComment) {
        progressDialog = UiHelper.showProgressDialog(activity);
        requestBuilder.deleteComment(commentId, position, comment,
            321, topComment);
    }

    @Override public void onError(String result) {
        if (view != null) {
            view.showMessage(result);
        }
    }

    /**
     * Uses deleteTopic with code 315 on the deal's permalink.
     */
    public void followTopic() {
        progressDialog = UiHelper.showProgressDialog(activity);
        requestBuilder.deleteTopic(deal.getPermalink(), 315);
    }

    /**
     * Sends through restoreComment with code 320; the reply lands in onRestoreDone or
     * onActionFailed.
     */
    public void saveCommentWithReply(final int commentId, final int position, CommentsData data,
        boolean topComment) {
        progressDialog = UiHelper.showProgressDialog(activity);
        requestBuilder.restoreComment(commentId, position, data,
            320, topComment);
    }

    /**
     * Uses deletePost with code 316 on the deal's permalink.
     */
    public void openWiki() {
        progressDialog = UiHelper.showProgressDialog(activity);
        requestBuilder.deletePost(deal.getPermalink(), 316);
    }

    /**
     * Code 312 for checked and 313 for unchecked; onMuteResult reads the code back to set the
     * muted flag.
     */
    public void muteTopic(boolean isChecked) {
        progressDialog = UiHelper.showProgressDialog(activity);
        requestBuilder.muteTopic(permalink, isChecked, isChecked ? 312 : 313);
    }

    /**
     * When the edit did not start from a top comment, pos is a main-list row, and position 0 is
     * left alone. When it did, pos indexes topComments. HtmlTextView.releaseResources is called
     * before each row is rebuilt.
     */
    public void updateComment(int pos, CommentsData model) {
        if (commentsAdapter == null) return;
        if (pos != 0 && !topCommentsShown) {
            try {
                DealCommentItem item = new DealCommentItem(model, this, reactions, activity, false);
                HtmlTextView.releaseResources();
                // The edited row gets a new item; a copy among the top comments is updated below
                // as well.
                commentsAdapter.updateItem(pos, item, this);

                // A null topComments throws here and is caught below, after the main row has
                // already been replaced.
                for (int i = 0; i < topComments.size(); i++) {
                    if (topComments.get(i).getId() == model.getId()) {
                        HtmlTextView.releaseResources();
                        topComments.set(i, model);
                        wikiItem.updateDeal(deal, topComments);
                        commentsAdapter.notifyItemChanged(commentsAdapter.getGlobalPositionOf(wikiItem));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (topCommentsShown) {
            HtmlTextView.releaseResources();
            // pos must be a valid index into topComments. The wiki row is rebuilt, and then every
            // main-list row with the same comment id is redrawn.
            topComments.set(pos, model);
            wikiItem.updateDeal(deal, topComments);
            commentsAdapter.notifyItemChanged(commentsAdapter.getGlobalPositionOf(wikiItem));

            for (DealCommentItem item : commentItems) {
                if (item.commentsData.getId() == model.getId()) {
                    HtmlTextView.releaseResources();
                    commentsAdapter.updateItem(item);
                    commentsAdapter.notifyItemChanged(commentsAdapter.getGlobalPositionOf(item));
                }
            }
        }
    }

    public CommentTabsFlexAdapter getCommentsAdapter() {
        return commentsAdapter;
    }

    /**
     * Rereads the stored deal and redraws the header. If no record exists, the current deal stays
     * as it is.
     */
    public void reloadDeal() {
        try {
            deal = RealmUtils.findDealByPermalink(permalink);
            headerItem.setDeals(deal);
            commentsAdapter.notifyItemChanged(0);
        } catch (NoRecordException e) {
            e.printStackTrace();
        }
    }

    public String getPermalink() {
        return permalink;
    }

    /**
     * Requires sign-in and, in a community, membership. The dialog is skipped while the activity
     * is finishing.
     */
    public void showAddToChannelDialog() {
        if (!session.isLoggedIn()) {
            if (view != null) {
                view.showSignInToast(activity.getString(R.string.login_toast_message), 0);
            }
            return;
        }
        if (session.isCommunity() && session.isJoinedCommunity() == false) {
            if (view != null) {
                view.showMessage(activity.getString(R.string.community_join_message));
            }
            return;
        }

        DialogFragment dialogFragment =
            AddToChannelDialog.newInstance(permalink, this);
        if (!activity.isFinishing()) {
            dialogFragment.show(activity.getSupportFragmentManager().beginTransaction(),
                "TopicDetails");
        }
    }

    /**
     * Stored only; PostsLoadTask reads it after each page it places.
     */
    public void setAutoRefresh(boolean isAutoRefresh) {
        pendingRefresh = isAutoRefresh;
    }

    /**
     * Dismisses the mute progress dialog and shows the error; no mute state changes.
     */
    @Override public void onMuteError(ApiError error, int requestCode) {
        UiHelper.dismissDialog(activity, progressDialog);
        if (view != null) {
            view.showMessage(error.getMessage());
        }
    }

    /**
     * Implemented by the screen that builds the presenter; it receives each follow toggle from a
     * comment row.
     */
    public interface BookmarkListener {
        void onBookmarkToggled(CommentsData injectCommentData, boolean isSaved, int position);
    }
}
