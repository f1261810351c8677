/*
 * Holds the views of a rich text item (a root layout, three images, an HTML text view and a title)
 * as public final fields that callers set directly. It offers no inflate or bind helpers; a
 * subclass constructor supplies the views and passes the observed-field count on to the base
 * class.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

public abstract class RichTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DDImageView imageOne;
    @NonNull
    public final DDImageView imageTwo;
    @NonNull
    public final DDImageView imageThree;
    @NonNull
    public final HtmlTextView contentHtml;
    @NonNull
    public final DDTextView titleText;

    protected RichTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , DDImageView imageOne
        , DDImageView imageTwo
        , DDImageView imageThree
        , HtmlTextView contentHtml
        , DDTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.contentHtml = contentHtml;
        this.titleText = titleText;
    }
}
