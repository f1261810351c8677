/*
 * Shows the onboarding tour: a ViewPager of pages with six artwork views (girl, boy, phone and
 * three round icons) laid over them and moved as the user swipes. Positions are first given in a
 * fixed artwork coordinate space, and onCreate converts them once to screen pixels from the
 * display size. The activity is its own PageTransformer: transformPage picks a per-page method by
 * the page's tag, and that method moves and scales the views between start and end points by the
 * scroll fraction. A page-change listener blends the icon tints toward the first colour on the way
 * to page 3, and the start button records the tour as seen before opening login.
 */
package com.galroro.app.tour;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;

import app.galroro.R;
import app.galroro.databinding.OnboardingPagerBinding;
import app.ui.helpers.UiHelper;

public class TourActivity extends DDBaseActivity implements ViewPager.PageTransformer {

    /**
     * Taken from the base class's view stub in onCreate; every view lookup here goes through it.
     */
    private OnboardingPagerBinding binding28;
    private ImageView phoneImage, girlImage, boyImage, chatIcon, priceAlertIcon, dealAlertIcon;
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /**
     * Pixel sizes filled in onCreate; content sizes come from computeContentSize.
     */
    private int screenHeight, contentHeight,
            screenWidth, contentWidth;

    /**
     * These sizes and start/end points are artwork coordinates until onCreate rescales them in
     * place. Sizes are multiplied by scaleX or scaleY; points have the artwork origin (216.5, 175)
     * subtracted and are then mapped into the centred content box.
     */
    private int girlWidth = 65, girlHeight = 65;
    private float girlStartY = 788, girlStartX = 913, girlEndX = 460, girlEndY = 715;

    private int boyHeight = 125, boyWidth = 125;
    private float boyEndX = 430, boyEndY = 1019, boyStartX = 680, boyStartY = 675;

    private int phoneWidth = 170, phoneHeight = 225;
    private float phoneStartX = 433, phoneStartY = 793, phoneEndX = 630, phoneEndY = 510;

    private int iconWidth = 30, iconHeight = 30;
    private float chatStartX = 775, chatStartY = 775, chatEndX = 895, chatEndY = 355;
    private float priceStartX = 825, priceStartY = 775, priceEndX = 425, priceEndY = 685;
    private float dealStartX = 875, dealStartY = 775, dealEndX = 965, dealEndY = 945;
    /**
     * Scratch values holding the most recent computed translation; each is read only right after
     * it is set.
     */
    private float lastTranslationX, lastTranslationY;

    /**
     * Receives page 0's scroll position, and only the leftward case (offset from 0 to -1) moves
     * anything. Each point is interpolated linearly: at offset -0.5 the girl sits halfway between
     * her start and end. By offset -1 the girl has grown to 1.5x and the boy has shrunk to 0.75x.
     */
    private void transformFirstPage(float offset) {

        if (offset <= 0) {
            offset = Math.abs(offset);
            lastTranslationX = ((girlEndX - girlStartX) * offset) + girlStartX;
            girlImage.setTranslationX(lastTranslationX);
            lastTranslationY = ((girlEndY - girlStartY) * offset) + girlStartY;
            girlImage.setTranslationY(lastTranslationY);

            lastTranslationX = ((boyEndX - boyStartX) * offset) + boyStartX;
            boyImage.setTranslationX(lastTranslationX);
            lastTranslationY = ((boyEndY - boyStartY) * offset) + boyStartY;
            boyImage.setTranslationY(lastTranslationY);

            girlImage.setScaleX(1 + offset / 2);
            girlImage.setScaleY(1 + offset / 2);
            boyImage.setScaleX(1 - offset / 4);
            boyImage.setScaleY(1 - offset / 4);
        }

    }

    private void transformSecondPage(float offset) {

        // While page 1 comes in from the right (offset 1 down to 0), the phone rides with it at
        // its start point shifted by screenWidth * offset.
        if (offset >= 0) {
            lastTranslationX = ((phoneStartX) + ((screenWidth) * offset));
            phoneImage.setTranslationX(lastTranslationX);
            phoneImage.setTranslationY(phoneStartY);

            phoneImage.setScaleX(1);
            phoneImage.setScaleY(1);
        }
        // While page 1 leaves to the left, the girl and boy stay at their end points and slide off
        // with it, and the phone moves toward its end point and grows to 1.5x at offset -1.
        if (offset <= 0) {

            lastTranslationX = ((girlEndX) + ((screenWidth) * offset));
            girlImage.setTranslationX(lastTranslationX);
            lastTranslationX = ((boyEndX) + ((screenWidth) * offset));
            boyImage.setTranslationX(lastTranslationX);
            girlImage.setTranslationY(girlEndY);
            boyImage.setTranslationY(boyEndY);

            offset = Math.abs(offset);
            lastTranslationX = ((phoneEndX - phoneStartX) * offset) + phoneStartX;
            phoneImage.setTranslationX(lastTranslationX);
            lastTranslationY = ((phoneEndY - phoneStartY) * offset) + phoneStartY;
            phoneImage.setTranslationY(lastTranslationY);

            phoneImage.setScaleX(1 + offset * 0.5f);
            phoneImage.setScaleY(1 + offset * 0.5f);
        }

    }

    private void transformThirdPage(float offset) {

        // While page 2 comes in, the three icons ride with it at their start points at normal
        // size.
        if (offset >= 0) {

            lastTranslationX = ((chatStartX) + ((screenWidth) * offset));
            chatIcon.setTranslationX(lastTranslationX);
            chatIcon.setTranslationY(chatStartY);

            chatIcon.setScaleX(1);
            chatIcon.setScaleY(1);

            lastTranslationX = ((priceStartX) + ((screenWidth) * offset));
            priceAlertIcon.setTranslationX(lastTranslationX);
            priceAlertIcon.setTranslationY(priceStartY);

            priceAlertIcon.setScaleX(1);
            priceAlertIcon.setScaleY(1);

            lastTranslationX = ((dealStartX) + ((screenWidth) * offset));
            dealAlertIcon.setTranslationX(lastTranslationX);
            dealAlertIcon.setTranslationY(dealStartY);

            dealAlertIcon.setScaleX(1);
            dealAlertIcon.setScaleY(1);
        }
        // While page 2 leaves, the phone slides off from its end point. Each icon moves to its own
        // end point and scales by 1 + 14 * |offset|, so it is 8x at offset -0.5 and 15x at -1.
        if (offset <= 0) {

            lastTranslationX = ((phoneEndX) + ((screenWidth) * offset));
            phoneImage.setTranslationX(lastTranslationX);
            phoneImage.setTranslationY(phoneEndY);

            offset = Math.abs(offset);

            lastTranslationX = ((chatEndX - chatStartX) * offset) + chatStartX;
            chatIcon.setTranslationX(lastTranslationX);
            lastTranslationY = ((chatEndY - chatStartY) * offset) + chatStartY;
            chatIcon.setTranslationY(lastTranslationY);

            lastTranslationX = ((priceEndX - priceStartX) * offset) + priceStartX;
            priceAlertIcon.setTranslationX(lastTranslationX);
            lastTranslationY = ((priceEndY - priceStartY) * offset) + priceStartY;
            priceAlertIcon.setTranslationY(lastTranslationY);

            lastTranslationX = ((dealEndX - dealStartX) * offset) + dealStartX;
            dealAlertIcon.setTranslationX(lastTranslationX);
            lastTranslationY = ((dealEndY - dealStartY) * offset) + dealStartY;
            dealAlertIcon.setTranslationY(lastTranslationY);

            chatIcon.setScaleX(1 + offset * 14);
            chatIcon.setScaleY(1 + offset * 14);
            priceAlertIcon.setScaleX(1 + offset * 14);
            priceAlertIcon.setScaleY(1 + offset * 14);
            dealAlertIcon.setScaleX(1 + offset * 14);
            dealAlertIcon.setScaleY(1 + offset * 14);
        }

    }

    /**
     * Passing true finishes the calling activity, so Back from the tour does not return to it.
     */
    public static void startTour(AppCompatActivity activity, boolean clearHistory) {
        Intent intent = new Intent(activity, TourActivity.class);
        activity.startActivity(intent);
        if (clearHistory) {
            activity.finish();
        }
    }

    // Fits the tour artwork (aspect ratio 1.188223) into 70% of the screen height, capped at 80% of the width
    public void computeContentSize() {
        contentWidth = Math.round(screenHeight * 0.7f / 1.188223f);
        // Example on a 1080x1920 screen: 1920 * 0.7 / 1.188223 rounds to 1131, which is more than
        // 864 (80% of 1080). The width is therefore capped at 864, and the height becomes
        // round(864 * 1.188223) = 1027.
        if (contentWidth > screenWidth * 0.8) {
            contentWidth = (int) (screenWidth * 0.8);
            contentHeight = Math.round(contentWidth * 1.188223f);
        } else {
            contentHeight = Math.round(screenHeight * 0.7f);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tour;
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous page; only on the first page does it leave the tour.
        if (binding28.viewPager != null && !isFinishing()) {
            if (binding28.viewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                binding28.viewPager.setCurrentItem(binding28.viewPager.getCurrentItem() - 1);
            }
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tour layout is inflated through the base class's view stub, so this cast relies on
        // that stub holding the onboarding pager layout.
        binding28 = (OnboardingPagerBinding) homeBinding.viewStub.getBinding();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        // This must run before the conversion below, which uses contentWidth and contentHeight.
        computeContentSize();
        // offsetX centres the content box horizontally; offsetY is a 30dp top margin rounded to
        // whole pixels.
        float offsetX = (screenWidth - contentWidth) / 2f;
        int offsetY = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
        // 1007 x 1196 is the artwork size the coordinate fields are given in.
        float scaleX = contentWidth / 1007f;
        float scaleY = contentHeight / 1196f;

        girlWidth = Math.round(girlWidth * scaleX);
        girlHeight = Math.round(girlHeight * scaleY);
        // Example with contentWidth 864 and offsetX 108: 864 * (913 - 216.5) / 1007 + 108 =
        // 705.59, which rounds to 706. Each field is overwritten with its pixel value, so this
        // conversion must run only once per instance.
        girlStartX = Math.round(contentWidth * ((girlStartX - 216.5f) / 1007f) + offsetX);
        girlStartY = Math.round(contentHeight * ((girlStartY - 175f) / 1196f) + offsetY);
        girlEndX = Math.round(contentWidth * (girlEndX - 216.5f) / 1007f + offsetX);
        girlEndY = Math.round(contentHeight * ((girlEndY - 175f) / 1196f) + offsetY);

        boyWidth = Math.round(boyWidth * scaleX);
        boyHeight = Math.round(boyHeight * scaleY);
        boyStartX = Math.round(contentWidth * (boyStartX - 216.5f) / 1007f + offsetX);
        boyStartY = Math.round(contentHeight * ((boyStartY - 175f) / 1196f) + offsetY);
        boyEndX = Math.round(contentWidth * (boyEndX - 216.5f) / 1007f + offsetX);
        boyEndY = Math.round(contentHeight * ((boyEndY - 175f) / 1196f) + offsetY);

        phoneWidth = Math.round(phoneWidth * scaleX);
        phoneHeight = Math.round(phoneHeight * scaleY);
        phoneStartX = Math.round(contentWidth * (phoneStartX - 216.5f) / 1007f + offsetX);
        phoneStartY = Math.round(contentHeight * ((phoneStartY - 175f) / 1196f) + offsetY);
        phoneEndX = Math.round(contentWidth * (phoneEndX - 216.5f) / 1007f + offsetX);
        phoneEndY = Math.round(contentHeight * ((phoneEndY - 175f) / 1196f) + offsetY);

        iconWidth = Math.round(iconWidth * scaleX);
        iconHeight = Math.round(iconHeight * scaleY);
        chatStartX = Math.round(contentWidth * (chatStartX - 216.5f) / 1007f + offsetX);
        chatStartY = Math.round(contentHeight * ((chatStartY - 175f) / 1196f) + offsetY);
        chatEndX = Math.round(contentWidth * (chatEndX - 216.5f) / 1007f + offsetX);
        chatEndY = Math.round(contentHeight * ((chatEndY - 175f) / 1196f) + offsetY);
        priceStartX = Math.round(contentWidth * (priceStartX - 216.5f) / 1007f + offsetX);
        priceStartY = Math.round(contentHeight * ((priceStartY - 175f) / 1196f) + offsetY);
        priceEndX = Math.round(contentWidth * (priceEndX - 216.5f) / 1007f + offsetX);
        priceEndY = Math.round(contentHeight * ((priceEndY - 175f) / 1196f) + offsetY);
        dealStartX = Math.round(contentWidth * (dealStartX - 216.5f) / 1007f + offsetX);
        dealStartY = Math.round(contentHeight * ((dealStartY - 175f) / 1196f) + offsetY);
        dealEndX = Math.round(contentWidth * (dealEndX - 216.5f) / 1007f + offsetX);
        dealEndY = Math.round(contentHeight * ((dealEndY - 175f) / 1196f) + offsetY);

        // Index 0 is the colour the icons blend toward; indexes 1 to 3 are the chat, price-alert
        // and deal-alert tints.
        final int colors[] = new int[]{
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.green),
                ContextCompat.getColor(this, R.color.red),
                ContextCompat.getColor(this, R.color.hot_yellow),
        };


        // The artwork views are added by code to rootLayout, sized from the scaled dimensions.
        girlImage = new ImageView(this);
        girlImage.setImageResource(R.drawable.tour_girl);
        RelativeLayout.LayoutParams girlParams = new RelativeLayout.LayoutParams(girlWidth, girlHeight);
        girlImage.setLayoutParams(girlParams);
        binding28.rootLayout.addView(girlImage);


        boyImage = new ImageView(this);
        boyImage.setImageResource(R.drawable.tour_boy);
        RelativeLayout.LayoutParams boyParams = new RelativeLayout.LayoutParams(boyWidth, boyHeight);
        boyImage.setLayoutParams(boyParams);
        binding28.rootLayout.addView(boyImage);


        phoneImage = new ImageView(this);
        phoneImage.setImageResource(R.drawable.tour_phone);
        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(phoneWidth, phoneHeight);
        phoneImage.setLayoutParams(phoneParams);
        binding28.rootLayout.addView(phoneImage);


        // A tinted circle sits behind each icon; if the drawable is null, the tinting is skipped
        // and setBackground receives null.
        Drawable chatBack = ContextCompat.getDrawable(this, R.drawable.circle_mask);
        if (chatBack != null) {
            chatBack = DrawableCompat.wrap(chatBack);
            DrawableCompat.setTint(chatBack, colors[1]);
            DrawableCompat.setTintMode(chatBack, PorterDuff.Mode.SRC_OVER);
        }
        int padding = UiHelper.dpToPx(1f);
        chatIcon = new ImageView(this);
        chatIcon.setImageResource(R.drawable.tour_chat);
        chatIcon.setBackground(chatBack);
        chatIcon.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams chatIconParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        chatIcon.setLayoutParams(chatIconParams);
        binding28.rootLayout.addView(chatIcon);

        Drawable priceAlertBack = ContextCompat.getDrawable(this, R.drawable.circle_mask);
        if (priceAlertBack != null) {
            priceAlertBack = DrawableCompat.wrap(priceAlertBack);
            DrawableCompat.setTint(priceAlertBack, colors[2]);
            DrawableCompat.setTintMode(priceAlertBack, PorterDuff.Mode.SRC_OVER);
        }
        priceAlertIcon = new ImageView(this);
        priceAlertIcon.setImageResource(R.drawable.tour_price_alert);
        priceAlertIcon.setBackground(priceAlertBack);
        priceAlertIcon.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams priceAlertIconParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        priceAlertIcon.setLayoutParams(priceAlertIconParams);
        binding28.rootLayout.addView(priceAlertIcon);

        Drawable dealAlertBack = ContextCompat.getDrawable(this, R.drawable.circle_mask);
        if (dealAlertBack != null) {
            dealAlertBack = DrawableCompat.wrap(dealAlertBack);
            DrawableCompat.setTint(dealAlertBack, colors[3]);
            DrawableCompat.setTintMode(dealAlertBack, PorterDuff.Mode.SRC_OVER);
        }
        dealAlertIcon = new ImageView(this);
        dealAlertIcon.setImageResource(R.drawable.tour_deal_alert);
        dealAlertIcon.setBackground(dealAlertBack);
        dealAlertIcon.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams dealAlertIconParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        dealAlertIcon.setLayoutParams(dealAlertIconParams);
        binding28.rootLayout.addView(dealAlertIcon);

        // Each view starts one screen width to the right of its start point, the same place the
        // transformer gives at offset 1, so it stays off-screen until the pages first scroll.
        girlImage.setX(screenWidth + girlStartX);
        girlImage.setY(girlStartY);
        boyImage.setX(screenWidth + boyStartX);
        boyImage.setY(boyStartY);
        phoneImage.setX(screenWidth + phoneStartX);
        phoneImage.setY(phoneStartY);
        chatIcon.setX(screenWidth + chatStartX);
        chatIcon.setY(chatStartY);
        priceAlertIcon.setX(screenWidth + priceStartX);
        priceAlertIcon.setY(priceStartY);
        dealAlertIcon.setX(screenWidth + dealStartX);
        dealAlertIcon.setY(dealStartY);

        // The activity receives transformPage for each page on every scroll frame; the pages are
        // drawn in reverse order.
        binding28.viewPager.setPageTransformer(true, this);
        binding28.viewPager.setAdapter(new TourPagerAdapter(getSupportFragmentManager()));

        binding28.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While scrolling from page 2 toward page 3, each icon's filter blends from its
                // own colour to colors[0]; at offset 0.5 each is halfway.
                if (position == 2 && positionOffset > 0) {
                    int color0 = (int) colorEvaluator.evaluate(positionOffset, colors[1], colors[0]);
                    int color1 = (int) colorEvaluator.evaluate(positionOffset, colors[2], colors[0]);
                    int color2 = (int) colorEvaluator.evaluate(positionOffset, colors[3], colors[0]);
                    chatIcon.setColorFilter(color0, PorterDuff.Mode.SRC_IN);
                    priceAlertIcon.setColorFilter(color1, PorterDuff.Mode.SRC_IN);
                    dealAlertIcon.setColorFilter(color2, PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Once page 3 is settled, all icons use colors[0]; on any other page each goes
                // back to its own tint.
                if (position == 3) {
                    chatIcon.setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
                    priceAlertIcon.setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
                    dealAlertIcon.setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
                } else {
                    chatIcon.setColorFilter(colors[1], PorterDuff.Mode.SRC_IN);
                    priceAlertIcon.setColorFilter(colors[2], PorterDuff.Mode.SRC_IN);
                    dealAlertIcon.setColorFilter(colors[3], PorterDuff.Mode.SRC_IN);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding28.indicator.setViewPager(binding28.viewPager);

        binding28.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tour is recorded as seen through userSettings before login opens.
                userSettings.setTourScreen(true);
                LoginActivity.startAndFinish(TourActivity.this);
            }
        });
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Each page view must carry a numeric tag; a missing tag becomes the string "null" and
        // parseInt throws NumberFormatException.
        int position1 = Integer.parseInt(String.valueOf(page.getTag()));

        // Only pages within one page width of the centre are handled; pages with any tag other
        // than 0, 1 or 2 move nothing.
        if (position >= -1 && position < 1) {
            if (position1 == 0) {
                transformFirstPage(position);
            } else if (position1 == 1) {
                transformSecondPage(position);
            }
            if (position1 == 2) {
                transformThirdPage(position);
            }
        }
    }
}
