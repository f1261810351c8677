package com.galroro.app.util.recyclerview.flexible;

import adapter.FlexibleGroupsAdapter;

import ah.c_2;
import ah.h_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import xg.b_2;

import z1.f_2;

/**
 * List row asking the user to log in. It uses the retry button and error text ids with fixed
 * strings.
 */
public class FlexibleLoginItem extends c_2<FlexibleLoginItem.FlexibleLoginItemVH> {

    public FlexibleLoginItem() {
        super();
    }

    @Override
    public int C() {
        return R.layout.item_login;
    }

    @Override
    public FlexibleLoginItemVH u(final View view, final b_2<h_2> adapter) {
        return new FlexibleLoginItemVH(view, adapter);
    }

    @Override
    public void s(final b_2<h_2> adapter, final FlexibleLoginItemVH holder, final int position, final List<Object> payloads) {
        // Both texts are read from resources on every bind, so the item keeps no state of its own.
        holder.buttonRetryError.setText(holder.itemView.getContext().getString(R.string.login));
        holder.textViewError.setText(holder.itemView.getContext().getString(R.string.login_is_required));
    }

    /**
     * Equality is by identity only, so separate login items are never equal.
     */
    @Override
    public boolean equals(Object inObj) {
        return inObj == this;
    }

    protected static class FlexibleLoginItemVH extends f_2 {
        @BindView(R.id.buttonRetryError)
        protected AppCompatButton buttonRetryError;

        @BindView(R.id.textViewError)
        protected AppCompatTextView textViewError;

        FlexibleLoginItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }

        @OnClick
        protected void onLoginClicked(View view) {
            // The click is dropped when t() returns NO_POSITION, or when f is not a
            // FlexibleGroupsAdapter with an actionListener.
            int selectedItemPos = t();
            if (f instanceof FlexibleGroupsAdapter
                    && ((FlexibleGroupsAdapter) f).actionListener != null
                    && selectedItemPos != RecyclerView.NO_POSITION) {
                ((FlexibleGroupsAdapter) f).actionListener.onLoginRequested();
            }
        }
    }
}
