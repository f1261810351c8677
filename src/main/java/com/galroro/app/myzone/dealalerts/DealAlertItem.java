/*
 * Represents one deal alert as a FlexibleAdapter row that can be shown collapsed or expanded.
 * Collapsed, the row shows keywords, hotness and a more link, and the detail texts are cleared.
 * Expanded, it also shows stores, alert channels and frequency inside linearLayoutMore. The
 * expanded flag lives on the item rather than the holder, so it survives view recycling and is
 * applied on every bind. The holder forwards clicks on more, less, edit, delete and show-result to
 * the adapter's item click listener, and two items count as equal when their alerts share a
 * permalink.
 */
package com.galroro.app.myzone.dealalerts;

import eu.davidea.flexibleadapter.items.IFlexible;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.groups.popular.SystemGroupAdapter;
import app.galroro.R;
import app.ui.helpers.UiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.DealAlerts;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;
public class DealAlertItem extends AbstractFlexibleItem<DealAlertItem.DealAlertsVH> {
    /**
     * Public and mutable; equals compares items through this object's permalink.
     */
    public DealAlerts dealAlerts;
    /**
     * Used to resolve colors and strings during binding.
     */
    private final Context context;
    /**
     * Every new item starts collapsed.
     */
    private boolean expanded = false;


    DealAlertItem(Context context, DealAlerts deal) {
        this.dealAlerts = deal;
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_alerts;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DealAlertsVH holder, int position, List<Object> payloads) {
        holder.keywordsTextView.setText(dealAlerts.getKeywords());
        // More and the detail block are shown in opposite states, so exactly one of them is
        // visible.
        holder.textViewMore.setVisibility(expanded ? View.GONE : View.VISIBLE);
        holder.linearLayoutMore.setVisibility(expanded ? View.VISIBLE : View.GONE);

        if (expanded) {
            // When expanded, a hotness of -1 is shown as the label "Top Deal" in hot_red instead
            // of being passed to UiHelper.setHotnessColor.
            if (dealAlerts.getHotness() == -1) {
                holder.textViewRatingHotness.setTextColor(ContextCompat.getColor(context, R.color.hot_red));
                holder.textViewRatingHotness.setText("Top Deal");
            } else {
                UiHelper.setHotnessColor(context, holder.textViewRatingHotness, dealAlerts.getHotness());
            }

            holder.textViewStores.setText(dealAlerts.getStoresDisplayString());

            // Channels are joined with ", " in the fixed order Email, Chats, App; for example,
            // desktop and mobile alerts on with chat off give "Email, App", and none on gives an
            // empty string.
            StringBuilder alertVia = new StringBuilder();
            if (dealAlerts.getDesktopAlert()) {
                alertVia.append("Email");
            } else {
                alertVia.append("");
            }

            if (dealAlerts.getChatAlert()) {
                if (alertVia.length() > 0) {
                    alertVia.append(",").append(" ");
                }
                alertVia.append("Chats");
            } else {
                alertVia.append("");
            }

            if (dealAlerts.getMobileAlert()) {
                if (alertVia.length() > 0) {
                    alertVia.append(",").append(" ");
                }
                alertVia.append("App");
            } else {
                alertVia.append("");
            }
            holder.textViewAlertVia.setText(alertVia);
            // true selects the immediate string and false the daily one.
            holder.textViewAlertFrequency.setText(dealAlerts.getAlertFrequency() ? context.getString(R.string.immediate) : context.getString(R.string.daily));
        } else {
            UiHelper.setHotnessColor(context, holder.textViewRatingHotness, dealAlerts.getHotness());
            // Clearing the detail texts keeps a reused holder from showing another alert's values.
            holder.textViewStores.setText(null);
            holder.textViewAlertVia.setText(null);
            holder.textViewAlertFrequency.setText(null);
        }
    }

    @Override
    public DealAlertsVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // The holder binds its own fields in its constructor, so it is ready for bindViewHolder as
        // soon as it is returned.
        return new DealAlertsVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // The result is false whenever either side has no DealAlerts object.
        if (o instanceof DealAlertItem) {
            DealAlerts temp = ((DealAlertItem) o).dealAlerts;
            if (temp != null && this.dealAlerts != null) {
                // Equality depends only on the permalink, so two items for the same alert match
                // even when their other fields differ.
                return temp.getPermalink().equals(this.dealAlerts.getPermalink());
            }
        }
        return false;
    }

    /**
     * Only the flag changes here; the new state is applied the next time bindViewHolder runs for
     * this item.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        shouldNotifyChange(this);
    }

    /**
     * Its annotated fields are filled through ButterKnife.bind and stay null until that call.
     */
    protected static final class DealAlertsVH extends FlexibleViewHolder {
        @BindView(R.id.keywordsTextView)
        protected DDTextView keywordsTextView;
        @BindView(R.id.textViewMore)
        protected AppCompatTextView textViewMore;
        @BindView(R.id.textViewLess)
        protected AppCompatTextView textViewLess;
        @BindView(R.id.textViewRatingHotness)
        protected AppCompatTextView textViewRatingHotness;
        @BindView(R.id.textViewStores)
        protected DDTextView textViewStores;
        @BindView(R.id.textViewAlertVia)
        protected DDTextView textViewAlertVia;
        @BindView(R.id.textViewAlertFrequency)
        protected DDTextView textViewAlertFrequency;
        @BindView(R.id.linearLayoutMore)
        protected LinearLayout linearLayoutMore;

        DealAlertsVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills the annotated fields and wires onViewsClicked; bindViewHolder depends on these
            // fields being set.
            ButterKnife.bind(this, view);
        }

        /**
         * One handler serves the more, less, edit, delete and show-result views. The click is
         * passed on only when mAdapter is a SystemGroupAdapter and its item click listener is set; otherwise it is dropped.
         */
        @OnClick({R.id.deleteButton, R.id.editButton, R.id.showAlertResultTextView, R.id.textViewLess, R.id.textViewMore})
        protected void onViewsClicked(View view) {
            // forward the click to the adapter's click listener
            if (mAdapter instanceof SystemGroupAdapter) {
                if (mAdapter.mItemClickListener != null) {
                    // The listener receives the clicked view itself, so it can tell the five views
                    // apart by id, along with the holder's current position in the
                    // FlexibleAdapter.
                    mAdapter.mItemClickListener.onItemClick(view, getFlexibleAdapterPosition());
                }
            }
        }
    }
}
