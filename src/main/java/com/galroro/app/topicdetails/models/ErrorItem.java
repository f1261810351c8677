/*
 * Builds one list entry for an error or empty state, and an int errorType picks its look when the
 * adapter binds it. The constructors fix the type, context, listener and retry code. Message,
 * image and retry label can be given or left at defaults, and setMessage can change the message
 * later. bindViewHolder sets the visibility, image, text and click handler of the three views in
 * ErrorViewHolder for types 1 to 6. A retry click hands retryCode back to the RetryListener.
 */
package com.galroro.app.topicdetails.models;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.viewholders.FlexibleViewHolder;
import java.util.List;

import app.galroro.util.StringUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
public class ErrorItem extends AbstractFlexibleItem<ErrorItem.ErrorViewHolder> {
    private final int errorType;
    /**
     * Kept so strings and drawables can be loaded at bind time; only the type-3 default message is
     * read at construction.
     */
    private final Context context;
    private final RetryListener listener;
    private String message;
    private String retryLabel;
    /**
     * Passed back unchanged through RetryListener.onRetry, so one listener can tell which error
     * item asked for a retry.
     */
    private int retryCode;

    @DrawableRes
    private int imageResId;

    /**
     * Chains to the six-argument constructor, then adds the retry label, which only type 1 reads;
     * in the other constructors retryLabel stays null.
     */
    public ErrorItem(Context context, int errorType, String message, @DrawableRes int imageResId, String retryLabel, RetryListener listener, int retryCode) {
        this(context, errorType, message, imageResId, listener, retryCode);
        this.retryLabel = retryLabel;
    }

    public ErrorItem(Context context, int errorType, String message, @DrawableRes int imageResId, RetryListener listener, int retryCode) {
        this.context = context;
        this.errorType = errorType;
        this.listener = listener;
        this.imageResId = imageResId;
        this.retryCode = retryCode;
        this.message = message;
    }

    /**
     * Uses no image (imageResId 0) and no retry label; the message is the no_data_found string for
     * type 3 and an empty string for any other type.
     */
    public ErrorItem(Context context, int errorType, RetryListener listener, int retryCode) {
        this.context = context;
        this.errorType = errorType;
        this.listener = listener;
        this.imageResId = 0;
        this.retryCode = retryCode;

        if (errorType == 3) {
            this.message = context.getString(R.string.no_data_found);
        } else {
            this.message = "";
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_state_error;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ErrorViewHolder holder, int position, List<Object> payloads) {
        // Any errorType outside 1 to 6 matches no case, so the holder keeps whatever an earlier
        // bind left in its views.
        switch (errorType) {
            // Empty-data state: shows message with the ic_deal image and hides the retry button,
            // also clearing its click listener so a recycled button cannot fire an old retry.
            case 3:
                holder.imageViewError.setVisibility(View.VISIBLE);
                holder.textViewError.setVisibility(View.VISIBLE);

                holder.buttonRetryError.setVisibility(View.GONE);
                holder.buttonRetryError.setOnClickListener(null);

                holder.imageViewError.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_deal));
                holder.textViewError.setText(message);

                break;
            // Types 4 and 5 hide all three views and clear the click listener; they do the same
            // thing here.
            case 4:
                holder.imageViewError.setVisibility(View.GONE);
                holder.textViewError.setVisibility(View.GONE);

                holder.buttonRetryError.setVisibility(View.GONE);
                holder.buttonRetryError.setOnClickListener(null);

                break;
            case 5:
                holder.imageViewError.setVisibility(View.GONE);
                holder.textViewError.setVisibility(View.GONE);

                holder.buttonRetryError.setVisibility(View.GONE);
                holder.buttonRetryError.setOnClickListener(null);

                break;
            // No-connection state: ignores message and imageResId and shows the fixed
            // no_internet_connection text and image with a retry button.
            case 2:
                holder.imageViewError.setVisibility(View.VISIBLE);
                holder.textViewError.setVisibility(View.VISIBLE);

                holder.buttonRetryError.setVisibility(View.VISIBLE);
                holder.buttonRetryError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener is checked at click time, so an item built with a null listener
                        // still shows a button that does nothing.
                        if (listener != null) listener.onRetry(retryCode);
                    }
                });

                holder.imageViewError.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_no_internet));
                holder.textViewError.setText(context.getString(R.string.no_internet_connection));
                break;
            case 1:
                holder.imageViewError.setVisibility(View.VISIBLE);
                holder.textViewError.setVisibility(View.VISIBLE);

                // The button shows retryLabel as its text only when StringUtils.hasValue accepts
                // the label; otherwise it is hidden, though the click listener below is still
                // attached.
                if (StringUtils.hasValue(retryLabel)) {
                    holder.buttonRetryError.setVisibility(View.VISIBLE);
                    holder.buttonRetryError.setText(retryLabel);
                } else {
                    holder.buttonRetryError.setVisibility(View.GONE);
                }


                holder.buttonRetryError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onRetry(retryCode);
                    }
                });

                // imageResId 0 means no image, so the view is cleared instead of keeping a
                // drawable from an earlier bind.
                holder.imageViewError.setImageDrawable(imageResId != 0 ? ContextCompat.getDrawable(context, imageResId) : null);
                holder.textViewError.setText(message);
                break;

            // Login-required state: fixed login_is_required text with the ic_deal image and a
            // visible retry button, ignoring message.
            case 6:
                holder.imageViewError.setVisibility(View.VISIBLE);
                holder.textViewError.setVisibility(View.VISIBLE);
                holder.buttonRetryError.setVisibility(View.VISIBLE);
                holder.buttonRetryError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onRetry(retryCode);
                    }
                });

                holder.imageViewError.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_deal));
                holder.textViewError.setText(context.getString(R.string.login_is_required));
                break;

        }
    }

    @Override
    public ErrorViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ErrorViewHolder(view, adapter);
    }

    /**
     * Affects only what the next bind shows, and only types 1 and 3 display message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    protected static final class ErrorViewHolder extends FlexibleViewHolder {

        @BindView(R.id.imageViewError)
        protected AppCompatImageView imageViewError;

        @BindView(R.id.textViewError)
        protected AppCompatTextView textViewError;

        @BindView(R.id.buttonRetryError)
        protected AppCompatButton buttonRetryError;

        public ErrorViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the retryCode of the item whose retry button was tapped.
     */
    public interface RetryListener {
        void onRetry(int retryCode);
    }
}
