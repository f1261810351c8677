package com.galroro.app.topicdetails.models;

import android.view.MotionEvent;

import com.github.amlcurran.showcaseview.f_2;
import com.github.amlcurran.showcaseview.p_2;

/**
 * Only a() does anything: it lets the list's rows take focus again. The other callbacks do
 * nothing.
 */
class ReactionShowcaseEventListener implements f_2 {


    final ReactionShowcaseScrollListener scrollListener ;

    ReactionShowcaseEventListener(ReactionShowcaseScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void a(p_2 showcaseView) {
        scrollListener.adapter.getRecyclerView().setDescendantFocusability(android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    @Override
    public void b(p_2 showcaseView) {

    }

    @Override
    public void c(MotionEvent motionEvent) {

    }

    @Override
    public void d(p_2 showcaseView) {

    }
}
