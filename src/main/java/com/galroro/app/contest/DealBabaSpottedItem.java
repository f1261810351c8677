/*
 * Renders the header card of the spotted-deal screen: a subtitle chosen by the positive flag and
 * an image loaded from the given URL. Its holder binds four views through Butter Knife. It sends
 * clicks on the close and score views to the adapter's item click listener, along with the
 * holder's position, and the hosting activity decides what each does. Equality is identity, so two
 * headers built with the same values are still distinct items.
 */
package com.galroro.app.contest;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class DealBabaSpottedItem extends AbstractFlexibleItem<DealBabaSpottedItem.DealBabaSpottedItemVH> {

    private final boolean isPositive;
    private final String dealBabaUrl;

    public DealBabaSpottedItem(final boolean isPositive, final String dealBabaUrl) {
        this.isPositive = isPositive;
        this.dealBabaUrl = dealBabaUrl;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_baba_spotted;
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final DealBabaSpottedItemVH holder, final int position, final List<Object> payloads) {
        // isPositive picks between two subtitle strings. The text is set on every bind, so a
        // reused holder always shows this item's value.
        holder.textViewSubTitle.setText(holder.itemView.getContext().getString(isPositive ? R.string.positive_deal_baba_subtitle : R.string.negative_deal_baba_subtitle));
        holder.imageViewDealBaba.loadImage(dealBabaUrl);
    }

    @Override
    public DealBabaSpottedItemVH createViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
        return new DealBabaSpottedItemVH(view, adapter);
    }

    @Override
    public boolean equals(final Object o) {
        // Identity only: the flag and URL play no part in equality.
        return this == o;
    }

    protected static final class DealBabaSpottedItemVH extends FlexibleViewHolder {

        @BindView(R.id.textViewSubTitle) protected DDTextView textViewSubTitle;
        @BindView(R.id.imageViewClose) protected DDImageView imageViewClose;
        @BindView(R.id.imageViewDealBaba) protected DDImageView imageViewDealBaba;
        @BindView(R.id.textViewScore) protected TextViewCompatTint textViewScore;

        DealBabaSpottedItemVH(final View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @OnClick
        protected void onViewClicked(final View view) {
            // Passes the clicked view itself, so the listener can tell close from score by id.
            mAdapter.mItemClickListener.onItemClick(view, getFlexibleAdapterPosition());
        }
    }
}
