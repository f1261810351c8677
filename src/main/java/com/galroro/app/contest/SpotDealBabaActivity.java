/*
 * Shows a contest screen with its prizes, rules, score and share actions. onCreate shows only the
 * spinner, sets up the horizontal prize list and calls loadContest, which either requests contest
 * data under contestRequestCode or shows the offline error. onResponse stores the result in the
 * shared model field, switches to the content view and fills the prizes, logo, dates, score and
 * first-visit card. It then starts two background builds of styled text that read model and post
 * their results back through runOnUiThread. onRetryClicked routes taps by view id; the share and
 * invite paths use the cached user's referral info when present and otherwise fetch it before
 * sharing.
 */
package com.galroro.app.contest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

import app.groups.popular.SystemGroupAdapter;
import tracking.Analytics;
import api.ContestApi;
import app.api.OneTapSignInUtils;
import app.galroro.R;
import errors.ApiError;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import logging.Logger;
import app.api2.RequestListener;
import app.session.CurrentUser;
import app.session.NoCurrentUserException;
import app.text.spans.RichTextBuilder;
import app.text.spans.SpanList;
import spanstyles.SpanSpec;
import app.ui.helpers.UiHelper;
import app.ui.helpers.WrappedDrawable;
import app.galroro.util.DateUtils;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Acts as the RequestListener for the contest request. Both callbacks compare requestCode with
 * contestRequestCode, so results delivered under any other code are ignored here.
 */
public class SpotDealBabaActivity extends DDBaseActivity implements RequestListener<DDModel> {

    /**
     * These views are used right after super.onCreate returns, so they must already be bound by
     * then; each id must exist in the layout returned by getLayoutResId.
     */
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.textViewNegativeDealBaba) protected DDTextView mTextViewNegativeDealBaba;
    @BindView(R.id.textViewPositiveDealBaba) protected DDTextView mTextViewPositiveDealBaba;
    @BindView(R.id.textViewRemainingText) protected DDTextView mTextViewRemainingText;
    @BindView(R.id.textViewScore) protected DDTextView textViewScore;
    @BindView(R.id.textViewDate) protected DDTextView textViewDate;
    @BindView(R.id.imageViewDealBabaLogo) protected DDImageView mImageViewDealBabaLogo;
    @BindView(R.id.imageViewNegativeDealBaba) protected DDImageView mImageViewNegativeDealBaba;
    @BindView(R.id.imageViewPositiveDealBaba) protected DDImageView mImageViewPositiveDealBaba;
    @BindView(R.id.imageViewWinBg) protected DDImageView imageViewWinBg;
    @BindView(R.id.imageViewYouWon) protected DDImageView imageViewYouWon;
    @BindView(R.id.imageViewPartOfDealBaba) protected DDImageView imageViewPartOfDealBaba;
    @BindView(R.id.textViewHowToWinHtml) protected DDTextView textViewHowToWinHtml;
    @BindView(R.id.textViewTermsAndConditions) protected DDTextView textViewTermsAndConditions;

    /**
     * The two leaderboard views are matched by id in onRetryClicked, and textViewHowToWin carries
     * the rotated arrow that marks the expanded or collapsed state.
     */
    @BindView(R.id.textViewDailyLeaderboard) protected TextViewCompatTint textViewDailyLeaderboard;
    @BindView(R.id.textViewHowToWin) protected TextViewCompatTint textViewHowToWin;
    @BindView(R.id.textViewContestLeaderboard) protected TextViewCompatTint textViewContestLeaderboard;

    /**
     * The score, won and share rows are switched on and off by updateScoreSection; the id of
     * imageViewShare is the one onRetryClicked treats as the share action.
     */
    @BindView(R.id.relativeLayoutShare) protected TableRow relativeLayoutShare;
    @BindView(R.id.relativeLayoutYouWon) protected TableRow relativeLayoutYouWon;
    @BindView(R.id.imageViewShare) protected LinearLayout imageViewShare;
    @BindView(R.id.relativeLayoutScore) protected TableRow relativeLayoutScore;
    @BindView(R.id.cardViewPartOfDealBaba) protected CardView cardViewPartOfDealBaba;
    @BindView(R.id.buttonWhatsAppInvite) protected RelativeLayout buttonWhatsAppInvite;
    @BindView(R.id.buttonLogin) protected AppCompatButton buttonLogin;
    @BindView(R.id.nestedScrollView) protected NestedScrollView nestedScrollView;
    @BindView(R.id.progress_bar) protected ProgressBar progressBar;
    @BindView(R.id.textViewError) protected AppCompatTextView textViewError;
    @BindView(R.id.imageViewError) protected AppCompatImageView imageViewError;
    @BindView(R.id.buttonRetryError) protected AppCompatButton buttonRetryError;
    /**
     * Shared error panel, shown both for the offline case in loadContest and for a failed contest
     * request; its retry button reloads through onRetryClicked.
     */
    @BindView(R.id.error) protected View errorView;

    @BindView(R.id.horizontal_scoll_prizes) protected RecyclerView recyclerView;
    /**
     * Created once in onCreate and kept for the whole lifetime, so a retry updates the same
     * adapter instead of replacing it.
     */
    private SystemGroupAdapter adapter;
    /**
     * The same field is passed to ContestApi.load and checked in onResponse and onRequestFailed,
     * so those three places always agree on its value.
     */
    private int contestRequestCode = 701;

    /**
     * Null until the first contest response; after that every response replaces it.
     * updateScoreSection and both background text builders read this field, not a callback
     * parameter.
     */
    private DDModel model;
    /**
     * Set only by fetchReferralForWhatsApp and dismissed by every callback of that request's
     * listener.
     */
    private Dialog progressDialog;

    /**
     * Launches the screen with no extras; everything it shows comes from the contest request made
     * in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SpotDealBabaActivity.class);
        context.startActivity(intent);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_spot_deal_baba;
    }

    /**
     * Also used as the analytics category for every trackEvent call in this class, so renaming it
     * changes the reported events.
     */
    @Override protected String getScreenName() {
        return "Spot Deal Baba";
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);

        setupToolbar(toolbar, getString(R.string.spot_deal_baba), true);

        // Starting state: only the spinner is visible. Each later transition sets all three of
        // these views together so exactly one of spinner, error panel or content is shown.
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The list's own bounds do not depend on how many prize items it holds, which lets item
        // updates skip a full relayout.
        recyclerView.setHasFixedSize(true);
        adapter = new SystemGroupAdapter();
        recyclerView.setAdapter(adapter);

        // Called last so the adapter is already attached when a response arrives and onResponse
        // calls updateDataSet.
        loadContest();
    }

    private void loadContest() {
        // Without a connection no request is sent; the error panel shows the no-internet icon and
        // message, and the retry button calls this method again.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ContestApi api = new ContestApi();
            // Results arrive through this activity's onResponse or onRequestFailed with
            // contestRequestCode as the request code.
            api.setListener(this).load(contestRequestCode);
        } else {
            errorView.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            imageViewError.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_internet));
            textViewError.setText(getString(R.string.no_internet_connection));
        }
    }

    /**
     * Progress updates for the contest request are not shown; the spinner stays until a result
     * arrives.
     */
    @Override
    public void onProgressChanged(int id, int progress) {
    }

    @Override
    public void onResponse(int id, DDModel model, int requestCode) {
        if (requestCode == contestRequestCode) {
            // Must be assigned before the calls below, because loadHowToWinText,
            // loadTermsAndConditions and updateScoreSection read this field rather than the method
            // parameter.
            this.model = model;

            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);

            // A logged-in user sees the invite button, anyone else sees the login button; exactly
            // one of the two is visible after each response.
            if (userSettings.isLoggedIn()) {
                buttonWhatsAppInvite.setVisibility(View.VISIBLE);
                buttonLogin.setVisibility(View.GONE);
            } else {
                buttonWhatsAppInvite.setVisibility(View.GONE);
                buttonLogin.setVisibility(View.VISIBLE);
            }

            // When prizeUrls is empty, updateDataSet is not called and the adapter keeps whatever items
            // it already had, for example after a retry.
            if (ListUtils.isNotEmpty(model.prizeUrls)) {
                List<AbstractFlexibleItem> list = new ArrayList<>();
                // One prize item per URL, in list order; a URL listed twice gives two items.
                for (String prizeUrl : model.prizeUrls) {
                    DealBabaPrizesItem item = new DealBabaPrizesItem(prizeUrl);
                    list.add(item);
                }

                adapter.updateDataSet(list);
            }

            mImageViewDealBabaLogo.loadImage(model.imageUrl);
            // Only starts the background build and returns at once, so the how-to-win text and the
            // two sample images appear some time after this method finishes.
            loadHowToWinText();

            // Matches the arrow to the current state: when the section is expanded the arrow is
            // rotated 270 degrees, the same angle onHowToWinClick uses when it expands the
            // section. If it is collapsed, the arrow is left as it is.
            if (textViewHowToWinHtml.getVisibility() == View.VISIBLE) {
                Drawable drawable = getRotatedArrowDrawable(270);
                textViewHowToWin.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            }

            loadTermsAndConditions();
            updateScoreSection();

            // The dates are formatted again inside both background builders; all of them use
            // DateUtils.FORMAT, so the header and the rules always show the same strings.
            String formattedStartDate = DateUtils.formatDate(model.startDate, DateUtils.FORMAT);
            String formattedEndDate = DateUtils.formatDate(model.endDate, DateUtils.FORMAT);

            // The pattern has no quotes or other format syntax, so the two formatted dates are
            // inserted verbatim around " - ".
            textViewDate.setText(MessageFormat.format("{0} - {1}", formattedStartDate, formattedEndDate));

            // The introduction card is shown only on the first response after the flag is cleared;
            // the flag is set right away, so a later response, including one after a retry, hides
            // it.
            if (userSettings.isSpotDealBaba() == false) {
                cardViewPartOfDealBaba.setVisibility(View.VISIBLE);
                userSettings.setSpotDealBaba(true);
            } else {
                cardViewPartOfDealBaba.setVisibility(View.GONE);
            }

            // The daily prize image is loaded whether or not the user won; its row is only visible
            // when updateScoreSection finds model.won true.
            imageViewYouWon.loadImage(model.dailyPrizeUrl);
        }
    }

    /**
     * Loads the arrow bitmap, rotates it by the given degrees and tints it with the accent colour.
     * Returns null when the bitmap cannot be loaded or any step throws; callers pass the result
     * straight to setCompoundDrawablesRelativeWithIntrinsicBounds, where null leaves no end
     * drawable.
     */
    @Nullable private Drawable getRotatedArrowDrawable(int degree) {
        try {
            Bitmap bitmap = UiHelper.getDrawableBitmap(this, R.drawable.ic_arrow);

            Matrix matrix = new Matrix();
            matrix.postRotate(degree);

            if (bitmap != null) {
                // Rotating by 90 or 270 swaps the dimensions, so a 24 by 48 source becomes a 48 by
                // 24 bitmap; the final true turns on filtering while the pixels are transformed.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                Drawable drawable = new BitmapDrawable(getResources(), rotatedBitmap);
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.accent));
                return drawable;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Runs on AsyncTask's shared background executor because the Glide get() call below blocks
     * until the image is ready, which Glide does not allow on the main thread. All text is built
     * here and only the final view updates are posted back to the UI thread.
     */
    private void loadHowToWinText() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int iconPadding = getResources().getDimensionPixelOffset(R.dimen.padding_medium);

                    // Stays null when the load fails or is interrupted; the bullet lines below are
                    // still built and receive that null as their icon.
                    Bitmap firstBullet = null;
                    try {
                        // Requests the bullet resource as a 24 by 24 pixel bitmap and waits for it
                        // on this thread.
                        firstBullet = Glide.with(SpotDealBabaActivity.this)
                                .asBitmap()
                                .load(R.drawable.bullet)
                                .submit(24, 24)
                                .get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // One span spec reused for every timing line and every dated line below, so
                    // changing its offsets or colour changes all of them together.
                    final int spaceXxlarge = getResources().getDimensionPixelOffset(R.dimen.space_xxlarge);
                    final int spaceXLarge = getResources().getDimensionPixelOffset(R.dimen.space_xlarge);
                    SpanSpec.Dimens span = new SpanSpec.Dimens(spaceXxlarge, spaceXLarge);
                    span.foregroundColor = ContextCompat.getColor(SpotDealBabaActivity.this, R.color.primary_text);

                    RichTextBuilder builder = new RichTextBuilder();
                    // Reads model from this background thread; onResponse assigns it before
                    // starting this task.
                    String formattedStartDate = DateUtils.formatDate(model.startDate, DateUtils.FORMAT);
                    String formattedEndDate = DateUtils.formatDate(model.endDate, DateUtils.FORMAT);

                    // Formats the three pieces one after another with no separators; the date
                    // strings are inserted as they are.
                    builder.appendLineWithSpan(MessageFormat.format("{0}{1}{2}",
                            "DealBaba will pop-up on BargainNest, multiple times, from ",
                            formattedStartDate,
                            " to " + formattedEndDate + " between the following timings:"),
                            new SpanList().addIcon(firstBullet, iconPadding));

                    builder.appendLineWithSpan("11 to 11:15 AM", new SpanList().addCustomSpan(span));
                    builder.appendLineWithSpan("1 PM to 1:15 PM", new SpanList().addCustomSpan(span));
                    builder.appendLineWithSpan("3 PM to 3:15 PM", new SpanList().addCustomSpan(span));
                    builder.appendLineWithSpan("3:45 PM to 4 PM and", new SpanList().addCustomSpan(span));
                    builder.appendLineWithSpan("5 PM to 5:15 PM", new SpanList().addCustomSpan(span));

                    // Empty line between the timing list and the bullet about where the figure
                    // will appear.
                    builder.appendNewline();
                    builder.appendLineWithSpan("The BargainNest pages on which DealBaba will be seen will be announced on our social media platforms. So follow us on social media channels:", new SpanList().addIcon(firstBullet, iconPadding));

                    // Square side used for the four social icons below.
                    int iconSize = UiHelper.dpToPx(18.0F);

                    Drawable telegramDrawable = ContextCompat.getDrawable(SpotDealBabaActivity.this, R.drawable.telegram);
                    // Each icon is wrapped once and given the same 0, 0, iconSize, iconSize
                    // bounds; the wrapped instances are then reused by several dated lines.
                    WrappedDrawable telegramWrappedDrawable = new WrappedDrawable(telegramDrawable);
                    telegramWrappedDrawable.setBounds(0, 0, iconSize, iconSize);

                    Drawable fbDrawable = ContextCompat.getDrawable(SpotDealBabaActivity.this, R.drawable.facebook);
                    WrappedDrawable fbWrappedDrawable = new WrappedDrawable(fbDrawable);
                    fbWrappedDrawable.setBounds(0, 0, iconSize, iconSize);

                    Drawable instaDrawable = ContextCompat.getDrawable(SpotDealBabaActivity.this, R.drawable.insta);
                    WrappedDrawable instaWrappedDrawable = new WrappedDrawable(instaDrawable);
                    instaWrappedDrawable.setBounds(0, 0, iconSize, iconSize);

                    Drawable twitterDrawable = ContextCompat.getDrawable(SpotDealBabaActivity.this, R.drawable.twitter);
                    WrappedDrawable twitterWrappedDrawable = new WrappedDrawable(twitterDrawable);
                    twitterWrappedDrawable.setBounds(0, 0, iconSize, iconSize);

                    // Each contest day links to the social channel where DealBaba is announced
                    builder.appendWithSpan("29th September 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("30th September 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(fbWrappedDrawable, 1)
                                    .addClickAction(facebookShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("1st October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(twitterWrappedDrawable, 1)
                                    .addClickAction(twitterShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("2nd October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("3rd October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(instaWrappedDrawable, 1)
                                    .addClickAction(instagramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("4th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("5th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("6th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(fbWrappedDrawable, 1)
                                    .addClickAction(facebookShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("7th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(twitterWrappedDrawable, 1)
                                    .addClickAction(twitterShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("8th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("9th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(instaWrappedDrawable, 1)
                                    .addClickAction(instagramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("10th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("11th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(twitterWrappedDrawable, 1)
                                    .addClickAction(twitterShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("12th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(fbWrappedDrawable, 1)
                                    .addClickAction(facebookShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("13th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("14th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(instaWrappedDrawable, 1)
                                    .addClickAction(instagramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("15th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("16th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(fbWrappedDrawable, 1)
                                    .addClickAction(facebookShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("17th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(telegramWrappedDrawable, 1)
                                    .addClickAction(telegramShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("18th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(twitterWrappedDrawable, 1)
                                    .addClickAction(twitterShareListener));
                    builder.appendNewline();

                    builder.appendWithSpan("19th October 2019 - ", new SpanList().addCustomSpan(span))
                            .appendSpan(new SpanList().addDrawable(instaWrappedDrawable, 1)
                                    .addClickAction(instagramShareListener));
                    // The final dated line ends with a blank line rather than a single newline,
                    // separating the list from the twist bullet that follows.
                    builder.appendBlankLine();

                    builder.appendLineWithSpan("There is a twist in the contest. We will have 2 types of deal baba", new SpanList().addIcon(firstBullet, iconPadding)).appendNewline();
                    // Freezes everything appended so far into one CharSequence; the builders below
                    // are separate and produce their own text.
                    CharSequence text = builder.build();

                    RichTextBuilder positiveTextBuilder = new RichTextBuilder();
                    // Three lines: a plain first line followed by two bold lines. The negative
                    // text below has the same layout with only the middle line changed.
                    positiveTextBuilder.appendLine("Deal Baba")
                            .appendLineWithSpan("with sparkles in", new SpanList().addStyle(SpanList.FontStyle.BOLD))
                            .appendWithSpan("both the hands", new SpanList().addStyle(SpanList.FontStyle.BOLD));
                    CharSequence positiveText = positiveTextBuilder.build();

                    RichTextBuilder negativeTextBuilder = new RichTextBuilder();
                    negativeTextBuilder.appendLine("Deal Baba");
                    negativeTextBuilder.appendLineWithSpan("without sparkles in", new SpanList().addStyle(SpanList.FontStyle.BOLD));
                    negativeTextBuilder.appendWithSpan("both the hands",  new SpanList().addStyle(SpanList.FontStyle.BOLD));
                    CharSequence negativeText = negativeTextBuilder.build();

                    RichTextBuilder remainingTextBuilder = new RichTextBuilder();

                    // Starts with a newline so these bullets sit one line below the preceding
                    // content in their own view.
                    remainingTextBuilder.appendNewline();
                    remainingTextBuilder.appendLineWithSpan("To earn points you will have to click on Deal Baba with sparklers in both hands.",
                            new SpanList().addIcon(firstBullet, iconPadding)).appendNewline();

                    remainingTextBuilder.appendLineWithSpan("If you click on Deal Baba without the sparklers in both hands then your points will be deducted.",
                            new SpanList().addIcon(firstBullet, iconPadding)).appendNewline();

                    remainingTextBuilder.appendLineWithSpan("Invite your friends to play the contest to earn more points.",
                            new SpanList().addIcon(firstBullet, iconPadding));

                    CharSequence remainingText = remainingTextBuilder.build();

                    // Views may only be changed on the main thread, so the finished text and the
                    // two sample images are handed over here in one batch.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mImageViewNegativeDealBaba.loadImage(model.nv_image);
                            mImageViewPositiveDealBaba.loadImage(model.pv_image);
                            // Without a LinkMovementMethod the click actions attached to the icon
                            // spans would not react to taps.
                            textViewHowToWinHtml.setMovementMethod(LinkMovementMethod.getInstance());
                            textViewHowToWinHtml.setText(text);
                            mTextViewPositiveDealBaba.setText(positiveText);
                            mTextViewNegativeDealBaba.setText(negativeText);
                            mTextViewRemainingText.setText(remainingText);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The score row is always shown with model.score as plain digits, while the win rows follow
     * model.won.
     */
    private void updateScoreSection() {
        relativeLayoutScore.setVisibility(View.VISIBLE);
        textViewScore.setText(String.valueOf(model.score));

        relativeLayoutYouWon.setVisibility(View.VISIBLE);
        relativeLayoutShare.setVisibility(View.VISIBLE);

        // A true value shows the won row, the win background and the share row; false hides all
        // three, so only the score row remains.
        if (model.won == true) {
            relativeLayoutYouWon.setVisibility(View.VISIBLE);
            imageViewWinBg.setVisibility(View.VISIBLE);
            relativeLayoutShare.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutYouWon.setVisibility(View.GONE);
            imageViewWinBg.setVisibility(View.GONE);
            relativeLayoutShare.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the rules text on a background thread and posts it to the UI thread. Unlike
     * loadHowToWinText there is no surrounding try block here.
     */
    private void loadTermsAndConditions() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                int space = getResources().getDimensionPixelOffset(R.dimen.space_medium);
                final int spaceXxlarge = getResources().getDimensionPixelOffset(R.dimen.space_xxlarge);
                int spaceXLarge = getResources().getDimensionPixelOffset(R.dimen.space_xlarge);
                // Shared span for the numbered paragraphs, in the accent colour; the second
                // argument passed with it below runs from 1 to 13 in paragraph order, so inserting
                // a paragraph means renumbering every following one.
                SpanSpec.Dimens extraSpan = new SpanSpec.Dimens(space, spaceXLarge);

                extraSpan.foregroundColor = ContextCompat.getColor(SpotDealBabaActivity.this, R.color.accent);
                int primaryTextColor = ContextCompat.getColor(SpotDealBabaActivity.this, R.color.primary_text);

                RichTextBuilder builder = new RichTextBuilder();
                builder.appendLineWithSpan("Please don't sign up using multiple accounts to play, anyone caught cheating will be disqualified immediately. Use of scripts will not increase your chance of winning, there's no way to trick the system but good luck trying\u2026 you'll be disqualified for it.", new SpanList().addIndentedCustomSpan(extraSpan, 1).addForegroundColor(primaryTextColor)).appendNewline();
                // The open and close dates come from model, which onResponse sets before starting
                // this task.
                builder.appendLineWithSpan("The competition opens on " + DateUtils.formatDate(model.startDate, DateUtils.FORMAT) + " and closes on " + DateUtils.formatDate(model.endDate, DateUtils.FORMAT), new SpanList().addIndentedCustomSpan(extraSpan, 2).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("You must be a BargainNest member in order to score points for catching DealBaba and win a prize. Registration on BargainNest is absolutely free.", new SpanList().addIndentedCustomSpan(extraSpan, 3).addForegroundColor(primaryTextColor)).appendNewline();
                // The heading and its explanation are appended without a line break, so both
                // appear on the same line before the scoring lines.
                builder.appendWithSpan("Scoring system: ", new SpanList().addStyle(SpanList.FontStyle.BOLD).addForegroundColor(primaryTextColor).addIndentedCustomSpan(extraSpan, 4).addForegroundColor(primaryTextColor))
                        .appendWithSpan("(The points you get will be based on your clicking speed)", new SpanList().addForegroundColor(primaryTextColor));

                // Separate span with the larger first offset, used only for the four scoring
                // lines.
                SpanSpec.Dimens span = new SpanSpec.Dimens(spaceXxlarge, spaceXLarge);

                span.foregroundColor = ContextCompat.getColor(SpotDealBabaActivity.this, R.color.accent);
                builder.appendLineWithSpan("First person to click on DealBaba- gets 50 points", new SpanList().addCustomSpan(span).addForegroundColor(primaryTextColor));
                builder.appendLineWithSpan("Next 5 people to click on DealBaba- get 30 points", new SpanList().addCustomSpan(span).addForegroundColor(primaryTextColor));
                builder.appendLineWithSpan("After 5th person whoever clicks on DealBaba- gets 15 points", new SpanList().addCustomSpan(span).addForegroundColor(primaryTextColor));
                // Same span as the other scoring lines but coloured red instead of the primary
                // text colour.
                builder.appendLineWithSpan("10 points will be deducted if you click on Deal Baba without Sparklers", new SpanList().addCustomSpan(span).addForegroundColor(ContextCompat.getColor(SpotDealBabaActivity.this, R.color.red))).appendNewline();

                builder.appendLineWithSpan("Since DealBaba will be seen multiple times in the given time slots, you have multiple chances to score the highest points.", new SpanList().addIndentedCustomSpan(extraSpan, 5).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("Only people who score 240 points or more will be eligible for winning the prizes.", new SpanList().addIndentedCustomSpan(extraSpan, 6).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("For every friend you invite, who signs up, you get 2 points. You can earn a maximum of 6 points by inviting friends.", new SpanList().addIndentedCustomSpan(extraSpan, 7).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("Follow us on our social media channels to know where DealBaba will visible.", new SpanList().addIndentedCustomSpan(extraSpan, 8).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("The winners of the entire contest will be decided based on the leaderboard points.", new SpanList().addIndentedCustomSpan(extraSpan, 9).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("Winners will be contacted within 7 days post the close of the contest via private message/registered email address and prizes will be sent out within 60 days of your response.", new SpanList().addIndentedCustomSpan(extraSpan, 10).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("The prizes for Spot DealBaba contest are: Amazon Gift Vouchers worth Rs 10,000 in total. Prizes will not be substituted for cash.", new SpanList().addIndentedCustomSpan(extraSpan, 11).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("Participants must be Indian residents.", new SpanList().addIndentedCustomSpan(extraSpan, 12).addForegroundColor(primaryTextColor)).appendNewline();
                builder.appendLineWithSpan("Rules are subject to change without notice.", new SpanList().addIndentedCustomSpan(extraSpan, 13).addForegroundColor(primaryTextColor)).appendNewline();

                // Built on the background thread; only the setText call below runs on the UI
                // thread.
                final CharSequence text = builder.build();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        textViewTermsAndConditions.setText(text);
                    }
                });
            }
        });
    }

    /**
     * Toggles the how-to-win section: expanding shows the 270-degree arrow, collapsing shows the
     * 90-degree arrow. A view that is INVISIBLE matches neither branch, so nothing changes.
     */
    @OnClick protected void onHowToWinClick() {
        if (textViewHowToWinHtml.getVisibility() == View.VISIBLE) {
            textViewHowToWinHtml.setVisibility(View.GONE);

            Drawable drawable = getRotatedArrowDrawable(90);
            textViewHowToWin.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else if (textViewHowToWinHtml.getVisibility() == View.GONE) {
            textViewHowToWinHtml.setVisibility(View.VISIBLE);

            Drawable drawable = getRotatedArrowDrawable(270);
            textViewHowToWin.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Dispatches taps by view id; an id that matches none of the branches is ignored.
     */
    @OnClick protected void onRetryClicked(View view) {
        if (view.getId() == R.id.buttonRetryError) {
            // Returns to the loading state before requesting again, so the spinner stays visible
            // until onResponse or onRequestFailed runs.
            nestedScrollView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadContest();
        } else if (view.getId() == R.id.imageViewShare) {
            // Sharing requires login; a logged-out user is sent to LoginActivity through
            // startAndFinish instead.
            if (userSettings.isLoggedIn()) {
                try {
                    DDUser currentUser = CurrentUser.getCurrent();

                    // A cached user with referral info is shared from at once; a missing user or
                    // missing referral info falls back to fetching it.
                    if (currentUser != null && currentUser.getReferralInfo() != null) {
                        shareWinResult(currentUser);
                    } else {
                        fetchReferralAndShare();
                    }
                } catch (NoCurrentUserException e) {
                    e.printStackTrace();
                    fetchReferralAndShare();
                }
            } else {
                LoginActivity.startAndFinish(this);
            }
        } else if (view.getId() == R.id.textViewDailyLeaderboard) {
            // The flag is true for the daily leaderboard and false for the contest leaderboard.
            LeaderBoardActivity.start(this, true);
        } else if (view.getId() == R.id.textViewContestLeaderboard) {
            LeaderBoardActivity.start(this, false);
        } else if (view.getId() == R.id.buttonWhatsAppInvite) {
            inviteViaWhatsApp();
        } else if (view.getId() == R.id.buttonLogin) {
            // The event is recorded before LoginActivity starts for a result, keyed by this
            // class's simple name.
            Analytics.trackEvent(getScreenName(), "login", "SDBC Login");
            LoginActivity.startForResult(this, SpotDealBabaActivity.class.getSimpleName());
        } else if (view.getId() == R.id.imageViewPartOfDealBaba) {
            // Closing the card also sets the stored flag, so onResponse keeps it hidden
            // afterwards.
            cardViewPartOfDealBaba.setVisibility(View.GONE);
            userSettings.setSpotDealBaba(true);
        }
    }

    /**
     * Fetches the user's referral info with the stored access token and shares once it arrives.
     * There is no network check or progress dialog here; a response without a user or without
     * referral info does nothing, and a failure shows the server message.
     */
    private void fetchReferralAndShare() {
        OneTapSignInUtils api = new OneTapSignInUtils();
        api.setUserRequest(new RequestListener<DDUser>() {
            @Override
            public void onProgressChanged(int id, int progress) {

            }

            @Override
            public void onResponse(int id, DDUser ddUser, int requestCode) {
                if (ddUser != null && ddUser.getReferralInfo() != null) {
                    shareWinResult(ddUser);
                }
            }

            @Override
            public void onRequestFailed(int id, @NonNull String message, @NonNull ApiError error, int requestCode) {
                showMessage(message);
            }
        }).loadReferral(userSettings.getAccessToken(), -1);
    }

    /**
     * Same fetch as fetchReferralAndShare but for the invite path: it checks the connection first,
     * shows a progress dialog, and dismisses it in each callback, including any progress update.
     */
    private void fetchReferralForWhatsApp() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }

        progressDialog = UiHelper.showProgressDialog(this);
        OneTapSignInUtils api = new OneTapSignInUtils();
        api.setUserRequest(new RequestListener<DDUser>() {
            @Override
            public void onProgressChanged(int id, int progress) {
                UiHelper.dismissDialog(SpotDealBabaActivity.this, progressDialog);
            }

            @Override
            public void onResponse(int id, DDUser ddUser, int requestCode) {
                UiHelper.dismissDialog(SpotDealBabaActivity.this, progressDialog);

                // The share runs only when referral info came back; otherwise the dialog is gone
                // and nothing else happens.
                if (ddUser != null && ddUser.getReferralInfo() != null) {
                    shareToWhatsApp(ddUser);
                }
            }

            @Override
            public void onRequestFailed(int id, String message, ApiError error, int requestCode) {
                UiHelper.dismissDialog(SpotDealBabaActivity.this, progressDialog);

                showMessage(message);
            }
        }).loadReferral(userSettings.getAccessToken(), -1);
    }

    /**
     * Returns true without adding items, so the menu is enabled but empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Click actions attached to the icon spans in the how-to-win text. Field initializers run when
     * the activity is constructed, so these are set before loadHowToWinText reads them on its
     * background thread.
     */
    private SpanList.ClickAction twitterShareListener = new SpanList.ClickAction() {
        @Override
        public void onSpanClick() {
            onTwitterClicked();
        }
    };

    private SpanList.ClickAction instagramShareListener = new SpanList.ClickAction() {
        @Override
        public void onSpanClick() {
            onInstagramClicked();
        }
    };

    private SpanList.ClickAction facebookShareListener = new SpanList.ClickAction() {
        @Override
        public void onSpanClick() {
            onFacebookClicked();
        }
    };

    private SpanList.ClickAction telegramShareListener = new SpanList.ClickAction() {
        @Override
        public void onSpanClick() {
            onTelegramClicked();
        }
    };

    /**
     * Each social handler passes its own analytics label and fixed URL to openSocialLink.
     */
    private void onTelegramClicked() {
        String title = "SDBC Telegram";
        openSocialLink(title, "https://t.me/bargainnest");
    }

    private void onFacebookClicked() {
        String title = "SDBC Facebook";
        openSocialLink(title, "https://www.facebook.com/bargainnest/");
    }

    private void onInstagramClicked() {
        String title = "SDBC Instagram";
        openSocialLink(title, "https://www.instagram.com/bargain_nest/");
    }

    private void onTwitterClicked() {
        String title = "SDBC Twitter";
        openSocialLink(title, "https://twitter.com/bargain_nest");
    }

    /**
     * Records the tap as a tracked event and as a sent event, then opens the URL in the browser;
     * both analytics calls run even if the browser does not open.
     */
    private void openSocialLink(String title, String url) {
        Analytics.trackEvent(getScreenName(), "out_click", title);
        Analytics.with(SpotDealBabaActivity.this).sendEvent("out_click");
        UiHelper.openUrlInBrowser(url, SpotDealBabaActivity.this);
    }

    /**
     * Needs user.getReferralInfo() to be non-null; both callers check that before calling. Any
     * exception while building or starting the share is printed and nothing is shown to the user.
     */
    private void shareWinResult(DDUser user) {
        Logger.trace();
        try {
            Analytics.trackEvent(getScreenName(), "share", "SDBC Won Share");
            String link = user.getReferralInfo().getReferralLink();
            // The link replaces {0}, and the fixed query suffix follows it directly.
            String shareMessage = MessageFormat.format(
                    "I won Rs 50 Amazon voucher on Spot DealBaba contest today on BargainNest! Join in the fun! {0}?ref=spot_deal_baba_3_2019", link);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            intent.setType("text/plain");
            // Uses the plain send intent without a chooser, so the system decides how the share
            // target is picked.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-empty referral link on the cached user, a stricter test than the share path
     * uses; otherwise it fetches. Any other exception shows a generic try-again message.
     */
    private void inviteViaWhatsApp() {
        try {
            try {
                DDUser currentUser = CurrentUser.getCurrent();

                if (currentUser != null && currentUser.getReferralInfo() != null && StringUtils.hasValue(currentUser.getReferralInfo().getReferralLink())) {
                    shareToWhatsApp(currentUser);
                } else {
                    fetchReferralForWhatsApp();
                }
            } catch (NoCurrentUserException e) {
                e.printStackTrace();
                fetchReferralForWhatsApp();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Try again later.");
        }
    }

    /**
     * Builds the invite from the referral code rather than the referral link; setPackage limits
     * the send to a single app package.
     */
    private void shareToWhatsApp(DDUser user) {
        Analytics.trackEvent(getScreenName(), "share", "SDBC Share Whatsapp");
        String message = "Hey, I have participated in a fun contest by BargainNest! Join me here : " +
                "https://www.bargainnest.example/spot_deal_baba?ref=spot_deal_baba_3_2019&promocode_string=" + user.getReferralInfo().getReferralCode() + "&" +
                " get a chance to win big";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            // When that package is not installed no activity can handle the intent; the exception
            // is caught and a not-installed message is shown.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Whatsapp not installed");
        }
    }

    @Override
    public void onRequestFailed(int id, @NonNull String message, @NonNull ApiError error, int requestCode) {
        // Only the contest request switches to the error panel, which shows the logo and the
        // server message; retry then goes back through loadContest.
        if (requestCode == contestRequestCode) {
            nestedScrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);

            imageViewError.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deal_baba_logo));
            textViewError.setText(message);
        }
    }
}
