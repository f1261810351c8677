package app.session;

import android.view.View;

import androidx.annotation.Nullable;

import eu.davidea.fastscroller.FastScroller;

import xg.b_2;

/**
 * Fades the primary view out on downward scroll and back in on upward scroll; the secondary view
 * is hidden on any scroll.
 */
public class ScrollFadeListener implements b_2.w_2 {

    private b_2 host;
    private View primaryView, secondaryView;

    public ScrollFadeListener(b_2 adapter, View primaryView) {
        this(adapter, primaryView, null);
    }

    public ScrollFadeListener(b_2 adapter, View primaryView, View secondaryView) {
        this(adapter, primaryView, secondaryView, null);
    }

    /**
     * The views may be null; every show and hide checks them first.
     */
    public ScrollFadeListener(b_2 adapter, View primaryView, View secondaryView, @Nullable FadeOptions options) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.host = adapter;

        host.f0(this);
    }

    @Override
    public final void a(int dy) {
        FastScroller fastScroller = host.m();

        // Runs for every scroll event, whatever its direction.
        hideSecondaryView();
        if (dy > 0) {
            hidePrimaryView();
            if (fastScroller != null && fastScroller.isEnabled()) {
                fastScroller.n();
            }
        } else if (primaryView != null && primaryView.getAlpha() == 0) {
            showPrimaryView();
            if (fastScroller != null && !fastScroller.j()) {
                fastScroller.h();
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
