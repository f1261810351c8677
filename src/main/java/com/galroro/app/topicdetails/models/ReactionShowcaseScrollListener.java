/*
 * Waits for the comment list to stop scrolling, then picks a row near the bottom of the visible
 * area and anchors a ShowcaseView tutorial on that row's like view. It blocks descendant focus
 * while the showcase is up, then detaches itself. DealCommentItem attaches it once, when the
 * session's showcase flag is set, and ReactionShowcaseEventListener restores focus when the
 * showcase hides.
 */
package com.galroro.app.topicdetails.models;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.github.amlcurran.showcaseview.ShowcaseView;

import com.github.amlcurran.showcaseview.targets.ViewTarget;
import logging.Logger;
import eu.davidea.flexibleadapter.FlexibleAdapter;
class ReactionShowcaseScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Used only to read its context, which must be an Activity for the showcase builder.
     */
    final DealCommentItem commentItem;
    final FlexibleAdapter adapter;

    ReactionShowcaseScrollListener(DealCommentItem commentItem, FlexibleAdapter adapter) {
        this.commentItem = commentItem;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Once scrolling stops, point the reaction showcase at the like button of a visible item
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // Targets the last fully visible row, stepping back one row when that position is
            // above 2. Position 5 targets row 4 and position 2 stays 2. NO_POSITION returns early
            // and leaves the listener attached to try again at the next stop.
            int lastestVisibleItemPosition = adapter.getFlexibleLayoutManager().findLastCompletelyVisibleItemPosition();
            if (lastestVisibleItemPosition < 0) {
                return;
            } else if (lastestVisibleItemPosition > 2) {
                lastestVisibleItemPosition -= 1;
            }

            Logger.log(adapter.getRecyclerView().getLayoutManager().findViewByPosition(lastestVisibleItemPosition));

            if (adapter.getRecyclerView().getLayoutManager() == null) {
                return;
            }
            View view = adapter.getRecyclerView().getLayoutManager().findViewByPosition(lastestVisibleItemPosition);
            if (view == null) {
                Logger.trace();
                return;
            }
            // The target is the row's ic_like view; a row without it ends this attempt but keeps
            // the listener attached.
            View target = view.findViewById(R.id.ic_like);
            if (target == null) {
                Logger.trace();
                return;
            }
            // Descendant focus stays blocked while the showcase is up.
            // ReactionShowcaseEventListener.onShowcaseViewHide restores it.
            adapter.getRecyclerView().setDescendantFocusability(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            new ShowcaseView.Builder((Activity) DealCommentItem.getContext(commentItem))
                    .hideOnTouchOutside().setTarget(new ViewTarget(target)).setContentTitle(DealCommentItem.getContext(commentItem).getString(R.string.reaction_showcase_title)).setContentText(DealCommentItem.getContext(commentItem).getString(R.string.reaction_showcase_content)).setStyle(R.style.CustomShowCaseView).build()
                    .setOnShowcaseEventListener(new ReactionShowcaseEventListener(this));
            // Removed after the showcase is built, so each listener shows it at most once.
            recyclerView.removeOnScrollListener(this);
        }

    }
}
