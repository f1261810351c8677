/*
 * A flexible-adapter list item that shows an error state. Callers store a state code, message,
 * subtitle, image and retry text in fields. bindViewHolder copies those fields into the holder's
 * views, showing or hiding each part, and the state code decides whether the retry button or the
 * whole error view is visible. The holder binds its views with ButterKnife and passes retry clicks
 * on to a SystemGroupAdapter's retryListener. Setters only change fields, so changes appear after
 * the item is bound again.
 */
package com.galroro.app.util.recyclerview.flexible;

import app.groups.popular.SystemGroupAdapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroro.util.view.DDImageView;

import java.util.List;

import app.galroro.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FlexibleErrorItem extends AbstractFlexibleItem<FlexibleErrorItem.FlexibleErrorItemVH> {

    /**
     * The context is read only in the constructor, to load the default retry label.
     */
    private final Context context;
    /**
     * The state starts at 0, which falls into the switch's default branch and hides the whole
     * error view until setState or setError supplies 5, 6, 7 or 8.
     */
    private int state;
    private String message, retryText, subtitle;
    private Drawable image;

    public FlexibleErrorItem(Context context) {
        super();
        this.context = context;
        // This is the default button label; setErrorWithRetry replaces it, and setError leaves it
        // as it is.
        retryText = context.getString(R.string.tap_to_retry);
    }

    /**
     * This setter is private, so retry text changes only through setErrorWithRetry.
     */
    private void setRetryText(String retryText) {
        this.retryText = retryText;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_flexible_error;
    }

    @Override
    public FlexibleErrorItemVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new FlexibleErrorItemVH(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FlexibleErrorItemVH holder, int position, List<Object> payloads) {
        // The wrapper is made visible first because a recycled holder may still be hidden from an
        // earlier bind; the switch below can hide it again.
        holder.errorStateWrapper.setVisibility(View.VISIBLE);
        // Each text part is shown only when StringUtils.hasValue accepts it. Otherwise the text is
        // cleared and the view is set GONE, so a recycled holder never shows text from another
        // item.
        if (StringUtils.hasValue(subtitle)) {
            holder.textViewErrorSubtitle.setText(subtitle);
            holder.textViewErrorSubtitle.setVisibility(View.VISIBLE);
        } else {
            holder.textViewErrorSubtitle.setText(null);
            holder.textViewErrorSubtitle.setVisibility(View.GONE);
        }

        // Only the button text is set here; whether the button is visible is left to the state
        // switch below.
        if (StringUtils.hasValue(retryText)) {
            holder.buttonRetryError.setText(retryText);
        } else {
            holder.buttonRetryError.setText(null);
        }

        if (StringUtils.hasValue(message)) {
            holder.textViewError.setText(message);
            holder.textViewError.setVisibility(View.VISIBLE);
        } else {
            holder.textViewError.setText(null);
            holder.textViewError.setVisibility(View.GONE);
        }

        // A null image only hides the view; the drawable set by an earlier bind is not removed.
        if (image != null) {
            holder.imageViewError.setDrawable(image);
            holder.imageViewError.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewError.setVisibility(View.GONE);
        }

        // States 5 and 7 show the retry button, 6 and 8 hide it; any other state hides the whole error view
        switch (state) {
            case 6:
                holder.buttonRetryError.setVisibility(View.GONE);
                break;
            case 8:
                holder.buttonRetryError.setVisibility(View.GONE);
                break;
            case 5:
            case 7:
                holder.buttonRetryError.setVisibility(View.VISIBLE);
                break;
            default:
                holder.errorStateWrapper.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean equals(Object inObj) {
        // Identity comparison: two error items with identical content are still unequal, so each
        // instance counts as a distinct item.
        return inObj == this;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    /**
     * This only stores values; the views change on the next call to bindViewHolder.
     */
    @SuppressWarnings("WeakerAccess")
    public void setError(int state,
                         String message,
                         String subtitle,
                         Drawable image){
        setState(state);
        setMessage(message);
        setSubtitle(subtitle);
        setImage(image);
    }

    public void setErrorWithRetry(int state,
                                  String message,
                                  String subtitle,
                                  Drawable image,
                                  String retryButtonText){
        // setError runs first and the retry label is replaced afterwards; a null retryButtonText
        // leaves the button with no text on the next bind.
        setError(state, message, subtitle, image);
        setRetryText(retryButtonText);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    /**
     * This holder keeps references to the row's views so that bindViewHolder can fill them in
     * without looking them up again.
     */
    protected static final class FlexibleErrorItemVH extends FlexibleViewHolder {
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

        public FlexibleErrorItemVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding here fills the @BindView fields and hooks the retry button to onViewsClicked
            // before the holder is first bound.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.buttonRetryError)
        protected void onViewsClicked(final View view) {
            // Retry clicks do nothing unless the adapter is a SystemGroupAdapter with a retryListener
            // set.
            if (mAdapter instanceof SystemGroupAdapter) {
                // The id check matters only if more click ids are added, because right now the
                // retry button is the only view bound to this handler.
                switch (view.getId()) {
                    case R.id.buttonRetryError:
                        if (((SystemGroupAdapter) mAdapter).retryListener != null) {
                            ((SystemGroupAdapter) mAdapter).retryListener.onRetryClicked();
                        }
                        break;

                }
            }
        }
    }

    /**
     * Any int is accepted here; values other than 5 through 8 hide the whole error view on the
     * next bind.
     */
    public void setState(int state) {
        this.state = state;
    }

}
