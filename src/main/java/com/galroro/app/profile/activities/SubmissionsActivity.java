/*
 * Shows one user's submissions of one kind in a single fragment. startForUser puts the user id and
 * a type string into the intent, and handleDeepLinkIntent copies them into fields. After
 * super.onCreate returns, onCreate uses type to title the toolbar and createFragment uses it to
 * pick the list. A missing type closes the screen.
 */
package com.galroro.app.profile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.coupons.CouponsFragment;
import app.deals.DealsFragment;
import app.galroro.R;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.stores.StoreReviewFragment;

import profile.MyProfileItem;

/**
 * What one user submitted, of one profile tile's type: front page deals, deals, discussions,
 * coupons or store reviews.
 */
public class SubmissionsActivity extends DDBaseActivity {

    private int userId;
    private String type;

    /**
     * The extra keys "user_id" and "type" must match the ones handleDeepLinkIntent reads back.
     */
    public static void startForUser(Context context, int userId, String type) {
        Intent intent = new Intent(context, SubmissionsActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_layout;
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        // A missing user id reads as 0.
        userId = intent.getIntExtra("user_id", 0);
        type = intent.getStringExtra("type");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing here also keeps createFragment from switching on a null string, which would
        // throw.
        if (type == null) {
            finish();
            return;
        }
        setupToolbar((Toolbar) findViewById(R.id.toolbar), MyProfileItem.create(this, -1, false, type).title, true);
        // The fragment is added only on first creation; after recreation the fragment already
        // shown is kept rather than replaced by a new one.
        if (savedInstanceState == null) replaceFragment(createFragment());
    }

    private Fragment createFragment() {
        // Each listed type maps to a list key plus the user id, and any other type falls to the
        // "usersDeal" list; for example type "profile_coupons" with id 42 gives CouponsFragment
        // with "userCoupons" and "42".
        switch (type) {
            case "profile_fpd":
                return DealsFragment.newInstance("usersFpd", null, userId, false);
            case "profile_discussion":
                return DealsFragment.newInstance("usersDiscussions", null, userId, false);
            case "profile_coupons":
                return CouponsFragment.newInstance("userCoupons", String.valueOf(userId));
            case "profile_reviews":
                return StoreReviewFragment.newInstance("users_reviews", String.valueOf(userId));
            default:
                return DealsFragment.newInstance("usersDeal", null, userId, false);
        }
    }
}
