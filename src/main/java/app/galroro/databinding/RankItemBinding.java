/*
 * Binds a rank row of three text views inside a LinearLayout root, with no variables or observed
 * fields. The constructor maps the four slots, passes the three text views up and clears the
 * root's tag. It then tags the root with this binding and calls invalidateAll, which requests a
 * rebind that only resets the dirty flag.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;

public class RankItemBinding extends TripleTextBinding {
    
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    
    @Nullable
    private static final SparseIntArray viewIdsMap;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    private long dirtyFlags = -1L;
    
    public RankItemBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View view) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are textViewRank, textViewUserName
        // and textViewPoints, as listed in viewIdsMap.
        this(bindingComponent1, view, mapBindings(bindingComponent1, view, 4, includedLayouts, viewIdsMap));
    }
    
    private RankItemBinding(DataBindingComponent bindingComponent1, View view, Object[] objArr) {
        // Order matters: slot 3 (textViewPoints) goes first, then slot 1 (textViewRank) and slot 2
        // (textViewUserName).
        super(bindingComponent1, view, 0, (DDTextView) objArr[3], (DDTextView) objArr[1], (DDTextView) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
    
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True while any dirty bit is set; with no included bindings there is nothing else to check.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean tmp = this.dirtyFlags != 0L;
            return tmp;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.textViewRank, 1);
        viewIdsMap.put(R.id.textViewUserName, 2);
        viewIdsMap.put(R.id.textViewPoints, 3);
    }
}
