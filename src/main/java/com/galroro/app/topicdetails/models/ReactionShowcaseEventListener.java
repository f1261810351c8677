/*
 * Hands back focus after the reaction showcase closes. It reaches the list through the scroll
 * listener that built the showcase, and undoes the focus block that listener set before display.
 */
package com.galroro.app.topicdetails.models;

import android.view.MotionEvent;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;

/**
 * Only onShowcaseViewHide does anything: it lets the list's rows take focus again. The other callbacks do
 * nothing.
 */
class ReactionShowcaseEventListener implements OnShowcaseEventListener {


    /**
     * Kept only to reach the adapter, and through it the RecyclerView whose focusability is
     * restored.
     */
    final ReactionShowcaseScrollListener scrollListener ;

    ReactionShowcaseEventListener(ReactionShowcaseScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
        scrollListener.adapter.getRecyclerView().setDescendantFocusability(android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

    }

    @Override
    public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

    }

    @Override
    public void onShowcaseViewShow(ShowcaseView showcaseView) {

    }
}
