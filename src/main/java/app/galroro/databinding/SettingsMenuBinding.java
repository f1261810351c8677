/*
 * Binds the settings menu layout of five tinted text views under a root LinearLayout, with no
 * variables and no observed fields. The constructor locates the views, passes them to
 * MoreFragmentBinding and requests one pass, which only clears the dirty flag.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.util.view.TextViewCompatTint;

@SuppressWarnings("unchecked")
public class SettingsMenuBinding extends MoreFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.inviteTextView, 1);
    sViewsWithIds.put(R.id.shareTextView, 2);
    sViewsWithIds.put(R.id.rateTextView, 3);
    sViewsWithIds.put(R.id.feedbackTextView, 4);
    sViewsWithIds.put(R.id.aboutTextView, 5);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public SettingsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 for the root and slots 1 to 5 for the ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: slot 5, the about view,
    // comes first.
    super(bindingComponent, root, 0
        , (TextViewCompatTint) bindings[5]
        , (TextViewCompatTint) bindings[4]
        , (TextViewCompatTint) bindings[1]
        , (TextViewCompatTint) bindings[3]
        , (TextViewCompatTint) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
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
    // With nothing bound, resetting the flag to zero is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
