/*
 * Shows reputation ranks in the same item_badge layout used for badges: name, photo from a URL and
 * a radio button. The button is shown only when the adapter is selectable and the rank is the
 * user's current level. Its click passes through dispatchItemClick to the adapter's item click
 * listener, as if the whole row were tapped.
 */
package com.galroro.app.myzone.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.user.Reputation;

import java.util.List;

/**
 * Rank Adapter
 */

public class RankAdapter extends BaseAdapter<Reputation, BaseViewHolder> {

    private boolean selectable;

    public RankAdapter(@Nullable List<Reputation> data, boolean selectable) {
        super(R.layout.item_badge, data);
        this.selectable = selectable;
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {
    }

    @Override
    protected void convertItem(final BaseViewHolder holder, Reputation item) {
        holder.setText(R.id.nameTextView, item.getName());
        DDBaseViewHolder.setImageUrl(holder, item.getPhoto(), R.id.badgeImageView);

        RadioButton rb = holder.itemView.findViewById(R.id.rbBadge);
        // A rank other than the current level, or any rank when the adapter is not selectable, has
        // the button hidden, so a reused row does not keep it visible.
        if (selectable && item.getCurrentLevel()) {
            rb.setVisibility(View.VISIBLE);
            // The checked state is rewritten from the rank's selected flag on every bind, so a new
            // choice shows only once that flag is updated and the row is bound again.
            rb.setChecked(item.getSelected());
            rb.requestFocus();
            rb.setFocusable(false);
            rb.setOnClickListener(view -> dispatchItemClick(holder, view));
        } else {
            rb.setVisibility(View.GONE);
        }
    }

    /**
     * The position is looked up through the holder at click time, so it stays correct after rows
     * above are inserted or removed.
     */
    private void dispatchItemClick(BaseViewHolder holder, View view) {
        // forward the radio button click as an item click
        getOnItemClickListener().onItemClick(this, holder.itemView, holder.getAdapterPosition());
    }
}
