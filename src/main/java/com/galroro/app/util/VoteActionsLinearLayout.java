/*
 * Builds a horizontal vote control: a CardView wrapping a row of down arrow, hotness text and up
 * arrow, all created in code when the view is constructed. Callers drive it through
 * updateVoteState, which turns a vote value into one of four arrow looks and plays an animation
 * instead when the change came from a tap. Taps on either arrow go through onClick to a
 * VoteActionsListener as the strings "up" or "down". The current session user, read once at
 * construction, decides whether the viewer owns the post and must see the disabled look.
 */
package com.galroro.app.util;

import app.topicdetails.ui.VoteCallback;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import app.session.AppPrefs;
import app.ui.helpers.UiHelper;
import logging.Logger;

import com.galroro.app.DDApplication;
import com.galroro.app.util.widget.VoteArrowView;
import com.galroro.network.model.VoteUpResponse;

public class VoteActionsLinearLayout extends LinearLayout implements View.OnClickListener, VoteCallback {

    /**
     * Child views are created in initViews and stay the same for the life of this layout; every
     * state and animation method changes only these instances.
     */
    private TextView hotnessText;
    private VoteArrowView upButton;
    private VoteArrowView downButton;
    private CardView container;

    /**
     * Starts as white in initViews and is replaced by setAddButtonBackground.
     */
    @ColorInt
    private int addButtonColor;
    private int hotnessTextColor;
    /**
     * Horizontal padding of the hotness text in pixels; it defaults to 5dp converted with the
     * screen density.
     */
    private int hotnessPadding;
    /**
     * Stays null until setVoteActionsListener is called; onClick drops every tap while it is null.
     */
    private VoteActionsListener voteListener;

    /**
     * Two-argument constructor used when inflating from XML; it passes a default style attribute
     * of 0 so setup runs once in the three-argument constructor.
     */
    public VoteActionsLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Session read in initViews; updateVoteState calls getUserIdAsInt on it for every update, so
     * it must be non-null.
     */
    private AppPrefs currentUser;

    public VoteActionsLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The text view is created before setHotnessTextColor and setHotnessPadding run, because both
     * setters write straight into hotnessText. Nesting is this layout, then the card, then the
     * inner row.
     */
    private void initViews(Context context) {
        currentUser = DDApplication.getInstance().getSession();
        addButtonColor = ContextCompat.getColor(getContext(), R.color.white);
        hotnessTextColor = ContextCompat.getColor(context, R.color.black);
        // For example, at density 2.0 this gives 10 px.
        hotnessPadding = dpToPx(getContext(), 5.0f);

        upButton = new VoteArrowView(getContext());
        upButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // These 15s are raw pixels, not dp, so the gap beside each arrow looks smaller on denser
        // screens.
        upButton.setPadding(15, 0, 15, 0);
        downButton = new VoteArrowView(getContext());
        downButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        downButton.setPadding(15, 0, 15, 0);
        hotnessText = new TextView(getContext());
        hotnessText.setGravity(Gravity.CENTER);
        // Zero minimums let the text shrink to its content so the row stays tight around the
        // arrows.
        hotnessText.setMinimumHeight(0);
        hotnessText.setMinimumWidth(0);
        hotnessText.setMinHeight(0);
        hotnessText.setMinWidth(0);
        hotnessText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        setHotnessTextColor(hotnessTextColor);
        setHotnessPadding(hotnessPadding);
        setOrientation(HORIZONTAL);
        container = new CardView(getContext());
        LinearLayout linear1 = new LinearLayout(getContext());
        linear1.setOrientation(LinearLayout.HORIZONTAL);
        linear1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        // Both arrows get a fixed height of 35dp and wrap their width; the text between them
        // matches the row height so it centres vertically.
        linear1.addView(downButton, ViewGroup.LayoutParams.WRAP_CONTENT, UiHelper.dpToPx(35.0f));
        linear1.addView(hotnessText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linear1.addView(upButton, ViewGroup.LayoutParams.WRAP_CONTENT, UiHelper.dpToPx(35.0f));
        container.addView(linear1);
        addView(container);

        // Only the arrows report clicks; the text has no listener.
        upButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        hotnessText.setOnClickListener(null);
    }

    /**
     * Multiplies dp by display density and truncates toward zero, e.g. 5dp at density 2.625 gives
     * 13.125 and returns 13. A null context returns 0.
     */
    private static int dpToPx(Context context, float dp) {

        if (context == null) return 0;

        final float scale = context
                .getResources()
                .getDisplayMetrics()
                .density;
        return (int) (dp * scale);
    }

    private void resetVoteState() {
    }

    /**
     * Both arrows are visible on a transparent background; SRC_IN tints only the drawable's opaque
     * pixels, so each arrow shows its own vote colour.
     */
    private void showNeutralState() {
        downButton.setVisibility(VISIBLE);
        upButton.setVisibility(VISIBLE);
        downButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        upButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        downButton.setImageResource(R.drawable.ic_vote_down_arrow);
        downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.vote_down_color), PorterDuff.Mode.SRC_IN);
        upButton.setImageResource(R.drawable.ic_vote_up_arrow);
        upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.vote_up_color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Both arrows stay visible and tinted with one shared colour. Their click listeners are left
     * in place, so taps still reach onClick.
     */
    private void showDisabledState() {
        upButton.setVisibility(VISIBLE);
        downButton.setVisibility(VISIBLE);
        upButton.setImageResource(R.drawable.ic_vote_up_arrow);
        upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.vote_actions_disabled), PorterDuff.Mode.SRC_IN);
        downButton.setImageResource(R.drawable.ic_vote_down_arrow);
        downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.vote_actions_disabled), PorterDuff.Mode.SRC_IN);

        upButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        downButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    /**
     * GONE, rather than INVISIBLE, removes the up arrow from the row so it takes no space. The
     * down arrow gets a filled down-colour background with a white glyph.
     */
    private void showDownVoted() {
        downButton.setVisibility(VISIBLE);
        upButton.setVisibility(GONE);
        downButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.vote_down_color));
        upButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        downButton.setImageResource(R.drawable.ic_vote_down_arrow);
        downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Mirror of showDownVoted: the down arrow is removed from the row and the up arrow gets a
     * filled up-colour background with a white glyph.
     */
    private void showUpVoted() {
        upButton.setVisibility(VISIBLE);
        downButton.setVisibility(GONE);
        upButton.setImageResource(R.drawable.ic_vote_up_arrow);
        upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        upButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.vote_up_color));
        downButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    /**
     * If the owner id equals the session user id, the value is forced to 2, so authors always see
     * the disabled look whatever they voted. Example: value 1 with isClick true plays
     * animateUpVote, with isClick false it calls showUpVoted. Values outside -1 to 2 leave the
     * arrows as they were.
     */
    public void updateVoteState(int voteValue, int hotnessCount, int ownerUserId, boolean isClick) {
        if (ownerUserId == currentUser.getUserIdAsInt()) {
            voteValue = 2;
        }
        Logger.debug("VoteLinearLayout", "VoteValue " + voteValue);
        switch (voteValue) {
            case 1:
                if (isClick)
                    animateUpVote();
                else
                    showUpVoted();
                break;
            case 2: // current user visit owner post
                showDisabledState();
                break;
            case 0:
                showNeutralState();
                break;
            case -1:
                if (isClick)
                    animateDownVote();
                else
                    showDownVoted();
                break;
        }
        // Runs for every value, including the owner case and unknown values, so the count's
        // display is refreshed even when the arrows are not.
        UiHelper.setHotnessColor(getContext(), hotnessText, hotnessCount);
    }

    @Override
    public void showProgress(boolean inProgress) {

    }

    @Override
    public void onVoteFailed(String id, String vote, int voteValue) {
        Logger.trace();
    }

    @Override
    public void onVoteRemoved(String id, String vote) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * The work is posted to the down arrow's message queue, so it runs on the UI thread after any
     * pending layout pass. The up arrow is hidden only when the runnable runs.
     */
    public void animateDownVote() {
        Logger.trace();
        downButton.post(new Runnable() {
            @SuppressLint("RestrictedApi")
            @Override
            public void run() {

                upButton.setVisibility(GONE);

                ObjectAnimator animator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.vote_down_anim);
                animator.setTarget(downButton);
                animator.setDuration(1000);

                ObjectAnimator backArrow = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.vote_down_in);
                backArrow.setTarget(downButton);
                backArrow.setDuration(1000);

                // Start and end colours are the same, so this animator, and bgAnimator below, just
                // set the white tint and the down-colour background when the second phase begins.
                ObjectAnimator arrowAnimator = ObjectAnimator.ofInt(downButton, "colorFilter", ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.white));
                arrowAnimator.setEvaluator(new ArgbEvaluator());
                arrowAnimator.setDuration(0);
                arrowAnimator.setRepeatCount(0);

                ObjectAnimator bgAnimator = ObjectAnimator.ofInt(downButton, "backgroundColor", ContextCompat.getColor(getContext(), R.color.vote_down_color), ContextCompat.getColor(getContext(), R.color.vote_down_color));
                arrowAnimator.setEvaluator(new ArgbEvaluator());
                arrowAnimator.setDuration(0);
                arrowAnimator.setRepeatCount(0);

                AnimatorSet mAnimatorSet = new AnimatorSet();
                // The with calls attach to backArrow, so vote_down_anim plays first, then
                // backArrow and both colour animators start together.
                mAnimatorSet.play(backArrow).after(animator).with(arrowAnimator).with(bgAnimator);
                mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                // A duration set on an AnimatorSet applies to every child, so each phase runs 500
                // ms and the per-animator values above are replaced.
                mAnimatorSet.setDuration(500);
                mAnimatorSet.start();
                mAnimatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Makes sure the down arrow is shown once the sequence finishes, whatever
                        // visibility the animations leave it with.
                        downButton.setVisibility(VISIBLE);
                        resetVoteState();
                        Logger.trace();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }

    /**
     * Unlike animateDownVote, the opposite arrow is hidden at once, before the posted animation
     * starts.
     */
    public void animateUpVote() {
        Logger.trace();
        Logger.log(upButton.getVisibility());
        downButton.setVisibility(GONE);
        upButton.post(new Runnable() {
            @SuppressLint("RestrictedApi")
            @Override
            public void run() {

                ObjectAnimator animator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.vote_up_anim);
                animator.setTarget(upButton);
                animator.setDuration(1000);

                // Clears any filled background the down arrow kept from an earlier down-voted
                // state.
                downButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

                ObjectAnimator backArrow = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.vote_up_in);
                backArrow.setTarget(upButton);

                ObjectAnimator arrowAnimator = ObjectAnimator.ofInt(upButton, "colorFilter", ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.white));
                arrowAnimator.setEvaluator(new ArgbEvaluator());
                arrowAnimator.setDuration(0);
                arrowAnimator.setRepeatCount(0);

                ObjectAnimator bgAnimator = ObjectAnimator.ofInt(upButton, "backgroundColor", ContextCompat.getColor(getContext(), R.color.vote_up_color), ContextCompat.getColor(getContext(), R.color.vote_up_color));
                arrowAnimator.setEvaluator(new ArgbEvaluator());
                arrowAnimator.setDuration(0);
                arrowAnimator.setRepeatCount(0);

                AnimatorSet mAnimatorSet = new AnimatorSet();
                // Same order as the down path: vote_up_anim first, then vote_up_in with the white
                // tint and the up-colour background. The set's 500 ms duration applies to each
                // child.
                mAnimatorSet.play(backArrow).after(animator).with(arrowAnimator).with(bgAnimator);
                mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                mAnimatorSet.setDuration(500);
                mAnimatorSet.start();
                mAnimatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Makes sure the up arrow is shown once the sequence finishes.
                        upButton.setVisibility(VISIBLE);
                        Logger.trace();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }

    @Override
    public void onVoteUpSuccess(VoteUpResponse response, String id, String vote, int voteValue) {
        Logger.trace();
    }

    /**
     * Compares by reference against the two arrow instances, so only they produce "up" or "down";
     * any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (voteListener == null)
            return;

        // up vote
        if (v == upButton)
            voteListener.onVoteAction("up");
            // down vote
        else if (v == downButton)
            voteListener.onVoteAction("down");
    }

    public void setVoteActionsListener(VoteActionsListener listener) {
        this.voteListener = listener;
    }

    /**
     * Writes the up arrow's background directly; the next state or animation call overwrites it.
     */
    public void setAddButtonBackground(@ColorInt int color) {
        addButtonColor = color;
        upButton.setBackgroundColor(color);
    }

    /**
     * Pads left and right only; applyVoteBorder later replaces this with padding on all four
     * sides.
     */
    public void setHotnessPadding(int padding) {
        hotnessPadding = padding;
        hotnessText.setPadding(padding, 0, padding, 0);
    }

    public void setHotnessTextColor(int color) {
        hotnessTextColor = color;
        hotnessText.setTextColor(color);
    }

    /**
     * Pads all sides of the text by 5dp and puts the border drawable on this outer layout, behind
     * the card.
     */
    public void applyVoteBorder() {
        int padding = UiHelper.dpToPx(5.0f);
        hotnessText.setPadding(padding, padding, padding, padding);

        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_vote_border));
    }

    /**
     * Receives "up" or "down" from onClick; the layout changes no vote state itself and waits for
     * updateVoteState.
     */
    public interface VoteActionsListener {
        void onVoteAction(String voteValue);
    }

}
