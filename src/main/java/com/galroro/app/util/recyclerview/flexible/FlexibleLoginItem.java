/*
 * A flexible-adapter list item that asks the user to log in. Each bind sets the button label and
 * message from string resources, so the item holds no state of its own. Its holder binds the
 * button and text with ButterKnife and, on click, calls the actionListener of a
 * SystemGroupAdapter. Equality is by identity.
 */
package com.galroro.app.util.recyclerview.flexible;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class FlexibleLoginItem extends AbstractFlexibleItem<FlexibleLoginItem.FlexibleLoginItemVH> {

    public FlexibleLoginItem() {
        super();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_login;
    }

    @Override
    public FlexibleLoginItemVH createViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new FlexibleLoginItemVH(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final FlexibleLoginItemVH holder, final int position, final List<Object> payloads) {
        // Both texts are fetched through the item view's context on every bind, so they follow the
        // current resources.
        holder.buttonRetryError.setText(holder.itemView.getContext().getString(R.string.login));
        holder.textViewError.setText(holder.itemView.getContext().getString(R.string.login_is_required));
    }

    @Override
    public boolean equals(Object inObj) {
        // Only the same instance is equal, so two login items are always treated as different
        // entries.
        return inObj == this;
    }

    protected static class FlexibleLoginItemVH extends FlexibleViewHolder {
        @BindView(R.id.buttonRetryError)
        protected AppCompatButton buttonRetryError;

        @BindView(R.id.textViewError)
        protected AppCompatTextView textViewError;

        /**
         * The adapter passed in becomes mAdapter, which onLoginClicked checks for a
         * SystemGroupAdapter.
         */
        FlexibleLoginItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.buttonRetryError)
        protected void onLoginClicked(View view) {
            // The click is dropped when the position is NO_POSITION, or when the adapter is not a
            // SystemGroupAdapter with an actionListener.
            int selectedItemPos = getFlexibleAdapterPosition();
            if (mAdapter instanceof SystemGroupAdapter
                    && ((SystemGroupAdapter) mAdapter).actionListener != null
                    && selectedItemPos != RecyclerView.NO_POSITION) {
                ((SystemGroupAdapter) mAdapter).actionListener.onAction();
            }
        }
    }
}
