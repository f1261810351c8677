/*
 * Binds the request status layout, which takes no variables and holds an included toolbar binding
 * plus a banner, a chip group, an image and four text views. The constructor maps nine slots,
 * registers the toolbar as local field 0 and schedules a first pass. executeBindings does no view
 * work of its own: it clears the dirty flags and lets the toolbar run its pending bindings.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.app.util.widget.banners.BannerView;
import com.google.android.material.chip.ChipGroup;

@SuppressWarnings("unchecked")
public class RequestStatusBinding extends HomeBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  static {
    // The toolbar include sits in slot 0, the root layout, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar});
  }
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgThumbnail, 2);
    sViewsWithIds.put(R.id.txtRequestSubmitted, 3);
    sViewsWithIds.put(R.id.txtRequestInfo, 4);
    sViewsWithIds.put(R.id.txtRequestStatus, 5);
    sViewsWithIds.put(R.id.bannerView, 6);
    sViewsWithIds.put(R.id.txtProblemInfo, 7);
    sViewsWithIds.put(R.id.chipGroupAdmins, 8);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public RequestStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, the toolbar and the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RequestStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BannerView) bindings[6]
        , (ChipGroup) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (ToolbarBinding) bindings[1]
        , (DDTextView) bindings[7]
        , (DDTextView) bindings[4]
        , (DDTextView) bindings[5]
        , (HtmlTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the toolbar local field 0, so its changes are reported through onFieldChange.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and 0x1 a toolbar change; executeBindings clears the
        // flags without testing any bit, so both lead to the same pass.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner so the toolbar observes with the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks the toolbar dirty and is reported as handled; any other id returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs whatever the toolbar has pending each time this binding executes.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
