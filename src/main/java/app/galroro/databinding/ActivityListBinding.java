/*
 * Holds typed references to the views of the activity_list layout: an included toolbar binding, a
 * RecyclerView, a SwipeRefreshLayout and a proxy for a ViewStub. The inflate methods create that
 * layout through ViewDataBinding and return the result cast to this abstract type.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ViewStubProxy stubProxy;

    /**
     * index is handed to ViewDataBinding as it stands, and the four views arrive already resolved
     * and are stored unchanged.
     */
    protected ActivityListBinding(Object component, View view, int index, ToolbarBinding header, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewStubProxy viewStubProxy) {
        super(component, view, index);
        this.header = header;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.stubProxy = viewStubProxy;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // window or container itself.
        return (ActivityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, null, false, component);
    }
}
