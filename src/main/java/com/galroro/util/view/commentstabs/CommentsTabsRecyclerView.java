package com.galroro.util.view.commentstabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

/**
 * A horizontal strip of page-number tabs. One tab is focused (underlined); the listener hears when
 * the focus moves. With sticky tabs, the first and last tab stand out as the ends of the range.
 */
public class CommentsTabsRecyclerView extends RecyclerView {

    public interface PageListener {
        void onFocusedPositionChanged(int oldFocusedPosition, int newFocusedPosition);
    }

    private int focusedPosition = 0;
    private boolean stickyTabs = true;
    private PageListener listener;
    private final FocusDecorator decorator = new FocusDecorator();

    public CommentsTabsRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CommentsTabsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsTabsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        addItemDecoration(decorator);
    }

    public int getFocusedPosition() {
        return focusedPosition;
    }

    public boolean hasStickyTabs() {
        return stickyTabs;
    }

    public void setStickyTabs(boolean stickyTabs) {
        this.stickyTabs = stickyTabs;
        decorator.refresh();
    }

    public void setOnFocusedPositionChangedListener(PageListener listener) {
        this.listener = listener;
    }

    /**
     * Focuses the tab and scrolls it into view, smoothly or at once; with notify the listener hears
     * of the change.
     */
    public void setPosition(int position, boolean smooth, boolean notify) {
        int old = focusedPosition;
        focusedPosition = position;
        if (smooth) {
            smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
        decorator.refresh();
        if (notify && listener != null && old != position) {
            listener.onFocusedPositionChanged(old, position);
        }
    }

    public FocusDecorator getDecorator() {
        return decorator;
    }

    /**
     * Draws the line under the focused tab.
     */
    public class FocusDecorator extends ItemDecoration {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        FocusDecorator() {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.accent));
        }

        /**
         * Redraws the tabs after the focus or the tab colours changed.
         */
        public void refresh() {
            if (getAdapter() != null) getAdapter().notifyDataSetChanged();
            invalidateItemDecorations();
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
            float height = getResources().getDisplayMetrics().density * 2;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == focusedPosition) {
                    canvas.drawRect(child.getLeft(), child.getBottom() - height, child.getRight(), child.getBottom(), paint);
                }
            }
        }
    }
}
