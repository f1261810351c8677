/*
 * This listener is added to a RecyclerView. Depending on the trigger, it asks the SnapHelper for
 * the snapped view on each scroll step or whenever scrolling stops. It reports that view's adapter
 * position only when it differs from the last position it reported.
 */
package q3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Tells its listener when the item a SnapHelper snaps to changes: either while scrolling, or only
 * once the list comes to rest.
 */
public class SnapScrollListener extends RecyclerView.OnScrollListener {

    /**
     * With NOTIFY_ON_SCROLL, one fling can report several positions as items pass the snap point,
     * while the idle trigger reports only where the list stops.
     */
    public enum Trigger {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private final SnapHelper snapHelper;
    private final OnSnapPositionChangeListener listener;
    private final Trigger trigger;
    /**
     * Adapter positions are never -1, so starting at NO_POSITION makes the first position found
     * always count as a change.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapScrollListener(SnapHelper snapHelper, OnSnapPositionChangeListener listener, Trigger trigger) {
        this.snapHelper = snapHelper;
        this.listener = listener;
        this.trigger = trigger;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (trigger == Trigger.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (trigger == Trigger.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView);
        }
    }

    private void notifyIfChanged(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // When there is no layout manager or snap view, as in an empty list, nothing is reported
        // and the last position is kept.
        if (layoutManager == null) return;
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return;
        int position = layoutManager.getPosition(snapView);
        // For example, settling on 3 after 2 reports 3, and settling on 3 again reports nothing.
        if (position != snapPosition) {
            snapPosition = position;
            // The position is recorded even when there is no listener, so a listener added later
            // hears only of later changes.
            if (listener != null) listener.onSnapPositionChanged(position);
        }
    }
}
