/*
 * Binds a LinearLayout-rooted layout with twelve id-mapped views and no variables. mapBindings
 * fills thirteen slots: slot 0 is the root and slots 1 to 12 follow the id table. The private
 * constructor passes the views to MuteBinding by position and keeps the root privately. The only
 * shared state is dirtyFlags: it starts as all ones, is set to 1 by invalidateAll during
 * construction, and is cleared by executeBindings.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * An Impl Class for {@link MuteBinding}
 */
public class MuteBindingImpl extends MuteBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Null means no nested layouts are bound here.
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 holds the root.
        viewsWithIds.put(R.id.imgAlert, 1);
        viewsWithIds.put(R.id.layoutBookmark, 2);
        viewsWithIds.put(R.id.txtBookmark, 3);
        viewsWithIds.put(R.id.txtBookmarkSub, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.txtMute, 6);
        viewsWithIds.put(R.id.txtMuteSub, 7);
        viewsWithIds.put(R.id.layoutBookmarked, 8);
        viewsWithIds.put(R.id.txtTitle, 9);
        viewsWithIds.put(R.id.txtTitleSub, 10);
        viewsWithIds.put(R.id.btnCancel, 11);
        viewsWithIds.put(R.id.btnSubmit, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public MuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12; slot 12 (btnSubmit) is the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private MuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows MuteBinding's parameters. For example, slot 11 (btnCancel) goes first and
        // slot 12 (btnSubmit) goes second. Eight of the arguments are DDTextView, so a wrong index
        // still compiles.
        super(bindingComponent, root, 0, (com.galroro.app.util.widget.DDTextView) bindings[11], (com.galroro.app.util.widget.DDTextView) bindings[12], (android.view.View) bindings[5], (com.galroro.util.view.DDImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[8], (com.galroro.app.util.widget.DDTextView) bindings[3], (com.galroro.app.util.widget.DDTextView) bindings[4], (com.galroro.app.util.widget.DDTextView) bindings[6], (com.galroro.app.util.widget.DDTextView) bindings[7], (com.galroro.app.util.widget.DDTextView) bindings[9], (com.galroro.app.util.widget.DDTextView) bindings[10]);
        // The root is kept only here, not exposed through MuteBinding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and the clear in executeBindings apart.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set.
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
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
