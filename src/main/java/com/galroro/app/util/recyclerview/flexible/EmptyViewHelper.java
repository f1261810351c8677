package com.galroro.app.util.recyclerview.flexible;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Switches an empty view and an optional error view from the adapter's update and filter
 * callbacks. Either view may be null.
 */
public class EmptyViewHelper implements FlexibleAdapter.OnUpdateListener, FlexibleAdapter.OnFilterListener {

    /**
     * Listener notified after the empty or error view has been updated.
     */
    private EmptyViewListener listener;
    @Nullable
    private View emptyView;
    @Nullable
    private View errorView;
    private FlexibleAdapter adapter;

    public EmptyViewHelper(FlexibleAdapter adapter, View emptyView, View errorView, @Nullable EmptyViewListener listener) {
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.listener = listener;
        this.adapter = adapter;

        // The helper registers itself on the adapter, so the adapter keeps a reference to it.
        adapter.addListener(this);

        // Both views start hidden whatever the adapter holds, until the first callback arrives.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public static void hideView(View view) {
        // This acts only on a real change. The view goes GONE at once, so the fade is not seen,
        // but alpha is left heading to 0, which callers read as hidden. Cancelling first stops a
        // running fade-in from finishing at 1.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
            ViewPropertyAnimator animator = view.animate();
            animator.cancel();
            animator.alpha(0f);
        }
    }

    public static void showView(View view) {
        // The view becomes VISIBLE at once and alpha fades back to 1. A view hidden by hideView
        // therefore fades in from 0.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            ViewPropertyAnimator animator = view.animate();
            animator.cancel();
            animator.alpha(1f);
        }
    }

    /**
     * Called by the adapter this helper is registered on; hides the error view and shows the
     * empty view only when there are no items.
     * <p>
     * {@inheritDoc}
     */
    @Override
    public final void onUpdateEmptyView(int newItemCount) {
        // Any data update hides the error view first. After that, the item count alone decides
        // whether the empty view shows.
        this.hideErrorView();
        if (newItemCount > 0) {
            //At least one item
            this.hideEmptyView();
        } else {
            //Only if empty
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                this.showEmptyView();
            }
        }
        if (listener != null) {
            listener.onEmptyStateChanged(newItemCount);
        }
    }

    /**
     * Hides the empty view and shows the error view only when there are no items.
     * <p>
     * {@inheritDoc}
     */
    @Override
    public final void onUpdateFilterView(int newItemCount) {
        //Hide empty view
        this.hideEmptyView();
        //Error Visibility depends on items count
        if (newItemCount > 0) {
            this.hideErrorView();
        } else {
            //Only if empty
            if (errorView != null && errorView.getVisibility() == View.GONE) {
                this.showErrorView();
            }
        }
        if (listener != null) {
            listener.onErrorStateChanged(newItemCount);
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    public final void hideEmptyView() {
        hideView(emptyView);
    }

    public final void hideErrorView() {
        hideView(errorView);
    }

    public final void showEmptyView() {
        showView(emptyView);
    }

    public final void showErrorView() {
        showView(errorView);
    }

    /**
     * Listener for changes of the empty and error views.
     */
    public interface EmptyViewListener {

        /**
         * Called after the empty view has been updated.
         *
         * @param size current (new) items size
         */
        void onEmptyStateChanged(int size);

        /**
         * Called after the error view has been updated.
         *
         * @param size current (new) items size
         */
        void onErrorStateChanged(int size);

    }
}
