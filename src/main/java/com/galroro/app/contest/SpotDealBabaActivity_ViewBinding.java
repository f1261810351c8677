/*
 * Connects the views of an inflated spot-deal layout to fields of a SpotDealBabaActivity, wires
 * click handlers, and undoes both on unbind. The constructor looks up each view by resource id
 * under the given source view, casts it to the field's type and assigns it to the target. A failed
 * lookup or cast throws, and the quoted description names the field in the message. Clickable
 * views are also kept in fields of this object so that unbind can detach their listeners. unbind
 * may succeed once, after construction; it clears the bound fields and listeners and releases the
 * target.
 */
package com.galroro.app.contest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views go away; one instance binds one target.
 */
public class SpotDealBabaActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private SpotDealBabaActivity target;

    /**
     * Each clickable view is held here as well as in the target, because unbind nulls the target
     * fields first and still needs these references to remove the listeners.
     */
    private View howToWinView;
    private View imageViewShareView;
    private View buttonWhatsAppInviteView;
    private View buttonLoginView;
    private View imageViewPartOfDealBabaView;
    private View textViewContestLeaderboardView;
    private View textViewDailyLeaderboardView;
    private View buttonRetryErrorView;

    /**
     * Must run on the main thread, since it touches views and sets listeners; source is the root
     * searched for every id, and target receives the found views.
     */
    @UiThread
    public SpotDealBabaActivity_ViewBinding(final SpotDealBabaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step; if the id is absent
        // under source, or the view has another class, it throws instead of leaving the field
        // null.
        target.textViewHowToWinHtml = Utils.findRequiredViewAsType(source, R.id.textViewHowToWinHtml,
                "field 'textViewHowToWinHtml'", DDTextView.class);

        // Reused for every clickable view: it carries the found view from the lookup to the cast,
        // the saved reference and the listener setup.
        View view;

        // Clickable views are found untyped first so the same View can both be cast into the field
        // and receive a listener; the description names the method because a missing view breaks
        // both bindings.
        view = Utils.findRequiredView(source, R.id.textViewHowToWin,
                "field 'textViewHowToWin' and method 'onHowToWinClick'");
        target.textViewHowToWin = Utils.castView(view, R.id.textViewHowToWin,
                "field 'textViewHowToWin'", TextViewCompatTint.class);
        howToWinView = view;
        // The anonymous listener captures the final target parameter, so it keeps the activity
        // reachable until unbind sets the listener back to null; the debouncing base class
        // suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHowToWinClick();
            }
        });

        target.textViewTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.textViewTermsAndConditions,
                "field 'textViewTermsAndConditions'", DDTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.relativeLayoutScore = Utils.findRequiredViewAsType(source, R.id.relativeLayoutScore,
                "field 'relativeLayoutScore'", TableRow.class);
        target.relativeLayoutYouWon = Utils.findRequiredViewAsType(source, R.id.relativeLayoutYouWon,
                "field 'relativeLayoutYouWon'", TableRow.class);
        target.relativeLayoutShare = Utils.findRequiredViewAsType(source, R.id.relativeLayoutShare,
                "field 'relativeLayoutShare'", TableRow.class);
        target.textViewScore = Utils.findRequiredViewAsType(source, R.id.textViewScore,
                "field 'textViewScore'", DDTextView.class);
        target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate,
                "field 'textViewDate'", DDTextView.class);
        target.imageViewWinBg = Utils.findRequiredViewAsType(source, R.id.imageViewWinBg,
                "field 'imageViewWinBg'", DDImageView.class);
        target.imageViewYouWon = Utils.findRequiredViewAsType(source, R.id.imageViewYouWon,
                "field 'imageViewYouWon'", DDImageView.class);

        // From here on seven views (share, invite, login, part-of image, both leaderboard labels
        // and retry) all call onRetryClicked, so one method receives clicks from several views and
        // gets the clicked view as its argument.
        view = Utils.findRequiredView(source, R.id.imageViewShare,
                "field 'imageViewShare' and method 'onRetryClicked'");
        // Cast to LinearLayout; a view of any other class at this id makes castView throw rather
        // than assign.
        target.imageViewShare = Utils.castView(view, R.id.imageViewShare,
                "field 'imageViewShare'", LinearLayout.class);
        imageViewShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.buttonWhatsAppInvite,
                "field 'buttonWhatsAppInvite' and method 'onRetryClicked'");
        target.buttonWhatsAppInvite = Utils.castView(view, R.id.buttonWhatsAppInvite,
                "field 'buttonWhatsAppInvite'", RelativeLayout.class);
        buttonWhatsAppInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.buttonLogin,
                "field 'buttonLogin' and method 'onRetryClicked'");
        target.buttonLogin = Utils.castView(view, R.id.buttonLogin,
                "field 'buttonLogin'", AppCompatButton.class);
        buttonLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClicked(v);
            }
        });

        target.cardViewPartOfDealBaba = Utils.findRequiredViewAsType(source, R.id.cardViewPartOfDealBaba,
                "field 'cardViewPartOfDealBaba'", CardView.class);

        view = Utils.findRequiredView(source, R.id.imageViewPartOfDealBaba,
                "field 'imageViewPartOfDealBaba' and method 'onRetryClicked'");
        target.imageViewPartOfDealBaba = Utils.castView(view, R.id.imageViewPartOfDealBaba,
                "field 'imageViewPartOfDealBaba'", DDImageView.class);
        imageViewPartOfDealBabaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.textViewContestLeaderboard,
                "field 'textViewContestLeaderboard' and method 'onRetryClicked'");
        target.textViewContestLeaderboard = Utils.castView(view, R.id.textViewContestLeaderboard,
                "field 'textViewContestLeaderboard'", TextViewCompatTint.class);
        textViewContestLeaderboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.textViewDailyLeaderboard,
                "field 'textViewDailyLeaderboard' and method 'onRetryClicked'");
        target.textViewDailyLeaderboard = Utils.castView(view, R.id.textViewDailyLeaderboard,
                "field 'textViewDailyLeaderboard'", TextViewCompatTint.class);
        textViewDailyLeaderboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClicked(v);
            }
        });

        target.imageViewError = Utils.findRequiredViewAsType(source, R.id.imageViewError,
                "field 'imageViewError'", AppCompatImageView.class);
        target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError,
                "field 'textViewError'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.buttonRetryError,
                "field 'buttonRetryError' and method 'onRetryClicked'");
        target.buttonRetryError = Utils.castView(view, R.id.buttonRetryError,
                "field 'buttonRetryError'", AppCompatButton.class);
        buttonRetryErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClicked(v);
            }
        });

        // Bound as a plain View with no cast, so any view class under the id error is accepted.
        target.errorView = Utils.findRequiredView(source, R.id.error,
                "field 'errorView'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,
                "field 'progressBar'", ProgressBar.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView,
                "field 'nestedScrollView'", NestedScrollView.class);
        // The lookup uses the id horizontal_scoll_prizes, not the field name; renaming that id in
        // the layout requires changing it here too.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_scoll_prizes,
                "field 'recyclerView'", RecyclerView.class);

        target.mTextViewPositiveDealBaba = Utils.findRequiredViewAsType(source, R.id.textViewPositiveDealBaba,
                "field 'mTextViewPositiveDealBaba'", DDTextView.class);
        target.mTextViewNegativeDealBaba = Utils.findRequiredViewAsType(source, R.id.textViewNegativeDealBaba,
                "field 'mTextViewNegativeDealBaba'", DDTextView.class);
        target.mTextViewRemainingText = Utils.findRequiredViewAsType(source, R.id.textViewRemainingText,
                "field 'mTextViewRemainingText'", DDTextView.class);
        target.mImageViewPositiveDealBaba = Utils.findRequiredViewAsType(source, R.id.imageViewPositiveDealBaba,
                "field 'mImageViewPositiveDealBaba'", DDImageView.class);
        target.mImageViewNegativeDealBaba = Utils.findRequiredViewAsType(source, R.id.imageViewNegativeDealBaba,
                "field 'mImageViewNegativeDealBaba'", DDImageView.class);
        target.mImageViewDealBabaLogo = Utils.findRequiredViewAsType(source, R.id.imageViewDealBabaLogo,
                "field 'mImageViewDealBabaLogo'", DDImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the target's fields stay
        // reachable through the local.
        SpotDealBabaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any view work, so even if a later step threw, the binding already counts
        // as released and a repeat call throws.
        this.target = null;

        // Dropping the activity's references lets the detached views be garbage collected while
        // the activity object itself is still alive.
        target.textViewHowToWinHtml = null;
        target.textViewHowToWin = null;
        target.textViewTermsAndConditions = null;
        target.toolbar = null;
        target.relativeLayoutScore = null;
        target.relativeLayoutYouWon = null;
        target.relativeLayoutShare = null;
        target.textViewScore = null;
        target.textViewDate = null;
        target.imageViewWinBg = null;
        target.imageViewYouWon = null;
        target.imageViewShare = null;
        target.buttonWhatsAppInvite = null;
        target.buttonLogin = null;
        target.cardViewPartOfDealBaba = null;
        target.imageViewPartOfDealBaba = null;
        target.textViewContestLeaderboard = null;
        target.textViewDailyLeaderboard = null;
        target.imageViewError = null;
        target.textViewError = null;
        target.buttonRetryError = null;
        target.errorView = null;
        target.progressBar = null;
        target.nestedScrollView = null;
        target.recyclerView = null;

        target.mTextViewPositiveDealBaba = null;
        target.mTextViewNegativeDealBaba = null;
        target.mTextViewRemainingText = null;
        target.mImageViewPositiveDealBaba = null;
        target.mImageViewNegativeDealBaba = null;
        target.mImageViewDealBabaLogo = null;

        // Each listener holds the activity through its captured parameter, so detaching it breaks
        // the view-to-activity link; the saved field is then nulled so this object drops the view
        // too.
        howToWinView.setOnClickListener(null);
        howToWinView = null;
        imageViewShareView.setOnClickListener(null);
        imageViewShareView = null;
        buttonWhatsAppInviteView.setOnClickListener(null);
        buttonWhatsAppInviteView = null;
        buttonLoginView.setOnClickListener(null);
        buttonLoginView = null;
        imageViewPartOfDealBabaView.setOnClickListener(null);
        imageViewPartOfDealBabaView = null;
        textViewContestLeaderboardView.setOnClickListener(null);
        textViewContestLeaderboardView = null;
        textViewDailyLeaderboardView.setOnClickListener(null);
        textViewDailyLeaderboardView = null;
        buttonRetryErrorView.setOnClickListener(null);
        buttonRetryErrorView = null;
    }
}
