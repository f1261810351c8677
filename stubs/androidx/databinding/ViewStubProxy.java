// Stand-in for androidx.databinding:databinding-runtime (ViewStubProxy), which is not served here.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps a ViewStub of a binding layout. Once the stub inflates, the inflated view is bound (when its
 * layout is a data binding layout) and the stub is gone.
 */
public class ViewStubProxy {

    private ViewStub viewStub;
    private ViewDataBinding viewDataBinding;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                ViewStubProxy.this.viewStub = null;
                Object tag = inflated.getTag();
                if (tag instanceof String && ((String) tag).startsWith("layout")) {
                    DataBindingComponent component = containingBinding == null ? null : containingBinding.bindingComponent;
                    viewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
                    if (viewDataBinding != null && containingBinding != null) {
                        containingBinding.setContainedBinding(viewDataBinding);
                    }
                }
            }
        });
    }

    /** The binding this stub belongs to; bindings inflated from the stub run with it. */
    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    /** The stub, or null once it has inflated. */
    @Nullable
    public ViewStub getViewStub() {
        return viewStub;
    }

    /** The binding of the inflated layout, or null before inflation or when it is no binding layout. */
    @Nullable
    public ViewDataBinding getBinding() {
        return viewDataBinding;
    }
}
