package com.galroro.app.myzone.adapter;

import app.galroro.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.Settings;

/**
 * Notification Settings Adapter
 */

public class NotificationSettingsAdapter extends BaseAdapter<Settings, BaseViewHolder> {
    @Override
    protected void onBindPlaceholder(BaseViewHolder holder) {

    }

    @Override
    protected void convert(final BaseViewHolder holder, Settings item) {
        // Any exception while binding is printed and swallowed, so a bad item leaves its row
        // partly bound instead of stopping the list.
        try {
            holder.setText(R.id.nameTextView, item.getName());
            DDBaseViewHolder.setHtmlText(holder, R.id.descriptionTextView, item.getDescription());
            holder.setChecked(R.id.siteCheckBox, item.getNotifyOnSite());
            holder.setChecked(R.id.emailCheckBox, item.getNotifyOnEmail());
            holder.setChecked(R.id.appCheckBox, item.getNotifyOnApp());
            holder.addOnClickListener(R.id.siteCheckBox);
            holder.addOnClickListener(R.id.emailCheckBox);
            holder.addOnClickListener(R.id.appCheckBox);

            // All three checkboxes follow the single enabled flag, and disabled boxes still show
            // their stored state.
            holder.getView(R.id.siteCheckBox).setEnabled(item.getEnabled());
            holder.getView(R.id.emailCheckBox).setEnabled(item.getEnabled());
            holder.getView(R.id.appCheckBox).setEnabled(item.getEnabled());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts with layout id 0 and no data.
     */
    protected NotificationSettingsAdapter() {
        super(0, null);
    }
}
