/*
 * Base for a screen that combines an included toolbar binding, a multi-state recycler view, a
 * LinearLayout root and a view stub wrapped in a ViewStubProxy. The protected constructor stores
 * each reference a subclass resolves.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includedToolBar;
    @NonNull
    public final MultiStateRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ViewStubProxy viewStub;

    /**
     * The recycler view comes first here although it is declared second, so subclasses must pass
     * arguments in this order.
     */
    protected RecyclerViewBinding(Object obj, View view, int i, MultiStateRecyclerView multiStateRecyclerView, LinearLayout linearLayout, ToolbarBinding toolbarBinding, ViewStubProxy viewStubProxy) {
        super(obj, view, i);
        this.recyclerView = multiStateRecyclerView;
        this.rootLayout = linearLayout;
        this.includedToolBar = toolbarBinding;
        this.viewStub = viewStubProxy;
    }
}
