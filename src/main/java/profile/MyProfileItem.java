/*
 * Builds one tile of the profile menu from a type key. create maps the key to a string resource
 * and a drawable, then builds the title from that label and the count. An unknown key throws, so
 * every type a caller passes must be one of the switch cases.
 */
package profile;

import android.content.Context;

import app.galroro.R;

/**
 * One tile of a profile's menu grid: the screen it opens (type), its icon and its title. The
 * title carries the count when there is one; a count below zero (the karma log) shows the label
 * alone.
 */
public class MyProfileItem {

    /**
     * This holds one of the key strings that create's switch accepts.
     */
    public String type;
    public String title;
    public int iconResId;
    /**
     * A negative value makes create leave the count out of the title.
     */
    public int count;
    public boolean selected;

    /**
     * The context is used only to resolve the label string. The fields stay public and mutable, so
     * changing count after create does not update title.
     */
    public static MyProfileItem create(Context context, int count, boolean selected, String type) {
        MyProfileItem item = new MyProfileItem();
        item.type = type;
        item.count = count;
        item.selected = selected;
        // Every case assigns this string resource id before it is used, and the default case
        // throws, so getString always gets a value.
        int label;
        switch (type) {
            // The switch compares the keys with String.equals, and a null type throws
            // NullPointerException before any case is tried.
            case "profile_fpd":
                label = R.string.profile_item_fpd;
                item.iconResId = R.drawable.ic_deal_active;
                break;
            case "profile_deals":
                label = R.string.profile_item_deals;
                item.iconResId = R.drawable.ic_deal;
                break;
            case "book_mark_list":
                label = R.string.profile_item_bookmarks;
                item.iconResId = R.drawable.ic_bookmark;
                break;
            case "profile_coupons":
                label = R.string.profile_item_coupons;
                item.iconResId = R.drawable.ic_coupon_active;
                break;
            case "profile_discussion":
                label = R.string.profile_item_discussions;
                item.iconResId = R.drawable.ic_discussion;
                break;
            case "profile_reviews":
                label = R.string.profile_item_reviews;
                item.iconResId = R.drawable.ic_store_review;
                break;
            case "profile_posts":
                label = R.string.profile_item_posts;
                item.iconResId = R.drawable.ic_discussion_active;
                break;
            case "profile_fans":
                label = R.string.profile_item_fans;
                item.iconResId = R.drawable.ic_fans;
                break;
            case "profile_fans_of":
                label = R.string.profile_item_fans_of;
                item.iconResId = R.drawable.ic_fans_of;
                break;
            case "profile_recommended_stores":
                label = R.string.profile_item_recommended_stores;
                item.iconResId = R.drawable.nav_stores;
                break;
            case "profile_karma_log":
                label = R.string.profile_item_karma_log;
                item.iconResId = R.drawable.ic_karma;
                break;
            case "profile_my_groups":
                label = R.string.profile_item_groups;
                item.iconResId = R.drawable.ic_groups;
                break;
            default:
                // An unknown key stops creation here instead of producing a tile with no label or
                // icon.
                throw new IllegalArgumentException("Unknown profile item " + type);
        }
        String name = context.getString(label);
        // For example, a label of Fans with count 12 gives "Fans (12)", count 0 gives "Fans (0)",
        // and count -1 gives "Fans".
        item.title = count < 0 ? name : name + " (" + count + ")";
        return item;
    }
}
