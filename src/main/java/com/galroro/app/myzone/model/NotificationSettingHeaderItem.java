/*
 * Builds the header row of a notification settings list from saved preferences. The row has three
 * level radio buttons, two deal-pick radio buttons, a sound checkbox and a card. The constructor
 * reads the level, sound and deal-pick values from the application's session prefs once.
 * bindViewHolder pushes those values into the views and, on the first bind after a highlight was
 * requested, flashes the card's background. Taps go through the holder's onCheckChanged to a
 * SystemGroupAdapter's checkListener; the public fields are what the next bind shows, so a change
 * must be written to them to survive a rebind.
 */
package com.galroro.app.myzone.model;

import eu.davidea.flexibleadapter.items.IFlexible;
import butterknife.ButterKnife;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.DDApplication;

import java.util.List;

import app.galroro.util.AndroidUtils;

import app.groups.popular.SystemGroupAdapter;

import app.session.AppPrefs;

import logging.Logger;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;
public class NotificationSettingHeaderItem extends AbstractHeaderItem<NotificationSettingHeaderItem.NotificationSettingHeaderFragmentVH> {

    /**
     * True until the first bind runs the highlight, so the flash plays once per item even though
     * the row is rebound.
     */
    private boolean highlightPending;
    /**
     * Selects the checked level radio button: 3 and 2 each select one button, and any other value
     * selects the never button.
     */
    public int fpdNotificationLevel;
    public boolean soundEnabled;
    /**
     * True only when the preference is on and the app may draw overlays; the constructor checks
     * both.
     */
    public boolean dealPickEnabled;
    /**
     * Kept for the color lookups in animateBackground.
     */
    private Context context;


    /**
     * Values are read once here, so a later change to the prefs reaches this item only if its
     * public fields are updated or a new item is made. A null highlight fails when it is unboxed
     * into highlightPending.
     */
    public NotificationSettingHeaderItem(Context context, Boolean highlight){
        AppPrefs appPrefs = DDApplication.getInstance().getSession();
        fpdNotificationLevel = appPrefs.getFpdSettings();
        soundEnabled = appPrefs.isSoundAlert();
        dealPickEnabled = appPrefs.isDealPickChatHead() && AndroidUtils.canDrawOverlays(context);
        highlightPending = highlight;
        this.context = context;
    }

    private void animateBackground(View convertView){

        // Animates the view's background color through its setBackgroundColor setter, from the
        // card background color to the orange one.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(convertView, "backgroundColor",
                context.getResources().getColor(R.color.linear_card_bg),
                context.getResources().getColor(R.color.orange_transparent));

        // With one repeat in reverse mode, the color moves to orange over 500 ms and back over
        // another 500 ms. That is about a second in all, ending on the card color.
        colorAnimator.setDuration(500);
        // ArgbEvaluator blends each color channel separately. Plain int interpolation between two
        // packed colors would pass through unrelated colors.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setRepeatCount(1);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_app_setting_header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, NotificationSettingHeaderFragmentVH holder, int position, List<Object> payloads) {

        Logger.e("FPD : " + fpdNotificationLevel);
        // All three buttons are set on each bind so a recycled holder never keeps an old
        // selection. Level 3 checks the first button, 2 the second, and 1, 0 or any other value
        // checks never.
        if(fpdNotificationLevel == 3) {
            holder.radioButtonAllFPDNotification.setChecked(true);
            holder.radioButtonOnlyTopPicksNotification.setChecked(false);
            holder.radioButtonNeverRadioButton.setChecked(false);
        }
        else if(fpdNotificationLevel == 2) {
            holder.radioButtonAllFPDNotification.setChecked(false);
            holder.radioButtonOnlyTopPicksNotification.setChecked(true);
            holder.radioButtonNeverRadioButton.setChecked(false);
        }
        else {
            holder.radioButtonAllFPDNotification.setChecked(false);
            holder.radioButtonOnlyTopPicksNotification.setChecked(false);
            holder.radioButtonNeverRadioButton.setChecked(true);
        }

        // The two deal-pick buttons always show opposite states.
        holder.radioButtonDealPickOn.setChecked(dealPickEnabled);
        holder.radioButtonDealPickOff.setChecked(!dealPickEnabled);

        holder.checkBoxSoundCheckBox.setChecked(soundEnabled);

        // The flag is cleared after the first flash, so a rebind, such as one after a scroll, does
        // not repeat it.
        if(highlightPending){
            animateBackground(holder.cardView);
            highlightPending = false;
        }
    }

    @Override
    public NotificationSettingHeaderFragmentVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new NotificationSettingHeaderFragmentVH(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality: only this exact object matches, so two headers holding the same
        // values are still different items.
        return o == this;
    }

    protected static class NotificationSettingHeaderFragmentVH extends FlexibleViewHolder {
        @BindView(R.id.allFPDNotification)
        protected AppCompatRadioButton radioButtonAllFPDNotification;
        @BindView(R.id.onlyTopPicksNotification)
        protected AppCompatRadioButton radioButtonOnlyTopPicksNotification;
        @BindView(R.id.neverRadioButton)
        protected AppCompatRadioButton radioButtonNeverRadioButton;
        @BindView(R.id.card_deal_setting)
        protected CardView cardView;

        @BindView(R.id.soundCheckBox)
        protected AppCompatCheckBox checkBoxSoundCheckBox;

        @BindView(R.id.rg_deal_pick_on)
        protected AppCompatRadioButton radioButtonDealPickOn;

        @BindView(R.id.rg_deal_pick_off)
        protected AppCompatRadioButton radioButtonDealPickOff;

        NotificationSettingHeaderFragmentVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }


        /**
         * One handler serves all six buttons. The button has already changed state when it runs,
         * so isChecked reports the new value.
         */
        @OnClick({R.id.allFPDNotification, R.id.neverRadioButton, R.id.onlyTopPicksNotification, R.id.rg_deal_pick_off, R.id.rg_deal_pick_on, R.id.soundCheckBox})
        protected void onCheckChanged(CompoundButton checkBox){
            FlexibleAdapter mAdapter = this.mAdapter;
            // Only a SystemGroupAdapter with a checkListener receives the change, together with
            // this row's adapter position.
            if (mAdapter instanceof SystemGroupAdapter) {
                if (null != ((SystemGroupAdapter) mAdapter).checkListener) {

                    ((SystemGroupAdapter) mAdapter).checkListener.onCheckChanged(checkBox, checkBox.isChecked(), getFlexibleAdapterPosition());
                }
            }

        }
    }
}
