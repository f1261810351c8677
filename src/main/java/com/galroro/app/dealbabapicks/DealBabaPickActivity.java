/*
 * Firestore pages arrive in onComplete, which turns documents into ChatMessageItem rows grouped by
 * the label from formatDateHeader, while scrolling up triggers onLoadMore to fetch the page older
 * than the topmost message. Messages posted on the event bus are appended at the bottom by
 * updateAdapter. Subscription changes go through AlertTogglePresenter and land in onToggled, which
 * stores the collection name, updates the FCM topic and rebuilds the list. Link, copy and share
 * taps come back from the rows through listener interfaces this activity implements. initFirestore
 * and setupRecyclerView must run before any load, since loads use both.
 */
package com.galroro.app.dealbabapicks;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.groups.popular.SystemGroupAdapter;
import app.galroro.R;
import app.galroro.databinding.DealBabaPicksBinding;
import app.galroro.util.DateUtils;
import app.ui.helpers.DeepLinkShareHelper;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import html.HtmlUtils;
import items.SubscribeInfoItem;
import items.SubscribeItem;
import logging.Logger;
import app.api.AlertTogglePresenter;
import app.galroro.util.ListUtils;
import app.galroro.util.StringUtils;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.myzone.activity.NotificationSettingsActivity;
import com.galroro.app.util.ProgressItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.chat.models.DealPickChatModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.google.firebase.messaging.FirebaseMessaging;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the pick messages stored in the Firestore collection whose name is kept in AppPrefs (getDealBabaCollection).
 * Without a subscription only a subscribe prompt is listed. With one, messages are fetched newest
 * first and shown oldest at the top, grouped under date headers.
 */
@WebDeepLink
public class DealBabaPickActivity extends DDBaseActivity implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.EndlessScrollListener, AlertTogglePresenter.AlertToggleListener, OnCompleteListener<QuerySnapshot>,
        OnFailureListener, SystemGroupAdapter.TagListener, ChatMessageItem.MessageActionListener, DeepLinkShareHelper.ShareCallback {
    private AlertTogglePresenter alertTogglePresenter;
    private DealBabaPicksBinding binding;
    private FirebaseFirestore firestore;
    /**
     * Headers created so far, one per distinct label; a message whose label is already here reuses
     * the stored instance instead of a new header.
     */
    private List<DateHeaderItem> dateHeaders = new ArrayList<>();
    /**
     * Replaced in setupRecyclerView by an adapter configured with this activity as listener.
     */
    private SystemGroupAdapter adapter = new SystemGroupAdapter();
    /**
     * Shown while a subscription change is pending and dismissed in onToggled or
     * onFailure(String).
     */
    private Dialog progressDialog;

    private int pageNumber = 1;
    /**
     * Text of the message being shared, kept until onLinkReady receives the generated link.
     */
    private String dealText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_deal_baba_picks;
    }

    @Override
    protected String getScreenName() {
        return "Deal Baba Picks";
    }

    public static void launch(Context context) {
        Intent i = new Intent(context, DealBabaPickActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DealBabaPicksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, R.color.secondary_text_new));
        // Firestore and the adapter are set up before the subscription check, because both
        // branches below use the adapter and loadFirstPage queries Firestore.
        initFirestore();
        setupRecyclerView();
        // Failures while reading the subscription state or starting the load are recorded to
        // Crashlytics instead of ending onCreate; the icon listener below is still set.
        try {
            if (userSettings.isDealBabaPickSubscription()) {
                binding.notificationImage.setVisibility(View.VISIBLE);
                loadFirstPage();
            } else {
                binding.notificationImage.setVisibility(View.GONE);
                showSubscribeItem();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        binding.notificationImage.setOnClickListener(this::onSubscribeClick);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen resets the chat head count and cancels the pick notification.
        clearNotifications();
    }

    private void onSubscribeClick(View view) {
        toggleSubscription();
    }

    private void requestSubscription(boolean subscribe) {
        progressDialog = UiHelper.showProgressDialog(this);
        alertTogglePresenter.toggleAlert(subscribe, 271);
    }


    private void initFirestore() {
        alertTogglePresenter = new AlertTogglePresenter().setToggleListener(this);
        try {
            // Firestore settings have to be applied before the instance is used for anything else.
            // Once it is in use, setFirestoreSettings throws, and the catch below only prints the
            // error; the instance keeps its settings, and the presenter above does not need them.
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(false).build();
            firestore = FirebaseFirestore.getInstance();
            firestore.setFirestoreSettings(settings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFirstPage() {
        String name = userSettings.getDealBabaCollection();
        if (StringUtils.hasValue(name)) {
            // Newest first by id, ten documents; Source.SERVER skips the local cache, so the
            // result comes only from the server, and onComplete or onFailure receives the outcome.
            firestore.collection(name).orderBy("id", Query.Direction.DESCENDING).limit(10L).get(Source.SERVER)
                    .addOnCompleteListener(this).addOnFailureListener(this);
            pageNumber = 1;
        }
    }

    // Loads the next page of messages after the given message id.
    private void loadNextPage(int limit) {
        String name = userSettings.getDealBabaCollection();
        if (StringUtils.hasValue(name)) {
            Logger.e("calling next page " + limit);
            // startAfter the given id in descending order yields the next ten older messages: if
            // the top message has id 40, the page holds ids below 40, such as 39 down to 30 when
            // ids are consecutive.
            firestore.collection(name).orderBy("id", Query.Direction.DESCENDING)
                    .startAfter(limit).limit(10L).get(Source.SERVER)
                    .addOnCompleteListener(this).addOnFailureListener(this);
        }
    }

    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> task) {
        try {
            // getResult throws if the task failed; the catch then ends the load with null.
            if (task.getResult() == null) {
                return;
            }
            List<AbstractFlexibleItem> models = new ArrayList<>();
            for (DocumentSnapshot document : task.getResult().getDocuments()) {
                DealPickChatModel model = document.toObject(DealPickChatModel.class);
                if (model != null) {
                    // The header label doubles as the grouping key, so messages from the same day
                    // share one header item.
                    String dateHeader = formatDateHeader(model.getCreated_at());
                    DateHeaderItem item = new DateHeaderItem(dateHeader);
                    int index = dateHeaders.indexOf(item);
                    // A label seen for the first time is stored and becomes the new message's
                    // header.
                    if (index == -1) {
                        dateHeaders.add(item);
                        models.add(new ChatMessageItem(model, item, this));
                    } else {
                        // For a known label, the header item is removed from the adapter at its
                        // current index and the message is attached to the stored header instance.
                        if (dateHeaders.get(index).equals(item)) {
                            adapter.removeItem(adapter.getCurrentItems().indexOf(item));
                        }
                        models.add(new ChatMessageItem(model, dateHeaders.get(index), this));
                    }
                }
            }
            pageNumber += 1;
            if (ListUtils.isNotEmpty(models)) {
                // Documents arrive newest first; reversing puts the oldest at the top of the page,
                // and with top endless loading the page goes above the rows already shown.
                Collections.reverse(models);
                adapter.onLoadMoreComplete(models);
                return;
            }
            // Completing with null tells the adapter nothing was added, which ends the loading
            // state.
            adapter.onLoadMoreComplete(null);
        } catch (Exception e) {
            adapter.onLoadMoreComplete(null);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // The first message item in the list holds the oldest loaded id.
        for (int i = 0; i < lastPosition; i++) {
            try {
                AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(i);
                if (item instanceof ChatMessageItem) {
                    loadNextPage(((ChatMessageItem) item).getMessage().getId());
                    break;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                // Any error stops the scan without a request.
                break;
            }
        }
    }

    @Override
    public void noMoreLoad(int i) {
        Logger.e(i);
    }

    private void scrollToPosition(int position) {
        // Callers pass the item count, so subtracting one targets the last row: with 25 items it
        // scrolls to index 24.
        binding.picksRecycler.scrollToPosition(position - 1);
    }

    @Override
    public void onFailure(String message) {
        UiHelper.dismissDialog(this, progressDialog);
        SnackbarUtils.showSnackbar(binding.getRoot(), message);
    }

    private void confirmUnsubscribe(DialogInterface dialog, int i) {
        // Sends the unsubscribe request before closing the dialog; the outcome arrives in
        // onToggled.
        requestSubscription(false);
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    @Override
    public void onToggled(DDModel model, boolean set) {
        UiHelper.dismissDialog(this, progressDialog);
        // The stored flag follows the presenter's result, and the icon visibility at the end is
        // read back from it.
        userSettings.setDealBabaPickSubscription(set);
        if (set) {
            // The collection name comes from the response, so loadFirstPage below reads the new
            // collection.
            userSettings.setDealBabaCollection(model.dealBabaPick);
            FirebaseMessaging.getInstance().subscribeToTopic(model.fcmTopic);
            adapter.clear();
            if (ListUtils.isNotEmpty(model.subscribeText)) {
                for (DealPickChatModel message : model.subscribeText) {
                    // Subscribe info messages are appended one by one at the current end of the
                    // list.
                    adapter.addItem(adapter.getItemCount(), new SubscribeInfoItem(message));
                }
            }
            // A fresh progress item is set so endless loading can run for the new collection.
            adapter.setEndlessProgressItem(new ProgressItem());
            loadFirstPage();
        } else {
            // Clearing the collection name makes loadFirstPage and loadNextPage skip their
            // queries.
            userSettings.setDealBabaCollection("");
            FirebaseMessaging.getInstance().unsubscribeFromTopic(model.fcmTopic);
            showSubscribeItem();
        }
        binding.notificationImage.setVisibility(userSettings.isDealBabaPickSubscription() ? View.VISIBLE : View.GONE);

    }

    private void clearNotifications() {
        userSettings.setChatHeadCount(0);
        NotificationManager nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nManager != null)
            nManager.cancel(978753);
    }

    private void scrollToBottomDelayed(final int position) {
        // The 100 ms delay lets the insertion reach the RecyclerView before scrolling.
        binding.picksRecycler.postDelayed(() -> scrollToPosition(position), 100);
    }

    private void setupRecyclerView() {
        adapter = new SystemGroupAdapter(null, this, true);
        adapter.addListener(this).setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);
        LinearLayoutManager linearLayoutManager = new SmoothScrollLinearLayoutManager(this);
        // Stacking from the end keeps the view anchored at the bottom, where the newest messages
        // are.
        linearLayoutManager.setStackFromEnd(true);
        binding.picksRecycler.setLayoutManager(linearLayoutManager);
        binding.picksRecycler.setAdapter(adapter);
        binding.picksRecycler.setHasFixedSize(true);
        binding.picksRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.picksRecycler.addItemDecoration(new FlexibleItemDecoration(this));
        adapter.setTagListener(this);
        // Pages of 10 match the limit(10L) of both queries; loading at startup is off because
        // loadFirstPage fetches the first page, and top endless loading fetches older pages when
        // the user scrolls to within one item of the top.
        adapter.setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(false)
                .setLoadingMoreAtStartUp(false)
                .setEndlessPageSize(10)
                .setEndlessScrollListener(this, new ProgressItem())
                .setEndlessScrollThreshold(1)
                .setTopEndless(true);
    }

    private void showSubscribeItem() {
        adapter.clear();
        // Scrollable headers and footers are removed too, so the prompt is the only row.
        adapter.removeAllScrollableFooters();
        adapter.removeAllScrollableHeaders();
        List<AbstractFlexibleItem> list = new ArrayList<>();
        list.add(new SubscribeItem());
        // The prompt goes in through onLoadMoreComplete, the same path a loaded page takes.
        adapter.onLoadMoreComplete(list);
    }

    protected void toggleSubscription() {
        // With a subscription the user must confirm in a dialog before it is turned off; without
        // one it is requested at once.
        if (userSettings.isDealBabaPickSubscription()) {
            showUnsubscribeDialog();
        } else {
            requestSubscription(true);
        }
    }

    private void showUnsubscribeDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        ContextCompat.getDrawable(this, R.drawable.pensive);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_deal_picks_unsubscribe, rootLayout, false);
        dialog.setView(dialogView);
        dialog.setPositiveButton("Turn Off", (dialog1, i) -> confirmUnsubscribe(dialog1, i));
        dialog.setNegativeButton("Cancel", (dialog1, i) -> dismissDialog(dialog1, i));
        dialog.show();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof SubscribeItem) {
            // Only the subscribe button inside the prompt row starts a subscription; other taps on
            // that row are ignored.
            if (view.getId() == R.id.btn_deal_picks_new_subscribe) {
                requestSubscription(true);
            }
        } else if (item instanceof SubscribeInfoItem) {
            Logger.e("view " + view.getId());
            if (view.getId() == R.id.textViewNotificationSettings ||
                    view.getId() == R.id.viewChatHeadSetting) {
                Logger.d();
                NotificationSettingsActivity.startWithRedirect(this, true);
            }
        }
        // Returning false leaves the item's activation state unchanged.
        return false;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        e.printStackTrace();
        // Ends the pending load with null so the progress row goes away after a failed query.
        if (adapter != null)
            adapter.onLoadMoreComplete(null);
    }

    @Override
    public void onShareRequested(CharSequence mText) {
        DeepLinkShareHelper linkHelper = new DeepLinkShareHelper(this, this);
        // The text is kept because onLinkReady, which does the sharing, receives only the link.
        dealText = mText.toString();
        linkHelper.shareLink("https://www.shop.example/dealbabapicks", 278);
    }

    @Override
    public void onTagClicked(String url, int position) {
        try {
            // The position is the one the message row captured when bound, so the item there is
            // expected to be that message.
            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
            if (item instanceof ChatMessageItem) {
                int id = ((ChatMessageItem) item).getMessage().getId();
                Logger.e("link: " + url + " id: " + id);
                UiHelper.openUrlInBrowser(url, this);
                // Counts clicks per URL; a FieldPath keeps dots in the URL from splitting the field name.
                firestore.collection(userSettings.getDealBabaCollection()).document(String.valueOf(id)).collection("urls").document("url_" + id)
                        .update(FieldPath.of(url), FieldValue.increment(1L));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAdapter(DealPickChatModel model) {
        try {
            String dateHeader = formatDateHeader(model.getCreated_at());
            DateHeaderItem headerItem = new DateHeaderItem(dateHeader);
            // A message whose day already has a header is added with no header of its own, so only
            // the first message of a new day brings a header.
            if (dateHeaders.indexOf(headerItem) == -1) {
                dateHeaders.add(headerItem);
                adapter.addItem(adapter.getItemCount(), new ChatMessageItem(model, headerItem, this));
            } else {
                adapter.addItem(adapter.getItemCount(), new ChatMessageItem(model, null, this));
            }
            // Scrolls to the new last row once the insert has been laid out.
            scrollToBottomDelayed(adapter.getItemCount());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Labels are the today and yesterday strings, day and month within the current year, or day,
     * month and year otherwise, so a message from an earlier year always carries its year.
     */
    public String formatDateHeader(long millis) {
        Date messageTime = new Date(millis);
        String dateHeader;
        if (DateUtils.isToday(messageTime)) {
            dateHeader = getString(R.string.date_header_today);
        } else if (DateUtils.isYesterday(messageTime)) {
            dateHeader = getString(R.string.date_header_yesterday);
        } else if (DateUtils.isCurrentYear(messageTime)) {
            dateHeader = DateUtils.formatDate(messageTime, DateUtils.DateFormatStyle.STRING_DAY_MONTH);
        } else {
            dateHeader = DateUtils.formatDate(messageTime, DateUtils.DateFormatStyle.STRING_DAY_MONTH_YEAR);
        }
        return dateHeader;
    }

    @Override
    public void onLinkReady(String url, int position) {
        Logger.e(url);
        // A null link means none was generated, and nothing is shared.
        if (url != null) {
            UiHelper.shareText(this,
                    getString(R.string.share_deal_title),
                    HtmlUtils.fromHtml(UiHelper.replaceEmojis(dealText)).toString(),
                    url);
        }
    }


    @Override
    public void onCopyRequested(CharSequence mText) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Emojis are replaced and the HTML body is converted to styled text before copying, so the
        // clipboard gets the rendered text rather than markup.
        ClipData clip = ClipData.newPlainText("asd",
                HtmlUtils.fromHtml(UiHelper.replaceEmojis(mText.toString())));
        clipboard.setPrimaryClip(clip);
        SnackbarUtils.showSnackbar(binding.getRoot(), getString(R.string.message_copied));
    }
}
