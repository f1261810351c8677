/*
 * Connects CouponDetailsActivity to its inflated layout. The constructor looks up each view by id,
 * assigns the activity's typed fields, and attaches click listeners that call the activity's
 * handler methods. Each clickable view is kept in a field of its own, because three of them have
 * no activity field. unbind later detaches those listeners and clears every field. A binding can
 * be unbound only once; a second call throws.
 */
package com.galroro.app.coupons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to reject a repeated call.
     */
    private CouponDetailsActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners. The share, get-code and
     * back views are held nowhere else.
     */
    private View copyButtonView;
    private View likeButtonView;
    private View dislikeButtonView;
    private View visitStoreButtonView;
    private View storeImageViewView;
    private View retryButtonView;
    private View shareButtonView;
    private View getCodeButtonView;
    private View backButtonView;

    /**
     * Every lookup is required: an id missing from the layout, or a view of the wrong type, makes
     * ButterKnife throw. The quoted descriptions name the field or method in that error.
     */
    @UiThread
    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.textViewCouponsTitle = Utils.findRequiredViewAsType(source, R.id.textViewCouponsTitle, "field 'textViewCouponsTitle'", DDTextView.class);
        target.textViewCouponDescription = Utils.findRequiredViewAsType(source, R.id.textViewCouponDescription, "field 'textViewCouponDescription'", DDTextView.class);
        target.storeTextView = Utils.findRequiredViewAsType(source, R.id.storeTextView, "field 'storeTextView'", DDTextView.class);
        target.couponEditText = Utils.findRequiredViewAsType(source, R.id.couponEditText, "field 'couponEditText'", DDTextView.class);
        // The copy button is both a field and a click target. It is found once, cast for the
        // field, and the same view receives the listener.
        view = Utils.findRequiredView(source, R.id.copyButton, "field 'copyButton' and method 'onCopyAndRedirectClicked'");
        target.copyButton = Utils.castView(view, R.id.copyButton, "field 'copyButton'", DDTextView.class);
        copyButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the
        // redirection only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyAndRedirectClicked();
            }
        });
        target.uniqueCodeLayout = Utils.findRequiredView(source, R.id.uniqueCodeLayout, "field 'uniqueCodeLayout'");
        target.couponCodeLayout = Utils.findRequiredView(source, R.id.couponCodeLayout, "field 'couponCodeLayout'");
        // Both vote arrows call voteActions with the tapped view; the activity tells up from down
        // by that view's id.
        view = Utils.findRequiredView(source, R.id.likeCoupon, "field 'imageViewVoteUp' and method 'voteActions'");
        target.imageViewVoteUp = Utils.castView(view, R.id.likeCoupon, "field 'imageViewVoteUp'", DDImageView.class);
        likeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.voteActions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dislikeCoupon, "field 'imageViewVoteDown' and method 'voteActions'");
        target.imageViewVoteDown = Utils.castView(view, R.id.dislikeCoupon, "field 'imageViewVoteDown'", DDImageView.class);
        dislikeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.voteActions(v);
            }
        });
        // The visit-store button and the store logo both call onStoresClicked. The activity checks
        // for storeImageView's id to choose the store-screen flag.
        view = Utils.findRequiredView(source, R.id.visitStoreButton, "field 'visitStoreButton' and method 'onStoresClicked'");
        target.visitStoreButton = Utils.castView(view, R.id.visitStoreButton, "field 'visitStoreButton'", DDTextView.class);
        visitStoreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoresClicked(v);
            }
        });
        target.likeCountTextView = Utils.findRequiredViewAsType(source, R.id.likeCountTextView, "field 'likeCountTextView'", DDTextView.class);
        view = Utils.findRequiredView(source, R.id.storeImageView, "field 'storeImageView' and method 'onStoresClicked'");
        target.storeImageView = Utils.castView(view, R.id.storeImageView, "field 'storeImageView'", DDImageView.class);
        storeImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoresClicked(v);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorStateWrapper = Utils.findRequiredView(source, R.id.errorStateWrapper, "field 'errorStateWrapper'");
        target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", AppCompatTextView.class);
        target.textViewErrorSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewErrorSubtitle, "field 'textViewErrorSubtitle'", AppCompatTextView.class);
        target.imageViewError = Utils.findRequiredViewAsType(source, R.id.imageViewError, "field 'imageViewError'", DDImageView.class);
        // The retry button on the error panel hides the panel and fetches the coupon again.
        view = Utils.findRequiredView(source, R.id.buttonRetryError, "field 'buttonRetryError' and method 'onRetryButtonClicked'");
        target.buttonRetryError = Utils.castView(view, R.id.buttonRetryError, "field 'buttonRetryError'", AppCompatButton.class);
        retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryButtonClicked();
            }
        });
        // The share, get-code and back views are looked up only for their clicks; the activity has
        // no field for them.
        view = Utils.findRequiredView(source, R.id.imageViewShare, "method 'onShareClicked'");
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.getCodeButton, "method 'onGetCouponCodeClicked'");
        getCodeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGetCouponCodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onBackButtonClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButtonClicked();
            }
        });
    }

    /**
     * Clears target first, so a second unbind fails instead of acting on a released activity. Then
     * it nulls each view field and removes each listener, so neither the activity nor the views
     * keep references to the other.
     */
    @Override
    @CallSuper
    public void unbind() {
        CouponDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewCouponsTitle = null;
        target.textViewCouponDescription = null;
        target.storeTextView = null;
        target.couponEditText = null;
        target.copyButton = null;
        target.uniqueCodeLayout = null;
        target.couponCodeLayout = null;
        target.imageViewVoteUp = null;
        target.imageViewVoteDown = null;
        target.visitStoreButton = null;
        target.likeCountTextView = null;
        target.storeImageView = null;
        target.swipeRefreshLayout = null;
        target.errorStateWrapper = null;
        target.textViewError = null;
        target.textViewErrorSubtitle = null;
        target.imageViewError = null;
        target.buttonRetryError = null;

        // Removing the listeners breaks the view-to-activity link held by each anonymous listener,
        // before the stored view reference itself is dropped.
        copyButtonView.setOnClickListener(null);
        copyButtonView = null;
        likeButtonView.setOnClickListener(null);
        likeButtonView = null;
        dislikeButtonView.setOnClickListener(null);
        dislikeButtonView = null;
        visitStoreButtonView.setOnClickListener(null);
        visitStoreButtonView = null;
        storeImageViewView.setOnClickListener(null);
        storeImageViewView = null;
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        getCodeButtonView.setOnClickListener(null);
        getCodeButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
