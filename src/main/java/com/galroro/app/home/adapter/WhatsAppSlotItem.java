package com.galroro.app.home.adapter;

import ah.h_2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import utils.StringUtils;

import html.HtmlUtils;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * WhatsApp subscription row. Its state comes from the setters and is read only when the row is
 * bound.
 */
public class WhatsAppSlotItem extends c_2<WhatsAppSlotItem.WhatsAppSlotItemVH> {

    private final Context context;
    private boolean subscribed;
    private String phoneNumber;

    public WhatsAppSlotItem(Context context) {
        this.context = context;
    }

    @Override
    public int C() {
        return R.layout.item_whatsapp_subscribe;
    }

    @Override
    public void s(b_2<h_2> adapter, WhatsAppSlotItemVH holder, int position, List<Object> payloads) {
        // Subscribed takes precedence, and the phone number is then ignored.
        if (subscribed) {
            holder.relativeLayoutNotSubscribed.setVisibility(View.GONE);
            holder.relativeLayoutSubscribed.setVisibility(View.VISIBLE);
        } else {
            // With a number, the signup message is rendered from HTML with the number inserted.
            // Without one, the message text is left as it was.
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
    public WhatsAppSlotItemVH u(View view, b_2<h_2> adapter) {
        return new WhatsAppSlotItemVH(view, adapter);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean equals(Object obj) {
        // Always false, so this row never compares equal to another row, itself included.
        return false;
    }

    /**
     * Setters do not redraw anything. A change shows only on the next bind.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    protected final static class WhatsAppSlotItemVH extends f_2 {

        @BindView
        protected RelativeLayout relativeLayoutSubscribed;

        @BindView
        protected RelativeLayout relativeLayoutNotSubscribed;

        @BindView
        protected DDTextView textViewWhatsAppSubscribed;

        WhatsAppSlotItemVH(View view, b_2 adapter) {
            super(view, adapter);
        }

        /**
         * Passes the button click to the parent adapter's listener. It does nothing when either
         * the adapter or the listener is missing.
         */
        @OnClick
        protected void onButtonClicked(View view) {
            b_2 adapter = this.f;
            if (adapter != null) {
                b_2.r_2 listener = adapter.C0;
                if (listener != null) {
                    listener.W(view, t());
                }
            }
        }
    }
}
