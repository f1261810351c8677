/*
 * Inflates a giveaway header that has a banner image and a day, hour, minute and second countdown.
 * updateBanner picks the banner and shows or hides the countdown block by comparing the giveaway
 * start time with the current clock. updateCountdown splits a remaining time in milliseconds into
 * zero-padded fields. Both use views bound in the constructor, so they must not be called before
 * it finishes.
 */
package com.galroro.app.malamaalWeekly.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.galroro.util.DateUtils;

import com.galroro.network.model.DDModel;

import java.util.Date;
import java.util.Locale;

public class HeaderView {

    private final Context context;
    private final View rootView;

    @BindView(R.id.slot_machine_banner_image) ImageView mTopBannerImageView;
    @BindView(R.id.txtTimerDay) TextView tvDay;
    @BindView(R.id.txtTimerHour) TextView tvHour;
    @BindView(R.id.txtTimerMinute) TextView tvMinute;
    @BindView(R.id.txtTimerSecond) TextView tvSecond;
    @BindView(R.id.counterLayout) public View mCounterLayout;

    public HeaderView(Context context, ViewGroup parent) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_slot_machine_header, parent, false);
        ButterKnife.bind(this, rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public void updateBanner(DDModel ddModel) {
        Date upcomingEventStartDate = DateUtils.toDate(ddModel.giveaway.getStartTimeInMillis());
        Date currentDate = new Date();
        // Once now is past the start time, the single banner is shown and the counter is taken out
        // of layout with GONE. At exactly the start instant after() is false, so the counter still
        // shows.
        if (currentDate.after(upcomingEventStartDate)) {
            mTopBannerImageView.setImageResource(R.drawable.slot_machine_top_banner_single);
            mCounterLayout.setVisibility(View.GONE);
        } else {
            mTopBannerImageView.setImageResource(R.drawable.slot_machine_top_banner);
            mCounterLayout.setVisibility(View.VISIBLE);
        }
    }

    public void updateCountdown(long timeRemaining) {
        // Takes out whole days first, then hours, minutes and seconds, subtracting each part
        // before the next division. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
        // second. Leftover milliseconds are dropped.
        long days = timeRemaining / (1000L * 60L * 60L * 24L);
        timeRemaining -= days * (1000L * 60L * 60L * 24L);
        long hours = timeRemaining / (1000L * 60L * 60L);
        timeRemaining -= hours * (1000L * 60L * 60L);
        long minutes = timeRemaining / (1000L * 60L);
        timeRemaining -= minutes * (1000L * 60L);
        long seconds = timeRemaining / 1000L;

        // %02d pads to at least two digits, so 5 shows as 05, while a day count of 100 or more
        // shows in full.
        tvDay.setText(String.format(Locale.getDefault(),"%02d",  days));
        tvHour.setText(String.format(Locale.getDefault(),"%02d", hours));
        tvMinute.setText(String.format(Locale.getDefault(),"%02d", minutes));
        tvSecond.setText(String.format(Locale.getDefault(),"%02d", seconds));
    }
}
