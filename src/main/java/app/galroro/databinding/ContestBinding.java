/*
 * Binds a layout made of a frame, a close image, an icon and a view stub, and takes no variables.
 * The constructor locates the views once through mapBindings, passes them up to DdLayoutBinding
 * and schedules a first pass. executeBindings then only clears the dirty flag and forwards work to
 * the stub's own binding once the stub is inflated.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.galroro.R;

import com.galroro.util.view.DDImageView;

@SuppressWarnings("unchecked")
public class ContestBinding extends DdLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 1 holds the
   * raw ViewStub before it is wrapped in a ViewStubProxy.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_stub, 1);
    sViewsWithIds.put(R.id.flContest, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.contest_icon, 4);
  }

  public ContestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DDImageView) bindings[4]
        , (FrameLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (FrameLayout) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.rootFrame.setTag(null);
      // Lets the stub's binding, once the stub is inflated, report back to this binding as its
      // container.
      this.viewStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // the stub's binding exists only once the stub has been inflated
      if (this.viewStub.getBinding() != null) {
        executeBindingsOn(this.viewStub.getBinding());
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
