/*
 * Draws one equal-width cell per entry in items and rebuilds every cell from scratch in
 * createItems each time the selection, title state, inactive colour or a badge changes. A tap
 * calls selectItem with the callback on. The listener can veto the change, and only then do
 * currentItem and the cells stay as they are. Badges live in a separate list indexed by tab
 * position and are drawn over the matching cell. Hiding and restoring slide the bar, and an
 * attached floating action button with it, by the bar's own height, with a flag that keeps
 * repeated calls from restarting the animation.
 */
package com.galroro.util.bottomnavigationview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ResourceHolder;
import badges.TabNotification;

/**
 * The home screen's bottom tab bar. Callers fill {@link #items} (one ResourceHolder per tab: title,
 * icon and active colour) and select a tab; the bar draws one cell per item with its badge. A tap
 * asks the OnTabSelectedListener, and the tab becomes current when the listener agrees. The bar
 * can slide out of sight and back, taking an attached floating action button along.
 */
public class AHBottomNavigation extends LinearLayout {

    /**
     * Read by createItems to pick which cells show their title: every cell, only the current one,
     * or none.
     */
    public enum TitleState {
        SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE
    }

    /**
     * Asked on every tap and on selectItem with useCallback, before the current tab changes;
     * wasSelected is true when the tab is already current.
     */
    public interface OnTabSelectedListener {
        /**
         * @return true when the tab may become the current one
         */
        boolean onTabReselected(int position, boolean wasSelected);
    }

    /**
     * The tabs, in order. Changes show on the next selection or notification update.
     */
    public final List<ResourceHolder> items = new ArrayList<>();

    /**
     * Indexed by tab position and padded with empty notifications, so it can be shorter or longer
     * than items.
     */
    private final List<TabNotification> notifications = new ArrayList<>();
    private OnTabSelectedListener listener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    /**
     * May hold a position past the end of items (see selectItem); no cell is highlighted until
     * items grows to reach it.
     */
    private int currentItem = 0;
    /**
     * Only stored and reported here; nothing in this class acts on it.
     */
    private boolean behaviorTranslationEnabled;
    private boolean hidden;
    private FloatingActionButton floatingActionButton;
    private int inactiveColor = Color.GRAY;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        createItems();
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
    }

    public boolean isBehaviorTranslationEnabled() {
        return behaviorTranslationEnabled;
    }

    /**
     * The button moves together with the bar when it hides or comes back.
     */
    public void attachFloatingActionButton(FloatingActionButton fab) {
        this.floatingActionButton = fab;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        selectItem(position, true);
    }

    /**
     * Makes the tab current. With useCallback the listener is asked first, as for a tap.
     */
    public void selectItem(int position, boolean useCallback) {
        // An out-of-range position skips the listener and is stored as is, with negatives clamped
        // to 0, so a tab can be chosen before items is filled. For example, position 2 with no
        // items stores 2 and highlights the third cell once three items exist and the bar is
        // rebuilt.
        if (position < 0 || position >= items.size()) {
            currentItem = Math.max(0, position);
            createItems();
            return;
        }
        // The child count check means the tab counts as already selected only once its cells have
        // been built; the first selection after items is filled is reported as new.
        boolean wasSelected = position == currentItem && getChildCount() == items.size();
        // A listener that returns false leaves currentItem and the drawn cells unchanged.
        if (useCallback && listener != null && !listener.onTabReselected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        createItems();
    }

    /**
     * Shows the notification's text as the badge of the tab; an empty notification removes it.
     */
    public void setNotification(TabNotification notification, int position) {
        if (position < 0) {
            return;
        }
        // Pads with empty notifications up to the position. For example, position 2 on an empty
        // list adds three entries, then replaces the one at index 2.
        while (notifications.size() <= position) {
            notifications.add(new TabNotification());
        }
        // A null notification is stored as an empty one, so createItems draws no badge for that
        // tab.
        notifications.set(position, notification == null ? new TabNotification() : notification);
        createItems();
    }

    public boolean isHidden() {
        return hidden;
    }

    public void hideBottomNavigation() {
        if (hidden) {
            return;
        }
        hidden = true;
        // Read when the call is made; a bar that has not been laid out yet has height 0 and does
        // not move.
        float offset = getHeight();
        animate().translationY(offset).setDuration(300).start();
        if (floatingActionButton != null) {
            // The button moves by the same offset so that it keeps its place relative to the bar.
            floatingActionButton.animate().translationY(offset).setDuration(300).start();
        }
    }

    public void restoreBottomNavigation() {
        if (!hidden) {
            return;
        }
        hidden = false;
        // Returning to a translation of 0 undoes hideBottomNavigation's offset whatever height was
        // used.
        animate().translationY(0).setDuration(300).start();
        if (floatingActionButton != null) {
            floatingActionButton.animate().translationY(0).setDuration(300).start();
        }
    }

    private void createItems() {
        // Every call throws away all cells and builds them again, so changes to items or colours
        // show up only through a call that reaches here.
        removeAllViews();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            // A final copy of i, so each click listener keeps its own position rather than the
            // loop variable.
            final int position = i;
            ResourceHolder item = items.get(i);
            boolean active = i == currentItem;
            // Only the current tab takes its item's resolved colour; all other tabs share
            // inactiveColor for both icon tint and title.
            int color = active ? item.resolveColor(context) : inactiveColor;

            FrameLayout cell = new FrameLayout(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(context);
            Drawable drawable = item.resolveDrawable(context);
            icon.setImageDrawable(drawable);
            ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
            content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(context);
            title.setText(item.resolveText(context));
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            // With ALWAYS_HIDE neither condition holds, so every title is GONE.
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && active);
            title.setVisibility(showTitle ? VISIBLE : GONE);
            content.addView(title);
            cell.addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));

            // Tabs beyond the end of notifications, as well as empty entries, get no badge.
            TabNotification notification = i < notifications.size() ? notifications.get(i) : null;
            if (notification != null && !notification.isEmpty()) {
                TextView badge = new TextView(context);
                badge.setText(notification.getText());
                badge.setTextColor(notification.getTextColor());
                badge.setBackgroundColor(notification.getBackgroundColor());
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                badge.setPadding(dp(3), 0, dp(3), 0);
                FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // With CENTER_HORIZONTAL gravity, the left margin shifts the badge 14 dp right of
                // centre, towards the top corner of the icon.
                badgeParams.leftMargin = dp(14);
                badgeParams.topMargin = dp(4);
                cell.addView(badge, badgeParams);
            }

            // Taps go through the listener, just like setCurrentItem.
            cell.setOnClickListener(v -> selectItem(position, true));
            // Zero width with weight 1 gives all cells an equal share of the bar's width.
            addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private int dp(int value) {
        // Rounds to whole pixels. For example, 24 dp at density 2.75 gives 66 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
