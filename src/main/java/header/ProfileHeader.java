/*
 * Inflates the header layout once, registers itself as the click listener for six views, and
 * returns the root through getHeaderView for the caller to place. bind fills the texts and images
 * from a user and keeps that user's id, which the badge links need. Until bind runs, userId is 0,
 * so a badge tap opens the badges screen with id 0.
 */
package header;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.galroro.R;
import app.galroro.databinding.UserProfileHeaderBinding;
import app.galroro.util.ImageLoader;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.malamaalWeekly.MalamaalWeeklyActivity;
import com.galroro.app.myzone.activity.BadgesActivity;
import com.galroro.app.myzone.activity.EditProfileActivity;
import com.galroro.network.model.user.details.Badges;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.util.view.DDImageView;

/**
 * The signed-in user's card above the My Profile grid: photo, name, title, reputation, dimes,
 * karma and the first three badges of each kind. Edit opens the profile editor, logout signs
 * out, a badge row opens that kind of badges and gold dimes open the weekly draw.
 */
public class ProfileHeader implements View.OnClickListener {

    private final Activity activity;
    private final UserProfileHeaderBinding binding;
    /**
     * Written only by bind and read only by the three badge branches of onClick.
     */
    private int userId;

    public ProfileHeader(Activity activity, ViewGroup parent) {
        this.activity = activity;
        // The parent is passed only so the layout gets the right layout params. attachToRoot is
        // false, so the caller must add getHeaderView() to a container itself.
        binding = UserProfileHeaderBinding.bind(
                LayoutInflater.from(activity).inflate(R.layout.layout_user_profile_header, parent, false));
        // All six views share this one listener, and onClick tells them apart by reference.
        binding.editButton.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        binding.goldDimes.setOnClickListener(this);
        binding.viewVipBadgeTextView.setOnClickListener(this);
        binding.viewActivityBadgeTextView.setOnClickListener(this);
        binding.viewIplBadgeTextView.setOnClickListener(this);
    }

    public View getHeaderView() {
        return binding.getRoot();
    }

    public void bind(DDUser user) {
        userId = user.getId();
        ImageLoader.loadImageWithDefault(activity, binding.userImageView, user.getImageMedium());
        // When basic info or reputation is missing, those views are not cleared. A rebind then
        // keeps whatever text the views last showed.
        if (user.getBasicInfo() != null) binding.nameTextView.setText(user.getBasicInfo().getUsername());
        binding.rankTextView.setText(user.getCurrentTitle());
        if (user.getReputation() != null) {
            binding.textViewReputation.setText(user.getReputation().getName());
            binding.rank.setText(String.valueOf(user.getReputation().getLevel()));
        }
        // Each count is formatted with %s plus a fixed suffix. For example, dimes of 120 shows as
        // "120 Dimes".
        binding.dimes.setText(String.format("%s Dimes", user.getDimes()));
        binding.karma.setText(String.format("%s Karma", user.getKarma()));
        binding.goldDimes.setText(String.format("%s Gold Dimes", user.getGoldDimes()));
        bindBadges(user.getVipBadges(), binding.badge1, binding.badge2, binding.badge3);
        bindBadges(user.getActivityBadges(), binding.badge4, binding.badge5, binding.badge6);
        // The IPL row is hidden only when the list is null. An empty list leaves the row visible
        // but with no badge images loaded.
        binding.layoutIplBadges.setVisibility(user.getIplBadges() != null ? View.VISIBLE : View.GONE);
        bindBadges(user.getIplBadges(), binding.iplBadge1, binding.iplBadge2, binding.iplBadge3);
    }

    /**
     * Fills views in order, up to the shorter of the two lengths. Five badges and three views load
     * the first three. Two badges leave the third view with its previous image. Null entries are
     * skipped.
     */
    private void bindBadges(List<Badges> badges, DDImageView... views) {
        if (badges == null) return;
        for (int i = 0; i < views.length && i < badges.size(); i++) {
            if (badges.get(i) != null) views[i].loadBadgeImage(badges.get(i).getImage());
        }
    }

    // Badge types: 2 = VIP, 1 = activity, 3 = IPL
    @Override
    public void onClick(View v) {
        if (v == binding.editButton) {
            EditProfileActivity.launch(activity);
        } else if (v == binding.logoutButton) {
            LoginActivity.logout(activity, null, true);
        } else if (v == binding.goldDimes) {
            MalamaalWeeklyActivity.start(activity);
        } else if (v == binding.viewVipBadgeTextView) {
            BadgesActivity.start(activity, userId, 2);
        } else if (v == binding.viewActivityBadgeTextView) {
            BadgesActivity.start(activity, userId, 1);
        } else if (v == binding.viewIplBadgeTextView) {
            BadgesActivity.start(activity, userId, 3);
        }
    }
}
