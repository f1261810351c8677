/*
 * Footer row for a paged list that draws one of several load states: a loading animation while
 * loading, or a line of text for no more data, a cancelled request, an error message or no
 * connection. BaseProgressItem holds the state and message, and bindViewHolder reads them each
 * time the adapter rebinds the row. Tapping the text asks the owning adapter's retry listener to
 * load again, but only when that adapter is a SystemGroupAdapter.
 */
package com.galroro.app.util.recyclerview.flexible;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;

import app.galroro.R;

import app.groups.popular.SystemGroupAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.util.recyclerview.SmileyLoadingView;
import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class FlexibleProgressItem extends BaseProgressItem<FlexibleProgressItem.FlexibleProgressItemVH> {

    public FlexibleProgressItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_flexible_progress;
    }

    @Override
    public FlexibleProgressItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new FlexibleProgressItemVH(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FlexibleProgressItemVH holder, int position, List<Object> payloads) {

        // Each branch sets both the loader and the text, because a recycled holder keeps whatever
        // the previous bind left. In every non-loading state the loader is stopped as well as
        // hidden.
        switch (this.state) {
            case 0: //loading
                holder.smileyLoadingView.setVisibility(View.VISIBLE);
                holder.smileyLoadingView.startLoading();
                holder.progressMessage.setVisibility(View.GONE);
                holder.progressMessage.setText(null);
                break;
            case 1: //no more data

                holder.smileyLoadingView.setVisibility(View.GONE);
                holder.smileyLoadingView.stopLoading();
                holder.progressMessage.setVisibility(View.VISIBLE);
                holder.progressMessage.setText(context.getString(R.string.no_more_data));

                break;
            case 2: //request cancelled

                holder.smileyLoadingView.setVisibility(View.GONE);
                holder.smileyLoadingView.stopLoading();
                holder.progressMessage.setVisibility(View.VISIBLE);
                holder.progressMessage.setText(context.getString(R.string.request_cancelled));

                break;
            case 3: //error

                holder.smileyLoadingView.setVisibility(View.GONE);
                holder.smileyLoadingView.stopLoading();
                holder.progressMessage.setVisibility(View.VISIBLE);
                // Unlike the other text states, the error text comes from the message field, so it
                // shows whatever setMessage last stored, which may be nothing.
                holder.progressMessage.setText(this.message);
                break;
            case 4: //no connection

                holder.smileyLoadingView.setVisibility(View.GONE);
                holder.smileyLoadingView.stopLoading();
                holder.progressMessage.setVisibility(View.VISIBLE);
                holder.progressMessage.setText(context.getString(R.string.no_internet_connection));
                break;
            // Any unlisted code leaves an empty row with both views hidden.
            default:
                holder.smileyLoadingView.setVisibility(View.GONE);
                holder.smileyLoadingView.stopLoading();
                holder.progressMessage.setVisibility(View.GONE);
                holder.progressMessage.setText(null);
                break;
        }

    }

    /**
     * Identity equality means that position lookups by equality match only this exact instance,
     * never another progress item.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    public static final class FlexibleProgressItemVH extends FlexibleViewHolder {

        @BindView(R.id.smiley_loading_view)
        public SmileyLoadingView smileyLoadingView;

        @BindView(R.id.progress_message)
        public DDTextView progressMessage;

        /**
         * ButterKnife fills the annotated fields and hooks up the click handler through the
         * generated binding class.
         */
        FlexibleProgressItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.progress_message})
        public void onViewsClicked(View view) {
            // Clicks do nothing unless the adapter is a SystemGroupAdapter with a retry listener
            // set.
            if(mAdapter instanceof SystemGroupAdapter) {
                switch (view.getId()) {
                    case R.id.progress_message:
                        if (((SystemGroupAdapter) mAdapter).retryListener != null) {
                            //avoid clicking again,
                            view.setEnabled(false);
                            ((SystemGroupAdapter) mAdapter).retryListener.onRetryClicked();
                            view.setEnabled(true);
                        }
                        break;
                }
            }
        }

    }
}
