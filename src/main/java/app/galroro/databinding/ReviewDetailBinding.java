/*
 * Holds typed references to a review detail screen's views. These are an app bar with a title and
 * an avatar, a rating bar, an action button, a plain and a multi-state recycler view, and an
 * included toolbar binding. No factory method is declared, so instances come only through a
 * subclass constructor, which assigns every field once.
 */
package app.galroro.databinding;

import androidx.appcompat.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDButton;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ReviewDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final DDButton actionButton;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView reviewsList;

    @NonNull
    public final MultiStateRecyclerView multiStateList;

    @NonNull
    public final ToolbarBinding includedState;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * index is passed to ViewDataBinding unchanged. The nine views arrive already resolved and are
     * stored as given, with toolbarBinding kept as includedState.
     */
    protected ReviewDetailBinding(Object component, View view, int index, AppBarLayout appBarLayout, DDButton dDButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatRatingBar ratingBarVectorFix, RecyclerView recyclerView, MultiStateRecyclerView multiStateRecyclerView, ToolbarBinding toolbarBinding, AppCompatTextView appCompatTextView) {
        super(component, view, index);
        this.appBar = appBarLayout;
        this.actionButton = dDButton;
        this.avatarImage = appCompatImageView;
        this.contentLayout = linearLayout;
        this.ratingBar = ratingBarVectorFix;
        this.reviewsList = recyclerView;
        this.multiStateList = multiStateRecyclerView;
        this.includedState = toolbarBinding;
        this.titleText = appCompatTextView;
    }
}
