/*
 * A dialog that, once its views are set up, asks CommonApi for the user's mobile number and reacts
 * to the reply in onMobileNumber. When a number arrives, it puts the number into the signup
 * message, renders that message as HTML and opens a WhatsApp chat for the same number. When no
 * usable number arrives, the popup closes itself. readArguments ignores the bundle.
 */
package com.galroro.app.groups.groups;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.api.CommonApi;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.util.view.DDImageView;

import app.ui.helpers.UiHelper;

import html.HtmlUtils;

import app.session.BaseDialogFragment;

import app.galroro.util.StringUtils;

public class WhatsAppSubscribePopup extends BaseDialogFragment implements CommonApi.MobileNumberListener {
    @BindView(R.id.textViewWhatsAppSubscribed) protected AppCompatTextView textViewWhatsAppSubscribed;
    @BindView(R.id.imageViewWhatsApp) protected DDImageView imageViewWhatsApp;

    @Override
    protected void readArguments(Bundle bundle) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.whatsapp_popup;
    }

    @Override
    protected void setupViews(View root) {
        imageViewWhatsApp.loadResource(R.drawable.whatsapp_alert);

        // The listener is registered on the same CommonApi instance before fetchMobileNumber runs,
        // so the reply is delivered to this popup.
        new CommonApi()
                .setMobileNumberListener(this)
                .fetchMobileNumber();
    }

    @Override
    public void onMobileNumber(String mobileNumber) {
        if (StringUtils.hasValue(mobileNumber)) {
            // The number is substituted into the string resource first, and the finished text is
            // then parsed as HTML.
            textViewWhatsAppSubscribed.setText(HtmlUtils.fromHtml(getString(R.string.whatsapp_signup_message, mobileNumber)));
            UiHelper.openWhatsAppChat(getActivity(), mobileNumber);
        } else
            dismiss();
    }
}
