/*
 * Presents one Settings record as a list row with a name, a description and site, app and email
 * checkboxes. bindViewHolder copies the record's flags into the boxes and enables or disables all
 * three together by the record's enabled flag. Taps go through the holder's onCheckChanged to a
 * SystemGroupAdapter's checkListener. Items compare and hash by the record's id.
 */
package com.galroro.app.myzone.model;

import eu.davidea.flexibleadapter.items.IFlexible;
import butterknife.ButterKnife;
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
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;
public class NotificationSettingsItem extends AbstractFlexibleItem<NotificationSettingsItem.NotificationSettingsItemVH> {

    /**
     * Stored by reference; bindViewHolder reads it on every bind and fails if it is null.
     */
    public Settings settings;

    public NotificationSettingsItem(Settings setting){
        this.settings = setting;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_notification_setting;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NotificationSettingsItemVH holder, int position, List<Object> payloads) {
        // Checked states are set even when the record is disabled, so a disabled row still shows
        // its current choices.
        holder.siteCheckBox.setChecked(settings.getNotifyOnSite());
        holder.appCheckBox.setChecked(settings.getNotifyOnApp());
        holder.emailCheckBox.setChecked(settings.getNotifyOnEmail());
        // Enabled state is set on every bind because a recycled holder may come from a row with
        // the other state. A disabled box is not clickable, so no change reaches the listener from
        // it.
        holder.siteCheckBox.setEnabled(settings.getEnabled());
        holder.appCheckBox.setEnabled(settings.getEnabled());
        holder.emailCheckBox.setEnabled(settings.getEnabled());
        holder.descriptionTextView.setHtmlTextWithoutSpan(settings.getDescription());
        holder.nameTextView.setText(settings.getName());
    }

    @Override
    public NotificationSettingsItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new NotificationSettingsItemVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NotificationSettingsItem) {
            NotificationSettingsItem inItem = (NotificationSettingsItem) o;
            // Equal only when both records are non-null and share an id. Two items for id 5 are
            // equal even if their flags differ, and an item with null settings equals nothing, not
            // even itself.
            return null != settings && null != inItem.settings && settings.getId() == inItem.settings.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: items with the same id hash alike, and null settings hash to 0.
        return settings != null ? settings.getId() : 0;
    }

    protected static class NotificationSettingsItemVH extends FlexibleViewHolder {

        @BindView(R.id.nameTextView)
        protected AppCompatTextView nameTextView;
        @BindView(R.id.siteCheckBox)
        protected AppCompatCheckBox siteCheckBox;
        @BindView(R.id.appCheckBox)
        protected AppCompatCheckBox appCheckBox;
        @BindView(R.id.emailCheckBox)
        protected AppCompatCheckBox emailCheckBox;
        @BindView(R.id.descriptionTextView)
        protected DDTextView descriptionTextView;

        NotificationSettingsItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }


        /**
         * Handles all three boxes; the box passed in tells the listener which one was tapped.
         */
        @OnClick({R.id.appCheckBox, R.id.emailCheckBox, R.id.siteCheckBox})
        protected void onCheckChanged(CompoundButton checkBox){
            FlexibleAdapter mAdapter = this.mAdapter;
            // Forwarded only to a SystemGroupAdapter that has a checkListener, with the new
            // checked state and this row's adapter position. Otherwise the tap only changes the
            // box on screen.
            if (mAdapter instanceof SystemGroupAdapter) {
                if (null != ((SystemGroupAdapter) mAdapter).checkListener) {

                    ((SystemGroupAdapter) mAdapter).checkListener.onCheckChanged(checkBox, checkBox.isChecked(), getFlexibleAdapterPosition());
                }
            }

        }
    }

}
