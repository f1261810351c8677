/*
 * Hosts the main home screen. A bottom navigation bar selects pages of a ViewPager that cannot be
 * swiped: five fixed tabs in normal mode, or the tabs named by a community's section types in
 * community mode. Launch intents are built by the static deep-link and start helpers and carry
 * "position", "position_tab", "community" and "tenant_name" extras. handleDeepLinkIntent copies
 * these into initialPosition, initialTab, communityMode and tenantName, which tab, pager and
 * inner-tab setup then read. Community data flows from CommunityDealsApi into onCommunityLoaded,
 * setCommunities and switchCommunity, which rebuild tabs, pager and header and, through
 * applyTenant, restart the screen when the API tenant changes. The screen also fills the forum
 * spinner from cached forums, shows banners, registers the push token, applies topic subscriptions
 * and a remote-config launcher icon, and restarts itself for a confirmed theme change.
 */
package com.galroro.app.home.pager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.dynamiclauncher.DefaultLauncher;
import com.galroro.app.dynamiclauncher.DiwaliLauncher;
import com.galroro.app.dynamiclauncher.NewYearLauncher;
import com.galroro.app.dynamiclauncher.RepublicDayLauncher;
import com.galroro.app.groups.CreateGroupActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.network.model.CommunityModel;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.user.UserChatDetail;
import com.galroro.util.bottomnavigationview.AHBottomNavigation;
import com.galroro.util.view.DDImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.pager2.BaseFragmentPagerAdapter;
import app.galroro.analytics.AnalyticsTracker;
import api.ContestApi;
import app.api.ChatApi;
import app.api.CommonApi;
import app.api.CommunityDealsApi;
import app.api.ReactionApi;
import app.galroro.BuildConfig;
import app.galroro.R;
import badges.TabNotification;
import banner.PopupMenu2;
import app.ui2.ResourceHolder;
import app.galroro.databinding.MainActivityBinding;
import e1.DealDiscussionItem;
import app.deals2.DealsTabFragment;
import app.deals2.DiscussionsFragment;
import app.deals2.GroupsFragment;
import app.deals2.TabPagerFragment;
import app.deals2.UtmTracker;
import errors.ApiError;
import forums.ForumSpinnerAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import logging.Logger;
import app.network.ApiClient;
import app.pager.TabsPagerAdapter;
import app.melvitro.ForumRepository;
import app.melvitro.GroupRepository;
import app.melvitro.ReactionCache;
import services.ServiceInitializer;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;
import app.text.spans.RichTextBuilder;
import app.text.spans.SpanList;
import stores.StoreManager;
import app.galroro.discussion.TopicCommentsFragment;
import app.ui.helpers.LoginController;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;
import app.galroro.util.AndroidUtils;
import app.galroro.util.AppExecutors;
import app.galroro.util.ImageLoader;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the listener interfaces of its fragments, drawer, pager, bottom bar and API helpers,
 * so each of them calls back into this one activity. Those callbacks work by updating views
 * reached through binding or the shared fields below.
 */
@WebDeepLink
public class HomeActivity
        extends DDBaseActivity
        implements ViewPager.OnPageChangeListener,
        AHBottomNavigation.OnTabSelectedListener,
        DealsTabFragment.BannerListener,
        DealsTabFragment.ScrollListener,
        DealsTabFragment.OnRefreshListener,
        DrawerLayout.DrawerListener,
        TabPagerFragment.TabPagerListener,
        NavigationDrawerFragment.Callbacks,
        CommunityDealsApi.CommunityListener,
        DiscussionsFragment.BannerListener,
        DealDiscussionItem.DealActionListener,
        StringPairCallback {


    /**
     * Public handle to binding.spinner, assigned in onCreate. The forum spinner it points at is
     * made visible only when the discussion page (pager index 2) is selected.
     */
    public
    Spinner spinner;

    /*************************************************************************************************
     ***  Community
     ************************************************************************************************/


    List<CommunityModel> communities = new ArrayList<>();

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  Views
     ************************************************************************************************/

    private MainActivityBinding binding;

    /**
     * Toolbar text view found by id in onCreate. switchCommunity writes the chosen community's
     * name into it, and a tap on it goes to onLogoClicked.
     */
    DDTextView communityNameView;

    /**
     * Toolbar logo view, looked up in onCreate next to communityNameView. The same id is bound to
     * onLogoClicked.
     */
    private DDImageView communityLogoView;

    /**
     * Null until setupDrawer creates it. That is why onPostCreate and onConfigurationChanged check
     * it before forwarding.
     */
    @Nullable private ActionBarDrawerToggle drawerToggle;

    /**
     * Found in the fragment manager by setupDrawer. switchCommunity and onCommunityLoaded call it
     * without a null check, so setupDrawer must have found it before community data arrives.
     */
    private NavigationDrawerFragment navigationDrawerFragment;

    /**
     * Bottom-tab slot requested by the launch intent: 0 deals, 1 coupons, 2 discussions, 3 groups,
     * 4 my zone. In community mode setupBottomTabs maps this meaning to wherever that tab landed.
     * onInitialized uses it as a pager index.
     */
    private int initialPosition;

    /**
     * Inner tab index inside a TabPagerFragment. onPageChanged keeps it current, so relaunches
     * from onResume and restartWithTheme reopen the same inner tab.
     */
    private int initialTab;

    /**
     * Replaced by each setupPager call and null before the first one. onInitialized and
     * restartActivityWithTenant dereference it directly, while onActivityResult does so inside a
     * try.
     */
    private TabsPagerAdapter pagerAdapter;

    /**
     * Created once in onCreate. onBackPressed shows it on the first press and cancels it on the
     * second press.
     */
    private Toast exitToast;

    /**
     * Login state snapshot taken in onCreate. onResume compares it with CurrentUser.isLoggedIn()
     * to spot a login that happened while the screen was in the background.
     */
    private boolean loggedIn;

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  Data Object
     ************************************************************************************************/

    private List<BannerData> banners = new ArrayList<>();

    /**
     * Set by a first back press and cleared by a runnable posted 2000 ms later. A second press
     * inside that window exits.
     */
    private boolean backPressedOnce = false;

    /**
     * Comes from the "community" extra and is flipped by switchCommunity. It decides the tab
     * layout, the My Zone badge index, the header visibility and the restart flags.
     */
    private boolean communityMode = false;

    /**
     * Taken from the "tenant_name" extra, or from the stored selected tenant when that extra is
     * empty. switchCommunity overwrites it with the chosen community's tenant. The restart helpers
     * pass it on as an extra.
     */
    private String tenantName = null;

    /**
     * Section type names of the current community; the list is empty in normal mode. setupPager
     * hands it to the adapter, and getTabTitle indexes it by pager position.
     */
    private List<String> sectionTypes = new ArrayList<>();

    /**
     * Lets the first switchCommunity call run even when the tenant is unchanged. Later calls with
     * the same tenant return early.
     */
    private boolean isFirstTenantLoad = true;

    /**
     * Created in onCreate with this activity as its community listener. List requests (code 301)
     * and single-tenant requests (code 302) both come back to onCommunityLoaded.
     */
    private CommunityDealsApi dataPresenter;

    /**
     * Kept as a field because the My Zone badge has to find its slot with indexOf after community
     * tabs are reordered.
     */
    private ResourceHolder myZoneTab;

    /**
     * Built on the first onBannersLoaded and reused afterwards. Later loads only reset the data
     * and call start again.
     */
    private PopupMenu2 bannerSlider;

    /**
     * Forum chosen by a deep link. A "news" link takes the "forum_id" query parameter, and a
     * "trading" link takes the last URI path segment.
     */
    public String forumName = null;

    /**
     * Forum type from a deep link. setupForumSpinner selects the first title row of this type once
     * the spinner is built.
     */
    public String forumType = null;

    /**
     * Starts true and is set false after the spinner listener handles any row other than 0.
     */
    public boolean userPickedForum = true;

    /**
     * Flat spinner list built by buildForumList: row 0 is the "All Discussions" placeholder, and
     * each type that has cached forums adds a title row followed by those forums.
     */
    public ArrayList<Forum> forums = new ArrayList<>();

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  Deep Links
     ************************************************************************************************/

    @DeepLink ({ BuildConfig.BASE_URL, BuildConfig.BASE_URL_SECURED })
    @WebDeepLink
    public static
    Intent startForBaseUrl(Context context) {
        // Base-URL deep link target: deals tab, first inner tab, normal mode. These are the same
        // extra keys that handleDeepLinkIntent and startAtPosition use.
        Logger.d();
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 0);
        intent.putExtra("community", false);
        return intent;
    }

    /**
     * Base-URL deep link for community mode: deals tab and first inner tab with "community" set
     * true. In community mode, setupBottomTabs resolves position 0 to wherever the deals tab sits.
     */
    @WebDeepLink
    public static
    Intent startForCommunityBaseUrl(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 0);
        intent.putExtra("community", true);
        return intent;
    }

    /**
     * Opens the coupons tab (position 1). No "community" extra is set, so both read paths fall
     * back to false.
     */
    @WebDeepLink
    public static
    Intent startForCoupons(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 1);
        intent.putExtra("position_tab", 0);
        return intent;
    }

    /**
     * Discussion tab with forumType "discussion". When the intent carries the deep-link flag,
     * setupForumSpinner later selects the first title row of that type.
     */
    @WebDeepLink
    public static
    Intent startForDiscussion(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 2);
        intent.putExtra("position_tab", 0);
        intent.putExtra("forumType", "discussion");
        return intent;
    }

    /**
     * Discussion tab with forumType "trading". For flagged deep links, handleDeepLinkIntent also
     * takes forumName from the URI's last path segment.
     */
    @WebDeepLink
    public static
    Intent startForTrading(Context context) {

        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 2);
        intent.putExtra("position_tab", 0);
        intent.putExtra("forumType", "trading");
        return intent;
    }

    /**
     * Discussion tab with forumType "feedback". The spinner then jumps to the title row of that
     * type if buildForumList added one.
     */
    @WebDeepLink
    public static
    Intent startForFeedback(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 2);
        intent.putExtra("position_tab", 0);
        intent.putExtra("forumType", "feedback");
        return intent;
    }

    /**
     * Discussion tab with forumType "news". For flagged deep links, forumName is read from the
     * URI's "forum_id" query parameter.
     */
    @WebDeepLink
    public static
    Intent startForNews(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 2);
        intent.putExtra("position_tab", 0);
        intent.putExtra("forumType", "news");
        return intent;
    }

    /**
     * Opens the My Zone slot (position 4). Unlike its neighbours it sets no action on the intent.
     */
    @WebDeepLink
    public static
    Intent startForNotifications(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("position", 4);
        intent.putExtra("position_tab", 0);
        return intent;
    }

    /**
     * Opens the groups tab (position 3) at its first inner tab.
     */
    @WebDeepLink
    public static
    Intent startForGroups(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 3);
        intent.putExtra("position_tab", 0);
        return intent;
    }

    /**
     * Deals tab with inner tab 3. onInitialized applies that inner tab once the deals
     * TabPagerFragment reports it is ready.
     */
    @WebDeepLink
    public static
    Intent startForMyDeals(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 3);
        return intent;
    }

    /**
     * Discussion tab without a forumType, so the spinner stays on the "all" title row chosen by
     * selectAllForum.
     */
    @WebDeepLink
    public static
    Intent startForPosts(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 2);
        intent.putExtra("position_tab", 0);
        return intent;
    }

    /**
     * Community deals tab at inner tab 1. The inner index is applied by onInitialized.
     */
    @WebDeepLink
    public static
    Intent startForNewCommunityDeals(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 1);
        intent.putExtra("community", true);
        return intent;
    }

    /**
     * Community deals tab at inner tab 2.
     */
    @WebDeepLink
    public static
    Intent startForDiscussedCommunityDeals(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 2);
        intent.putExtra("community", true);
        return intent;
    }

    /**
     * Deals tab at inner tab 1 in normal mode.
     */
    @WebDeepLink
    public static
    Intent startForNewDeals(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 1);
        return intent;
    }

    /**
     * Deals tab at inner tab 2 in normal mode.
     */
    @WebDeepLink
    public static
    Intent startForDiscussedDeals(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 0);
        intent.putExtra("position_tab", 2);
        return intent;
    }


    @WebDeepLink
    public static
    Intent startForCommunityNotifications(Context context) {
        // Community My Zone. Because community mode is set, setupBottomTabs maps position 4 to
        // indexOf(myZoneTab), so this works wherever My Zone ended up.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 4);
        intent.putExtra("position_tab", 0);
        intent.putExtra("community", true);
        return intent;
    }

    @WebDeepLink
    public static
    Intent startForCommunityPosts(Context context) {
        // Community discussion tab, mapped through indexOf(forumHolder). If the community has no
        // discussion section, indexOf gives -1.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction("deep_link_method");
        intent.putExtra("position", 2);
        intent.putExtra("position_tab", 0);
        intent.putExtra("community", true);
        return intent;
    }

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  Constructor
     ************************************************************************************************/



    /**
     * Launch [HomeActivity] at given [position] & tab [position].
     *
     * @param context    provide context of activity
     * @param position   tab position for selection
     * @param tabPosition position of Tab
     * @param isCommunity is Community
     */



    public static void startAtPosition(
            Context context, int position, int tabPosition, boolean isCommunity) {
        // Starts the screen directly instead of returning an intent. The intent carries no
        // deep-link flag, so handleDeepLinkIntent reads only community, position and position_tab.
        Logger.e(isCommunity);
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("position_tab", tabPosition);
        intent.putExtra("community", isCommunity);
        context.startActivity(intent);
    }

    /**
     * Relaunch the HomeActivity, bottom tab will be at initial position.
     *
     * @param context
     * @param position launch position for home screen
     */


    public static void startAtPositionWithTab(
            Context context, int position, boolean communityMode) {
        // Always passes inner tab 0.
        startAtPosition(context, position, 0, communityMode);
    }

    /**
     * Relaunch the HomeActivity by [position].
     *
     * @param activity launch from where
     * @param position launch position for home screen
     * @param finish   should finish current activity or not
     */

    public static void relaunchAtPosition(AppCompatActivity activity,
                                          int position, boolean finish, boolean communityMode) {
        // Starts the new screen first and only then finishes the caller when asked. That keeps the
        // caller alive until the start request is made.
        startAtPositionWithTab(activity, position, communityMode);
        if (finish) {
            Logger.d();
            activity.finish();
        }
    }

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  Life Cycle
     ************************************************************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding is taken from homeBinding, which this class inherits from its base activity. It
        // has to come after super.onCreate, and every later view access goes through it.
        super.onCreate(savedInstanceState);
        binding = (MainActivityBinding) homeBinding.viewStub.getBinding();
        spinner = binding.spinner;
        // The first title is taken for page 0 before any community is known. onPageSelected and
        // switchCommunity replace it later.
        setupToolbar(binding.toolbar, getTabTitle(0), false);
        communityNameView = binding.toolbar.findViewById(R.id.txtCommunityName);
        communityLogoView = binding.toolbar.findViewById(R.id.ic_dd_logo);

        // Reset the community mode for the app.
        userSettings.setCommunity(communityMode);

        // Must exist before fetchCommunities below, which sends its requests through it.
        dataPresenter = new CommunityDealsApi().setCommunityListener(this);

        // Update Tenant Name
        userSettings.setSelectedTenant(this.tenantName);

        // A failing service initialization is only printed, and startup goes on.
        try {
            ServiceInitializer.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Remote configuration. If any change you want to happen remotely for UI, do that here.
        fetchRemoteConfig();

        // Fetch community list from server.
        fetchCommunities();

        // Reset the current community to none.
        if (!communityMode && tenantName != null) {
            // Normal mode with a tenant present: the stored community flag, selected tenant and
            // API tenant are cleared, and the default tabs and pager are built right away. When
            // this block is skipped, tab setup is left to switchCommunity, reached once community
            // data loads.
            userSettings.setCommunity(false);
            userSettings.setSelectedTenant(null);
            ApiClient.setTenant(null);
            setupBottomTabs(null);
            setupPager();
        }

        // Prepare the navigation drawer and it's items.
        setupDrawer();

        // Message for confirm exit.
        exitToast = Toast.makeText(this, R.string.press_to_exit, Toast.LENGTH_SHORT);

        /*
         *  If user is logged in, then try to fetch chat user detail and push id it to
         *  super data.
         */
        fetchChatUser();

        // Need to initialize lazy properties.
        initSdk();

        // push token have to register to our server at least once, after login.
        registerPushToken();

        // subscribe to push message channels.
        updateTopicSubscriptions();

        // Runs before the login snapshot below. It reads only stored settings and has no
        // dependency on it.
        checkNewUserEvent();

        // Keep track of is user is logged in or not.
        loggedIn = CurrentUser.isLoggedIn();

        // Fetch new reactions from server.
        fetchReactions();

        // Build the forum list from the local Realm Cache.
        buildForumList();

        // Trigger the in-app messaging event.
        AnalyticsTracker.logEvent("", "in_app_messaging", "");
    }

    /**
     * Layout resource that the base activity inflates.
     */
    @Override
    protected
    int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Fills the launch fields from the intent. A null intent resets to tab 0 and inner tab 0 and
     * returns before tenantName is touched. Flagged deep links read the whole bundle, including
     * forum fields. Other intents read only community, position and position_tab. Example: a
     * flagged trading intent whose URI path ends in "/abc" leaves forumName as "abc".
     */
    @Override
    protected
    void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);

        if (intent == null) {
            Logger.d();
            initialPosition = 0;
            initialTab = 0;
            return;
        }

        // The "is_deep_link_flag" extra decides which of the two read paths is used.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            // come from Deep link url, using intent then bundle
            try {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    initialPosition = bundle.getInt("position", 0);
                    initialTab = bundle.getInt("position_tab", 0);
                    communityMode = bundle.getBoolean("community", false);
                    forumName = bundle.getString("forumName", null);
                    forumType = bundle.getString("forumType", null);
                    if (StringUtils.isNotEmpty(forumType)) {
                        // If the intent has no data URI, the lookups below throw. The catch
                        // absorbs this and keeps whatever fields were already read.
                        Uri uri = intent.getData();
                        if (forumType.equals("news")) {
                            forumName = uri.getQueryParameter("forum_id");
                        } else if(forumType.equals("trading")){
                            forumName = uri.getLastPathSegment();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Launch in normal way, using launcher or re launch by app until. Using bundle.
            if (intent.getExtras() != null) {
                Logger.d();
                this.communityMode = intent.getExtras().getBoolean("community", false);
                this.initialPosition = intent.getExtras().getInt("position", 0);
                this.initialTab = intent.getExtras().getInt("position_tab", 0);
            }
        }

        // The inner tab the tab fragments pick when they are shown.
        UtmTracker.record(initialTab, intent.getStringExtra("tab"), !communityMode);

        // Tenant name for community mode. If the extra is missing or empty (or there are no
        // extras), the stored tenant is used, so onCreate always finds one to build the pager by.
        String tenantName = intent.getStringExtra("tenant_name");
        this.tenantName = tenantName;
        if (StringUtils.isEmpty(tenantName))
            this.tenantName = userSettings.getSelectedTenant();
    }

    @Override
    protected
    void onNewIntent(Intent intent) {
        // Only logs. The new intent's extras are not read here, so launch fields keep their
        // earlier values.
        super.onNewIntent(intent);
        Logger.d();
    }

    @Override
    protected
    void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (drawerToggle != null)
            drawerToggle.syncState();
    }

    @Override
    protected
    void onResume() {
        // If the user logged in since onCreate, the screen relaunches itself with CLEAR_TOP,
        // keeping the current page and inner tab, and cross-fades. Otherwise the current page is
        // only refreshed.
        super.onResume();
        if (!loggedIn && CurrentUser.isLoggedIn()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("position", binding.viewPagerMain.getCurrentItem());
            intent.putExtra("position_tab", initialTab);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // refreshCurrentPage belongs to the app's own pager view and is not a ViewPager
            // method.
            if (binding.viewPagerMain != null)
                binding.viewPagerMain.refreshCurrentPage();
        }
    }

    @Override
    public
    void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, for example after a dialog closes, so the contest request
        // repeats each time the window takes focus again.
        super.onWindowFocusChanged(hasFocus);
        // Deal Baba is drawn on the screen in focus only (drawDealBaba): his contest is fetched once home has it.
        if (hasFocus) new ContestApi().load(0);
    }

    @Override
    protected
    void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    protected
    void onStop() {
        Logger.d();
        super.onStop();
    }

    @Override
    public
    void onStart() {
        super.onStart();
        // Runs on every start, so the drawer and forum data are refreshed whenever the screen
        // comes back into view.
        Logger.d();
        // re load community details
        syncSubscriptions();
    }

    @Override
    public
    void finish() {
        super.finish();
        Logger.d();
    }

    @Override
    protected
    void onDestroy() {
        Logger.d();
        // Disposables are inherited from the base activity. They are disposed before
        // super.onDestroy so their subscriptions stop with the screen.
        if (disposables != null)
            disposables.dispose();
        super.onDestroy();
    }

    @Override
    public
    void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null)
            drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public
    void onBackPressed() {
        // Back handling in three steps: an open drawer is closed first; a second press within 2000
        // ms cancels the toast, finishes every activity in the task's affinity, frees HtmlTextView
        // resources and calls super; a first press arms the flag and shows the toast.
        Logger.d();
        if (binding.drawer != null &&
                binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
            return;
        }

        if (backPressedOnce) {
            Logger.d();
            if (exitToast != null)
                exitToast.cancel();
            // finishAffinity runs before super.onBackPressed, so the whole stack closes, not only
            // this screen.
            ActivityCompat.finishAffinity(this);

            try {
                // Resource release errors are printed so that the exit still completes.
                HtmlTextView.releaseResources();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onBackPressed();
            return;
        }

        backPressedOnce = true;
        if (exitToast != null)
            exitToast.show();
        // The Handler binds to the main looper because this runs on the UI thread. The runnable
        // clears the flag after 2000 ms, so two presses further apart than that do not exit.
        new Handler().postDelayed(new Runnable() {
            @Override
            public
            void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 91 with RESULT_OK restarts the screen with the current tenant, and code 91
        // is not passed to super. Every result, 91 included, is then forwarded to the fragment on
        // the current page.
        if (requestCode == 91) {
            if (resultCode == Activity.RESULT_OK) {
                restartActivityWithTenant(tenantName);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // The try covers a missing pagerAdapter or binding, so forwarding can never break result
        // handling.
        try {
            int position = binding.viewPagerMain.getCurrentItem();
            Fragment fragment = pagerAdapter.getCachedFragment(position);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  View Related
     ************************************************************************************************/

    private
    void setupDrawer() {

        // inject task for toggle button to drawer layout. its animate the drawer hamburger icon.
        drawerToggle = new ActionBarDrawerToggle(
                this,
                binding.drawer,
                binding.toolbar,
                R.string.open_drawer,
                R.string.close_drawer);

        // Two drawer listeners: the toggle animates the hamburger icon, and this activity logs
        // drawer opens and runs the drawer fragment's pending work on close.
        binding.drawer.addDrawerListener(drawerToggle);
        binding.drawer.addDrawerListener(this);

        // Check the Drawer is switching from community mode to none.
        if (communityMode) {
            // In community mode, an already added drawer fragment from an earlier setup has its
            // onDestroy called before the lookup below reassigns the field.
            if (navigationDrawerFragment != null) {
                if (navigationDrawerFragment.isAdded())
                    navigationDrawerFragment.onDestroy();
            }
        }

        /*
         * Lookup for navigation drawer fragment. Its provide information about current user. like
         * name, dd cube, profile pic, invite etc. For non-login user it will show app logo.
         */
        navigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.navigation_view);

        // Check for Normal mode.
        if (!communityMode) {
            // fragment is instantiated and added to the activity.
            if (navigationDrawerFragment != null) {
                // In normal mode, the community check mark in the drawer is cleared.
                if (navigationDrawerFragment.isAdded())
                    navigationDrawerFragment.setDrawerChecked(false);
            }
        }
    }

    /**
     * Builds the bottom bar. Normal mode, or a missing or empty section list, gives the fixed five
     * tabs. Otherwise the tabs follow the section order and My Zone is added last. Example:
     * sections ["deal","discussion"] gives deal, discussion, my zone; initialPosition 2 then
     * selects indexOf(forumHolder), which is 1.
     */
    private
    void setupBottomTabs(List<String> sectionTypes) {
        // Define the resources for each tabs.
        ResourceHolder dealHolder =
              new ResourceHolder(R.string.title_deal, R.drawable.ic_deal_active, R.color.accent);
        // Each holder is a new object on every call. That is why indexOf below and myZoneTab
        // lookups work by identity within one build.
        ResourceHolder couponHolder =
              new ResourceHolder(R.string.title_coupon, R.drawable.ic_coupon_active, R.color.accent);
        ResourceHolder forumHolder =
                new ResourceHolder(R.string.title_discussion, R.drawable.ic_discussion_active, R.color.accent);
        ResourceHolder groups =
                new ResourceHolder(R.string.title_groups, R.drawable.ic_groups_tab, R.color.accent);
        myZoneTab =
                new ResourceHolder(R.string.title_my_zone, R.drawable.ic_my_zone_active, R.color.accent);

        // Remove all current tabs from existing bottom tab menus.
        binding.bottomNavigation.items.clear();

        // Setup Bottom Tabs according to the community sections.

        if (!communityMode || sectionTypes == null || sectionTypes.isEmpty()) {
            // Setup tabs according to default application mode (normaly no community selected).
            binding.bottomNavigation.items.add(0, dealHolder);
            // Fixed slots 0 to 4. Normal-mode code elsewhere hard-codes 4 for My Zone and 3 for
            // groups.
            binding.bottomNavigation.items.add(1, couponHolder);
            binding.bottomNavigation.items.add(2, forumHolder);
            binding.bottomNavigation.items.add(3, groups);
            binding.bottomNavigation.items.add(4, myZoneTab);
        } else {
            // Setup tabs according to the current community section types.

            // Add myzone if not from server. It may be missing for some reason.
            if (!sectionTypes.contains("myzone")) {
                // Appends to the list that was passed in, not to a copy.
                sectionTypes.add(sectionTypes.size(), "myzone");
            }

            // Required tabs, in community mode.
            for (int index = 0; index < sectionTypes.size(); index++) {
                // "myzone" has no case here, so it is never placed by the loop. The add after the
                // loop puts My Zone at the end. Unknown type names are skipped.
                switch (sectionTypes.get(index)) {
                    case "deal":
                        binding.bottomNavigation.items.add(index, dealHolder);
                        break;
                    case "coupon":
                        binding.bottomNavigation.items.add(index, couponHolder);
                        break;
                    case "discussion":
                        binding.bottomNavigation.items.add(index, forumHolder);
                        break;
                    case "group":
                        binding.bottomNavigation.items.add(index, groups);
                        break;
                    default:
                        break;
                }
            }
            // Add myzone in last anyway.
            binding.bottomNavigation.items.add(myZoneTab);
        }

        // Calculate the position for selection.
        int selectAtIndex = -1;

        // In community mode, initialPosition names a kind of tab, and indexOf finds its current
        // slot. A kind the community lacks yields -1. In normal mode, the position is used as the
        // slot directly.
        if (communityMode) {
            switch (initialPosition) {
                case 0:
                    selectAtIndex = binding.bottomNavigation.items.indexOf(dealHolder);
                    break;
                case 1:
                    selectAtIndex = binding.bottomNavigation.items.indexOf(couponHolder);
                    break;
                case 2:
                    selectAtIndex = binding.bottomNavigation.items.indexOf(forumHolder);
                    break;
                case 3:
                    selectAtIndex = binding.bottomNavigation.items.indexOf(groups);
                    break;
                case 4:
                    selectAtIndex = binding.bottomNavigation.items.indexOf(myZoneTab);
                    break;
                default:
                    break;
            }
        } else {
            selectAtIndex = initialPosition;
        }

        // Setup active tab and built it.
        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // The listener is attached before selectItem so the selection below is already handled by
        // this activity.
        binding.bottomNavigation.setOnTabSelectedListener(this);
        binding.bottomNavigation.selectItem(selectAtIndex, false);
        binding.bottomNavigation.setBehaviorTranslationEnabled(true);


        // Attach the floating action button to the bottom tab behaviour.
        binding.bottomNavigation.attachFloatingActionButton(binding.fab);

        // Set Default Background color
        binding.bottomNavigation.setDefaultBackgroundColor(
                ContextCompat.getColor(this, R.color.bottom_bar_bg));

        // Pre - select My Zone tab item and add notification.
        if (!userSettings.isLoggedIn()) {
            // Logged-out users get a blank-text accent badge on My Zone, at index 4 in normal mode
            // or at its looked-up slot in community mode.
            TabNotification.Builder builder = new TabNotification.Builder()
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.accent));
            builder.setText(" ");
            if (communityMode) {
                binding.bottomNavigation.setNotification(builder.build(),
                        binding.bottomNavigation.items.indexOf(myZoneTab));
            } else {
                binding.bottomNavigation.setNotification(builder.build(), 4);
            }
        }
    }

    private
    void setupPager() {
        // A new adapter is built each time from the current communityMode and sectionTypes.
        // Swiping is off, so only the bottom bar changes pages. An offscreen limit of 5 keeps all
        // pages alive around the current one.
        this.pagerAdapter = new TabsPagerAdapter(this, communityMode, sectionTypes);

        binding.viewPagerMain.setAdapter(this.pagerAdapter);

        // Disable paging (swipe the viewpager) manually at activity level
        binding.viewPagerMain.setPagingEnabled(false);

        // set size for pre - loading of pages.
        binding.viewPagerMain.setOffscreenPageLimit(5);

        // Remove if already added
        try {
            // Removing first keeps repeated setupPager calls from registering this listener twice.
            binding.viewPagerMain.removeOnPageChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Add - on page change listener.
        binding.viewPagerMain.addOnPageChangeListener(this);

        // Set Initial selected position of Tabs: the page of the tab setupBottomTabs selected for
        // initialPosition (in community mode the tabs follow the community's sections).
        binding.viewPagerMain.setCurrentItem(binding.bottomNavigation.getCurrentItem());
    }

    public
    void setupForumSpinner() {
        // The adapter shares the forums list itself. buildForumList changes that list and then
        // calls this method again to rebind.
        ForumSpinnerAdapter adapter = new ForumSpinnerAdapter(this, forums);
        binding.spinner.setAdapter(adapter);

        // Called before the listener is attached, so this first selection of the "all" row is not
        // handled by the listener below.
        selectAllForum();

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public
            void onNothingSelected(AdapterView<?> parent) {

            }

            @Override
            public
            void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Rules: row 0 does nothing; a title row is marked as selected and clears the
                // forum mark; a forum row is marked, and the title row of its type is highlighted
                // by that title's permalink. The discussions fragment is then told which forum to
                // show.
                Logger.e("position : " + position);
                // Row 0 is the "All Discussions" placeholder. Its name is rewritten below to
                // mirror the last choice, so selecting it is ignored.
                if (position == 0) {
                    return;
                }
                if (forums.get(position).isTitle()) {
                    adapter.setSelectedTitle(position);
                    adapter.setSelectedForum(-1);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setSelectedForum(position);
                    // Each forum type is matched to the permalink that buildForumList gave its
                    // title row. Example: choosing a "trading" forum highlights the
                    // "trading-classifieds" title.
                    if (forums.get(position).getForumType().equals("deal")) {
                        for (int i = 0; i < forums.size(); i++) {
                            if (forums.get(i).getPermalink().equals("hot-deals-online")) {
                                adapter.setSelectedTitle(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (forums.get(position).getForumType().equals("discussion")) {
                        for (int i = 0; i < forums.size(); i++) {
                            if (forums.get(i).getPermalink().equals("all")) {
                                adapter.setSelectedTitle(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if(forums.get(position).getForumType().equals("trading")){
                        for (int i = 0; i < forums.size(); i++) {
                            if (forums.get(i).getPermalink().equals("trading-classifieds")) {
                                adapter.setSelectedTitle(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if(forums.get(position).getForumType().equals("feedback")){
                        for (int i = 0; i < forums.size(); i++) {
                            if (forums.get(i).getPermalink().equals("suggestions-issues-questions-galroro")) {
                                adapter.setSelectedTitle(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if(forums.get(position).getForumType().equals("news")){
                        for (int i = 0; i < forums.size(); i++) {
                            if (forums.get(i).getPermalink().equals("news-articles")) {
                                adapter.setSelectedTitle(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                // getSearchSource maps My Zone (4) to 0. Example: on page 2 this asks for the
                // fragment at index 2.
                Fragment discussionsFragment = pagerAdapter.getCachedFragment(getSearchSource());
                if (discussionsFragment instanceof DiscussionsFragment) {
                    Logger.e("Forum Type  : " + String.valueOf(forums.get(position)));
                    // Choosing the discussions title row renames row 0 to "All Discussions". Any
                    // other choice copies the chosen row's name into row 0.
                    if (forums.get(position).getName().equals(getString(R.string.title_discussion))) {
                        forums.get(0).setName("All Discussions");
                    } else {
                        forums.get(0).setName(forums.get(position).getName());
                    }
                    ((DiscussionsFragment) discussionsFragment).showForum(forums.get(position));
                }
                userPickedForum = false;
            }
        });

        // Runs after the listener is attached, so a deep-linked forumType selection reaches the
        // listener and shows that forum.
        if (forumType != null) {
            for (int i = 0; i < forums.size(); i++) {
                if (forums.get(i).getForumType().equals(forumType) && forums.get(i).isTitle()) {
                    binding.spinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Showing the button on page 3, the groups slot in normal order, also refreshes the groups
     * list when that page holds a GroupsFragment.
     */
    @Override
    public
    void setFabVisible(boolean visible) {
        if (binding.fab == null)
            return;
        if (visible) {
            binding.fab.show();
            int position = binding.viewPagerMain.getCurrentItem();
            if (position == 3 && this.pagerAdapter != null) {
                Fragment fragment = this.pagerAdapter.getCachedFragment(position);
                if (fragment instanceof GroupsFragment)
                    ((GroupsFragment) fragment).refreshGroups();
            }
        } else {
            binding.fab.hide();
        }
    }

    /**
     * Despite its name, this toggles the banner strip. The strip is shown only while banners
     * exist. A fade runs only when the visibility actually changes, so repeated calls do not
     * restart the animation.
     */
    @Override
    public
    void setTabVisible(boolean visible) {
        if (visible && ListUtils.isNotEmpty(banners)) {
            if (binding.banner.getVisibility() != View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                binding.banner.startAnimation(animation);
                binding.banner.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.banner.getVisibility() != View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
                binding.banner.startAnimation(animation);
                binding.banner.setVisibility(View.GONE);
            }
        }
    }

    private
    void onSubscribeClicked(CommunityModel communityModel, View view) {
        // Subscribed members are asked to confirm before leaving. Everyone else joins at once.
        if (communityModel.getSubscribed()) {
            confirmLeaveCommunity(communityModel);
        } else {
            joinCommunity(communityModel);
        }
    }

    private
    void updateJoinButton(boolean isSubscribed, boolean isOwner) {
        // Owners see no button. Members see an outlined "joined" state without an icon. Others see
        // the filled "join" state with an add icon.
        if (isOwner) {
            binding.contentInclude.joinButton.setVisibility(View.GONE);
        } else {
            binding.contentInclude.joinButton.setVisibility(View.VISIBLE);
            if (isSubscribed) {
                // Clears the icon the other branch may have set, because the same button is reused
                // across community switches.
                binding.contentInclude.joinButton.setCompoundDrawables(null, null, null, null);
                binding.contentInclude.joinButton.setText(R.string.txt_joined);
                binding.contentInclude.joinButton.setTextColor(
                        ContextCompat.getColor(this, R.color.accent));
                binding.contentInclude.joinButton.setBackground(
                        ContextCompat.getDrawable(this, R.drawable.bg_stroke_accent));
            } else {
                binding.contentInclude.joinButton.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_add_white),
                        null,
                        null,
                        null);
                binding.contentInclude.joinButton.setText(R.string.txt_join_community);
                binding.contentInclude.joinButton.setTextColor(
                        ContextCompat.getColor(this, R.color.secondary_text));
                binding.contentInclude.joinButton.setBackground(
                        ContextCompat.getDrawable(this, R.drawable.bg_btn_rounded_accent));
            }
        }
    }

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  Data Related
     ************************************************************************************************/

    private
    void syncSubscriptions() {
        // When isOlderThanDay is false and the stored version equals the string registerPushToken
        // stores, the refresh runs only if the cached "allSystemGroups" list is empty; that check
        // is done on the disk IO executor. Otherwise the refresh runs right away on the calling
        // thread.
        if (!UiHelper.isOlderThanDay(userSettings) &&
                "3.7.7".equals(userSettings.getAppVersion())) {

            AppExecutors.getInstance().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    if (new GroupRepository("allSystemGroups").getGroups().size() > 0) return;

                    // Safe to start from the IO thread, because the view work inside
                    // refreshDrawerAndForums goes through runOnUiThread.
                    refreshDrawerAndForums();
                }
            });

        } else {
            refreshDrawerAndForums();
        }
    }

    private
    void fetchCommunities() {
        // Logged-in users load the full list (301). Logged-out users load only their stored tenant
        // (302). That tenant equals tenantName here because onCreate stored tenantName as the
        // selected tenant just before this call.
        if (userSettings.isLoggedIn()) {
            dataPresenter.loadCommunities(301);
        } else {
            if (StringUtils.isNotEmpty(tenantName))
                dataPresenter.loadCommunity(302, userSettings.getSelectedTenant());
        }
    }

    private
    void requestCommunityByTenant(String tenantName) {
        // Uses code 302, so onCommunityLoaded appends the single result to communities.
        dataPresenter.loadCommunity(302, tenantName);
    }

    private
    void refreshDrawerAndForums() {
        // After the store filters load, the drawer's store items are refreshed and the forum list
        // and spinner are rebuilt on the UI thread.
        StoreManager.getInstance().loadFilters(new DDBaseActivity.FiltersLoadedCallback() {
            @Override
            public
            void onFiltersLoaded() {
                runOnUiThread(new Runnable() {
                    @Override
                    public
                    void run() {
                        // Reload all the store data from cache to drawer
                        if (navigationDrawerFragment != null) {
                            navigationDrawerFragment.updateStoreItems();
                        }
                        buildForumList();
                    }
                });
            }
        });
    }



    private
    void joinCommunity(CommunityModel communityModel) {

        // Joining or leaving requires a login. Without one, a login prompt with this screen's
        // source tags is shown instead.
        if (!loggedIn) {
            showLoginPrompt(getString(R.string.login_is_required),
                    "HomeActivity",
                    "android_community");
            return;
        }

        // Used for both join and leave, because confirmLeaveCommunity calls this method too. The
        // current subscribed flag is sent, and the listener receives the resulting state.
        CommunityDealsApi communityDealsApi = new CommunityDealsApi()
                .setFollowListener(new CommunityDealsApi.FollowListener() {
                    @Override
                    public
                    void onFollowChanged(final boolean flag, String message) {
                        // Writes the new state into the model and stores that model as the current
                        // community, so a later onRefresh sees it.
                        communityModel.setSubscribed(flag);
                        userSettings.setCurrentCommunity(communityModel);

                        updateJoinButton(flag, communityModel.getCommunityOwner());

                        if (StringUtils.isNotEmpty(message)) {
                            showMessage(message);
                        }
                    }

                    @Override
                    public
                    void onFollowError(String error) {
                        showMessage(error);
                    }
                });

        // Without a tenant, nothing is sent and no listener callback follows.
        if (communityModel.getTenant() != null) {
            communityDealsApi.followCommunity(communityModel.getSubscribed(),
                    communityModel.getTenant());
        }
    }

    private
    void updateTopicSubscriptions() {
        // Setting 1 skips all topic work. Setting 2 subscribes to "hand_pick_deals", setting 3 to
        // "top_deals", and any other value does nothing. registerPushToken can set 1 and
        // unsubscribe from both topics.
        if (userSettings.getFpdSettings() == 1)
            return;

        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        switch (userSettings.getFpdSettings()) {
            case 2:
                firebaseMessaging.subscribeToTopic("hand_pick_deals");
                break;

            case 3:
                firebaseMessaging.subscribeToTopic("top_deals");
                break;

            default:
                break;
        }
    }

    private
    void checkNewUserEvent() {
        // Stops early for users not flagged as new. Otherwise the stored usage JSON is parsed, and
        // a "new_user_days_count" of 10 or more, with a missing key counting as 0, ends new-user
        // status. Example: a count of 12 clears the flag and logs the completion event if it has
        // not been logged yet.
        if (!userSettings.isNewUser()) {
            // no applause for new user event from service
            return;
        }

        if (StringUtils.isNotEmpty(userSettings.getAppUsageData())) {
            try {
                String newUserEvent = userSettings.getAppUsageData();
                JSONObject jsonObject = new JSONObject(newUserEvent);
                int newUserDaysCount = jsonObject.optInt("new_user_days_count", 0);
                if (newUserDaysCount >= 10) {
                    // You're no more new user
                    userSettings.setNewUser(false);

                    if (!userSettings.isNewUserEvent()) {
                        // you've not applauded so far.
                        userSettings.setNewUserEvent(true);
                        AnalyticsTracker.logEvent("New User Event",
                                "new_user_completion",
                                "New User Event");
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, so the new-user flag stays as it was.
                e.printStackTrace();
            }
        }
    }

    private
    void fetchChatUser() {
        // Requests the chat user detail only for a logged-in user with no stored chat id and a
        // network connection. Once an id is stored, later starts skip the request.
        if (userSettings.isLoggedIn()
                && StringUtils.isEmpty(userSettings.getChatUserId())
                && NetworkUtils.isConnected(this)) {

            ChatApi api =
                    new ChatApi().setUserDetailListener(new ChatApi.UserDetailListener() {
                @Override
                public
                void onUserDetail(UserChatDetail detail) {

                    if (detail != null
                            && StringUtils.isNotEmpty(detail.getChatUserId())) {

                        userSettings.setChatUserId(detail.getChatUserId());

                    } else {
                        // An empty or missing id is recorded to Crashlytics as a
                        // NullPointerException, and no id is stored, so the next start asks again.
                        FirebaseCrashlytics.getInstance().recordException(new NullPointerException("Chat user Id is null"));
                    }
                }
            });

            api.loadUserChatDetail();
        }
    }

    private
    void initSdk() {

        // Skipped once the SDK is marked initialized. Otherwise CurrentUser.getCurrent() is called
        // for its effect, its result is discarded, and a missing user is only printed.
        if (userSettings.isSdkInitialized())
            return;

        try {
            CurrentUser.getCurrent();
        }
        catch (NoCurrentUserException e) {
            e.printStackTrace();
        }
    }

    private
    void registerPushToken() {

        // Returns once the stored version equals the string that onDeviceRegistered writes.
        // Registration is therefore retried on each onCreate until one registration callback has
        // succeeded.
        if ("3.7.7".equals(userSettings.getAppVersion()))
            return;

        final FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        // The listener is tied to this activity, so the Tasks API drops it when the activity
        // stops.
        instance.getInstanceId()
                .addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String token = instanceIdResult.getToken();
                        // An empty token, or being offline, returns without storing the version,
                        // so a later onCreate tries again.
                        if (TextUtils.isEmpty(token)) {
                           return;
                        }
                        if (!NetworkUtils.isConnected(HomeActivity.this)) {
                            // If token fetching from server is failed, then it will be added by
                            // FCM refresh service, Keep calm.
                            return;
                        }

                        try {
                            // push token have to register to our server at least once, after login.
                            CommonApi commonApi = new CommonApi().setDeviceListener(new CommonApi.DeviceListener() {
                                @Override
                                public
                                void onDeviceRegistered(String devicePushId, Boolean tokenRefreshed) {
                                    // The refreshed-token flag becomes the new-user flag. If it is
                                    // true and the new-user event was never logged, the topic
                                    // setting drops to 1 and both topics are unsubscribed. The
                                    // push id and version are then saved.
                                    userSettings.setNewUser(tokenRefreshed);
                                    // check user has subscribed on top deals or not.
                                    if (tokenRefreshed && !userSettings.isNewUserEvent()) {
                                        userSettings.setFpdSettings(1);
                                        Logger.d();
                                        try {
                                            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                                            firebaseMessaging.unsubscribeFromTopic("top_deals");
                                            firebaseMessaging.unsubscribeFromTopic("hand_pick_deals");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    userSettings.setGcmRegId(devicePushId);
                                    userSettings.setAppVersion("3.7.7");
                                }
                            });
                            commonApi.registerDevice(token,
                                    AndroidUtils.getDeviceModel(),
                                    AndroidUtils.getDeviceId(HomeActivity.this),
                                    1050092);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /*************************************************************************************************
     ***  Name Builders.
     ************************************************************************************************/

    private
    void confirmLeaveCommunity(CommunityModel communityModel) {
        // The message bolds the community name. "Leave" calls joinCommunity, which sends the
        // current subscribed flag; "cancel" only dismisses.
        CharSequence builder = new RichTextBuilder()
                .append("Are you sure you want to leave ")
                .appendWithSpan(communityModel.getName(),
                        new SpanList().addStyle(SpanList.FontStyle.BOLD))
                .appendLine(" ")
                .appendLine(" ")
                .appendLine("After leaving you won't be able to perform any activity in " + communityModel.getName())
                .build();

        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.CommunityAlertDialog);
        alert.setTitle(getString(R.string.confirmation));
        alert.setMessage(builder);

        alert.setPositiveButton(getString(R.string.leave),
                new DialogInterface.OnClickListener() {
                    @Override
                    public
                    void onClick(DialogInterface dialog, int which) {
                        joinCommunity(communityModel);
                    }
                });
        alert.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public
                    void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // The button is only available after show, so its colour is set last.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.primary_text));
    }

    /**
     * Community mode with sections picks the title from the section type at that pager position,
     * and unknown types fall back to deals. Otherwise the fixed slot order is used. Example:
     * sections ["deal","discussion","myzone"] at position 1 gives the discussion title.
     */
    private
    String getTabTitle(int position) {
        // In community mode, it will check that is dynamic tab enable.
        if (communityMode && !sectionTypes.isEmpty()) {
            switch (sectionTypes.get(position)) {
                case "deal":
                    return getString(R.string.deals);

                case "coupon":
                    return getString(R.string.title_coupon);

                case "group":
                    return getString(R.string.title_groups);

                case "myzone":
                    return getString(R.string.title_my_zone);

                case "discussion":
                    return getString(R.string.title_discussion);

                default:
                    return getString(R.string.deals);
            }
        } else {

            switch (position) {
                case 0:
                    return getString(R.string.deals);

                case 1:
                    return getString(R.string.title_coupon);

                case 2:
                    return getString(R.string.title_discussion);

                case 3:
                    return getString(R.string.title_groups);

                case 4:
                    return getString(R.string.title_my_zone);

                default:
                    return getString(R.string.deals);

            }
        }

    }

    /*************************************************************************************************
     ***  Banners related
     ************************************************************************************************/

    @Override
    public
    void onBannersLoaded(List<BannerData> bannerData) {
        // Stops any running auto-scroll, hides the cover image, replaces the banner list, shows
        // the strip, builds the slider on the first call, then sets the data and starts it.
        // Failures in either stage are printed and recorded to Crashlytics.
        Logger.d();

        try {
            binding.banner.stopAutoScroll();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            if (binding.contentInclude.coverImage.getVisibility() == View.VISIBLE) {
                binding.contentInclude.coverImage.setVisibility(View.GONE);
            }

            // Clear plus addAll keeps the same list object that the click listener reads by
            // position, so a click always maps to the current banners.
            banners.clear();
            banners.addAll(bannerData);
            setTabVisible(true);

            if (bannerSlider == null) {
                bannerSlider = new PopupMenu2.Builder()
                        .setBannerView(binding.banner)
                        .setAutoScroll(true)
                        .setOnItemClickListener(new FlexibleAdapter.OnItemClickListener() {
                            @Override
                            public
                            boolean onItemClick(View view, int position) {
                                // Opens the clicked banner's target link through the deep-link
                                // dispatcher and logs a home banner click.
                                DeepLinkDispatchActivity.launchWithUrl(
                                        HomeActivity.this,
                                        banners.get(position).getTargetLink());

                                // log this even to event logger
                                AnalyticsTracker.logEvent("Home",
                                        "click",
                                        "Banner");
                                return true;
                            }
                        })
                        .build();
            }

            Logger.d();
            binding.banner.setData(banners);

            if (bannerSlider != null) {
                Logger.d();
                bannerSlider.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /*************************************************************************************************
     ***  Credential/login related
     ************************************************************************************************/

    @Override
    public
    void handleFirst(String source, String forceOtpSource) {
        // Hands the login to LoginController with both source values.
        new LoginController(this, "HomeActivity", userSettings).login(source, forceOtpSource);
    }

    @Override
    public
    void handleSecond(String source, String errorMessage) {

        // even if phone verified, trust not found. let's use normal login flow.
        showMessage(getString(R.string.text_fetch_credential_failure));

        // An empty error message starts the plain login for a result. Otherwise the login starts
        // with that error as its session source message.
        if (TextUtils.isEmpty(errorMessage)) {
            LoginActivity.startForResult(this, source);
        } else {
            LoginActivity.startWithSessionSource(this, source, errorMessage);
        }
    }

    /*************************************************************************************************
     ***  Callback's
     ************************************************************************************************/

    @Override
    public
    void invalidateMenuIfNeeded() {
        // Updates the My Zone badge for logged-in users only. A count of 0 clears it with an empty
        // notification. 99 or more shows the max-count string. Example: 5 shows "5", 150 shows the
        // max string. The slot is indexOf(myZoneTab) in community mode, skipped when missing, and
        // 4 in normal mode.
        super.invalidateMenuIfNeeded();
        try {
            if (!userSettings.isLoggedIn()) {
                return;
            }
            int count = userSettings.getNotificationUnreadCount();
            if (count == 0) {
                if (communityMode) {
                    Logger.e("Myzone Index : " + binding.bottomNavigation.items.indexOf(myZoneTab));
                    binding.bottomNavigation.setNotification(new TabNotification(),
                            binding.bottomNavigation.items.indexOf(myZoneTab));
                } else {
                    binding.bottomNavigation.setNotification(new TabNotification(), 4);
                }
                return;
            }

            TabNotification.Builder builder = new TabNotification.Builder()
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.accent));
            if (count >= 99) {
                builder.setText(getString(R.string.max_notification_count));
            } else {
                builder.setText(String.valueOf(count));
            }

            if (communityMode) {
                int index = binding.bottomNavigation.items.indexOf(myZoneTab);
                if (index > -1) {
                    binding.bottomNavigation.setNotification(builder.build(), index);
                }
            } else {
                binding.bottomNavigation.setNotification(builder.build(), 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e);
        }
    }

    @Override
    public
    void onTabFragmentSelected(boolean isSelected, Fragment fragment) {
        /*
         *This method will call to notify the current selected tab, If it's missing some home content like
         * page banner, logo etc.
         */
        if (isSelected && communityMode) {
            // Three cases: a selected tab in community mode shows the community header. An
            // unselected discussions fragment in a two-section community with a discussion section
            // also shows it, plus either the cover or the banners. Anything else hides the header
            // and resets the toolbar colour.
            binding.contentInclude.getRoot().setVisibility(View.VISIBLE);
        } else if (communityMode &&
                     sectionTypes.size() == 2 &&
                     sectionTypes.contains("discussion") &&
                     fragment instanceof DiscussionsFragment) {

            // Example: sections ["discussion","myzone"] have size 2 and contain "discussion", so
            // this case applies.
            Logger.d();
            binding.contentInclude.getRoot().setVisibility(View.VISIBLE);
            if (binding.contentInclude.coverImage.getVisibility() == View.VISIBLE) {
                binding.contentInclude.coverImage.setVisibility(View.VISIBLE);
            } else {
                setTabVisible(true);
            }

        } else {
            binding.contentInclude.getRoot().setVisibility(View.GONE);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_new));
        }
    }

    @Override
    public
    void onCommunitySelected(CommunityModel community, int position) {
        Logger.d();
        // A drawer pick goes straight to switchCommunity, which ignores the pick if it is the
        // tenant already loaded.
        switchCommunity(community);
    }

    @Override
    public
    boolean onTabReselected(int position, boolean wasSelected) {
        // Tapping the active tab again scrolls a TabPagerFragment to the top and returns false. A
        // new tab expands the app bar, jumps to the page without animation and returns true.
        if (wasSelected) {
            BaseFragmentPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getCachedFragment(position);
                if (fragment instanceof TabPagerFragment) {
                    ((TabPagerFragment) fragment).scrollToTop();
                }
            }
            return false; // don't allow to reselect
        } else {
            binding.appBar.setExpanded(true, true);
            binding.viewPagerMain.setCurrentItem(position, false);
            return true;
        }
    }

    @Override
    public
    void onSwitchToggled(boolean isOnDarkMode) {
        // Waits 200 ms, then RestartPromptRunnable asks whether to restart. Confirming applies the
        // theme, and cancelling resets the drawer switch.
        new Handler().postDelayed(new RestartPromptRunnable(this, isOnDarkMode), 200);
    }

    @Override
    public
    void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public
    void onDrawerOpened(@NonNull View drawerView) {
        // Logs each drawer opening under the current screen name.
        AnalyticsTracker.logEvent("Side Menu Open",
                "click",
                getScreenName());
    }

    @Override
    public
    void onDrawerClosed(@NonNull View drawerView) {
        // Runs the drawer fragment's pending action only after the drawer has fully closed, and
        // only while that fragment is added.
        if (navigationDrawerFragment != null)
            if (navigationDrawerFragment.isAdded())
                navigationDrawerFragment.runPendingRunnable();
    }

    @Override
    public
    void onDrawerStateChanged(int newState) {
    }

    @Override
    public
    void onPageScrollStateChanged(int state) {
    }

    @Override
    public
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public
    void onPageSelected(int position) {
        // The title changes immediately. Spinner visibility and tab analytics are posted to the
        // bottom bar's queue and run after the current frame's work.
        binding.toolbar.setTitle(getTabTitle(position));
        binding.bottomNavigation.post(new Runnable() {
            @Override
            public
            void run() {
                // The forum spinner is only shown on the discussion tab.
                switch (position) {
                    case -1:
                        if (binding.spinner.getVisibility() == View.VISIBLE) {
                            binding.spinner.setVisibility(View.GONE);
                        }
                        break;

                    case 0:
                        if (binding.spinner.getVisibility() == View.VISIBLE) {
                            binding.spinner.setVisibility(View.GONE);
                        }
                        AnalyticsTracker.logEvent("Bottom Tabs", "click", "Deal Tab");
                        break;

                    case 1:
                        if (binding.spinner.getVisibility() == View.VISIBLE) {
                            binding.spinner.setVisibility(View.GONE);
                        }
                        AnalyticsTracker.logEvent("Bottom Tabs", "click", "Coupon Tab");
                        break;

                    case 2:
                        binding.spinner.setVisibility(View.VISIBLE);
                        // Each visit to page 2 resets the spinner to the "all" discussions row, so
                        // an earlier forum choice is not kept.
                        selectAllForum();
                        AnalyticsTracker.logEvent("Bottom Tabs", "click", "Discussion Tab");
                        break;

                    case 3:
                        if (binding.spinner.getVisibility() == View.VISIBLE) {
                            binding.spinner.setVisibility(View.GONE);
                        }
                        AnalyticsTracker.logEvent("Bottom Tabs", "click", "Price Comparison Tab");
                        break;

                    case 4:
                        if (binding.spinner.getVisibility() == View.VISIBLE) {
                            binding.spinner.setVisibility(View.GONE);
                        }
                        AnalyticsTracker.logEvent("Bottom Tabs", "click", "My Zone Tab");
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public
    void onUserSelected(@Nullable Integer requestId, @Nullable User user) {
        // Opens the profile of the selected user with the given request id.
        UserProfileActivity.start(this, requestId, user);
    }

    @Override
    public
    void onInitialized() {
        // Called when a TabPagerFragment is ready. If the page at initialPosition is such a
        // fragment and is not already on initialTab, it is moved there. Any other case returns
        // without change.
        Fragment fragment = pagerAdapter.getCachedFragment(initialPosition);

        if (fragment == null) {
            Logger.d();
            return;
        }

        if (!(fragment instanceof TabPagerFragment)) {
            Logger.d();
            return;
        }

        TabPagerFragment pagerFragment = (TabPagerFragment) fragment;

        int position = pagerFragment.getCurrentPosition();

        if (initialTab == position) {
            return;
        }

        // Position initial tab inside the tab view pager.
        pagerFragment.setCurrentPosition(initialTab);
    }


    @Override
    public
    void onDrawerClose() {
        // Closes the drawer for the drawer fragment, which has no handle on the layout itself.
        if (binding.drawer != null) {
            binding.drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public
    void onPageChanged(int position) {
        // Records the inner tab so relaunches from onResume or restartWithTheme reopen it.
        initialTab = position;
    }

    @Override
    public
    void onForumSelected(String permalink) {
        // Selects the row whose permalink matches. There is no break, so the last matching row
        // wins.
        if (!forums.isEmpty()) {
            for (int i = 0; i < forums.size(); i++) {
                if (forums.get(i).getPermalink().equals(permalink)) {
                    binding.spinner.setSelection(i);
                }
            }
        }
    }

    @Override
    public
    void onCommunityLoaded(DDModel wrapper, int requestCode) {
        // Code 301 in normal mode only fills the drawer list. In community mode the list is kept,
        // and if the stored tenant is missing from it, that tenant is fetched alone; otherwise
        // setCommunities runs. An empty list also fetches the tenant when one is stored. Example:
        // tenant "x" absent from 3 communities leads to a 302 request, then 4 communities plus the
        // app entry.
        if (requestCode == 301 && wrapper != null) {
            if (!communityMode) {
                navigationDrawerFragment.setCommunities(wrapper.communities);
                return;
            }
            String tenantName = userSettings.getSelectedTenant();
            if (wrapper.communities != null && !wrapper.communities.isEmpty()) {
                this.communities = wrapper.communities;
                boolean contain=false;
                for(CommunityModel communityModel: this.communities){
                    // This tenantName is the stored selected tenant, which shadows the field of
                    // the same name.
                    if(communityModel.getTenant()!=null && tenantName.equals(communityModel.getTenant())){
                        contain=true;
                        break;
                    }
                }
                if (!contain) {
                    requestCommunityByTenant(tenantName);
                } else {
                    setCommunities(this.communities);
                }
            } else {
                if (tenantName != null)
                    requestCommunityByTenant(tenantName);
            }
        }
        // Code 302 appends the single community to the kept list and reruns setCommunities over
        // all of them.
        if (requestCode == 302) {
            CommunityModel communityModel = wrapper.community;
            if (communityModel != null) {
                communities.add(communityModel);
                setCommunities(communities);
            }
        }
    }

    @Override
    public
    void onBannersLoaded(List<BannerData> bannerData, Fragment fragment) {
        // Update welcome note and banners.
        if (!communityMode ||
                sectionTypes.size() != 2 ||
                !sectionTypes.contains("discussion")) {

            // not required for this stage(community mode)
            return;
        }

        // Applies only in community mode with exactly two sections including discussion, and only
        // for a TopicCommentsFragment. Non-empty banners are shown; an empty or null list shows
        // the cover image through onRefresh.
        if (fragment instanceof TopicCommentsFragment) {
            if (bannerData != null && !bannerData.isEmpty()) {
                this.onBannersLoaded(bannerData);
            } else {
                onRefresh();
            }
        }
    }

    /*
     * Hide the bottom navigation while scrolling down and bring it back otherwise.
     */
    @Override
    public
    void onScrollChanged(boolean isScrollDown) {
        if (isScrollDown) {
            if (binding.bottomNavigation.isHidden()) {
                binding.bottomNavigation.restoreBottomNavigation();
            }
        } else {
            binding.bottomNavigation.hideBottomNavigation();
        }
    }

    @Override
    public
    void onCommunityError(ApiError error) {
        // Shows the API error message and prints its exception.
        showMessage(error.getErrorMessage());
        error.getException().printStackTrace();
    }

    @Override
    public
    int getSearchSource() {
        // For my zone tab home activity return default searchSource as 0
        int selectedPosition = binding.viewPagerMain.getCurrentItem();

        // Example: page 2 gives 2, page 4 (My Zone) gives 0.
        if (selectedPosition == 4) {
            return 0;
        }
        return selectedPosition;
    }

    /**
     * This callback triggered on swipe to refresh
     * If any component of fragment we want to update,
     * then this method comes to use.
     */
    @Override
    public
    void onRefresh() {
        // The cover is made visible even when the stored community has no Android cover image; in
        // that case it keeps whatever image it last loaded.
        binding.contentInclude.coverImage.setVisibility(View.VISIBLE);
        CommunityModel communityModel = userSettings.getCurrentCommunity();


        if (communityModel != null &&
                communityModel.getImages() != null &&
                communityModel.getImages().getAndroidCoverImage() != null) {
            binding.contentInclude.coverImage.loadImage(communityModel.getImages()
                    .getAndroidCoverImage());
        }

    }

    /*************************************************************************************************
     ***  Helpers
     ************************************************************************************************/

    /**
     * Stores the tenant and restarts the screen when it changed.
     *
     * @param tenantName new tenant
     */
    private
    void applyTenant(String tenantName) {
        // An empty tenant is ignored. A tenant different from ApiClient's current one is stored
        // and a restart is posted. Posting lets switchCommunity finish its view updates first.
        // When the restarted screen reaches this point with the same tenant, nothing happens, so
        // it does not restart again.
        if (StringUtils.isEmpty(tenantName)) {
            return;
        }
        if (ApiClient.getTenant() == null || !ApiClient.getTenant().equals(tenantName)) {
            ApiClient.setTenant(tenantName);
            new Handler().post(() -> reloadWithTenant(tenantName));
        }
    }

    /**
     * Change the tenant url to provided tenant.
     *
     * @param tenantName new tenant
     */
    private
    void reloadWithTenant(String tenantName) {
        // Plain delegate kept for the posted restart.
        restartActivityWithTenant(tenantName);
    }

    /**
     * Builds the forum list for the discussion spinner from the local cache.
     */
    private
    void buildForumList() {
        // Rebuilds the spinner list from cached forums. A type is added only when its cache query
        // is non-empty. Example: 2 deal forums, no discussion forums and 1 news forum give [All,
        // Deals title, d1, d2, News title, n1]. With no discussion forums there is no "all" row
        // for selectAllForum to find.
        forums.clear();

        Forum forum = new Forum();
        forum.setPermalink("");
        forum.setName("All Discussions");
        forum.setForumType("discussion");
        forums.add(forum);

        List<Forum> dealForumList = getForumsByType("deal");
        if (dealForumList.size() > 0) {

            forum = new Forum();
            forum.setPermalink("hot-deals-online");
            forum.setForumType("deal");
            forum.setName(getString(R.string.deals));
            // Title rows carry the permalinks that setupForumSpinner and selectAllForum search
            // for.
            forum.setTitle(true);
            forums.add(forum);

            forums.addAll(dealForumList);
        }

        List<Forum> discussionForumList = getForumsByType("discussion");
        if (discussionForumList.size() > 0) {
            forum = new Forum();
            forum.setPermalink("all");
            forum.setForumType("discussion");
            forum.setName(getString(R.string.title_discussion));
            forum.setTitle(true);
            forums.add(forum);
            forums.addAll(discussionForumList);
        }

        List<Forum> tradingForumList = getForumsByType("trading");
        if (tradingForumList.size() > 0) {
            forum = new Forum();
            forum.setPermalink("trading-classifieds");
            forum.setForumType("trading");
            forum.setName(getString(R.string.trading));
            forum.setTitle(true);
            forums.add(forum);
            forums.addAll(tradingForumList);
        }

        List<Forum> feedbackForumList = getForumsByType("feedback");
        if (feedbackForumList.size() > 0) {
            forum = new Forum();
            forum.setPermalink("suggestions-issues-questions-galroro");
            forum.setForumType("feedback");
            forum.setName(getString(R.string.feedback));
            forum.setTitle(true);
            forums.add(forum);
            forums.addAll(feedbackForumList);
        }

        List<Forum> newsForumList = getForumsByType("news");
        if (newsForumList.size() > 0) {
            forum = new Forum();
            forum.setPermalink("news-articles");
            forum.setForumType("news");
            forum.setName(getString(R.string.news_articles));
            forum.setTitle(true);
            forums.add(forum);
            forums.addAll(newsForumList);
        }
        // Every rebuild rebinds the spinner, from onCreate and again from refreshDrawerAndForums.
        if (binding.spinner != null)
            setupForumSpinner();
    }

    private
    void fetchReactions() {

        // Errors are ignored. A successful load wipes the reaction cache and refills it. The
        // request is sent only while connected, so offline starts keep the old cache.
        ReactionApi reactionApi = new ReactionApi().setCallback(new ReactionApi.ReactionCallback() {
            @Override
            public
            void onReactionError(String errorMessage, ApiError error, int requestCode) {

            }

            @Override
            public
            void onReactionLoaded(DDModel wrapper, int requestCode) {
                // If data found for reactions, update the cache here.
                ReactionCache cache = new ReactionCache("reactions.realm");
                // Deleting first keeps reactions the server dropped from staying in the cache.
                cache.deleteAll(); // clear old data and re enter new.
                cache.insertReactions(wrapper.reactions);
            }
        });

        // Fetch fresh reactions
        if (NetworkUtils.isConnected(this)) {
            reactionApi.loadReactionInfo(286);
        }
    }

    private
    List<Forum> getForumsByType(String forumType) {
        // A new repository is opened for each type query against the "forums" store.
        ForumRepository forumRepository = new ForumRepository("forums");
        return forumRepository.queryForums(forumType, false);
    }

    /**
     * Restart the screen with the provided tenant.
     *
     * @param tenantName new tenant
     */
    private
    void restartActivityWithTenant(String tenantName) {

        // Reuses the launching intent, so its other extras stay. The current page, the tenant
        // (only if non-null) and the mode are written over it. Community mode clears the whole
        // task. The inner tab is 0 in community mode, or the current inner tab otherwise, when the
        // page is a TabPagerFragment. finish runs before startActivity.
        Intent intent = getIntent();
        int position = binding.viewPagerMain.getCurrentItem();
        Fragment fragment = pagerAdapter.getCachedFragment(position);

        intent.putExtra("position", position);

        if (tenantName != null) {
            intent.putExtra("tenant_name",
                    tenantName);
        }

        intent.putExtra("community", communityMode);

        if (communityMode)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            if (fragment != null && fragment instanceof TabPagerFragment) {
                if (communityMode)
                    intent.putExtra("position_tab", 0);
                else
                    intent.putExtra("position_tab",
                            ((TabPagerFragment) fragment).getCurrentPosition());
            }
            Logger.d();
            finish();
            startActivity(intent);
        } catch (Exception e) {
            Logger.e("Exception : " + e.getMessage());
            e.printStackTrace();
        }
    }

    private
    void restartWithTheme(boolean enableDark) {
        // Stops banner scrolling, marks the theme dialog as shown and stores theme 2 for dark or 1
        // for light. It then relaunches with tenant, mode, current page and inner tab, using
        // CLEAR_TOP and a cross-fade.
        binding.banner.stopAutoScroll();
        userSettings.setHomeThemeDialogShown();

        if (enableDark) {
            AnalyticsTracker.logEvent("Preferences",
                    "click",
                    "Dark Theme");
            userSettings.setAppTheme(2);
        } else {
            AnalyticsTracker.logEvent("Preferences",
                    "click",
                    "Light Theme");
            userSettings.setAppTheme(1);
        }

        Intent intent = new Intent(this, HomeActivity.class);
        if (tenantName != null) {
            intent.putExtra("tenant_name",
                    tenantName);
        }

        intent.putExtra("community", communityMode);

        // Keep the current tab across the restart.
        intent.putExtra("position",
                binding.viewPagerMain.getCurrentItem());

        intent.putExtra("position_tab",
                initialTab);

        // start new  with clear all existing activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private
    void selectAllForum() {
        // Selects the first row whose permalink is "all", the discussions title row. Nothing is
        // selected when that row is absent.
        for (int i = 0; i < forums.size(); i++) {
            if (forums.get(i).getPermalink()
                    .equals("all")) {
                binding.spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * This method will update toolbar, cover image and logo
     * according to user selected tenant/Community.
     *
     * @param communityModel
     */
    private
    void switchCommunity(final CommunityModel communityModel) {
        // Ignores a repeat of the current tenant after the first load. The app entry leaves
        // community mode: stored community data is cleared, the header, toolbar, tabs and drawer
        // are reset, and the screen restarts when settings still mark community mode. Any other
        // community enters community mode, rebuilds tabs and pager, fills the header and points
        // the API at its tenant.
        Logger.d();

        if (!isFirstTenantLoad &&
                tenantName.equals(communityModel.getTenant())) {
            return;
        }

        isFirstTenantLoad = false;
        tenantName = communityModel.getTenant();
        communityNameView.setText(communityModel.getName());

        // The app entry is recognised by a tenant equal to app_name, which is what setCommunities
        // gives the entry it inserts at index 0.
        if (communityModel.getTenant() != null &&
                communityModel.getTenant().equals(getString(R.string.app_name))) {

            // Quick Fix : If was coming from a community, then remove the cached data.
            userSettings.setCurrentCommunity(null);
            userSettings.setSubmissionLinks(null);
            communityMode = false;

            // Reset the community details and logo view.
            CollapsingToolbarLayout.LayoutParams layoutParams =
                    (CollapsingToolbarLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            // Removes the content margins that the community header layout may have used.
            layoutParams.setMargins(0, 0, 0, 0);
            binding.layoutContent.setLayoutParams(layoutParams);

            binding.getRoot().setVisibility(View.VISIBLE);

            // Reset the toolbar and Logo
            binding.contentInclude.getRoot().setVisibility(View.GONE);
            binding.toolbar.setTitle(getTabTitle(0));
            binding.appBar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_new));
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_new));

            // Fix Bottom tabs
            setupBottomTabs(null);

            // Setup the drawer
            setupDrawer();

            // Deselect the community.
            navigationDrawerFragment.setDrawerChecked(false);

            // Settings still mark community mode, as onCreate wrote them from the launch extra.
            // The flag and the API tenant are cleared, and the screen restarts without a tenant.
            if (userSettings.isCommunity()) {
                userSettings.setCommunity(false);

                ApiClient.setTenant(null);
                restartActivityWithTenant(null);
            }

        } else {

            // Update Tenant Name
            Logger.e(communityModel.getTenant());
            // Entering a community stores its tenant and the model first, so the drawer refresh
            // and onRefresh read the new community.
            userSettings.setSelectedTenant(communityModel.getTenant());
            communityMode = true;

            // Sync to preference
            userSettings.setCurrentCommunity(communityModel);
            navigationDrawerFragment.refreshNavigation(userSettings.isLoggedIn());

            if (communityModel.getSubmissionTypes() != null)
                userSettings.setSubmissionLinks(communityModel.getSubmitButtonLinks());

            // Must be assigned before setupPager, which hands this field to the new adapter.
            sectionTypes = communityModel.getSectionTypes();

            setupBottomTabs(communityModel.getSectionTypes());
            setupPager();

            navigationDrawerFragment.setDrawerChecked(true);

            binding.contentInclude.getRoot().setVisibility(View.VISIBLE);
            binding.toolbar.setTitle("");

            if (communityModel.getLogo() != null) {
                binding.contentInclude.logoImage.loadImage(communityModel.getLogo());
            }

            // A missing description becomes an empty string and hides the view.
            binding.contentInclude.descriptionView.setText(communityModel.getDescription() != null
                    ? communityModel.getDescription()
                    : "");

            if (communityModel.getDescription() != null && !communityModel.getDescription().isEmpty()) {
                binding.contentInclude.descriptionView.setVisibility(View.VISIBLE);
            } else {
                binding.contentInclude.descriptionView.setVisibility(View.GONE);
            }

            binding.contentInclude.descriptionView.setOnClickListener(this::onDescriptionClicked);

            // The subscriber count string is parsed and formatted, then shown bold at size 35
            // before the label. A null count leaves only the label.
            binding.contentInclude.subscribersView.setText(new RichTextBuilder()
                    .appendWithSpan(communityModel.getSubscribersCount() != null
                                    ? StringUtils.formatCount(Integer.parseInt(communityModel.getSubscribersCount())) + " "
                                    : "",
                            new SpanList().addStyle(SpanList.FontStyle.BOLD).addAbsoluteSize(35))
                    .append(getString(R.string.subscribers))
                    .build());

            updateJoinButton(communityModel.getSubscribed(), communityModel.getCommunityOwner());
            // The listener captures this model, so a tap always acts on the community shown when
            // the listener was set.
            binding.contentInclude.joinButton.setOnClickListener(view -> onSubscribeClicked(communityModel, view));

            // Point the client to the new community.
            applyTenant(communityModel.getTenant());
        }
    }

    private void onDescriptionClicked(View view) {
        // Expands or collapses the community description on each tap.
        binding.contentInclude.descriptionView.toggleExpanded();
    }

    public
    void setCommunities(List<CommunityModel> communities) {
        // A null list is ignored. An app pseudo-community with the app_name tenant and bundled
        // logos is put first, and the list is stored. With a tenant, the matching entry is
        // switched to and its index stored; no match changes nothing. Without a tenant, the stored
        // index is used. Example: tenant equal to app_name matches index 0 and leaves community
        // mode.
        Logger.d();
        if(communities == null) return;
        List<CommunityModel> finalCommunities = new ArrayList<>();

        // Add the app itself as the first community
        CommunityModel appCommunity = new CommunityModel();
        appCommunity.setTenant(getString(R.string.app_name));
        appCommunity.setLogo(ImageLoader.getDrawableUri(R.drawable.dd_community_logo).toString());
        appCommunity.setAppLeftMenuLogo(ImageLoader.getDrawableUri(R.drawable.ic_dd_navigation).toString());
        finalCommunities.add(appCommunity);

        finalCommunities.addAll(communities);

        // Store the communities to the store.
        userSettings.setCommunities(finalCommunities);

        binding.getRoot().setVisibility(View.VISIBLE);

        if (tenantName != null) {
            for (int i = 0; i < finalCommunities.size(); i++) {
                if (finalCommunities.get(i).getTenant() != null &&
                        finalCommunities.get(i).getTenant().equals(tenantName)) {
                    Logger.d();
                    switchCommunity(finalCommunities.get(i));
                    userSettings.setSelectedCommunityPosition(i);
                    return;
                }
            }
        } else {
            // if default community and position stored
            Logger.d();
            switchCommunity(finalCommunities.get(userSettings.getSelectedCommunityPosition()));
        }
    }

    /*************************************************************************************************
     ***  Click Events
     ************************************************************************************************/

    @OnClick(R.id.fab)
    protected
    void onFabClicked() {
        // Logged-out users are sent to login for a result. Others open group creation.
        if (!userSettings.isLoggedIn()) {
            LoginActivity.startForResult(this, "HomeActivity");
            return;
        }

        CreateGroupActivity.start(this);
    }

    @OnClick ({ R.id.txtCommunityName, R.id.ic_dd_logo })
    protected
    void onLogoClicked() {
        /*
         * After tapping on community logo or community name, if current tenant is a community,
         * then show the home tab.
         */

        if (!communityMode) {
            // Only in community mode does tapping the logo or name jump to the first bottom tab.
            return;
        }

        binding.bottomNavigation.setCurrentItem(0);
    }

    /*************************************************************************************************
     ***  END
     ************************************************************************************************/

    /*************************************************************************************************
     ***  Helpers - Dynamic Launcher Icon
     ************************************************************************************************/

    /**
     * Update update the icon
     *
     * @param iconName enabled dynamic icon name.
     */
    private
    void updateLauncherIcon(String iconName) {
        // Maps the remote icon name to a choice, then enables exactly one of four launcher
        // components and disables the other three. DONT_KILL_APP keeps the process alive. Any
        // unknown or empty name restores the default launcher. Example: "xmas_launcher_icon"
        // enables NewYearLauncher only.
        try {
            final PackageManager packageManager = getPackageManager();

            int switchTo;
            switch (iconName) {
                case "diwali_launcher_icon":
                    switchTo = 0;
                    break;

                case "republic_day_launcher_icon":
                    switchTo = 1;
                    break;

                case "xmas_launcher_icon":
                    switchTo = 2;
                    break;

                default:
                    switchTo = -1;
                    break;
            }

            switch (switchTo) {
                case 0:

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DefaultLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DiwaliLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, RepublicDayLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, NewYearLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    break;

                case 1:
                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DefaultLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DiwaliLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, RepublicDayLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, NewYearLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);
                    break;

                case 2:
                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DefaultLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DiwaliLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, RepublicDayLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, NewYearLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);

                    break;

                default:

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DefaultLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, DiwaliLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, RepublicDayLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    packageManager.setComponentEnabledSetting(
                            new ComponentName(this, NewYearLauncher.class),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP);

                    break;
            }
        } catch (Exception e) {
            // Exceptions are recorded and logged. Components switched before the failure keep
            // their new state.
            FirebaseCrashlytics.getInstance().recordException(e);
            Logger.e(e);
        }
    }

    private
    void onRemoteConfigFetched(FirebaseRemoteConfig firebaseRemoteConfig,
                               Task task) {

        // The launcher icon is applied only when the task succeeded.
        if (task.isSuccessful()) {
            // Reads "launcher_icon" from the values activated by fetchAndActivate. The value falls
            // back to the XML defaults set in fetchRemoteConfig.
            String iconName = firebaseRemoteConfig.getString("launcher_icon");
            updateLauncherIcon(iconName);
        }
    }

    /**
     * fetch remote config from console.
     *
     */
    private
    void fetchRemoteConfig() {
        // Remote values are fetched at most every six hours, with defaults from the bundled XML.
        // Completion goes to onRemoteConfigFetched on success or failure alike.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Setup configuration and defaults.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(6 * 60 * 60L) // 6 hours (21600s)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(settings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> onRemoteConfigFetched(firebaseRemoteConfig, task));
    }

    /**
     * Static package-level bridge that lets RestartPromptListener reach the private
     * restartWithTheme.
     */
    static void applyThemeChoice(HomeActivity activity, boolean enableDark) {
        activity.restartWithTheme(enableDark);
    }

    /**
     * Static bridge to the drawer fragment field. It returns whatever setupDrawer found, which may
     * be null.
     */
    static NavigationDrawerFragment getNavigationDrawerFragment(HomeActivity activity) {
        return activity.navigationDrawerFragment;
    }
}
