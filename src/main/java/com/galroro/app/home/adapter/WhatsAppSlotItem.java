/*
 * Shows a WhatsApp signup row that switches between a subscribed layout and a not-subscribed
 * layout. The caller sets the subscription state and phone number through the setters. The next
 * bind reads them, so a change shows only after the row is bound again. A tap on the yes button is
 * handed to the adapter's item click listener with the row's position.
 */
package com.galroro.app.home.adapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import app.galroro.util.StringUtils;

import html.HtmlUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class WhatsAppSlotItem extends AbstractFlexibleItem<WhatsAppSlotItem.WhatsAppSlotItemVH> {

    /**
     * Used only to read the signup message string.
     */
    private final Context context;
    /**
     * Read only in bindViewHolder; both start as unsubscribed with no phone number.
     */
    private boolean subscribed;
    private String phoneNumber;

    public WhatsAppSlotItem(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_whatsapp_subscribe;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, WhatsAppSlotItemVH holder, int position, List<Object> payloads) {
        if (subscribed) {
            holder.relativeLayoutNotSubscribed.setVisibility(View.GONE);
            holder.relativeLayoutSubscribed.setVisibility(View.VISIBLE);
        } else {
            // With a phone number, the message is the whatsapp_signup_message string formatted
            // with that number and rendered as HTML. Without one, the text view keeps whatever
            // text it already had.
            if (StringUtils.hasValue(phoneNumber)) {
                holder.textViewWhatsAppSubscribed.setText(HtmlUtils.fromHtml(context.getString(R.string.whatsapp_signup_message, phoneNumber)));
                holder.relativeLayoutNotSubscribed.setVisibility(View.VISIBLE);
                holder.relativeLayoutSubscribed.setVisibility(View.GONE);
            } else {
                holder.relativeLayoutNotSubscribed.setVisibility(View.VISIBLE);
                holder.relativeLayoutSubscribed.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public WhatsAppSlotItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new WhatsAppSlotItemVH(view, adapter);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to itself, so this row never compares equal to another row.
        return this == obj;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    protected final static class WhatsAppSlotItemVH extends FlexibleViewHolder {

        @BindView(R.id.relativeLayoutSubscribed)
        protected RelativeLayout relativeLayoutSubscribed;

        @BindView(R.id.relativeLayoutNotSubscribed)
        protected RelativeLayout relativeLayoutNotSubscribed;

        @BindView(R.id.textViewWhatsAppSubscribed)
        protected DDTextView textViewWhatsAppSubscribed;

        WhatsAppSlotItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.buttonYes)
        protected void onButtonClicked(View view) {
            // Uses the adapter's general item click listener rather than a listener of its own, so
            // the screen handles this tap as a click on the row.
            FlexibleAdapter adapter = this.mAdapter;
            if (adapter != null) {
                FlexibleAdapter.OnItemClickListener listener = adapter.mItemClickListener;
                if (listener != null) {
                    // getFlexibleAdapterPosition gives the row's position in the adapter at the
                    // time of the tap.
                    listener.onItemClick(view, getFlexibleAdapterPosition());
                }
            }
        }
    }
}
