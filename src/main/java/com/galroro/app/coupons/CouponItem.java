/*
 * Adapts one Coupons record to a row in a FlexibleAdapter list. The adapter creates a CouponItemVH
 * through createViewHolder, whose ButterKnife binding fills the view fields. It then calls
 * bindViewHolder to write the coupon's title, description, discount, store, expiry and usage count
 * into those fields, and unbindViewHolder to reset them before the row is reused. Clicks on the
 * store name, offer button and share icon are forwarded to the adapter's item click listener with
 * the row's position. Items compare equal by coupon id.
 */
package com.galroro.app.coupons;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.util.view.TextViewCompatTint;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import html.HtmlUtils;

import java.text.MessageFormat;
import java.util.List;

import app.galroro.util.DateUtils;
import app.galroro.util.StringUtils;

public class CouponItem extends AbstractFlexibleItem<CouponItem.CouponItemVH> {

    public Coupons coupons;

    public CouponItem(Coupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_coupons;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CouponItemVH holder, int position, List<Object> payloads) {
        // Title and description may carry HTML markup, so they go through HtmlUtils.fromHtml; an
        // empty value resets the view instead of setting empty text.
        if (StringUtils.hasValue(coupons.getTitle())) {
            holder.textViewCouponsTitle.setText(HtmlUtils.fromHtml(coupons.getTitle()));
        } else {
            holder.textViewCouponsTitle.reset();
        }

        if (StringUtils.hasValue(coupons.getDescription())) {
            holder.textViewOfferTitle.setText(HtmlUtils.fromHtml(coupons.getDescription()));
        } else {
            holder.textViewOfferTitle.reset();
        }
        holder.textViewOffer.setText(coupons.getDiscount());
        // Deal coupons show "Get Offer"; every other type, including a null type, shows "Get
        // Code".
        holder.textViewOfferText.setText("DealCoupon".equals(coupons.getCouponType()) ? "Get Offer" : "Get Code");
        // A store named Foo shows as "@Foo"; with no store the text is set to null.
        holder.textViewStoreName.setText(coupons.getStore() != null ? MessageFormat.format("@{0}", coupons.getStore().getName()) : null);
        holder.textViewValidTill.setText(MessageFormat.format("Valid till: {0}", DateUtils.formatDate(coupons.getExpiryDateInMillis())));
        // An expiry of 0 hides the line with INVISIBLE, which keeps its space in the row, though
        // its text is still formatted above.
        holder.textViewValidTill.setVisibility(coupons.getExpiryDateInMillis() == 0 ? View.INVISIBLE : View.VISIBLE);
        // For a numeric count MessageFormat applies locale grouping, so 1200 shows as "1,200
        // people used" in an English locale.
        holder.textViewPeopleUsed.setText(MessageFormat.format("{0} people used", coupons.getRedemptionCount()));
    }

    @Override
    public CouponItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CouponItemVH(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, CouponItemVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.textViewOffer.reset();
        holder.textViewCouponsTitle.reset();
        holder.textViewOfferTitle.reset();
        holder.textViewPeopleUsed.reset();
        holder.textViewStoreName.reset();
        holder.textViewValidTill.reset();
    }

    protected static final class CouponItemVH extends FlexibleViewHolder {

        @BindView(R.id.textViewStoreName)
        protected DDTextView textViewStoreName;

        @BindView(R.id.textViewPeopleUsed)
        protected DDTextView textViewPeopleUsed;

        @BindView(R.id.textViewOffer)
        protected DDTextView textViewOffer;

        @BindView(R.id.textViewCouponsTitle)
        protected DDTextView textViewCouponsTitle;

        @BindView(R.id.textViewOfferTitle)
        protected DDTextView textViewOfferTitle;

        @BindView(R.id.textViewValidTill)
        protected DDTextView textViewValidTill;

        @BindView(R.id.textViewOfferText)
        protected TextViewCompatTint textViewOfferText;

        CouponItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.textViewStoreName, R.id.textViewOfferText, R.id.imageViewShare})
        protected void onViewsClicked(View v) {
            final FlexibleAdapter adapter = mAdapter;
            if (adapter != null) {
                // Either the adapter or its click listener may be absent, and in that case the
                // click is dropped.
                if (adapter.mItemClickListener != null) {
                    adapter.mItemClickListener.onItemClick(v, getFlexibleAdapterPosition());
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by coupon id, matching hashCode; it is false whenever either side has null
        // coupons.
        return obj instanceof CouponItem && coupons != null
                && ((CouponItem) obj).coupons != null
                && coupons.getId() == ((CouponItem) obj).coupons.getId();
    }

    @Override
    public int hashCode() {
        return coupons != null ? coupons.getId() : 0;
    }
}
