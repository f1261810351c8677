/*
 * Holds the views of a search screen: a search field, an included toolbar binding and two flexible
 * recycler views, one for chats and one for search results. A subclass resolves them and passes
 * them, in constructor order, into the public final fields.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.util.view.SearchEditText;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final SearchEditText searchEditText;
    @NonNull
    public final ToolbarBinding includedToolBar;
    @NonNull
    public final FlexibleRecyclerView recyclerViewChats;
    @NonNull
    public final FlexibleRecyclerView recyclerViewSearch;

    /**
     * obj, view and i go straight to ViewDataBinding as the binding component, root view and local
     * field count.
     */
    protected SearchBinding(Object obj, View view, int i, SearchEditText searchEditText2, ToolbarBinding toolbarBinding, FlexibleRecyclerView flexibleRecyclerView, FlexibleRecyclerView flexibleRecyclerView2) {
        super(obj, view, i);
        this.searchEditText = searchEditText2;
        this.includedToolBar = toolbarBinding;
        this.recyclerViewChats = flexibleRecyclerView;
        this.recyclerViewSearch = flexibleRecyclerView2;
    }
}
