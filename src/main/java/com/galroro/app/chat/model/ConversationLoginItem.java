/*
 * A FlexibleAdapter list row that shows a fixed login layout and reports taps on its button as
 * item clicks. createViewHolder builds the holder, and the holder's constructor binds the button
 * through ButterKnife. A tap then reaches the adapter's item click listener together with the
 * row's adapter position.
 */
package com.galroro.app.chat.model;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ConversationLoginItem
        extends AbstractFlexibleItem<ConversationLoginItem.ConversationLoginItemVH> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation_login;
    }

    /**
     * The item holds no data, so nothing is bound per position.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               ConversationLoginItemVH holder, int position,
                               List<Object> payloads) {

    }

    @Override
    public ConversationLoginItemVH createViewHolder(View view,
                                                    FlexibleAdapter<IFlexible> adapter) {

        return new ConversationLoginItemVH(view, adapter);
    }


    public class ConversationLoginItemVH extends FlexibleViewHolder {

        public ConversationLoginItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void onConversationLoginClicked(View view) {
            // The adapter's mItemClickListener must be set before a tap, or this call has no
            // target.
            mAdapter.mItemClickListener.onItemClick(view, getAdapterPosition());
        }


    }

    /**
     * Identity equality, so the adapter treats every instance as a distinct item.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }
}
