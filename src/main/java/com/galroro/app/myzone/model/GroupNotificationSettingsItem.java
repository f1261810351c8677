/*
 * Shows one Settings record as a list row with a name, a description and five checkboxes.
 * bindViewHolder copies the record's name, description and per-channel flags into the row. A tap
 * on any checkbox goes through the holder's onCheckChanged to the adapter's checkListener, but
 * only when the adapter is a SystemGroupAdapter. Equality and hash come from the record's id.
 */
package com.galroro.app.myzone.model;

import eu.davidea.flexibleadapter.items.IFlexible;
import butterknife.ButterKnife;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Settings;

import java.util.List;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;
public class GroupNotificationSettingsItem extends AbstractFlexibleItem<GroupNotificationSettingsItem.GroupNotificationSettingsItemVH> {

    /**
     * The record this row shows. It is public and stored by reference, so changes made to it
     * elsewhere appear at the next bind. Binding requires it to be non-null.
     */
    public Settings settings;

    public GroupNotificationSettingsItem(Settings setting){
        this.settings = setting;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_notifications_settings;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupNotificationSettingsItemVH holder, int position, List<Object> payloads) {
        // Every view is set on each bind because holders are recycled between rows. The checkbox
        // states come straight from the record, so a tap that is not written back to it is undone
        // by the next bind.
        holder.textViewDescriptionTextView.setHtmlTextWithoutSpan(settings.getDescription());
        holder.textViewNameTextView.setText(settings.getName());
        holder.checkBoxCheckBoxApp.setChecked(settings.getNotifyOnApp());
        holder.checkBoxCheckBoxEmail.setChecked(settings.getNotifyOnEmail());
        holder.checkBoxCheckBoxSms.setChecked(settings.getNotifyOnSms());
        // The web-notifications box shows the record's site flag.
        holder.checkBoxCheckBoxWebNotifications.setChecked(settings.getNotifyOnSite());
        holder.checkBoxCheckBoxWhatsApp.setChecked(settings.getNotifyOnWhatsapp());
    }

    @Override
    public GroupNotificationSettingsItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupNotificationSettingsItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GroupNotificationSettingsItem) {
            GroupNotificationSettingsItem inItem = (GroupNotificationSettingsItem) o;
            // Equal only when both items hold non-null settings with the same id. Two items built
            // from different records with id 42 are equal, while an item with null settings equals
            // nothing, itself included.
            return null != settings && null != inItem.settings && settings.getId() == inItem.settings.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal items share an id and so a hash, and null settings give 0.
        return settings != null ? settings.getId() : 0;
    }

    protected static class GroupNotificationSettingsItemVH extends FlexibleViewHolder {

        @BindView(R.id.descriptionTextView)
        protected DDTextView textViewDescriptionTextView;
        @BindView(R.id.nameTextView)
        protected AppCompatTextView textViewNameTextView;
        @BindView(R.id.checkBoxWhatsApp)
        protected AppCompatCheckBox checkBoxCheckBoxWhatsApp;
        @BindView(R.id.checkBoxApp)
        protected AppCompatCheckBox checkBoxCheckBoxApp;
        @BindView(R.id.checkBoxSms)
        protected AppCompatCheckBox checkBoxCheckBoxSms;
        @BindView(R.id.checkBoxEmail)
        protected AppCompatCheckBox checkBoxCheckBoxEmail;
        @BindView(R.id.checkBoxWebNotifications)
        protected AppCompatCheckBox checkBoxCheckBoxWebNotifications;

        GroupNotificationSettingsItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }


        /**
         * One handler serves all five boxes. The click has already toggled the box, so isChecked
         * is the new state.
         */
        @OnClick({R.id.checkBoxApp, R.id.checkBoxEmail, R.id.checkBoxSms, R.id.checkBoxWebNotifications, R.id.checkBoxWhatsApp})
        protected void onCheckChanged(CompoundButton checkBox){
            FlexibleAdapter mAdapter = this.mAdapter;
            // Only a SystemGroupAdapter with a listener set is told. Under any other adapter the
            // box changes on screen and nothing else happens.
            if (mAdapter instanceof SystemGroupAdapter) {
                if (null != ((SystemGroupAdapter) mAdapter).checkListener) {

                    ((SystemGroupAdapter) mAdapter).checkListener.onCheckChanged(checkBox, checkBox.isChecked(), getFlexibleAdapterPosition());
                }
            }

        }
    }

}
