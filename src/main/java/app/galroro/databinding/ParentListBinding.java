/*
 * Exposes five views of a list screen layout and inflates that layout. The views are a content
 * LinearLayout, a horizontal scroll strip, a chip group, a multi-state list and a ViewStubProxy.
 * inflate passes the default binding component to inflateWithComponent, which inflates
 * R.layout.fragment_parent_list with no parent and casts the result to this type. The concrete
 * binding for that layout then fills the fields through the protected constructor.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.galroro.R;

import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.android.material.chip.ChipGroup;

public abstract class ParentListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final HorizontalScrollView chipScroll;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final MultiStateRecyclerView recyclerView;

    /**
     * Wraps a ViewStub, so its layout exists only after the stub is inflated; check isInflated
     * before using its root.
     */
    @NonNull
    public final ViewStubProxy stubProxy;

    protected ParentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout contentLayout,
                                HorizontalScrollView chipScroll,
                                ChipGroup chipGroup,
                                MultiStateRecyclerView recyclerView,
                                ViewStubProxy stubProxy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.chipScroll = chipScroll;
        this.chipGroup = chipGroup;
        this.recyclerView = recyclerView;
        this.stubProxy = stubProxy;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which may be null if none was
     * set.
     */
    @NonNull
    public static ParentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and does not attach, so the caller must add the returned root to
     * a container itself.
     */
    @Deprecated
    @NonNull
    public static ParentListBinding inflateWithComponent(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // The cast holds only while the binding class for fragment_parent_list extends
        // ParentListBinding.
        return (ParentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_list, null, false, bindingComponent);
    }
}
