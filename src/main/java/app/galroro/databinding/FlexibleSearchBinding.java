/*
 * Holds typed references to the views of a search screen: a toolbar, a search field, text and
 * image views, a container and a flexible recycler view. A subclass looks the views up and passes
 * them in through the protected constructor, which stores each one in its public final field.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.SearchEditText;

public abstract class FlexibleSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final SearchEditText searchEditText;
    @NonNull
    public final DDTextView textView1;
    @NonNull
    public final DDTextView textView2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final DDTextView textView3;
    @NonNull
    public final DDImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FlexibleRecyclerView recyclerView;

    /**
     * Arguments are positional, and their order differs from the field declarations: toolbar2 and
     * dDTextView3 come last, after the recycler view, so a subclass must follow this parameter
     * list. obj is the binding component, view is the root and i is the local field count, and all
     * three go to ViewDataBinding.
     */
    protected FlexibleSearchBinding(Object obj, View view, int i, AppCompatButton appCompatButton, View view2, ConstraintLayout constraintLayout, SearchEditText searchEditText2, DDTextView dDTextView, DDTextView dDTextView2, DDImageView dDImageView, LinearLayout linearLayout, FlexibleRecyclerView flexibleRecyclerView, Toolbar toolbar2, DDTextView dDTextView3) {
        super(obj, view, i);
        this.button = appCompatButton;
        this.divider = view2;
        this.layout = constraintLayout;
        this.searchEditText = searchEditText2;
        this.textView1 = dDTextView;
        this.textView2 = dDTextView2;
        this.imageView = dDImageView;
        this.container = linearLayout;
        this.recyclerView = flexibleRecyclerView;
        this.toolbar = toolbar2;
        this.textView3 = dDTextView3;
    }
}
