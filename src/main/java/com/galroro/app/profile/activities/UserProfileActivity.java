package com.galroro.app.profile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;
import app.galroro.profile.MyProfileFragment;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.network.model.deals.User;

/**
 * Opens a user's profile from the lists and from the /users/{user_id} link. Another user's id goes
 * on to UserProfileDetailActivity with the name, image and karma the caller already has; the
 * signed-in user's own id shows MyProfileFragment here.
 */
@WebDeepLink
public class UserProfileActivity extends DDBaseActivity {

    public static void openProfile(Context context, int userId, @Nullable User user) {
        start(context, userId, user);
    }

    /**
     * The id goes as a String, the form the link gives it in.
     */
    public static void start(Context context, @Nullable Integer userId, @Nullable User user) {
        if (context == null || userId == null) return;
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("user_id", String.valueOf(userId));
        if (user != null) {
            intent.putExtra("name", user.getLogin());
            intent.putExtra("image", user.getImageMedium());
            intent.putExtra("karma", user.getKarma());
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_layout;
    }

    @Override
    protected String getScreenName() {
        return "User Profile";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int userId = 0;
        try {
            if (extras != null) userId = Integer.parseInt(extras.getString("user_id", "0"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (userId == 0) {
            finish();
            return;
        }
        if (userSettings.isLoggedIn() && userSettings.getUserIdAsInt() == userId) {
            setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.my_profile), true);
            if (savedInstanceState == null) replaceFragment(MyProfileFragment.newInstance(userId));
            return;
        }
        UserProfileDetailActivity.start(this, userId, extras.getString("name", ""),
                extras.getString("image", ""), extras.getInt("karma", 0));
        finish();
    }
}
