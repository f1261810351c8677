/*
 * Abstract base for the home-style screens: onCreate applies the saved night mode before the super
 * call, inflates a shared frame and fills its view stub with the subclass layout from
 * getLayoutResId, then registers a sign-in launcher whose result feeds a stored login callback.
 * Between onStart and onStop the activity is registered on the default EventBus, and most of its
 * behaviour arrives as subscriber methods: version checks, redirects, unread counts, a chat-head
 * service toggle, a contest icon, app indexing and a background refresh of store, group and forum
 * caches. A timed "deal baba" overlay places two icons in distinct random quadrants once they are
 * measured, counts its display window down with a one-second Handler runnable, and on a tap either
 * sends the user to login or calls the spot API and opens the spotted screen. The options menu
 * offers submit entries gated by login and community membership, plus search and chat with a count
 * badge.
 */
package com.galroro.app.common.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.contest.DealBabaSpottedActivity;
import com.galroro.app.dealbabapicks.service.DBPViewService;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.search.SearchActivity;
import com.galroro.app.submit.SubmitCouponActivity;
import com.galroro.app.submit.SubmitDealActivity;
import com.galroro.app.submit.SubmitDiscussionActivity;
import com.galroro.app.submit.SubmitFeedbackActivity;
import com.galroro.app.util.chrometabs.GameWebActivity;
import com.galroro.app.util.widget.BadgeDrawable;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.AppIndex;
import com.galroro.network.model.AppVersions;
import com.galroro.network.model.CommunityModel;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.DealBabaModel;
import com.galroro.network.model.Event;
import com.galroro.network.model.MessageEvent;
import com.galroro.network.model.chat.models.ChatHeadModel;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.notifications.UnreadNotifications;
import com.galroro.util.view.DDImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.galroro.analytics.AnalyticsTracker;

import api.DealBabaApi;
import app.api.HomeRepository;

import app.galroro.R;

import app.melvitro.ForumRepository;
import app.melvitro.GroupRepository;
import app.melvitro.RealmUtils;
import app.melvitro.StoreCache;

import app.api2.RequestListener;

import app.galroro.databinding.DdLayoutBinding;

import errors.ApiError;

import app.ui.helpers.AppDialogs;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.appindexing.FirebaseUserActions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.AppPrefs;


import ui.MessageView;

import app.galroro.util.AndroidUtils;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

public abstract class BaseHomeActivity extends AppCompatActivity implements MessageView
{
	static
	{
		// Runs once when the class is loaded, before any instance exists, so every subclass can
		// use vector drawables referenced from resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}
	
	/**
	 * Assigned at the very start of onCreate, before super.onCreate, and every other method reads
	 * it without a null check, so nothing may use it before onCreate.
	 */
	protected AppPrefs userSettings;
	/**
	 * Holds the subscription made by sendFiltersCall; onDestroy disposes it, which ends the
	 * connectivity observation and any load still running.
	 */
	protected CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Captured in onCreateOptionsMenu; updateSubmitMenuVisibility dereferences all four, so it
	 * must only be called after the menu has been inflated.
	 */
	private MenuItem submitDealItem, submitDiscussionItem, submitCouponItem, submitFeedbackItem;
	/**
	 * Found in onCreate; it anchors snackbars and hosts the deal baba overlay above the subclass
	 * content.
	 */
	protected FrameLayout rootLayout;
	/**
	 * Created lazily by drawDealBaba and never reset to null, so while it is non-null later
	 * DealBabaModel events build no new overlay; onActivityResult also needs it to be non-null
	 * before spotting.
	 */
	private ConstraintLayout dealBabaLayout;
	/**
	 * Set by the timer the first time it posts a show event, so later ticks in the same countdown
	 * post no further show events.
	 */
	boolean dealBabaShown = false;
	/**
	 * The timer and its handler are created together in startDealBabaTimer only when null, and
	 * onDestroy and hideDealBabaAndLogin cancel and null both, so at most one countdown runs at a
	 * time.
	 */
	private Runnable dealBabaTimer;
	private Handler dealBabaHandler;
	/**
	 * Progress dialog for the spot request; each spotDealBaba call replaces it, and every listener
	 * path dismisses it.
	 */
	private Dialog loadingDialog;
	/**
	 * The content last passed to startAppIndexing; onStop ends the user action for it.
	 */
	private AppIndex appIndex;
	private DDImageView contestIcon;
	/**
	 * Registered in onCreate and protected so subclasses can launch sign-in intent senders;
	 * results go to onLoginResult.
	 */
	protected ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;
	private SignInClient credentialsClient;
	/**
	 * Only read in onLoginResult; while it is null a successful sign-in result is ignored.
	 */
	private StringPairCallback loginCallback;
	/**
	 * Handed to handleSecond when the returned credential lacks an email or a password.
	 */
	private String pendingEmail = "";
	private String pendingPassword = "";
	/**
	 * Binding for the shared frame; its root becomes the content view, and the subclass layout
	 * sits inside its view stub.
	 */
	protected DdLayoutBinding homeBinding;
	/**
	 * The subclass layout as inflated into the stub.
	 */
	protected View inflatedView;
	
	/**
	 * Resolves the parent from the manifest first and only then from parentClass; a
	 * NameNotFoundException for parentClass is printed and leaves the intent null, which ends in a
	 * back press.
	 */
	public static void navigateUp(AppCompatActivity activity, Class<? extends AppCompatActivity> parentClass)
	{
		Intent upIntent = NavUtils.getParentActivityIntent(activity);
		if (upIntent == null && parentClass != null)
		{
			try
			{
				upIntent = NavUtils.getParentActivityIntent(activity, parentClass);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		
		// If we don't find any parent activity, just call onBackPressed
		if (upIntent == null)
		{
			activity.onBackPressed();
		}
		else if (NavUtils.shouldUpRecreateTask(activity, upIntent))
		{
			// Rebuild the back stack up to the parent activity
			TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
			// Adding the parent's own parent chain means back navigation from the rebuilt task
			// walks up through its ancestors instead of leaving the app.
			taskStackBuilder.addNextIntentWithParentStack(upIntent);
			taskStackBuilder.startActivities();
		}
		else
		{
			// The parent already belongs to this task, so navigateUpTo brings it forward and
			// finishes the current activity.
			NavUtils.navigateUpTo(activity, upIntent);
		}
	}
	
	/**
	 * Both MessageView callbacks do nothing here; a subclass that needs them overrides them.
	 */
	@Override
	public void showInfoMessage(String title, String message) { }
	
	@Override
	public void showActionMessage(String title, String message, String btnTitle) { }
	
	@Override
	public void showNoInternetMessage()
	{
		// Goes through showToastRes, so the text appears as a snackbar on rootLayout rather than a
		// toast.
		showToastRes(R.string.no_internet_connection);
	}
	
	@Override
	public void showSnackbar(String message)
	{
		SnackbarUtils.showSnackbar(rootLayout, message);
	}
	
	/**
	 * Returning null makes onResume skip the screen-view log; analytics calls elsewhere pass the
	 * same value as their first argument.
	 */
	protected String getScreenName()
	{
		return null;
	}
	
	public int getSearchSource()
	{
		// Passed to SearchActivity from the search menu item; subclasses override it to label
		// where a search began.
		return 0;
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void drawDealBaba(DealBabaModel dealBabaModel)
	{
		// Only the screen that currently holds window focus draws the overlay, so an activity in
		// the back stack ignores the event.
		if (!hasWindowFocus())
		{
			return;
		}
		// Index 0 to 3, mapped to a quadrant view by getQuadrantLayout; the positive icon goes
		// there.
		int positiveQuadrant = new Random().nextInt(4);
		
		// Stamped before the null check, so the model is tagged with this screen even when no new
		// overlay is built.
		dealBabaModel.setClassName(getClass().getSimpleName());
		if (dealBabaLayout == null)
		{
			// Inflated with no parent and then added to rootLayout, which takes FrameLayout
			// default params and stacks the overlay above the subclass content.
			View childView = LayoutInflater.from(this).inflate(R.layout.layout_deal_baba_root, null);
			dealBabaLayout = (ConstraintLayout) childView;
			rootLayout.addView(dealBabaLayout);
			
			// select another random number for second quadrant
			int negativeQuadrant = randomQuadrantExcluding(positiveQuadrant);
			// With a positive index of 2, the negative one is 0, 1 or 3, so the two icons never
			// share a quadrant.
			FrameLayout positiveLayout = getQuadrantLayout(positiveQuadrant);
			FrameLayout negativeLayout = getQuadrantLayout(negativeQuadrant);
			
			// The quadrants have no size until the overlay is laid out, so each icon is built from
			// a layout listener rather than here.
			placeIconWhenLaidOut(true, dealBabaModel, positiveQuadrant, positiveLayout);
			placeIconWhenLaidOut(false, dealBabaModel, negativeQuadrant, negativeLayout);
		}
	}
	
	/**
	 * Clears stored notification state according to the "source" extra, then stores the
	 * utm_campaign query parameter of the data URI; it runs from onCreate on the launching intent
	 * only.
	 */
	protected void handleDeepLinkIntent(Intent intent)
	{
		Bundle bundle = intent.getExtras();
		if (bundle != null)
		{
			String from = bundle.getString("source", "");
			// getString with a default yields "" when the key is missing or null, so the switch
			// gets a non-null value and an unknown source matches no case.
			switch (from)
			{
				case "new_badge":
					String badgeImage = bundle.getString("image", "");
					String badgeTitle = bundle.getString("title", "");
					AppDialogs.showBadgeDialogIfAlive(this, badgeImage, badgeTitle);
					break;
				// Opening a deal notification resets the stored club deal list, top deal count and
				// single deal id.
				case "deal":
					userSettings.clearKey("club_notification_deals");
					userSettings.setTopDealCount(0);
					userSettings.setSingleDealId("");
					break;
				case "deal_alerts":
					userSettings.setDealAlertNotificationId("");
					userSettings.clearKey("deal_alert_notification_list");
					break;
			}
		}
		try
		{
			Uri referrerUri = intent.getData();
			if (referrerUri == null)
			{
				return;
			}
			// A URI without this parameter stores null; getQueryParameter throws on a
			// non-hierarchical URI, and the catch below prints that and carries on.
			String utmCampaign = referrerUri.getQueryParameter("utm_campaign");
			userSettings.setUtmCampaign(utmCampaign);
		}
		catch (Exception ignored)
		{
			ignored.printStackTrace();
		}
	}
	
	/**
	 * Collects each non-null forum type and shows a submit item only when its exact upper-case
	 * type occurs; for types DEAL and COUPON, deal and coupon show while discussion and feedback
	 * hide, and an empty list hides all four.
	 */
	public void updateSubmitMenuVisibility(List<CommunityModel.CommunityForum> forums)
	{
		ArrayList<String> types = new ArrayList<>();
		for (CommunityModel.CommunityForum forum : forums)
		{
			if (forum != null && forum.getForumType() != null)
			{
				types.add(forum.getForumType());
			}
		}
		submitDealItem.setVisible(types.contains("DEAL"));
		submitDiscussionItem.setVisible(types.contains("DISCUSSION"));
		submitCouponItem.setVisible(types.contains("COUPON"));
		submitFeedbackItem.setVisible(types.contains("FEEDBACK"));
	}
	
	/**
	 * Reuses the badge layer when it already is a BadgeDrawable and otherwise builds a new one,
	 * then sets the count text; the chat item's icon must be a LayerDrawable holding the
	 * ic_chat_count layer, or the cast throws.
	 */
	public void updateChatBadge(Context context, int count, Menu menu)
	{
		if (menu == null)
		{
			return;
		}
		MenuItem chatMenuItem = menu.findItem(R.id.action_chat);
		LayerDrawable icon = (LayerDrawable) chatMenuItem.getIcon();
		
		Drawable drawable = icon.findDrawableByLayerId(R.id.ic_chat_count);
		BadgeDrawable badge;
		if (drawable instanceof BadgeDrawable)
		{
			badge = (BadgeDrawable) drawable;
		}
		else
		{
			badge = new BadgeDrawable(context);
		}
		// One extra unread is counted when the chat head is switched off but chat-head messages
		// exist; for 3 conversations and a chat-head count of 2 the badge reads "4".
		if (!userSettings.isDealPickChatHead() && userSettings.getChatHeadCount() > 0)
		{
			count += 1;
		}
		badge.setCount(String.valueOf(count));
		// Drawables from one resource share constant state, so mutating first keeps the layer swap
		// from reaching other users of that icon.
		icon.mutate();
		icon.setDrawableByLayerId(R.id.ic_chat_count, badge);
	}
	
	/**
	 * Runs on a background thread and only posts events, so the dialogs are shown by the
	 * MAIN-thread subscribers shouldForceUpdate and showMildVersionDialog; both version sections
	 * must be present or nothing happens.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onForceUpdateDetected(AppVersions appVersions)
	{
		if (appVersions.getMinVersion() == null || appVersions.getMildVersion() == null) { return; }
		
		// A required minimum above the fixed value 1050092 forces the hard update dialog and skips
		// the buggy and mild checks.
		if (appVersions.getMinVersion().getMinVersionRequired() > 1050092)
		{
			EventBus.getDefault().post(appVersions.getMinVersion());
			return;
		}
		boolean buggyUpdate = false;
		if (appVersions.getMinVersion().getBuggyVersions() != null)
		{
			for (Integer buggyVersion : appVersions.getMinVersion().getBuggyVersions())
			{
				// Each Integer is unboxed for the comparison; the first match posts the hard
				// update once and stops the scan.
				if (buggyVersion == 1050092)
				{
					buggyUpdate = true;
					EventBus.getDefault().post(appVersions.getMinVersion());
					break;
				}
			}
		}
		if (buggyUpdate) { return; }
		
		AppVersions.MildVersion mildVersion = appVersions.getMildVersion();
		// The mild dialog is posted when it was never shown or was last shown more than 24 hours
		// ago; convert truncates, so 24 hours 59 minutes counts as 24 and is still too soon, while
		// 25 hours passes.
		if (mildVersion.getVersion() > 1050092)
		{
			long time = userSettings.getMildVersionTime();
			// Zero means no show time was saved yet; showMildVersionDialog saves one every time it
			// shows.
			if (time == 0)
			{
				EventBus.getDefault().post(appVersions.getMildVersion());
				return;
			}
			
			long loadedTimeDiff = System.currentTimeMillis() - time;
			long hoursDiff = TimeUnit.HOURS.convert(loadedTimeDiff, TimeUnit.MILLISECONDS);
			boolean canShowDialog = hoursDiff > 24;
			if (!canShowDialog) { return; }
			EventBus.getDefault().post(appVersions.getMildVersion());
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any missing part of the result, a false show flag, the default id of -1, an overlay
		// absent from this instance or a logged-out user all recreate the activity through
		// restartActivity instead of spotting.
		if (requestCode == 91 && resultCode == RESULT_OK)
		{
			if (data == null)
			{
				restartActivity();
				return;
			}
			Bundle bundle = data.getExtras();
			if (bundle == null)
			{
				restartActivity();
				return;
			}
			boolean showDealBaba = bundle.getBoolean("show_deal_baba", false);
			if (!showDealBaba)
			{
				restartActivity();
				return;
			}
			int dealBabaId = bundle.getInt("show_deal_baba_id", -1);
			// Tells which of the two icons was tapped before the login, so the spot goes out with
			// the same sign.
			boolean isPositive = bundle.getBoolean("is_deal_baba_positive", false);
			
			if (dealBabaId == -1 || dealBabaLayout == null)
			{
				restartActivity();
			}
			else
			{
				if (userSettings.isLoggedIn())
				{
					AnalyticsTracker.logEvent(getScreenName(), "login", "SDBC Login Success");
					// Passes fromLayout false, unlike a direct tap on an icon, which passes true.
					spotDealBaba(isPositive, dealBabaId, false);
				}
				else
				{
					restartActivity();
				}
			}
		}
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Only asks the runtime to collect garbage; the VM may ignore the request.
		System.gc();
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		userSettings = DDApplication.getInstance().getSession();
		// Applied before super.onCreate so this activity is created with the saved mode, and
		// compared first so an unchanged mode is not set again.
		if (AppCompatDelegate.getDefaultNightMode() != userSettings.getAppTheme())
		{
			AppCompatDelegate.setDefaultNightMode(userSettings.getAppTheme());
		}
		super.onCreate(savedInstanceState);
		homeBinding = DdLayoutBinding.inflate(getLayoutInflater());
		setContentView(homeBinding.getRoot());
		
		ViewStub stub = findViewById(R.id.view_stub);
		rootLayout = findViewById(R.id.rootView);
		contestIcon = findViewById(R.id.contest_icon);
		
		// getLayoutResId is read once here; the stub is replaced by the subclass layout and
		// inflatedView holds its root.
		stub.setLayoutResource(getLayoutResId());
		inflatedView = stub.inflate();
		
		Logger.log("Binding : " + homeBinding.viewStub.getBinding());
		
		handleDeepLinkIntent(getIntent());
		
		// registerForActivityResult must be called before the activity reaches STARTED, which is
		// why it is registered during onCreate.
		intentSenderLauncher =
			registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onLoginResult);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		try
		{
			getMenuInflater().inflate(R.menu.menu_home, menu);
			
			// The span covers the whole title, from 0 to its length, so the full submit label
			// takes the accent colour.
			SpannableString submitText = new SpannableString(getString(R.string.submit_text));
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent));
			submitText.setSpan(foregroundColorSpan, 0, submitText.length(), 0);
			menu.findItem(R.id.action_submit).setTitle(submitText);
			
			submitDealItem = menu.findItem(R.id.action_submit_deal);
			submitCouponItem = menu.findItem(R.id.action_submit_coupon);
			submitDiscussionItem = menu.findItem(R.id.action_submit_discussion);
			submitFeedbackItem = menu.findItem(R.id.action_submit_feedback);
			
			CommunityModel currentCommunity = userSettings.getCurrentCommunity();
			// Outside a community, or without submit links, the four items keep the visibility set
			// in the menu resource.
			if (userSettings.isCommunity() && currentCommunity != null && currentCommunity.getSubmitButtonLinks() != null)
			{
				updateSubmitMenuVisibility(currentCommunity.getSubmitButtonLinks());
			}
			
			// Rebuilt on every invalidateOptionsMenu, so the badge follows the stored count that
			// updateUnreadCounts writes.
			int totalConversations = userSettings.getUnreadConversationsCount();
			updateChatBadge(this, totalConversations, menu);
		}
		catch (Exception e)
		{
			// Any failure while setting up the menu is printed, and true is still returned so the
			// inflated menu is shown.
			e.printStackTrace();
		}
		return true;
	}
	
	@Override
	protected void onDestroy()
	{
		if (disposables != null && !disposables.isDisposed())
		{
			disposables.dispose();
		}
		try
		{
			// Removing the pending callback stops the one-second ticks from posting events after
			// the activity is gone.
			if (dealBabaTimer != null && dealBabaHandler != null)
			{
				dealBabaHandler.removeCallbacks(dealBabaTimer);
				dealBabaHandler = null;
				dealBabaTimer = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		super.onDestroy();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(final MessageEvent event)
	{
		// Code 426 shows a one-button dialog whose positive click opens the event's link in a
		// browser; 301 restarts the app through the deep link dispatcher.
		if (event.getResultCode() == 426)
		{
			new ConfirmDialog(this, new ConfirmDialog.ConfirmListener()
			{
				@Override
				public void onPositiveClick(int type)
				{
					UiHelper.openUrlInBrowser(event.getLink(), BaseHomeActivity.this);
				}
				
				@Override
				public void onNegativeClick(int type) { }
			}).show(getString(R.string.message), event.getMessage(), event.getBtnText(), null, false, event.getResultCode());
		}
		if (event.getResultCode() == 301)
		{
			if (event.getRedirectUrl() != null)
			{
				Intent intent = new Intent(this, DeepLinkDispatchActivity.class);
				intent.setAction(Intent.ACTION_VIEW);
				// NEW_TASK with CLEAR_TASK removes every activity in the task, so the dispatcher
				// starts alone; an empty redirect URL sends the intent with no data.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				if (StringUtils.hasValue(event.getRedirectUrl()))
				{
					intent.setData(Uri.parse(event.getRedirectUrl()));
				}
				startActivity(intent);
			}
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent)
	{
		// The new intent is neither handled nor stored with setIntent, so getIntent and
		// restartActivity keep using the launching intent.
		super.onNewIntent(intent);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		switch (id)
		{
			case R.id.action_submit_coupon:
			{
				// Each submit action sends a logged-out user to login with its own session-source
				// tag; coupon submission checks only login, while discussion, feedback and deal
				// also require a joined community when in community mode.
				if (!userSettings.isLoggedIn())
				{
					LoginActivity.startWithSessionSource(this, getClass().getSimpleName(), "android_submit_coupon");
				}
				else
				{
					SubmitCouponActivity.start(this);
				}
				break;
			}
			case R.id.action_submit_discussion:
			{
				if (!userSettings.isLoggedIn())
				{
					LoginActivity.startWithSessionSource(this, getClass().getSimpleName(), "android_submit_discussion");
				}
				else
				{
					if (userSettings.isCommunity() && !userSettings.isJoinedCommunity())
					{
						showSnackbar(getString(R.string.community_join_message));
					}
					else
					{
						SubmitDiscussionActivity.start(this, null, 0);
					}
				}
				break;
			}
			case R.id.action_submit_feedback:
			{
				if (!userSettings.isLoggedIn())
				{
					LoginActivity.startWithSessionSource(this, getClass().getSimpleName(), "android_submit_feedback");
				}
				else
				{
					if (userSettings.isCommunity() && !userSettings.isJoinedCommunity())
					{
						showSnackbar(getString(R.string.community_join_message));
					}
					else
					{
						SubmitFeedbackActivity.start(this, null, 0);
					}
				}
				break;
			}
			case R.id.action_submit_deal:
			{
				if (!userSettings.isLoggedIn())
				{
					LoginActivity.startWithSessionSource(this, getClass().getSimpleName(), "android_submit_deal");
				}
				else
				{
					if (userSettings.isCommunity() && !userSettings.isJoinedCommunity())
					{
						showSnackbar(getString(R.string.community_join_message));
					}
					else
					{
						SubmitDealActivity.launch(this, null, 245);
					}
				}
				break;
			}
			case R.id.action_search:
				AnalyticsTracker.logEvent("Home", "search", "Navigation");
				SearchActivity.start(this, getSearchSource());
				break;
			case R.id.action_chat:
				AnalyticsTracker.logEvent("Home", "chat", "Navigation");
				ConversationsActivity.launch(this);
				break;
		}
		// Every path, handled or not, returns the superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle icicle)
	{
		super.onRestoreInstanceState(icicle);
	}
	
	/**
	 * Layout that replaces the view stub in onCreate.
	 */
	@LayoutRes
	protected abstract int getLayoutResId();
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Rebuilds the menu so badges and submit items reflect counts changed while the screen was
		// hidden.
		invalidateMenuIfNeeded();
		
		String screenName = getScreenName();
		if (null != screenName)
		{
			AnalyticsTracker.logScreenView(screenName, this);
		}
		// Handled by showChatHead on the main thread, which starts or stops the chat-head service
		// to match the current settings.
		EventBus.getDefault().post(new ChatHeadModel());
	}
	
	@Override
	protected void onSaveInstanceState(Bundle out)
	{
		super.onSaveInstanceState(out);
	}
	
	@Override
	public void onStart()
	{
		// This call is paired with EventBus.getDefault().unregister(this) in onStop, so the two must stay balanced
		// across start and stop.
		EventBus.getDefault().register(this);
		// Stores, groups and forums older than a day (or never loaded, as on a deep link before
		// home) are loaded again by sendFiltersCall, which saves the update time.
		if (UiHelper.isOlderThanDay(userSettings))
		{
			// EventBus event inheritance matches this anonymous instance to subscribers of the
			// FilterTrigger interface; because this activity registered just above, its own
			// sendFiltersCall receives it along with any other registered screen.
			EventBus.getDefault().post(new FilterTrigger() { });
		}
		super.onStart();
		// Called after super.onStart, once the activity has started.
		AnalyticsTracker.trackNotificationOpen(this);
	}
	
	@Override
	protected void onStop()
	{
		try
		{
			// buildIndexable is called once for the check and again for the end call; failures go
			// to Crashlytics and do not stop the unregister below.
			if (appIndex != null && UiHelper.buildIndexable(appIndex) != null)
			{
				FirebaseUserActions.getInstance().end(UiHelper.buildIndexable(appIndex));
			}
		}
		catch (Exception e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
		EventBus.getDefault().unregister(this);
		super.onStop();
	}
	
	public void updateUnreadCounts(UnreadNotifications notifications)
	{
		// Null events are ignored; otherwise both counts are stored and the menu is invalidated so
		// onCreateOptionsMenu redraws the chat badge from the stored value.
		if (null == notifications) { return; }
		userSettings.setNotificationUnreadCount(notifications.getUnreadNotificationsCount());
		userSettings.setUnreadConversationsCount(notifications.getUnreadConversationsCount());
		invalidateMenuIfNeeded();
	}
	
	protected void setupToolbar(Toolbar toolbar, String title, boolean enableHomeIndicator)
	{
		setupToolbar(toolbar, title, enableHomeIndicator, R.color.secondary_text_new);
	}
	
	/**
	 * For a coloured bar: the title and up arrow in white.
	 */
	protected void setupToolbarWhite(Toolbar toolbar, String title, boolean enableHomeIndicator)
	{
		setupToolbar(toolbar, title, enableHomeIndicator, R.color.white);
	}
	
	/**
	 * A null toolbar is a no-op; the back arrow and title are both tinted with colorRes, and the
	 * navigation click goes through navigateUp without a parent class, falling back to the
	 * manifest parent or a back press.
	 */
	private void setupToolbar(Toolbar toolbar, String title, boolean enableHomeIndicator, int colorRes)
	{
		if (toolbar == null)
		{
			return;
		}
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(enableHomeIndicator);
			actionBar.setTitle(title);
			
			Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow);
			upArrow.setTint(ContextCompat.getColor(this, colorRes));
			actionBar.setHomeAsUpIndicator(upArrow);
		}
		toolbar.setTitle(title);
		toolbar.setTitleTextColor(ContextCompat.getColor(this, colorRes));
		if (enableHomeIndicator)
		{
			toolbar.setNavigationOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					navigateUp(BaseHomeActivity.this, null);
				}
			});
		}
	}
	
	/**
	 * Subclasses return false to make invalidateMenuIfNeeded skip menu rebuilding.
	 */
	public boolean shouldInvalidateMenu()
	{
		return true;
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void sendFiltersCall(FilterTrigger e)
	{
		HomeRepository homeRepository = new HomeRepository();
		// Each connectivity change is mapped to a home load when CONNECTED; any other state emits
		// an error that the empty error consumer swallows, and that error ends this observation
		// until another FilterTrigger arrives.
		disposables.add(ReactiveNetwork.observeNetworkConnectivity(getApplicationContext()).flatMap(new Function<Connectivity, ObservableSource<DDModel>>()
		{
			@Override
			public ObservableSource<DDModel> apply(Connectivity networkState) throws Exception
			{
				if (networkState.state() == NetworkInfo.State.CONNECTED)
				{
					return homeRepository.loadHome();
				}
				return Observable.error(new Exception("Not Connected"));
			}
		}).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Object>()
		{
			@Override
			public void accept(Object o) throws Exception
			{
				if (o instanceof DDModel)
				{
					DDModel model = (DDModel) o;
					StoreCache cacheStore = new StoreCache("store_details");
					// Stores and popular stores are written only when the store list is non-empty;
					// an empty list leaves the cached stores as they were.
					if (ListUtils.isNotEmpty(model.stores))
					{
						cacheStore.saveStores(model.stores, true);
						if (model.popularStores != null)
						{
							cacheStore.setRecentStores(model.popularStores);
						}
					}
					try
					{
						cacheStore.close();
					}
					catch (Exception ignored)
					{
						ignored.printStackTrace();
					}
					
					GroupRepository groupRealm = new GroupRepository("allSystemGroups");
					try
					{
						// Groups are cleared before saving, so a response with no system groups
						// leaves the group cache empty.
						groupRealm.deleteAll();
					}
					catch (Exception ignored)
					{
						ignored.printStackTrace();
					}
					if (ListUtils.isNotEmpty(model.systemGroups))
					{
						groupRealm.saveGroups(model.systemGroups, true);
					}
					try
					{
						groupRealm.close();
					}
					catch (Exception ignored)
					{
						ignored.printStackTrace();
					}
					
					ForumRepository forumRealm = new ForumRepository("forums");
					// Each forum list is saved only when non-empty, so an empty list keeps the
					// forums already cached.
					if (ListUtils.isNotEmpty(model.discussionForums))
					{
						forumRealm.saveDiscussionForums(model.discussionForums);
					}
					if (ListUtils.isNotEmpty(model.forums))
					{
						forumRealm.saveForums(model.forums, true);
					}
					if (ListUtils.isNotEmpty(model.newsForums))
					{
						forumRealm.saveNewsForums(model.newsForums);
					}
					try
					{
						forumRealm.close();
					}
					catch (Exception ignored)
					{
						ignored.printStackTrace();
					}
					
					if (ListUtils.isNotEmpty(model.popularPriceCompare))
					{
						DDApplication.getInstance().getSession().setPopularPriceCompare(model.popularPriceCompare);
					}
					
					// Only a DDModel that was fully processed records the refresh time, so a
					// failed or skipped load leaves the cache counted as stale.
					userSettings.saveFiltersUpdateTime();
				}
			}
		}, new Consumer<Throwable>()
		{
			@Override
			public void accept(Throwable throwable) throws Exception
			{
			}
		}));
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void shouldForceUpdate(final AppVersions.MinVersion minVersion)
	{
		// Shows the required-update message with a single OK button, whose click opens the minimum
		// version's link in a browser.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
		builder.setTitle(getString(R.string.message));
		builder.setMessage(minVersion.getMessage());
		builder.setPositiveButton(getString(R.string.okay_text), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				UiHelper.openUrlInBrowser(minVersion.getLink(), BaseHomeActivity.this);
			}
		});
		builder.show();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showChatHead(ChatHeadModel chatHeadModel)
	{
		Intent serviceIntent = new Intent(this, DBPViewService.class);
		// The service runs only with a picks subscription and the chat-head setting on; in every
		// other case it is stopped, and it is started only when not already running.
		if (userSettings.isDealBabaPickSubscription())
		{
			if (userSettings.isDealPickChatHead())
			{
				if (!AndroidUtils.isServiceRunning(this, DBPViewService.class))
				{
					startService(serviceIntent);
				}
			}
			else
			{
				stopService(serviceIntent);
			}
		}
		else
		{
			stopService(serviceIntent);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showContestIcon(final Event event)
	{
		// The icon shows only when the event is visible and carries both an image URL and a page
		// URL; otherwise it is hidden, and each visible event replaces the click listener.
		if (event.getVisible())
		{
			if (event.getImageUrl() != null && event.getPage_url() != null)
			{
				contestIcon.setVisibility(View.VISIBLE);
				contestIcon.loadImage(event.getImageUrl());
				contestIcon.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// A "third_party_game" event opens its page in the game web screen; any
						// other type, including a null type, goes through the deep link
						// dispatcher.
						if (event.getEventType() != null && event.getEventType().equals("third_party_game"))
						{
							GameWebActivity.start(BaseHomeActivity.this, event.getPage_url());
						}
						else
						{
							DeepLinkDispatchActivity.launchWithUrl(BaseHomeActivity.this, event.getPage_url());
						}
					}
				});
			}
			else
			{
				contestIcon.setVisibility(View.GONE);
			}
		}
		else
		{
			contestIcon.setVisibility(View.GONE);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showHideDealBaba(DealBabaModel.ShowHideDealBabaModel showHideDealBabaModel)
	{
		if (!showHideDealBabaModel.getShowDealBaba())
		{
			// A hide event detaches the whole overlay from rootLayout.
			removeDealBabaView();
		}
		else
		{
			try
			{
				// Every direct child of the overlay is cast to FrameLayout as a quadrant; an
				// overlay never built throws a NullPointerException, which the catch prints.
				for (int i = 0; i < dealBabaLayout.getChildCount(); i++)
				{
					FrameLayout quadrant = (FrameLayout) dealBabaLayout.getChildAt(i);
					for (int j = 0; j < quadrant.getChildCount(); j++)
					{
						final View child = quadrant.getChildAt(j);
						if (child.getVisibility() == View.GONE)
						{
							// Each hidden icon is set VISIBLE in onAnimationEnd, after a 500 ms
							// alpha animation to 1.
							child.animate().alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter()
							{
								@Override
								public void onAnimationEnd(Animator animation)
								{
									child.setVisibility(View.VISIBLE);
								}
							});
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showMildVersionDialog(final AppVersions.MildVersion mildVersion)
	{
		new ConfirmDialog(this, new ConfirmDialog.ConfirmListener()
		{
			@Override
			public void onPositiveClick(int type)
			{
				UiHelper.openUrlInBrowser(mildVersion.getLink(), BaseHomeActivity.this);
			}
			
			@Override
			public void onNegativeClick(int type) { }
		}).show(getString(R.string.message), mildVersion.getMessage(), getString(R.string.okay_text), getString(R.string.cancel), 0);
		// The time is saved as soon as the dialog is shown, whatever the user chooses, so the
		// 24-hour gap in onForceUpdateDetected counts from the showing.
		userSettings.saveMildVersionTime();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showNoInternetConnectionMessage(NetworkUtils utils)
	{
		try
		{
			// Any exception from showing the message is printed instead of reaching EventBus.
			showNoInternetMessage();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void startAppIndexing(AppIndex appIndex)
	{
		if (appIndex == null)
		{
			return;
		}
		try
		{
			Logger.trace("Title: " + appIndex.getTitle() + "\t Url:" + appIndex.getWebUrl());
			// Kept so onStop can end this action; indexing and the start call are skipped if
			// buildIndexable returns null, and failures go to Crashlytics.
			this.appIndex = appIndex;
			UiHelper.indexAppContent(appIndex);
			if (UiHelper.buildIndexable(appIndex) != null)
			{
				FirebaseUserActions.getInstance().start(UiHelper.buildIndexable(appIndex));
			}
		}
		catch (Exception e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}
	
	public void showToastRes(int messageRes)
	{
		showSnackbar(getString(messageRes));
	}
	
	private void createDealBabaIcon(final boolean shouldPositive, final FrameLayout dealBabaLayout,
									Coordinates coordinates, final DealBabaModel dealBabaModel)
	{
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The icon is a 96 dp square, converted to pixels for the quadrant's pixel size.
		int iconSize = UiHelper.dpToPx(96.0F);
		params.height = iconSize;
		params.width = iconSize;
		final DDImageView imageView = new DDImageView(this);
		imageView.setId(shouldPositive ? R.id.imageViewDealBaba : R.id.imageViewDealBabaNegative);
		imageView.setLayoutParams(params);
		Random random = new Random();
		// Offsets are drawn below quadrant size minus icon size, so the icon fits inside its
		// quadrant; for a 540 x 800 px quadrant and a 288 px icon, x falls in 0 to 251 and y in 0
		// to 511, and a quadrant no larger than the icon makes nextInt throw.
		int iconX = random.nextInt(coordinates.x - iconSize);
		int iconY = random.nextInt(coordinates.y - iconSize);
		imageView.setX(iconX);
		imageView.setY(iconY);
		// Starts hidden; showHideDealBaba reveals it once the timer posts a show event.
		imageView.setVisibility(View.GONE);
		
		imageView.loadImage(shouldPositive ? dealBabaModel.getPv_image() : dealBabaModel.getNv_image());
		imageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try
				{
					// The view id decides the sign, so the same listener serves both icons;
					// offline users get a message, logged-out users are sent to login, and any
					// exception dismisses the progress dialog.
					if (!NetworkUtils.isNetworkAvailable(BaseHomeActivity.this))
					{
						showNoInternetMessage();
						return;
					}
					if (userSettings.isLoggedOut())
					{
						AnalyticsTracker.logEvent(getScreenName(), "click", "SDBC Spotted Pre-Login");
						hideDealBabaAndLogin(dealBabaModel);
						return;
					}
					if (v.getId() == R.id.imageViewDealBaba)
					{
						spotDealBaba(true, dealBabaModel.getId(), true);
					}
					else if (v.getId() == R.id.imageViewDealBabaNegative)
					{
						spotDealBaba(false, dealBabaModel.getId(), true);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					FirebaseCrashlytics.getInstance().recordException(e);
					UiHelper.dismissDialog(BaseHomeActivity.this, loadingDialog);
				}
			}
		});
		if (dealBabaLayout != null && dealBabaLayout.getChildCount() >= 0)
		{
			// Clearing the quadrant first leaves exactly one icon in it.
			dealBabaLayout.removeAllViews();
			dealBabaLayout.addView(imageView);
		}
		
		// Runs for both icons, but startDealBabaTimer builds and posts only while its fields are
		// null, so the second call starts no second countdown.
		scheduleDealBaba(dealBabaModel);
	}
	
	private void spotDealBaba(final boolean positive, int dealBabaId, boolean fromLayout)
	{
		// Shown before the request; the onResponse, onRequestFailed and onProgressChanged paths
		// each dismiss it.
		loadingDialog = UiHelper.showProgressDialog(this);
		new DealBabaApi().setListener(new RequestListener<DDModel>()
		{
			@Override
			public void onProgressChanged(int progress, int total)
			{
				removeDealBabaView();
				UiHelper.dismissDialog(BaseHomeActivity.this, loadingDialog);
			}
			
			@Override
			public void onResponse(int requestCode, DDModel ddModel, int totalCount)
			{
				UiHelper.dismissDialog(BaseHomeActivity.this, loadingDialog);
				// An empty deal list only dismisses the dialog and leaves the overlay in place;
				// otherwise the overlay is removed, the deals are saved and their permalinks are
				// passed on in the response's order.
				if (ListUtils.isNotEmpty(ddModel.deals))
				{
					removeDealBabaView();
					ArrayList<String> permalinks = new ArrayList<>();
					try
					{
						// A failure to save to Realm is recorded but does not stop navigation to
						// the spotted screen.
						RealmUtils.saveDeals(ddModel.deals);
					}
					catch (Exception ignored)
					{
						ignored.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(ignored);
					}
					for (Deals deals : ddModel.deals)
					{
						permalinks.add(deals.getPermalink());
					}
					DealBabaSpottedActivity.start(BaseHomeActivity.this, permalinks, positive, ddModel.dealBabaUrl);
				}
			}
			
			@Override
			public void onRequestFailed(int errorCode, @NonNull String message, @NonNull ApiError apiError, int requestCode)
			{
				removeDealBabaView();
				UiHelper.dismissDialog(BaseHomeActivity.this, loadingDialog);
				BaseHomeActivity.this.showSnackbar(message);
			}
		}).spot(positive, dealBabaId, fromLayout, 259);
		// Logged as soon as the request is issued, so the event is recorded whatever the response.
		AnalyticsTracker.logEvent(getScreenName(), "click", positive ? "SDBC Positive Spotted" : "SDBC Negative Spotted");
	}
	
	private void placeIconWhenLaidOut(final boolean positive, final DealBabaModel dealBabaModel,
									  final int quadrant, final FrameLayout layout)
	{
		final Coordinates coordinates = new Coordinates();
		// A one-element array lets the anonymous listener change the flag, and it keeps the icon
		// from being built twice if another layout pass arrives before the listener is removed.
		final boolean[] pending = {true};
		
		ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				if (pending[0])
				{
					pending[0] = false;
					layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					
					// the quadrant's measured size bounds the icon position
					coordinates.x = layout.getMeasuredWidth();
					coordinates.y = layout.getMeasuredHeight();
					createDealBabaIcon(positive, layout, coordinates, dealBabaModel);
				}
			}
		};
		// add the listener to the quadrant layout's view tree observer
		layout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}
	
	public void scheduleDealBaba(final DealBabaModel dealBabaModel)
	{
		long currentTimeMillis = System.currentTimeMillis();
		// The element counts whole seconds, since the timer subtracts one per 1000 ms tick; a
		// 60000 ms display gives 60.
		final long[] millisUntilFinished = {TimeUnit.MILLISECONDS.toSeconds(dealBabaModel.getDisplayForMillis())};
		// Before the window the timer waits until the display time with the full count; for a
		// start 5000 ms away that is a 5000 ms delay and 60 ticks.
		if (currentTimeMillis < dealBabaModel.getDisplayTime())
		{
			long millisTillStart = dealBabaModel.getDisplayTime() - currentTimeMillis;
			startDealBabaTimer(dealBabaModel, millisUntilFinished, millisTillStart);
		}
		else if (currentTimeMillis > dealBabaModel.getDisplayTime() && currentTimeMillis < dealBabaModel.getDisplayTime() + dealBabaModel.getDisplayForMillis())
		{
			// Inside the window it starts at once with the remaining seconds, truncated: 39500 ms
			// left gives 39. After the window, or exactly at the display time, nothing is
			// scheduled and the icons stay hidden.
			long dispSec = TimeUnit.MILLISECONDS.toSeconds(dealBabaModel.getDisplayTime() + dealBabaModel.getDisplayForMillis() - currentTimeMillis);
			millisUntilFinished[0] = dispSec;
			startDealBabaTimer(dealBabaModel, millisUntilFinished, 0);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateNotifications(UnreadNotifications event)
	{
		// MAIN-thread entry point for unread counts; the work is in updateUnreadCounts.
		updateUnreadCounts(event);
	}
	
	private int randomQuadrantExcluding(int excluding)
	{
		Random random = new Random();
		// Redraws until the value differs; each draw hits the excluded index with probability one
		// in four.
		int quadrant = random.nextInt(4);
		if (quadrant == excluding)
		{
			return randomQuadrantExcluding(excluding);
		}
		else
		{
			return quadrant;
		}
	}
	
	private FrameLayout getQuadrantLayout(int quadrant)
	{
		// Indexes 0 to 2 choose the first three quadrants, and any other value falls through to
		// the fourth.
		return quadrant == 0 ? dealBabaLayout.findViewById(R.id.first_quadrant) :
			quadrant == 1 ? dealBabaLayout.findViewById(R.id.second_quadrant) :
				quadrant == 2 ? dealBabaLayout.findViewById(R.id.third_quadrant) :
					dealBabaLayout.findViewById(R.id.fourth_quadrant);
	}
	
	private void onLoginResult(ActivityResult result)
	{
		// Only RESULT_OK is handled; a credential with both an email and a password goes to
		// handleFirst, otherwise the pending pair goes to handleSecond, and an ApiException is
		// printed.
		if (result.getResultCode() == RESULT_OK)
		{
			Intent data = result.getData();
			credentialsClient = Identity.getSignInClient(this);
			try
			{
				SignInCredential credential = credentialsClient.getSignInCredentialFromIntent(data);
				String email = credential.getId();
				String password = credential.getPassword();
				if (loginCallback != null)
				{
					if (StringUtils.hasValue(email) && StringUtils.hasValue(password))
					{
						loginCallback.handleFirst(email, password);
					}
					else
					{
						loginCallback.handleSecond(pendingEmail, pendingPassword);
					}
				}
			}
			catch (ApiException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	private void restartActivity()
	{
		Intent i = getIntent();
		// The same intent starts a fresh instance, which runs onCreate and handleDeepLinkIntent
		// again.
		finish();
		startActivity(i);
	}
	
	private void removeDealBabaView()
	{
		try
		{
			// Detaches the overlay only when it is attached; the field itself is kept, so
			// drawDealBaba builds no new overlay in this instance.
			if (dealBabaLayout != null && rootLayout.indexOfChild(dealBabaLayout) != -1)
			{
				rootLayout.removeView(dealBabaLayout);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void startDealBabaTimer(final DealBabaModel dealBabaModel, final long[] millisUntilFinished, long millisTillStart)
	{
		if (dealBabaTimer == null)
		{
			dealBabaTimer = new Runnable()
			{
				@Override
				public void run()
				{
					// Reposting comes before the decrement, so when the count reaches zero
					// removeCallbacks cancels the repost just queued and the ticks stop.
					dealBabaHandler.postDelayed(this, 1000);
					--millisUntilFinished[0];
					// For a count of 3 the first run leaves 2 and posts the show event, the second
					// leaves 1, and the third reaches 0, posts the hide event and stops.
					if (millisUntilFinished[0] <= 0)
					{
						DealBabaModel.ShowHideDealBabaModel showHideDealBabaModel =
							new DealBabaModel.ShowHideDealBabaModel();
						showHideDealBabaModel.setDealBabaModel(dealBabaModel);
						showHideDealBabaModel.setShowDealBaba(false);
						EventBus.getDefault().post(showHideDealBabaModel);
						dealBabaHandler.removeCallbacks(dealBabaTimer);
					}
					else
					{
						if (!dealBabaShown)
						{
							dealBabaShown = true;
							DealBabaModel.ShowHideDealBabaModel showHideDealBabaModel =
								new DealBabaModel.ShowHideDealBabaModel();
							showHideDealBabaModel.setDealBabaModel(dealBabaModel);
							showHideDealBabaModel.setShowDealBaba(true);
							EventBus.getDefault().post(showHideDealBabaModel);
						}
					}
				}
			};
		}
		if (dealBabaHandler == null)
		{
			// Created on the calling thread, the main thread through the layout listener, so every
			// tick and event post runs there; the first run waits millisTillStart.
			dealBabaHandler = new Handler();
			dealBabaHandler.postDelayed(dealBabaTimer, millisTillStart);
		}
	}
	
	private void hideDealBabaAndLogin(DealBabaModel dealBabaModel)
	{
		// Removes the overlay and cancels and nulls the timer pair so a later schedule can start
		// afresh before sending the user to login with the model's id.
		removeDealBabaView();
		try
		{
			if (dealBabaTimer != null && dealBabaHandler != null)
			{
				dealBabaHandler.removeCallbacks(dealBabaTimer);
				dealBabaHandler = null;
				dealBabaTimer = null;
			}
		}
		catch (Exception ignored)
		{
			ignored.printStackTrace();
		}
		if (dealBabaModel != null)
		{
			LoginActivity.startForDealBaba(this, "show_deal_baba", true, dealBabaModel.getId());
		}
	}
	
	public void invalidateMenuIfNeeded()
	{
		try
		{
			if (shouldInvalidateMenu())
			{
				// Makes the framework call onCreateOptionsMenu again, which re-reads the stored
				// counts and the community submit links.
				invalidateOptionsMenu();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Marker event type; anonymous instances posted in onStart reach sendFiltersCall through
	 * EventBus event inheritance.
	 */
	public interface FilterTrigger { }
	
	/**
	 * Told once the stores, groups and forums lists have been refreshed into their caches.
	 */
	public interface FiltersLoadedCallback
	{
		void onFiltersLoaded();
	}
	
	/**
	 * Mutable size holder: x is width and y is height in pixels, filled from a quadrant's measured
	 * size and read in createDealBabaIcon.
	 */
	public static class Coordinates
	{
		public int x, y;
		
		@Override
		public String toString()
		{
			return "Coordinates{" +
				"x=" + x +
				", y=" + y +
				'}';
		}
	}
}
