/*
 * Binds the views of a prediction summary layout whose root is a NestedScrollView and which
 * declares no bound variables. mapBindings fills ten slots: the root at 0, plus nine views through
 * the static id table. The private constructor passes the typed views on to the superclass. The
 * dirty flag has one meaning here, a rebind requested: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

public class PredictionBindingImpl extends FragmentMyContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Kept only so that the constructor can clear its tag. No other member reads it.
     */
    @NonNull
    private final NestedScrollView rootScroll;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each value is the slot index that mapBindings fills for that id, and the values must
        // stay unique and below 10.
        viewIdMap.put(R.id.textViewPrediction, 1);
        viewIdMap.put(R.id.textViewTotalPrediction, 2);
        viewIdMap.put(R.id.layoutPredictionCount, 3);
        viewIdMap.put(R.id.textViewCorrect, 4);
        viewIdMap.put(R.id.textViewIncorrect, 5);
        viewIdMap.put(R.id.view, 6);
        viewIdMap.put(R.id.textViewCorrectPrediction, 7);
        viewIdMap.put(R.id.textViewIncorrectPrediction, 8);
        viewIdMap.put(R.id.textViewEarnedPoints, 9);
    }

    public PredictionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 slots: the scroll view root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so running the bindings just marks them as done.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so there is never a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable is reported as set and then discarded, because the layout has none.
        return true;
    }

    private PredictionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slots are reordered to the superclass's parameter order. For example,
        // layoutPredictionCount (slot 3) is passed first and the plain view (slot 6) last. A
        // mismatched cast throws ClassCastException at construction.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (DDTextView) bindings[4], (DDTextView) bindings[7], (DDTextView) bindings[9], (DDTextView) bindings[5], (DDTextView) bindings[8], (DDTextView) bindings[1], (DDTextView) bindings[2], (View) bindings[6]);
        this.dirtyFlags = -1;
        (this.rootScroll = (NestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Turns the initial all-bits value into 1 and schedules the first binding pass.
        this.invalidateAll();
    }
}
