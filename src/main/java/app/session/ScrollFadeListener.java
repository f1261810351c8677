package app.session;

import android.view.View;

import androidx.annotation.Nullable;

import eu.davidea.fastscroller.FastScroller;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Follows the adapter's item count: with items the primary (empty) view is hidden and the fast
 * scroller shown; with none the primary view fades back in and the fast scroller is hidden. The
 * secondary view is hidden on any update.
 */
public class ScrollFadeListener implements FlexibleAdapter.OnUpdateListener {

    private FlexibleAdapter host;
    private View primaryView, secondaryView;

    public ScrollFadeListener(FlexibleAdapter adapter, View primaryView) {
        this(adapter, primaryView, null);
    }

    public ScrollFadeListener(FlexibleAdapter adapter, View primaryView, View secondaryView) {
        this(adapter, primaryView, secondaryView, null);
    }

    /**
     * The views may be null; every show and hide checks them first.
     */
    public ScrollFadeListener(FlexibleAdapter adapter, View primaryView, View secondaryView, @Nullable FadeOptions options) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.host = adapter;

        host.addListener(this);
    }

    @Override
    public final void onUpdateEmptyView(int size) {
        FastScroller fastScroller = host.getFastScroller();

        // Runs for every update, whatever the count.
        hideSecondaryView();
        if (size > 0) {
            hidePrimaryView();
            if (fastScroller != null && fastScroller.isEnabled()) {
                fastScroller.showScrollbar();
            }
        } else if (primaryView != null && primaryView.getAlpha() == 0) {
            showPrimaryView();
            if (fastScroller != null && !fastScroller.isHidden()) {
                fastScroller.hideScrollbar();
            }
        }
    }


    /**
     * Hiding is instant, while showing animates.
     */
    public final void hidePrimaryView() {
        if (primaryView != null)
            primaryView.setAlpha(0);
    }

    public final void hideSecondaryView() {
        if (secondaryView != null)
            secondaryView.setAlpha(0);
    }

    public final void showPrimaryView() {
        if (primaryView != null)
            primaryView.animate().alpha(1);
    }

    public interface FadeOptions {

    }
}
