/*
 * A FlexibleAdapter row that shows one of several loading, end-of-list, error or login states.
 * Callers store the state, message, retry text, subtitle and drawable through the setters or
 * showState and showStateWithDrawable. bindViewHolder reads these fields and toggles the loading
 * animation, the message line, the error block and the login block. The retry button, subtitle and
 * error image then follow the stored values. Clicks on the message, retry or login button go to a
 * SystemGroupAdapter's retry or action listener when the adapter is one. Two items are equal only
 * if they are the same object.
 */
package com.galroro.app.util.recyclerview;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.util.view.DDImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import app.galroro.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class DDProgressItem extends AbstractFlexibleItem<DDProgressItem.DDProgressViewHolder> {

    /**
     * The state codes are not in declaration order. Any value not matched in bindViewHolder's
     * switch, including STATE_NONE, takes the default branch, which shows the running loading
     * animation.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_IS_NO_MORE_DATA = 2;
    private static final int STATE_NO_INTERNET = 5;
    private static final int STATE_ERROR_WITH_RETRY = 6;
    private static final int STATE_ERROR_WITHOUT_RETRY = 7;
    private static final int STATE_COMPLETELY_SILENT = 1;
    private static final int STATE_NORMAL_PROGRESS = 3;
    private static final int STATE_NO_DATA = 4;
    private static final int STATE_CUSTOM_ERROR_WITHOUT_RETRY = 9;
    private static final int STATE_LOGIN_ITEM = 10;
    private static final int STATE_CUSTOM_ERROR_WITH_RETRY = 8;
    /**
     * Source-only retention lets lint flag ints outside these codes; the annotation has no runtime
     * effect.
     */
    @IntDef({
        STATE_NONE, STATE_IS_NO_MORE_DATA, STATE_COMPLETELY_SILENT, STATE_NO_INTERNET,
        STATE_ERROR_WITH_RETRY, STATE_ERROR_WITHOUT_RETRY, STATE_NORMAL_PROGRESS,
        STATE_NO_DATA, STATE_CUSTOM_ERROR_WITH_RETRY, STATE_CUSTOM_ERROR_WITHOUT_RETRY,
        STATE_LOGIN_ITEM
    })
    @Retention(RetentionPolicy.SOURCE)
    private @interface ProgressState {
    }

    /**
     * Resolves strings, drawables and colours for the constructor and the show and drawable
     * helpers.
     */
    private final Context context;
    /**
     * Shown on the progress line in the no-more-data, no-internet, normal-progress and no-data
     * states, and as the error title whenever it is non-empty.
     */
    private String message;
    /**
     * Non-empty text shows the retry button with this label in every state except login, whose
     * bind blanks it.
     */
    private String retryText;
    private Drawable drawable;
    private String subtitle;
    /**
     * Starts at STATE_NONE, which binds as the loading animation.
     */
    @ProgressState private int state = STATE_NONE;

    /**
     * The defaults give a generic error title, a tap-to-retry label and a default icon, so an
     * error state set through setState alone still has text and a retry button.
     */
    public DDProgressItem(Context context) {
        this.context = context;
        message = context.getString(R.string.something_went_wrong);
        retryText = context.getString(R.string.tap_to_retry);
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_deal);
        subtitle = null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_progress;
    }

    @Override
    public void bindViewHolder(
            FlexibleAdapter<IFlexible> adapter,
            DDProgressViewHolder holder,
            int position,
            List<Object> payloads) {
        // Locals let the login case blank these values for this bind without erasing the stored
        // fields.
        String message = this.message;
        String retryText = this.retryText;
        Drawable drawable = this.drawable;

        // Any exception while binding, such as a null view field, is printed and swallowed, which
        // can leave the row partly updated.
        try {
            switch (state) {
                // Covers STATE_NONE and any unknown code: the animation runs and the message text
                // is set, but the message line stays hidden.
                default:
                    holder.errorStateWrapper.setVisibility(View.GONE);
                    holder.smileyLoadingView.setVisibility(View.VISIBLE);
                    holder.smileyLoadingView.start();
                    holder.progressMessage.setVisibility(View.GONE);
                    holder.progressMessage.setText(message);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_IS_NO_MORE_DATA:
                    holder.errorStateWrapper.setVisibility(View.GONE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.VISIBLE);
                    holder.progressMessage.setText(message);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                // The error states show the error block. Whether the retry button shows is decided
                // after the switch by retryText, not by whether the state's name says with or
                // without retry.
                case STATE_ERROR_WITH_RETRY:
                    holder.errorStateWrapper.setVisibility(View.VISIBLE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.GONE);
                    holder.progressMessage.setText(null);
                    holder.textViewErrorSubtitle.setText(subtitle);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_ERROR_WITHOUT_RETRY:
                    holder.errorStateWrapper.setVisibility(View.VISIBLE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.GONE);
                    holder.progressMessage.setText(null);
                    holder.textViewErrorSubtitle.setText(subtitle);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_COMPLETELY_SILENT:
                    holder.errorStateWrapper.setVisibility(View.GONE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.GONE);
                    holder.progressMessage.setText(null);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_NO_INTERNET:
                    holder.errorStateWrapper.setVisibility(View.GONE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.VISIBLE);
                    holder.progressMessage.setText(message);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_NORMAL_PROGRESS:
                    holder.errorStateWrapper.setVisibility(View.GONE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.VISIBLE);
                    holder.progressMessage.setText(message);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_NO_DATA:
                    holder.errorStateWrapper.setVisibility(View.GONE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.VISIBLE);
                    holder.progressMessage.setText(message);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_CUSTOM_ERROR_WITH_RETRY:
                    holder.errorStateWrapper.setVisibility(View.VISIBLE);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.GONE);
                    holder.progressMessage.setText(null);
                    holder.textViewErrorSubtitle.setText(subtitle);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                case STATE_CUSTOM_ERROR_WITHOUT_RETRY:
                    holder.errorStateWrapper.setVisibility(View.VISIBLE);
                    holder.smileyLoadingView.stop(false);
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.progressMessage.setVisibility(View.GONE);
                    holder.progressMessage.setText(null);
                    holder.textViewErrorSubtitle.setText(subtitle);
                    holder.loginWrapper.setVisibility(View.GONE);
                    break;
                // Nulling the locals hides the retry button, clears the error title and loads no
                // image below, while the stored fields stay unchanged.
                case STATE_LOGIN_ITEM:
                    drawable = null;
                    retryText = null;
                    message = null;
                    holder.smileyLoadingView.setVisibility(View.GONE);
                    holder.smileyLoadingView.stop(false);
                    holder.progressMessage.setVisibility(View.GONE);
                    holder.errorStateWrapper.setVisibility(View.GONE);
                    holder.loginWrapper.setVisibility(View.VISIBLE);
                    break;
            }
            // Runs for every state; when the error block is hidden, this only prepares its views.
            if (StringUtils.hasValue(retryText)) {
                holder.buttonRetryError.setText(retryText);
                holder.buttonRetryError.setVisibility(View.VISIBLE);
            } else {
                holder.buttonRetryError.setText(null);
                holder.buttonRetryError.setVisibility(View.GONE);
            }
            // An empty subtitle hides the line; for example, showNoInternet passes null, so only
            // the title shows.
            if (StringUtils.hasValue(subtitle)) {
                holder.textViewErrorSubtitle.setText(subtitle);
                holder.textViewErrorSubtitle.setVisibility(View.VISIBLE);
            } else {
                holder.textViewErrorSubtitle.setText(null);
                holder.textViewErrorSubtitle.setVisibility(View.GONE);
            }
            if (StringUtils.hasValue(message)) {
                holder.textViewError.setText(message);
            } else {
                holder.textViewError.setText(null);
            }
            // In the login state this loads a null drawable.
            holder.imageViewError.loadDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DDProgressViewHolder createViewHolder(
            View view, FlexibleAdapter<IFlexible> adapter) {
        return new DDProgressViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity equality means two items in the same state are still different items to the
        // adapter.
        return obj == this;
    }

    // region SIMPLIFICATION METHODS

    public int getState() {
        return state;
    }

    /**
     * STATE_NONE also clears the message, so the loading row carries no stale text; other states
     * keep the current message.
     */
    public void setState(@ProgressState int state) {
        this.state = state;
        shouldNotifyChange(this);
        if (state == STATE_NONE) message = null;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetryText(String retryText) {
        this.retryText = retryText;
    }

    /**
     * A drawableRes of 0 stores a null drawable rather than keeping the current one. For example,
     * the no-retry branch of showNoInternet passes 0.
     */
    public void showState(
            @ProgressState int state,
            String message,
            String retryText,
            String subtitle,
            @DrawableRes int drawableRes) {
        Drawable drawable = null;
        if (drawableRes != 0) drawable = ContextCompat.getDrawable(context, drawableRes);
        showStateWithDrawable(state, message, retryText, subtitle, drawable);
    }

    /**
     * setState runs before setMessage because setState(STATE_NONE) nulls the message, and the
     * message passed here must survive. Every value is stored, nulls included. Nothing here
     * refreshes the row; the change shows on the next bindViewHolder.
     */
    public void showStateWithDrawable(
            @ProgressState int state,
            String message,
            String retryText,
            String subtitle,
            Drawable drawable) {
        setDrawable(drawable);
        setState(state);
        setMessage(message);
        setRetryText(retryText);
        setSubtitle(subtitle);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Unlike showState, a value of 0 leaves the current drawable unchanged.
     */
    public void setDrawableRes(@DrawableRes int drawableRes) {
        if (drawableRes != 0) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }
    }

    /**
     * If the resource is not found, the stored drawable becomes null and no tint is applied.
     */
    public void setDrawableTinted(@DrawableRes int drawable, @ColorRes int color) {
        Drawable tempDrawable = ContextCompat.getDrawable(context, drawable);
        this.drawable = tempDrawable;
        if (tempDrawable != null) {
            Drawable wrappedDrawable = DrawableCompat.wrap(tempDrawable);
            Drawable drawableMutated = wrappedDrawable.mutate();
            int darkGrey = ContextCompat.getColor(context, color);
            DrawableCompat.setTint(drawableMutated, darkGrey);
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * With a value of 1, the row shows the error block with the no-internet title, a tap-to-retry
     * button and the no-internet icon. Any other value shows the no-internet text on the progress
     * line, with no retry button and no image.
     */
    public void showNoInternet(int onlineToOnlyState) {
        if (onlineToOnlyState == 1) {
            showState(
                STATE_ERROR_WITH_RETRY,
                context.getString(R.string.no_internet_connection),
                context.getString(R.string.tap_to_retry),
                null,
                R.drawable.ic_no_internet);
        } else {
            showState(
                STATE_NO_INTERNET,
                context.getString(R.string.no_internet_connection),
                null,
                null,
                0);
        }
    }

    /**
     * Sets state directly rather than through setState. Retry text, subtitle and drawable keep
     * their previous values.
     */
    public void showNoMoreData() {
        state = STATE_IS_NO_MORE_DATA;
        setMessage(context.getString(R.string.no_more_data));
    }

    /**
     * Unlike setState(STATE_NONE), this keeps the stored message.
     */
    public void resetState() {
        state = STATE_NONE;
    }

    // endregion

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               DDProgressViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Stops the loading animation when the row is unbound, so a recycled holder does not keep
        // animating.
        holder.smileyLoadingView.stop(false);
    }

    /**
     * Its fields are filled by the generated binding class through ButterKnife.bind in the
     * constructor.
     */
    protected static class DDProgressViewHolder extends FlexibleViewHolder {

        @BindView(R.id.smiley_loading_view)
        protected SmileyLoadingView smileyLoadingView;
        @BindView(R.id.progress_message)
        protected AppCompatTextView progressMessage;
        @BindView(R.id.errorStateWrapper)
        protected LinearLayout errorStateWrapper;
        @BindView(R.id.textViewError)
        protected AppCompatTextView textViewError;
        @BindView(R.id.textViewErrorSubtitle)
        protected AppCompatTextView textViewErrorSubtitle;
        @BindView(R.id.imageViewError)
        protected DDImageView imageViewError;
        @BindView(R.id.buttonRetryError)
        protected AppCompatButton buttonRetryError;
        @BindView(R.id.loginWrapper)
        protected LinearLayout loginWrapper;

        DDProgressViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

        /**
         * Acts only when the adapter is a SystemGroupAdapter. The message line and the retry
         * button call retryListener, the login button calls actionListener, and each call is
         * skipped if its listener is null.
         */
        @OnClick({R.id.progress_message, R.id.buttonRetryError, R.id.buttonLogin})
        protected void onViewsClicked(View v) {
            if (mAdapter instanceof SystemGroupAdapter) {
                if (v.getId() == R.id.buttonRetryError
                    || v.getId() == R.id.progress_message) {
                    if (((SystemGroupAdapter) mAdapter).retryListener
                        != null) {
                        ((SystemGroupAdapter) mAdapter).retryListener.onRetryClicked();
                    }
                } else if (v.getId() == R.id.buttonLogin) {
                    if (((SystemGroupAdapter) mAdapter)
                        .actionListener
                        != null) {
                        ((SystemGroupAdapter) mAdapter).actionListener.onAction();
                    }
                }
            }
        }

        @Override
        public void scrollAnimators(
                @NonNull List<Animator> list, int i, boolean showNewItemsAbove) {
            // Items fade in from alpha 0 when the adapter animates them.
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.alphaAnimator(list, itemView, 0.0f);
        }
    }
}
