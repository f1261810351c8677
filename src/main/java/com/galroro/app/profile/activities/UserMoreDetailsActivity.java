/*
 * Opens the list behind one profile tile for a given user, or the bookmark screen for the bookmark
 * tile. Both static starters send "book_mark_list" to BookmarkListActivity and every other type
 * into this activity, with the user id and type as extras. handleDeepLinkIntent reads the extras
 * back. onCreate titles the toolbar from the tile for that type and lets createFragment choose the
 * fragment; without a type the screen closes.
 */
package com.galroro.app.profile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.galroro.R;
import app.galroro.discussion.TopicCommentsFragment;
import app.galroro.profile.KarmaLogFragment;
import app.galroro.profile.RecommendedStoresFragment;
import app.groups.ui.GroupsFragment;
import app.profile.fans.ProfileFansFragment;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.profile.fragments.BookmarkListActivity;

import profile.MyProfileItem;

/**
 * One list behind a profile tile: fans, fans of, posts, recommended stores, karma log or groups.
 * The bookmark tile opens the bookmark tabs instead.
 */
public class UserMoreDetailsActivity extends DDBaseActivity {

    private int userId;
    private String type;

    public static void startForUser(Context context, int userId, String type) {
        // The bookmark tile skips this activity, and this path sends neither a user id nor a
        // bookmark_type extra.
        if ("book_mark_list".equals(type)) {
            context.startActivity(new Intent(context, BookmarkListActivity.class));
            return;
        }
        Intent intent = new Intent(context, UserMoreDetailsActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * screenName picks the bookmark tab to open first ("bookmark_post" for posts).
     */
    public static void start(Activity activity, String userId, String type, String screenName) {
        if ("book_mark_list".equals(type)) {
            Intent intent = new Intent(activity, BookmarkListActivity.class);
            // Unlike startForUser, this path passes screenName so BookmarkListActivity can open
            // the matching tab.
            intent.putExtra("bookmark_type", screenName);
            activity.startActivity(intent);
            return;
        }
        // Every other type needs the id as an int, so "42" becomes 42 before going through
        // startForUser.
        startForUser(activity, Integer.parseInt(userId), type);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_layout;
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        userId = intent.getIntExtra("user_id", 0);
        type = intent.getStringExtra("type");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null type ends the screen before createFragment, whose string switch would throw on
        // null.
        if (type == null) {
            finish();
            return;
        }
        setupToolbar((Toolbar) findViewById(R.id.toolbar), MyProfileItem.create(this, -1, false, type).title, true);
        // The fragment is added only on first creation, so a recreated screen keeps its restored
        // fragment.
        if (savedInstanceState == null) replaceFragment(createFragment());
    }

    private Fragment createFragment() {
        // Any type not listed goes to ProfileFansFragment, which receives the type as well as the
        // user id.
        switch (type) {
            case "profile_posts":
                return TopicCommentsFragment.newInstance("userPost", userId);
            case "profile_recommended_stores":
                return RecommendedStoresFragment.newInstance(userId, type);
            case "profile_karma_log":
                return KarmaLogFragment.newInstance(userId);
            case "profile_my_groups":
                return GroupsFragment.newInstance("myGroups", true, String.valueOf(userId), null);
            default:
                return ProfileFansFragment.newInstance(userId, type);
        }
    }
}
