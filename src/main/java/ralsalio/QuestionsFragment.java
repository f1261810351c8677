/*
 * Shows a contest's questions in a paged list with sticky headers and lets a signed-in user
 * predict an answer. The first time the fragment becomes visible it loads page 1 through
 * ContestRepository. Each response reaches onResponse, which builds rows on a background thread in
 * QuestionsLoader and hands them to the adapter on the UI thread. Endless scrolling raises page
 * and loads again. A tap on an option passes through a login check and, for paid questions, a
 * balance check against the cached current user before a confirmation dialog submits the answer.
 * Results come back through onQuestionsLoaded or onContestError, and OneTapSignInUtils refreshes
 * the dime balances into CurrentUser.
 */
package ralsalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import app.galroro.R;

import app.groups.popular.SystemGroupAdapter;
import tracking.Analytics;
import app.api.ContestRepository;
import app.api.OneTapSignInUtils;
import base.BaseFragment3;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.galroro.databinding.QuestionsFragmentBinding;
import app.galroro.util.DateUtils;
import errors.ApiError;
import app.question.ui.QuestionHeaderItem;
import app.lazyload.LazyLoadable;
import app.ui.helpers.LoginController;
import app.ui.helpers.StringPairCallback;
import app.message.MessageHost;
import app.api2.RequestListener;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;
import app.text.spans.RichTextBuilder;
import app.text.spans.SpanList;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.game.housie.activity.GoldDimesConverterActivity;
import com.galroro.app.game.predictandwin.activity.RalsaLioActivity;
import com.galroro.app.game.predictandwin.adapter.PlaceHolderImageItem;
import com.galroro.app.game.predictandwin.view.QuestionItem;
import com.galroro.app.game.predictandwin.view.QuestionsDateHeaderItem;
import com.galroro.app.game.predictandwin.view.RecentQuestionItem;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Question;
import com.galroro.network.model.user.details.DDUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuestionsFragment extends BaseFragment3 implements RequestListener<DDModel>, LazyLoadable, OneTapSignInUtils.DimesCallback,
        ContestRepository.ContestView, FlexibleAdapter.EndlessScrollListener, StringPairCallback {

    /**
     * Assigned in onViewCreated from the binding; initViews dereferences it.
     */
    protected RecyclerView recyclerView;
    /**
     * Set only when the attached context implements MessageHost, so every use checks it for null.
     */
    private MessageHost host;
    private SystemGroupAdapter adapter;
    /**
     * One instance serves as the endless-scroll loading footer and, in noMoreLoad, as the
     * end-of-list footer.
     */
    private PredictProgressItem progressItem;
    /**
     * Guards onVisible so the first page is requested once per fragment instance.
     */
    private boolean dataLoaded;
    private ContestRepository predictPresenter;
    private OneTapSignInUtils userPresenter;
    private QuestionsFragmentBinding binding;
    /**
     * Sent with every question load and answer submission; readArguments fills it only from saved
     * state.
     */
    private String permalink;
    /**
     * Every QuestionItem built here gets this listener. It chooses between the login prompt, the
     * two balance dialogs and the confirmation dialog.
     */
    private QuestionItem.OnAnswerClickListener questionClickListener = new QuestionItem.OnAnswerClickListener() {
        @Override
        public void onAnswerClick(View view, int position, String optionName) {
            // A tap can arrive before initViews has created the adapter.
            if (adapter == null) {
                return;
            }
            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
            if (item instanceof QuestionItem) {
                if (!CurrentUser.isLoggedIn()) {
                    // Rebinds the tapped row so its view again shows the unchanged question.
                    adapter.notifyItemChanged(position);
                    Analytics.trackEvent(getScreenName(),
                            "login",
                            "Predict and Win Login");
                    showLoginPrompt(getString(R.string.please_sign_in_to_predict),
                            "QuestionsFragment");
                } else {
                    Question question = ((QuestionItem) item).getQuestion();
                    //paid question start----------------------
                    if (question.getQuestionType().equals("paid_question")) {
                        try {
                            // each dime counts as four gold dimes towards the cost
                            if ((CurrentUser.getCurrent().getDimes() * 4) + CurrentUser.getCurrent().getGoldDimes() < question.getCost()) {
                                // Example: 1 dime, 2 gold dimes and a cost of 10 give 1*4+2 = 6 <
                                // 10, so even converting would not cover the cost.
                                showInsufficientDimesDialog(position);
                            } else if (CurrentUser.getCurrent().getGoldDimes() < question.getCost()) {
                                // Reached when the combined total covers the cost but gold dimes
                                // alone do not. Example: 3 dimes, 5 gold and a cost of 10 give 17
                                // >= 10, but 5 < 10, so conversion is offered.
                                showInsufficientGoldDimesDialog(position);
                            } else {
                                // Only a gold dime balance at or above the cost reaches the
                                // confirmation.
                                showPredictConfirmation(question, view.getId(), position, optionName);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A NoCurrentUserException leads to a login prompt; any other failure
                            // is reported to Crashlytics.
                            if (e instanceof NoCurrentUserException) {
                                showLoginPrompt(getString(R.string.login_is_required),
                                        QuestionsFragment.this.getClass().getSimpleName());
                            } else {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    } else {
                        // Questions that are not paid skip the balance checks entirely.
                        showPredictConfirmation(question, view.getId(), position, optionName);
                    }
                    //paid question end----------------------
                }
            }
        }
    };
    /**
     * Page number sent to loadQuestions, starting at 1. onLoadMore raises it before each further
     * load, and nothing resets it.
     */
    private int page = 1;

    /**
     * Without a network nothing is requested, and the message goes to the host if there is one.
     */
    private void loadQuestions() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            predictPresenter.loadQuestions(permalink, page, 262);
        } else {
            if (host != null) {
                host.showMessage(getString(R.string.no_internet_connection), 0);
            }

        }
    }

    /**
     * Fetches fresh balances only for a logged-in user; the result arrives in onDimesLoaded.
     */
    private void refreshUser() {
        if (preferences.isLoggedIn()) {
            userPresenter.loadDimes(254);
        }
    }

    /**
     * Stores permalink in the arguments bundle under the same key that readArguments reads from
     * saved state.
     */
    public static QuestionsFragment newInstance(final String permalink) {
        Bundle args = new Bundle();
        args.putString("permalink", permalink);
        QuestionsFragment fragment = new QuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onProgressChanged(int progress, int action) {

    }

    /**
     * Returns before building any dialog when the fragment is detached or there is no network; the
     * second case also shows a toast.
     */
    private void showPredictConfirmation(final Question question, final int viewId, final int position, final String optionName) {
        if (getActivity() == null) {
            return;
        }
        if (NetworkUtils.isNetworkUnavailable(getActivity())) {
            showToast(getString(R.string.no_internet_connection));
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_predict_win_confirmation_dialog);
        // Not cancelable, so the dialog closes only through its two buttons, and each button
        // dismisses it.
        dialog.setCancelable(false);

        DDTextView text = dialog.findViewById(R.id.textViewSubTitle);
        //fill paid question detail start-----------
        if (question.getQuestionType().equals("paid_question")) {
            RichTextBuilder subText = new RichTextBuilder();
            subText.append("You are predicting option ");
            subText.appendWithSpan(optionName, new SpanList().addStyle(SpanList.FontStyle.BOLD));
            subText.append(" for ");
            subText.append(question.getCost() + " Gold Dimes,");
            subText.append("please confirm");
            text.setText(subText.build());
        } else {
            RichTextBuilder subText = new RichTextBuilder();
            subText.append("You are predicting option ");
            subText.appendWithSpan(optionName, new SpanList().addStyle(SpanList.FontStyle.BOLD));
            subText.append(",");
            subText.append("please confirm");

            text.setText(subText.build());
        }

        dialog.findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (adapter != null) {
                    // Cancelling rebinds the row so the tapped option is redrawn from the
                    // unchanged question.
                    adapter.notifyItemChanged(position);
                }
            }
        });
        dialog.findViewById(R.id.buttonPredict).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // viewId travels with the request. The result comes back to onQuestionsLoaded,
                // where requestCode becomes the user's response, or to onContestError.
                predictPresenter.submitAnswer(permalink, question.getId(), viewId, position);
            }
        });
        dialog.show();
    }

    /**
     * Shown when dimes and gold dimes together fall short of the cost. Both buttons rebind the
     * row, and the positive button also opens a help page by deep link.
     */
    private void showInsufficientDimesDialog(final int position) {
        new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int requestCode) {
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
                DeepLinkDispatchActivity.launchWithUrl(getActivity(), "https://www.deals.example/how_to_earn_dimes");
            }

            @Override
            public void onNegativeClick(int requestCode) {
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }
        }).show(getString(R.string.insufficient_dimes_title),
                getString(R.string.insufficient_dimes_predict_message),
                getString(R.string.know_more),
                getString(R.string.cancel),
                false,
                -1);
    }

    /**
     * The positive button opens the gold dime converter when the user is logged in and otherwise
     * asks for login. Either button rebinds the row.
     */
    private void showInsufficientGoldDimesDialog(final int position) {
        new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int requestCode) {
                if (CurrentUser.isLoggedIn()) {
                    GoldDimesConverterActivity.start(getActivity());
                } else {
                    showLoginPrompt(getString(R.string.login_is_required),
                            QuestionsFragment.this.getClass().getSimpleName());
                }
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onNegativeClick(int requestCode) {
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }
        }).show(getString(R.string.insufficient_gold_dimes_title),
                getString(R.string.insufficient_gold_dimes_predict_message),
                getString(R.string.convert),
                getString(R.string.cancel),
                false,
                -1);
    }

    @Override
    public void handleFirst(String text, String source) {
        // Hands the credential text and source to LoginController, tagged with this screen's name.
        new LoginController((DDBaseActivity) requireActivity(), "QuestionsFragment", preferences).login(text, source);
    }

    /**
     * Called after an answer submission; position is the adapter row of the answered question.
     */
    @Override
    public void onQuestionsLoaded(DDModel model, int requestCode, int position) {
        // Balances are reloaded after every submission, paid or not.
        refreshUser();

        if (model.success) {
            showToast(model.message);
        }
        if (adapter != null) {
            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
            if (item instanceof QuestionItem) {
                Question question = ((QuestionItem) item).getQuestion();
                // requestCode is stored as the user's response. The question is wrapped in a new
                // item and swapped in at the same position, so the row rebinds and keeps the
                // listener.
                question.setCurrentUserResponse(requestCode);
                QuestionItem questionItem = new QuestionItem(question);
                questionItem.setListener(questionClickListener);
                adapter.updateItem(position, questionItem, null);
            }
        }
    }

    @Override
    public void onResponse(int requestCode, DDModel model, int type) {
        try {
            AsyncTask.execute(new QuestionsLoader(requestCode, model));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onNoInternet() {
    }

    @Override
    public void onDimesError(ApiError error, int requestCode) {
    }

    @Override
    public void onDimesLoaded(DDUser user, int requestCode) {
        // Copies only the two balances into the cached user and stores it back; when there is no
        // cached user, the update is dropped.
        try {
            DDUser currentUser = CurrentUser.getCurrent();
            currentUser.setGoldDimes(user.getGoldDimes());
            currentUser.setDimes(user.getDimes());
            CurrentUser.setCurrent(currentUser);
        } catch (NoCurrentUserException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // The page grows by one on each load more.
        page++;
        // Because page starts at 1, the first load-more requests page 2.
        loadQuestions();
    }

    @Override
    public void loadData() {
        loadQuestions();
    }

    @Override
    public String getScreenName() {
        return "Predict And Win Questions";
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void readArguments(Bundle savedInstanceState) {
        // Only saved state is read here; on a first creation, permalink keeps its current field
        // value.
        super.readArguments(savedInstanceState);
        if (savedInstanceState != null) {
            permalink = savedInstanceState.getString("permalink", "");
        }
    }

    @Override
    protected void initData() {
        // The fragment is registered both as the contest callback and as the contest view.
        predictPresenter = new ContestRepository().setContestCallback(this)
                .setContestView(this);
        userPresenter = new OneTapSignInUtils().setDimesCallback(this);
    }

    @Override
    protected void initViews(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // With change animations off, the frequent notifyItemChanged rebinds redraw rows in place
        // without a cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        adapter = new SystemGroupAdapter(null, this);
        recyclerView.setAdapter(adapter);
        // Headers are shown from the start and stay sticky while scrolling.
        adapter.setUnlinkAllItemsOnRemoveHeaders(false).setDisplayHeadersAtStartUp(true).setStickyHeaders(true);
        progressItem = new PredictProgressItem(getActivity());
        // With a page size of 100, FlexibleAdapter treats a page with fewer new items as the last
        // one and calls noMoreLoad.
        adapter.setEndlessPageSize(100);
        adapter.setEndlessScrollListener(this, progressItem);
        // Balances are fetched as soon as the list is set up.
        refreshUser();
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
        // When there is no row of item type 4, no end footer is added.
        if (adapter.getItemCountOfTypes(4) <= 0) {
            return;
        }
        // Existing footers are cleared first so the progress item appears only once.
        adapter.removeAllScrollableFooters();
        progressItem.setState(3);
        progressItem.setMessage("This was the beginning of contest");
        adapter.addScrollableFooter(progressItem);
    }

    @Override
    public void handleSecond(String text, String source) {
        showToast(requireActivity().getString(R.string.text_fetch_credential_failure));
        // An empty source opens login for a result; otherwise the source is carried into the login
        // session.
        if (TextUtils.isEmpty(source)) {
            LoginActivity.startForResult(requireActivity(), text);
        } else {
            LoginActivity.startWithSessionSource(requireActivity(), text, source);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MessageHost) {
            host = (MessageHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QuestionsFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (questionClickListener != null) {
                questionClickListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews uses recyclerView, and recyclerView is assigned only here, from the binding
        // inflated in onCreate.
        recyclerView = binding.recyclerView;
    }

    @Override
    public void onContestError(ApiError error, int requestCode) {
        // requestCode is used as the adapter position of the row to rebind.
        if (adapter != null) {
            adapter.notifyItemChanged(requestCode);
        }
        showToast(error.getMessage());
    }

    @Override
    public void onRequestFailed(int requestCode, String errorMessage, ApiError apiError, int position) {
        if (host != null) {
            host.showMessage(errorMessage, position);
        }
    }

    @Override
    public void onVisible() {
        // Nothing happens while detached; once attached, data loads only on the first visible
        // call.
        if (!isAdded()) {
            return;
        }
        if (!dataLoaded) {
            dataLoaded = true;
            loadData();
        }
    }

    /**
     * Created once per response. It turns one page of the model into adapter rows and posts them
     * to the UI thread.
     */
    private class QuestionsLoader implements Runnable {

        final DDModel model;
        private final int pageIndex;

        private QuestionsLoader(final int pageIndex, final DDModel model) {
            this.model = model;
            this.pageIndex = pageIndex;
        }

        @Override
        public void run() {
            try {
                final List items = new ArrayList<>();
                // Only page 1 carries upcoming questions. With none, a placeholder image is shown,
                // but only inside RalsaLioActivity.
                if (pageIndex == 1) {
                    if (ListUtils.isNotEmpty(model.upcomingQuestions)) {
                        for (Question question : model.upcomingQuestions) {
                            QuestionItem item = new QuestionItem(question);
                            item.setListener(questionClickListener);
                            items.add(item);
                        }
                    } else {
                        if (getActivity() instanceof RalsaLioActivity) {
                            items.add(new PlaceHolderImageItem(((RalsaLioActivity) getActivity()).contest.getContestImages().getDefaultUrl()));
                        }
                    }
                }
                // The recent-questions title header appears on page 1 only, and only when there
                // are recent questions.
                if (ListUtils.isNotEmpty(model.recentQuestions) && (pageIndex == 1)) {
                    items.add(new QuestionHeaderItem());
                }
                // A null recentQuestions adds no recent rows.
                for (Question recentQuestion : model.recentQuestions != null ? model.recentQuestions : new ArrayList<Question>()) {
                    // Header text comes from the question's end time: today, yesterday, day and
                    // month within the current year, or day, month and year otherwise.
                    Date date = new Date(recentQuestion.getEndTimeInMillis());
                    String headerText = null;
                    // When the fragment is detached, getString is not used, so the header stays
                    // null and the row is added without one.
                    if (getActivity() != null && isAdded()) {
                        if (DateUtils.isToday(date)) {
                            headerText = getString(R.string.date_header_today);
                        } else if (DateUtils.isYesterday(date)) {
                            headerText = getString(R.string.date_header_yesterday);
                        } else if (DateUtils.isCurrentYear(date)) {
                            headerText = DateUtils.formatDate(date,
                                    DateUtils.DateFormatStyle.STRING_DAY_MONTH);
                        } else {
                            headerText = DateUtils.formatDate(date,
                                    DateUtils.DateFormatStyle.STRING_DAY_MONTH_YEAR);
                        }
                    }
                    QuestionsDateHeaderItem dateHeaderItem = null;
                    int nIndex = -1;
                    if (headerText != null) {
                        dateHeaderItem = new QuestionsDateHeaderItem(headerText);
                        // indexOf relies on QuestionsDateHeaderItem equality. A header already in
                        // this page's list is not added again, so later questions from that day
                        // follow without a new header.
                        nIndex = items.indexOf(dateHeaderItem);
                    }
                    RecentQuestionItem questionItem = new RecentQuestionItem(recentQuestion);

                    if (nIndex != -1) {
                        items.add(questionItem);
                    } else {
                        if (dateHeaderItem != null) {
                            items.add(dateHeaderItem);
                        }
                        items.add(questionItem);
                    }
                }
                // Checked again after building, since the fragment may have detached while the
                // rows were built.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty page is passed to onLoadMoreComplete as null.
                        if (ListUtils.isNotEmpty(items)) {
                            adapter.onLoadMoreComplete(items);
                        } else {
                            adapter.onLoadMoreComplete(null);
                        }
                    }
                });
            } catch (Exception e) {
                // A failure while building the rows is recorded to Crashlytics, and nothing is
                // posted.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
