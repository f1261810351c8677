/*
 * Shows the groups another user subscribes to. startForUser passes the id as a String extra and
 * handleDeepLinkIntent stores it. onCreate then titles the toolbar and shows a GroupsFragment for
 * the "otherSubscribedGroups" list of that id.
 */
package com.galroro.app.profile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;
import app.groups.ui.GroupsFragment;

import com.galroro.app.common.activities.DDBaseActivity;

/**
 * The groups another user belongs to, opened from that user's profile.
 */
public class UserProfileGroupsActivity extends DDBaseActivity {

    private String userId;

    public static void startForUser(Context context, String userId) {
        Intent intent = new Intent(context, UserProfileGroupsActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_layout;
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        // The id is kept as a String, the form GroupsFragment.newInstance takes it in.
        userId = intent.getStringExtra("user_id");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.profile_item_groups), true);
        // On recreation the existing fragment stays, so the list is not added twice.
        if (savedInstanceState == null) {
            replaceFragment(GroupsFragment.newInstance("otherSubscribedGroups", false, userId, null));
        }
    }
}
