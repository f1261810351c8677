/*
 * Declares the view fields for a news wiki list item and binds them to an existing view. The
 * fields include a card, separators, images, a tag chip group, two recycler views, a spinner and
 * several text labels. bind(View) fetches the default binding component and hands off to the
 * two-argument form, which asks the base class to build the binding for R.layout.item_news_wiki
 * over that view. The protected constructor only stores views in the public final fields, so a
 * subclass decides which view lands in which field.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDButton;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.ChipGroup;

public abstract class NewsWikiItemBinding extends ViewDataBinding {
    @NonNull
    public final DDButton actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final View separatorFour;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final DDImageView thumbnailImage;
    @NonNull
    public final DDTextView titleText;
    @NonNull
    public final CardLinearLayout cardContainer;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView topRecycler;
    @NonNull
    public final RecyclerView bottomRecycler;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final DDTextView titleLabel;
    @NonNull
    public final DDTextView subtitleLabel;
    @NonNull
    public final DDTextView dateLabel;
    @NonNull
    public final DDTextView countLabel;
    @NonNull
    public final DDTextView linkLabel;
    @NonNull
    public final DDImageView iconImage;
    @NonNull
    public final View bottomDivider;

    /**
     * Takes the 24 views in the same order as the field declarations above. _localFieldCount goes
     * straight to the base class, which sizes its observed-field tracking from it.
     */
    protected NewsWikiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DDButton actionButton
        , CardView cardView
        , View separatorOne
        , View separatorTwo
        , View separatorThree
        , View separatorFour
        , LinearLayout infoContainer
        , CircularImageView avatarImage
        , DDImageView thumbnailImage
        , DDTextView titleText
        , CardLinearLayout cardContainer
        , ChipGroup tagGroup
        , LinearLayout footerContainer
        , ConstraintLayout rootLayout
        , RecyclerView topRecycler
        , RecyclerView bottomRecycler
        , AppCompatSpinner spinner
        , DDTextView titleLabel
        , DDTextView subtitleLabel
        , DDTextView dateLabel
        , DDTextView countLabel
        , DDTextView linkLabel
        , DDImageView iconImage
        , View bottomDivider
    ) {
        // Each final field is assigned exactly once below. The @NonNull marks are not checked at
        // runtime, so a null view passed in stays null in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.separatorFour = separatorFour;
        this.infoContainer = infoContainer;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.tagGroup = tagGroup;
        this.footerContainer = footerContainer;
        this.rootLayout = rootLayout;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
        this.spinner = spinner;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.dateLabel = dateLabel;
        this.countLabel = countLabel;
        this.linkLabel = linkLabel;
        this.iconImage = iconImage;
        this.bottomDivider = bottomDivider;
    }

    public static NewsWikiItemBinding bind(@NonNull View view) {
        // getDefaultComponent returns null when no default component was set, and that null is
        // passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsWikiItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base-class bind builds the binding for this layout id over the given view. The cast
        // assumes that binding extends this class.
        return (NewsWikiItemBinding)bind(bindingComponent, view, R.layout.item_news_wiki);
    }
}
