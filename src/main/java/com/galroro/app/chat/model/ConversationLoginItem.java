package com.galroro.app.chat.model;

import items.FlexibleHolder;
import items.FlexibleItem;

import android.view.View;

import app.galroro.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import viewholders.BindingViewHolder;

import java.util.List;

import adapters.ItemsAdapter;

public class ConversationLoginItem
        extends FlexibleItem<ConversationLoginItem.ConversationLoginItemVH> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation_login;
    }

    /**
     * Binds nothing: this item carries no data, only a login button whose click is wired in the
     * holder.
     */
    @Override
    public void bindViewHolder(ItemsAdapter<FlexibleHolder> adapter,
                               ConversationLoginItemVH holder, int position,
                               List<Object> payloads) {

    }

    @Override
    public ConversationLoginItemVH createViewHolder(View view,
                                                    ItemsAdapter<FlexibleHolder> adapter) {

        return new ConversationLoginItemVH(view, adapter);
    }


    public class ConversationLoginItemVH extends BindingViewHolder {

        public ConversationLoginItemVH(View view, ItemsAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * Forwards the click and this holder's current adapter position to the adapter's shared
         * item click listener.
         */
        @OnClick
        public void onConversationLoginClicked(View view) {
            adapter.itemClickListener.onItemClick(view, getAdapterPosition());
        }


    }

    /**
     * Identity equality, so no other instance ever compares equal to this one.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }
}
