/*
 * Exposes typed views of one discussion list item, from the card, avatar and name to the vote
 * controls, body and counters, on a ViewDataBinding base. bind attaches to an already inflated
 * view. It picks the library's default binding component and forwards to bindWithComponent, which
 * asks the base class to bind the view against R.layout.item_discussion_new and casts the result.
 * The constructor stores the views once, and this class declares no variables.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemDiscussionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final DDImageView imageAvatar;

    @NonNull
    public final AppCompatTextView textName;

    @NonNull
    public final DDImageView imageVote;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final AppCompatTextView textTime;

    @NonNull
    public final AppCompatTextView textComments;

    @NonNull
    public final AppCompatTextView textViews;

    @NonNull
    public final DDTextView textBody;

    @NonNull
    public final AppCompatTextView textVoteCount;

    @NonNull
    public final AppCompatTextView textReply;

    @NonNull
    public final VoteActionsLinearLayout layoutVoteActions;

    /**
     * Views arrive already cast to their types. _localFieldCount goes to the base class, which
     * uses it to size its observable-field tracking.
     */
    protected ItemDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutRoot, MaterialCardView cardView, View viewDivider,
            DDImageView imageAvatar, AppCompatTextView textName, DDImageView imageVote,
            ConstraintLayout layoutContent, AppCompatTextView textTime,
            AppCompatTextView textComments, AppCompatTextView textViews, DDTextView textBody,
            AppCompatTextView textVoteCount, AppCompatTextView textReply,
            VoteActionsLinearLayout layoutVoteActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.cardView = cardView;
        this.viewDivider = viewDivider;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.imageVote = imageVote;
        this.layoutContent = layoutContent;
        this.textTime = textTime;
        this.textComments = textComments;
        this.textViews = textViews;
        this.textBody = textBody;
        this.textVoteCount = textVoteCount;
        this.textReply = textReply;
        this.layoutVoteActions = layoutVoteActions;
    }

    /**
     * Unlike an inflate method, this expects view to be the root of an item_discussion_new layout
     * that already exists.
     */
    public static ItemDiscussionBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiscussionBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This three-argument bind is the inherited ViewDataBinding method, picked by its arity,
        // not this class's one-argument bind. The cast throws ClassCastException if the returned
        // binding is of another type.
        return (ItemDiscussionBinding)bind(bindingComponent, view, app.galroro.R.layout.item_discussion_new);
    }

}
