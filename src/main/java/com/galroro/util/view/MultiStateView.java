package com.galroro.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.galroro.R;

/**
 * Shows one of four views: the content (state 0, the child given in the layout), an error view
 * (1), an empty view (2) or a loading view (3). The other views come from the msv_errorView,
 * msv_emptyView and msv_loadingView attributes or from setViewForState().
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private final View[] views = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        int errorLayout = a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0);
        int emptyLayout = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        int loadingLayout = a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0);
        viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
        if (errorLayout != 0) setViewForState(errorLayout, VIEW_STATE_ERROR);
        if (emptyLayout != 0) setViewForState(emptyLayout, VIEW_STATE_EMPTY);
        if (loadingLayout != 0) setViewForState(loadingLayout, VIEW_STATE_LOADING);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child from the layout that is not a state view is the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != views[VIEW_STATE_ERROR] && child != views[VIEW_STATE_EMPTY]
                    && child != views[VIEW_STATE_LOADING]) {
                views[VIEW_STATE_CONTENT] = child;
            }
        }
        showState();
    }

    /**
     * Inflates the layout as the view of the state, replacing the one it had.
     */
    public void setViewForState(@LayoutRes int layoutRes, int state) {
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        if (views[state] != null) removeView(views[state]);
        views[state] = view;
        addView(view);
        showState();
    }

    @Nullable
    public View getView(int state) {
        return views[state];
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        showState();
    }

    /**
     * Puts the text into the error view's textViewError.
     */
    public void setTextViewError(String message) {
        View errorView = views[VIEW_STATE_ERROR];
        TextView textView = errorView != null ? errorView.findViewById(R.id.textViewError) : null;
        if (textView != null) textView.setText(message);
    }

    private void showState() {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) views[i].setVisibility(i == viewState ? VISIBLE : GONE);
        }
    }
}
