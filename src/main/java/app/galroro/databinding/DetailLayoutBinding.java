/*
 * Holds final references to the views of a detail screen layout, so callers can reach each view
 * without repeated lookups. A subclass finds the views and passes them to the single protected
 * constructor, together with the binding component, the root view and the count of observed local
 * fields. The constructor forwards those three values to ViewDataBinding and stores the views. The
 * class adds no behaviour of its own; rebinding, dirty tracking and variable handling are left to
 * ViewDataBinding and the subclass. Every field is final and assigned once, so the set of views
 * stays fixed for the life of the binding.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because it has no code to find its views; only a subclass that maps the inflated
 * hierarchy can build it.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.galroro.util.view.DDImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @NonNull
    public final androidx.cardview.widget.CardView thirdCard;
    @NonNull
    public final com.galroro.util.view.DDImageView firstImage;
    @NonNull
    public final com.galroro.util.view.DDImageView secondImage;
    @NonNull
    public final com.galroro.util.view.DDImageView thirdImage;
    @NonNull
    public final com.galroro.util.view.DDImageView fourthImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.galroro.util.view.MultiStateView stateView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentRecyclerView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView descriptionView;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView titleView;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView htmlView1;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView htmlView2;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView htmlView3;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView htmlView4;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView htmlView5;
    /**
     * Views are matched to fields only by position, so the argument order must follow the field
     * list exactly. Swapping two arguments of the same type, such as htmlView1 and htmlView2,
     * compiles but binds the wrong views.
     */
    protected DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.galroro.util.view.DDImageView imageView,
        androidx.appcompat.widget.AppCompatButton actionButton,
        androidx.cardview.widget.CardView firstCard,
        androidx.cardview.widget.CardView secondCard,
        androidx.cardview.widget.CardView thirdCard,
        com.galroro.util.view.DDImageView firstImage,
        com.galroro.util.view.DDImageView secondImage,
        com.galroro.util.view.DDImageView thirdImage,
        com.galroro.util.view.DDImageView fourthImage,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        com.galroro.util.view.MultiStateView stateView,
        androidx.recyclerview.widget.RecyclerView contentRecyclerView,
        com.google.android.material.appbar.AppBarLayout appBar,
        androidx.appcompat.widget.Toolbar toolbar,
        com.galroro.app.util.widget.HtmlTextView descriptionView,
        com.galroro.app.util.widget.DDTextView titleView,
        com.galroro.app.util.widget.HtmlTextView htmlView1,
        com.galroro.app.util.widget.HtmlTextView htmlView2,
        com.galroro.app.util.widget.HtmlTextView htmlView3,
        com.galroro.app.util.widget.HtmlTextView htmlView4,
        com.galroro.app.util.widget.HtmlTextView htmlView5) {
        // ViewDataBinding must be set up before any field is stored; _localFieldCount sizes its
        // table of observed fields, so a subclass with nothing to observe passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.rootLayout = rootLayout;
        this.stateView = stateView;
        this.contentRecyclerView = contentRecyclerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.htmlView1 = htmlView1;
        this.htmlView2 = htmlView2;
        this.htmlView3 = htmlView3;
        this.htmlView4 = htmlView4;
        this.htmlView5 = htmlView5;
    }
}
