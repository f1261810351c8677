/*
 * Lists notification settings, one row per setting, with a name, an HTML description and three
 * check boxes for site, email and app delivery. The boxes only mirror the setting's flags. Taps on
 * them are not handled here; the constructor registers the three box ids for child clicks so that
 * they are reported to the adapter's child click listener. All three boxes are enabled or disabled
 * together from the setting's enabled flag.
 */
package com.galroro.app.myzone.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import java.util.List;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.Settings;

/**
 * Notification Settings Adapter
 */

public class NotificationSettingsAdapter extends BaseAdapter<Settings, BaseViewHolder> {
    public NotificationSettingsAdapter(@Nullable List<Settings> data) {
        super(R.layout.item_notification_setting, data);
        // Without this registration, taps on the boxes would not reach a listener set with
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.siteCheckBox, R.id.emailCheckBox, R.id.appCheckBox);
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {

    }

    @Override
    protected void convertItem(final BaseViewHolder holder, Settings item) {
        // An exception is printed and stops binding at that step, so a row can be left with only
        // its earlier fields updated, for example a name but no check states.
        try {
            holder.setText(R.id.nameTextView, item.getName());
            DDBaseViewHolder.setHtmlText(holder, R.id.descriptionTextView, item.getDescription());
            holder.<CompoundButton>getView(R.id.siteCheckBox).setChecked(item.getNotifyOnSite());
            holder.<CompoundButton>getView(R.id.emailCheckBox).setChecked(item.getNotifyOnEmail());
            holder.<CompoundButton>getView(R.id.appCheckBox).setChecked(item.getNotifyOnApp());

            // A disabled setting still shows its checked states; only interaction is turned off.
            holder.getView(R.id.siteCheckBox).setEnabled(item.getEnabled());
            holder.getView(R.id.emailCheckBox).setEnabled(item.getEnabled());
            holder.getView(R.id.appCheckBox).setEnabled(item.getEnabled());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses layout id 0 and a null list; being protected, it can only be called from subclasses or
     * this package.
     */
    protected NotificationSettingsAdapter() {
        super(0, null);
    }
}
