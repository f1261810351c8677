/*
 * Holds typed references to a feed item's views and declares no bound variables. A concrete
 * subclass locates these views in an inflated layout and passes them to the constructor, which
 * stores each one in a public final field for callers to read. The layout mixes plain text views,
 * an HTML-capable text view, two image views, a circular avatar and a custom vote-action layout.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

public abstract class FeedItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final DDImageView imageView;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final HtmlTextView bodyText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final DDImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView likesText;

    @NonNull
    public final AppCompatTextView commentsText;

    @NonNull
    public final AppCompatTextView sharesText;

    @NonNull
    public final AppCompatTextView viewsText;

    @NonNull
    public final DDTextView tagText;

    @NonNull
    public final VoteActionsLinearLayout voteActions;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it. The views are stored as given and are not checked for null here, so a subclass must
     * pass the right views in this exact order.
     */
    protected FeedItemBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final FrameLayout rootFrame, final DDImageView imageView, final CircularImageView avatarImage, final AppCompatTextView nameText, final AppCompatTextView dateText, final HtmlTextView bodyText, final AppCompatTextView countText, final DDImageView thumbnailImage, final AppCompatTextView likesText, final AppCompatTextView commentsText, final AppCompatTextView sharesText, final AppCompatTextView viewsText, final DDTextView tagText, final VoteActionsLinearLayout voteActions) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.countText = countText;
        this.thumbnailImage = thumbnailImage;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.sharesText = sharesText;
        this.viewsText = viewsText;
        this.tagText = tagText;
        this.voteActions = voteActions;
    }
}
