/*
 * Binds a layout with fifteen id-mapped views and no variables to ProgressToolbarBinding.
 * mapBindings fills sixteen slots: slot 0 is the ConstraintLayout root and slots 1 to 15 follow
 * the id table. The private constructor casts each slot and passes them by position.
 * invalidateAll, hasPendingBindings and executeBindings share only dirtyFlags: it is set on
 * construction and cleared by the first binding pass.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * An Impl Class for {@link ProgressToolbarBinding}
 */
public class GamePotBindingImpl extends ProgressToolbarBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Null means there are no nested layouts to bind.
        includes = null;
        // Slot 0 is reserved for the root, so ids start at slot 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coverImage, 1);
        viewsWithIds.put(R.id.ad_view1, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.imageGoldPot, 4);
        viewsWithIds.put(R.id.textViewTotalPotTitle, 5);
        viewsWithIds.put(R.id.textViewTotalPotMoney, 6);
        viewsWithIds.put(R.id.divider1, 7);
        viewsWithIds.put(R.id.textViewGameTitle, 8);
        viewsWithIds.put(R.id.circleProgressbar, 9);
        viewsWithIds.put(R.id.textViewDays, 10);
        viewsWithIds.put(R.id.daysText, 11);
        viewsWithIds.put(R.id.timeTableRow, 12);
        viewsWithIds.put(R.id.textViewHours, 13);
        viewsWithIds.put(R.id.textViewMinutes, 14);
        viewsWithIds.put(R.id.textViewSeconds, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public GamePotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15; slot 15 (textViewSeconds) is the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private GamePotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the ProgressToolbarBinding parameters, not the slot numbers. For example,
        // slot 2 (ad_view1) goes first as a plain View, and slot 9 (circleProgressbar) goes
        // second. Most arguments are DDTextView, so a misplaced index compiles silently.
        super(bindingComponent, root, 0, (android.view.View) bindings[2], (com.galroro.util.view.CircleProgressbar) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.galroro.app.util.widget.DDTextView) bindings[11], (android.view.View) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (com.galroro.app.util.widget.DDTextView) bindings[10], (com.galroro.app.util.widget.DDTextView) bindings[8], (com.galroro.app.util.widget.DDTextView) bindings[13], (com.galroro.app.util.widget.DDTextView) bindings[14], (com.galroro.app.util.widget.DDTextView) bindings[15], (com.galroro.app.util.widget.DDTextView) bindings[6], (com.galroro.app.util.widget.DDTextView) bindings[5], (android.widget.TableRow) bindings[12], (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping has consumed it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view values are written.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
