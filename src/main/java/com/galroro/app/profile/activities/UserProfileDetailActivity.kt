/*
 * Shows another member's profile and lets the viewer follow them, give karma, open a chat, and
 * open their counters and badges. The launch extras written by start and read in
 * handleDeepLinkIntent fill the header first. onCreate then binds any usable cached user from
 * UserCache and requests a fresh copy. Its result in onResponse rebinds the views, rebuilds the
 * counter tiles and is saved back to the cache. mUser is the shared current user object read by
 * the fan, karma, chat and group actions, and it stays null until a cache hit or response arrives.
 * Follow changes go out through setFollowState and come back in onFollowChanged or onFollowError.
 */
package com.galroro.app.profile.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.api.OneTapSignInUtils
import app.api2.RequestListener
import app.galroro.R
import app.galroro.analytics.AnalyticsTracker
import app.galroro.databinding.ActivityUserProfileDetailBinding
import app.galroro.dialog.GiveKarmaDialog
import app.galroro.util.ImageLoader
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import app.realm.RealmSource
import app.melvitro.UserCache
import app.ui.helpers.SnackbarUtils
import app.ui.helpers.UiHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galroro.app.DDApplication
import com.galroro.app.chat.ChatDetailsActivity
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.app.malamaalWeekly.MalamaalWeeklyActivity
import com.galroro.app.myzone.activity.BadgesActivity
import com.galroro.app.myzone.adapter.MyProfileAdapter
import com.galroro.network.model.CommonResponse
import com.galroro.network.model.user.details.DDUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import decoration.SpacingItemDecoration
import errors.ApiError
import logging.Logger
import profile.MyProfileItem
class UserProfileDetailActivity : DDBaseActivity(), RequestListener<DDUser>, OneTapSignInUtils.FollowCallback,
    OnItemClickListener, View.OnClickListener, GiveKarmaDialog.KarmaListener {
    /**
     * User id as a string from the extras. It is parsed with toInt or toLong wherever an API,
     * cache or activity needs a number, so it must hold a decimal integer. Like mUserName and
     * mUserImage, it is only assigned in handleDeepLinkIntent.
     */
    private lateinit var mUserId: String
    private lateinit var mUserName: String
    private lateinit var mUserImage: String
    /**
     * Karma passed in the launch extras. A value of 0 leaves the header's karma text untouched.
     */
    private var mKarma = 0
    private lateinit var mProfileApi: OneTapSignInUtils
    private lateinit var mManager: UserCache
    /**
     * Latest user object, set from the cache in onCreate or by onResponse. It stays null if
     * neither succeeds, and then toggleFan and giveKarma do nothing.
     */
    private var mUser: DDUser? = null
    private var profileAdapter: MyProfileAdapter? = null
    private lateinit var binding: ActivityUserProfileDetailBinding
    /**
     * Held between toggleFan and the follow callbacks so that either callback can dismiss it.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Backs the counter grid. It is never reassigned, so the instance passed to MyProfileAdapter
     * in setupRecycler is the one that buildProfileList refills.
     */
    private val mProfileList = ArrayList<MyProfileItem>()

    /**
     * Requests a fresh profile unless offline, in which case it only shows a snackbar and does not
     * retry. The activity handed to setUserRequest in onCreate implements onResponse and
     * onRequestFailed, which handle the outcome.
     */
    private fun loadProfile() {
        val isConnected: Boolean = NetworkUtils.isNetworkAvailable(this)
        if (!isConnected) {
            SnackbarUtils.showNoInternetSnackbar(binding.rootLayout)
            return
        }
        mProfileApi.loadProfile(false, mUserId, 101)
    }

    /**
     * true shows the remove label on the remove_fan_bg colour, and false shows the become label on
     * the accent colour. bindUser calls this with the server state, and onFollowChanged calls it
     * with the new state.
     */
    private fun updateFanButton(isFan: Boolean) {
        if (isFan) {
            binding.becomeFanButton.setText(R.string.remove_fan)
            binding.becomeFanButton.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.remove_fan_bg
                )
            )
        } else {
            binding.becomeFanButton.setText(R.string.become_fan)
            binding.becomeFanButton.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.accent
                )
            )
        }
    }

    /**
     * Gates run in order: user loaded, logged in, community joined (checked only in community
     * mode), network. Any failing gate shows a message and returns before the progress dialog
     * opens.
     */
    private fun toggleFan() {
        if (mUser == null) return

        val isLoggedIn: Boolean = userSettings.isLoggedIn()
        if (!isLoggedIn) {
            val message: String = getString(R.string.login_toast_message)
            showActionMessage(
                message,
                "UserProfileDetailActivity",
                "android_become_a_fan"
            )
            SnackbarUtils.showSnackbarWithSignInExtra(
                this, binding.rootLayout, message, "UserProfileDetailActivity",
                "android_become_a_fan"
            )
            return
        } else if (userSettings.isCommunity() && !userSettings.isJoinedCommunity()) {
            SnackbarUtils.showSnackbar(
                binding.rootLayout,
                getString(R.string.community_join_message)
            )
            return
        }
        val isNetworkAvalilabe: Boolean = NetworkUtils.isNetworkAvailable(this)
        if (!isNetworkAvalilabe) {
            SnackbarUtils.showSnackbar(
                binding.rootLayout,
                getString(R.string.no_internet_connection)
            )
            return
        }
        // The dialog is dismissed in onFollowChanged or onFollowError.
        mProgressDialog = UiHelper.showProgressDialog(this)
        // Sends the current state, not the desired one; the state after the change arrives as
        // isFollowing in onFollowChanged. The analytics label also comes from the state before the
        // click, so a user already followed logs Remove Fan.
        mProfileApi.setFollowState(mUserId.toInt(), mUser!!.isFollowing)
        if (mUser!!.isFollowing) {
            AnalyticsTracker.logEvent(
                "Profile",
                "click",
                "Remove Fan"
            )
        } else {
            AnalyticsTracker.logEvent(
                "Profile",
                "click",
                "Become Fan"
            )
        }
    }

    /**
     * Uses the same gates as toggleFan, then opens GiveKarmaDialog with 0L as its first id and
     * this user's id as a Long. The shown name prefers the server username and falls back to the
     * name from the extras.
     */
    private fun giveKarma() {
        if (mUser == null) return
        val isLoggedIn: Boolean = userSettings.isLoggedIn()
        if (!isLoggedIn) {
            val message: String = getString(R.string.login_toast_message)
            showLoginPrompt(
                message,
                "UserProfileDetailActivity",
                "android_give_karma"
            )
            return
        } else if (userSettings.isCommunity()
            && !userSettings.isJoinedCommunity()
        ) {
            SnackbarUtils.showSnackbar(
                binding.rootLayout,
                getString(R.string.community_join_message)
            )
            return
        }
        val isNetworkAvalilabe: Boolean = NetworkUtils.isNetworkAvailable(this)
        if (!isNetworkAvalilabe) {
            SnackbarUtils.showNoInternetSnackbar(binding.rootLayout)
            return
        }
        GiveKarmaDialog.newInstance(
            this, 0L, mUserId.toLong(),
            mUser!!.basicInfo?.username ?: mUserName, mUser!!.currentTitle
        )
            .show(getSupportFragmentManager(), "UserProfileDetailActivity")
    }

    /**
     * Fills the header from the launch extras before any data loads. For example, karma 25 gives
     * the text 25 Karma, while karma 0 or an empty name leaves that view as laid out. bindUser
     * later overwrites these with server values.
     */
    private fun showHeader() {
        if (mKarma != 0) binding.karma.setText(String.format("%s Karma", mKarma.toString()))
        if (mUserName.length > 0) binding.nameTextView.setText(mUserName)
        binding.userImageView.loadImage(mUserImage)
    }


    /**
     * Returns without clearing when counters are missing, so the previous tiles stay. In community
     * mode, tiles follow the order of the community's sectionTypes: deal adds hot deals and deals,
     * discussion adds discussion, and other values add nothing. Posts, fans and fans-of then
     * always follow. Example: [discussion, deal] yields discussion, fpd, deals, posts, fans,
     * fans_of, six tiles in all, and a repeated type repeats its tiles. Outside community mode,
     * ten tiles appear in a fixed order.
     */
    private fun buildProfileList(user: DDUser) {
        val counters = user.globalCounters ?: return
        mProfileList.clear()
        Logger.trace()
        if (userSettings.isCommunity()) {
            val communityModel = userSettings.getCurrentCommunity()
            if (communityModel?.sectionTypes != null) {
                if (!communityModel.sectionTypes!!.isEmpty()) {
                    for (type in communityModel.sectionTypes!!) {
                        if (type == "deal") {
                            mProfileList.add(
                                MyProfileItem.create(
                                    this, counters.hotDeals, false,
                                    "profile_fpd"
                                )
                            )
                            mProfileList.add(
                                MyProfileItem.create(
                                    this, counters.deals, false,
                                    "profile_deals"
                                )
                            )
                        } else if (type == "discussion") {
                            mProfileList.add(
                                MyProfileItem.create(
                                    this, counters.discussion, false,
                                    "profile_discussion"
                                )
                            )
                        }
                    }
                }
            }
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.posts, false,
                    "profile_posts"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.fans, false,
                    "profile_fans"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.fansOf, false,
                    "profile_fans_of"
                )
            )
        } else {
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.hotDeals, false,
                    "profile_fpd"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.deals, false,
                    "profile_deals"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.discussion, false,
                    "profile_discussion"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.posts, false,
                    "profile_posts"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.fans, false,
                    "profile_fans"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.fansOf, false,
                    "profile_fans_of"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this,
                    counters.coupons, false, "profile_coupons"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.storeReviews, false,
                    "profile_reviews"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this,
                    counters.recommendedStores, false
                    , "profile_recommended_stores"
                )
            )
            mProfileList.add(
                MyProfileItem.create(
                    this, counters.groups, false,
                    "profile_my_groups"
                )
            )
        }
        // The adapter is null only before setupRecycler runs, and onCreate calls setupRecycler
        // before the first call here.
        if (profileAdapter != null) profileAdapter!!.notifyDataSetChanged()
    }

    /**
     * Binds every server field. Reputation views change only when reputation is present, and a
     * null basicInfo keeps the name from the extras.
     */
    private fun bindUser(it: DDUser) {
        updateFanButton(it.isFollowing)
        ImageLoader.loadImageWithDefault(
            this,
            binding.userImageView,
            it.imageMedium
        )
        if (it.basicInfo != null) binding.nameTextView.setText(it.basicInfo!!.username)
        binding.rankTextView.setText(it.currentTitle)
        if (it.reputation != null) {
            binding.textViewReputation.setText(it.reputation?.name)
            binding.rank.text = it.reputation?.level.toString()
        }
        binding.dimes.text = String.format("%s Dimes", it.dimes.toString())
        binding.karma.text = String.format("%s Karma", it.karma.toString())
        binding.goldDimes.text = String.format("%s Gold Dimes", it.goldDimes.toString())

        // Each of the three slots is read by index in its own try. A list shorter than three fills
        // the first slots, and each missing index throws, is caught and leaves its view as it was.
        // Example: two VIP badges load badge1 and badge2, and badge3 stays as it was.
        if (it.vipBadges != null) {
            try {
                val vip1 = it.vipBadges!![0]
                if (vip1 != null) binding.badge1.loadBadgeImage(vip1.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val vip2 = it.vipBadges!![1]
                if (vip2 != null) binding.badge2.loadBadgeImage(vip2.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val vip3 = it.vipBadges!![2]
                if (vip3 != null) binding.badge3.loadBadgeImage(vip3.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (it.activityBadges != null) {
            try {
                val activity1 = it.activityBadges!![0]
                if (activity1 != null) binding.badge4.loadBadgeImage(activity1.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val activity2 = it.activityBadges!![1]
                if (activity2 != null) binding.badge5.loadBadgeImage(activity2.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val activity3 = it.activityBadges!![2]
                if (activity3 != null) binding.badge6.loadBadgeImage(activity3.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // IPL badges use the same per-index pattern, in a loop that maps indexes 0 to 2 onto the
        // three IPL views. The row is hidden only when the list is null; an empty list still shows
        // the row.
        if (it.iplBadges != null) {
            binding.layoutIplBadges.setVisibility(View.VISIBLE)
            for (i in 0..2) {
                try {
                    val badges = it.iplBadges!![i]
                    if (badges != null) when (i) {
                        0 -> binding.iplBadge1.loadBadgeImage(badges.image)
                        1 -> binding.iplBadge2.loadBadgeImage(badges.image)
                        2 -> binding.iplBadge3.loadBadgeImage(badges.image)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.layoutIplBadges.setVisibility(View.GONE)
        }
    }

    /**
     * Two-column grid over mProfileList, with item taps going to onItemClick.
     */
    private fun setupRecycler() {
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 2))
        profileAdapter = MyProfileAdapter(mProfileList)
        binding.recyclerView.setAdapter(profileAdapter)
        profileAdapter?.setOnItemClickListener(this)
        val itemDecoration: SpacingItemDecoration =
            SpacingItemDecoration(this, R.dimen.padding_small)
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Required by RequestListener; load progress is not displayed.
     */
    override fun onProgressChanged(requestCode: Int, progress: Int) {
    }

    /**
     * Closes the dialog opened in toggleFan and shows the failure message. The fan button keeps
     * its previous state.
     */
    override fun onFollowError(message: String?) {
        UiHelper.dismissDialog(this, mProgressDialog)
        SnackbarUtils.showSnackbar(binding.rootLayout, message)
    }

    /**
     * mUser is assigned only once the cache save finishes. If the save fails, mUser keeps the
     * earlier cached object, or takes the response when nothing was cached.
     */
    override fun onResponse(taskId: Int, response: DDUser, httpStatusCode: Int) {
        // Views and tiles update from the response before caching, so the screen shows it even if
        // saving fails.
        bindUser(response)
        buildProfileList(response)
        // mManager is assigned inside a try in onCreate. If the UserCache constructor threw,
        // mManager stays unset and reading it would throw. In that case the response is shown but
        // neither cached nor stored in mUser.
        if (!::mManager.isInitialized) return
        mManager.saveUserAsync(response, object : RealmSource.Callback {
            override fun onError(error: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(error)
                if (mUser == null) mUser = response
            }
            override fun onSuccess() {
                mUser = response
            }
        }, true)
    }

    override fun showMessage(message: String?) {
        SnackbarUtils.showSnackbar(binding.rootLayout, message)
    }

    override fun getScreenName(): String? {
        return "User Profile"
    }

    /**
     * Reads the launch extras written by start. Opening one's own id finishes the activity.
     * Missing extras also finish it and are reported to Crashlytics. A missing user_id key
     * defaults to the string 0.
     */
    override fun handleDeepLinkIntent(intent: Intent?) {
        super.handleDeepLinkIntent(intent)
        if (intent == null) return
        val bundle = intent.extras
        if (bundle != null) {
            mUserId = bundle.getString("user_id", "0")
            val currentUserId = userSettings.getUserId()
            if (currentUserId == mUserId) {
                finish()
                return
            }
            mUserName = bundle.getString("name", "")
            mUserImage = bundle.getString("image", "")
            mKarma = bundle.getInt("karma", 0)
        } else {
            finish()
            FirebaseCrashlytics.getInstance().recordException(Exception("NoUserIdSentInProfileActivity"))
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_user_profile_detail

    // Badge types: 2 = VIP, 1 = activity, 3 = IPL
    override fun onClick(v: View?) {
        // Views not listed fall through with no action. goldDimes keeps its listener even when
        // onCreate hides it in community mode.
        if (v == binding.badge1 || v == binding.badge2 || v == binding.badge3 || v == binding.viewVipBadgeTextView) BadgesActivity.start(
            this,
            mUserId.toInt(),
            2
        ) else if (v == binding.badge4 || v == binding.badge5 || v == binding.badge6 || v == binding.viewActivityBadgeTextView) BadgesActivity.start(
            this,
            mUserId.toInt(),
            1
        ) else if (v == binding.iplBadge1 || v == binding.iplBadge2 || v == binding.iplBadge3 || v == binding.viewIplBadgeTextView) BadgesActivity.start(
            this,
            mUserId.toInt(),
            3
        ) else if (v == binding.goldDimes) MalamaalWeeklyActivity.start(this) else if (v == binding.becomeFanButton) toggleFan() else if (v == binding.giveKarmaButton) giveKarma()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once finish() has been called, setup stops here. handleDeepLinkIntent calls finish()
        // before assigning mUserName and mUserImage, which are lateinit and read by showHeader.
        if (isFinishing) return
        binding = ActivityUserProfileDetailBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        setupToolbarWhite(binding.toolbar, " ", true)
        showHeader()
        // Registers this activity for both the profile request and the follow callbacks. This must
        // happen before loadProfile and toggleFan use mProfileApi.
        mProfileApi = OneTapSignInUtils().setUserRequest(this).setFollowCallback(this)
        try {
            // A failure here is only recorded, which leaves mManager unset and mUser null.
            // onResponse checks for this case, and onDestroy catches it.
            mManager = UserCache(mUserId.toInt())
            mUser = mManager.findUser(mUserId)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        setupRecycler()
        // The cached copy is shown only while the stored object is loaded, valid and managed.
        // loadProfile then requests fresh data either way, and onResponse rebinds with it.
        if (mUser != null && mUser!!.isLoaded && mUser!!.isValid && mUser!!.isManaged) {
            bindUser(mUser!!)
            buildProfileList(mUser!!)
        }
        loadProfile()
        binding.badge1.setOnClickListener(this)
        binding.badge2.setOnClickListener(this)
        binding.badge3.setOnClickListener(this)
        binding.badge4.setOnClickListener(this)
        binding.badge5.setOnClickListener(this)
        binding.badge6.setOnClickListener(this)
        binding.iplBadge1.setOnClickListener(this)
        binding.iplBadge2.setOnClickListener(this)
        binding.iplBadge3.setOnClickListener(this)
        binding.viewActivityBadgeTextView.setOnClickListener(this)
        binding.viewIplBadgeTextView.setOnClickListener(this)
        binding.viewVipBadgeTextView.setOnClickListener(this)
        binding.becomeFanButton.setOnClickListener(this)
        binding.giveKarmaButton.setOnClickListener(this)
        println("Profile Page isCommunity " + userSettings.isCommunity())
        binding.goldDimes.setVisibility(if (userSettings.isCommunity()) View.GONE else View.VISIBLE)
        binding.goldDimes.setOnClickListener(this)
    }

    override fun onRequestFailed(
        code: Int,
        message: String,
        exception: ApiError<*>?,
        requestCode: Int
    ) {
        // Any load failure shows the message and finishes the activity once the snackbar is
        // dismissed. 101 is the same value that loadProfile sends.
        SnackbarUtils.showSnackbarWithDismissListener(
            binding.rootLayout,
            message,
            { _: Int -> finish() },
            101
        )
    }

    /**
     * The chat action exists only for logged-in viewers, and its icon is tinted white. Returning
     * true shows the menu either way, empty when logged out.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val isLoggedIn: Boolean = userSettings.isLoggedIn()
        if (isLoggedIn) {
            menuInflater.inflate(R.menu.menu_user_profile, menu)
            val item: MenuItem = menu!!.findItem(R.id.action_chat)
            val icon = item.icon
            icon?.setTint(ContextCompat.getColor(this, R.color.white))
        }
        return true
    }

    override fun onDestroy() {
        // Also catches the case where mManager was never assigned because the UserCache
        // constructor failed in onCreate.
        try {
            mManager.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Requires network before any navigation. Tile types map to three screens: list types go to
     * UserMoreDetailsActivity, my_groups goes to UserProfileGroupsActivity, and submission types
     * go to SubmissionsActivity. Errors starting SubmissionsActivity are recorded, not shown to
     * the user.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val isConnected = NetworkUtils.isNetworkAvailable(this)
        if (!isConnected) {
            SnackbarUtils.showNoInternetSnackbar(binding.rootLayout)
            return
        }
        val profileItem: MyProfileItem = mProfileList[position]
        when (profileItem.type) {
            "profile_fans", "profile_fans_of", "profile_recommended_stores", "profile_posts", "profile_karma_log" -> UserMoreDetailsActivity.startForUser(
                this,
                mUserId.toInt(),
                profileItem.type
            )

            "profile_my_groups" -> {
                // Groups open only once a user with counters is loaded; otherwise the tap does
                // nothing.
                if (mUser != null && mUser?.globalCounters != null) UserProfileGroupsActivity.startForUser(
                    this,
                    mUserId
                )
            }

            "profile_deals", "profile_discussion", "profile_fpd", "profile_reviews", "profile_coupons" -> try {
                SubmissionsActivity.startForUser(
                    this,
                    mUserId.toInt(),
                    profileItem.type
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Chat is gated by login and then network, and each gate shows a message and returns true.
     * Every path returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_chat) {
            val isLoggedIn: Boolean = userSettings.isLoggedIn()
            if (!isLoggedIn) {
                SnackbarUtils.showSnackbarWithSignIn(
                    this, binding.rootLayout,
                    getString(R.string.login_toast_message),
                    UserProfileDetailActivity::class.java.getName()
                )
                return true
            }
            val isNetworkAvailable: Boolean = NetworkUtils.isNetworkAvailable(this)
            if (!isNetworkAvailable) {
                SnackbarUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.no_internet_connection)
                )
                return true
            }
            try {
                // Prefers the loaded user's id and display name, and before any load uses the id
                // and name from the extras. A blank basicInfo name also falls back to the name
                // from the extras.
                val receiverId = if (mUser == null) mUserId.toInt() else mUser!!.id
                val receiverName =
                    if (mUser != null && mUser!!.basicInfo != null && StringUtils.hasValue(mUser!!.basicInfo!!.name))
                        mUser!!.basicInfo!!.name else mUserName
                ChatDetailsActivity.openConversation(this, "", receiverName, null, receiverId)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return true
    }

    /**
     * Closes the progress dialog first in every case. Only a successful response shows its message
     * and updates the cache, mUser and the button with the new state; an unsuccessful one changes
     * nothing else.
     */
    override fun onFollowChanged(response: CommonResponse?, isFollowing: Boolean) {
        UiHelper.dismissDialog(this, mProgressDialog)
        if (response!!.success) {
            SnackbarUtils.showSnackbar(binding.rootLayout, response.message)
            mManager.updateFollowing(mUserId, isFollowing)
            mUser!!.isFollowing = isFollowing
            Logger.log("" + isFollowing)
            updateFanButton(isFollowing)
        }
    }

    /**
     * Entry point that other screens use to open a profile.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            userId: Int,
            username: String,
            userImage: String,
            karma: Int
        ) {
            // Viewing one's own id launches nothing. If the session lookup throws, the error is
            // recorded and the launch goes ahead, and handleDeepLinkIntent then compares the ids
            // again.
            try {
                if (DDApplication.getInstance().getSession().getUserIdAsInt() == userId) return
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val intent = Intent(context, UserProfileDetailActivity::class.java)
            // Keys and types must match those read in handleDeepLinkIntent: the id is stored as a
            // String and karma as an Int.
            intent.putExtra("user_id", userId.toString())
            intent.putExtra("name", username)
            intent.putExtra("image", userImage)
            intent.putExtra("karma", karma)
            context.startActivity(intent)
        }
    }
}
