/*
 * Binds a leaderboard list layout made of a FrameLayout root and a RelativeLayout, with a
 * background image, a header and a recycler view mapped by id. The header is not an include slot;
 * when its view is found, it is wrapped by LinearLayoutBinding.bind. With no variables or observed
 * fields, the single dirty bit only records that a pass was requested.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.util.view.DDImageView;

public class LeaderBoardListBinding extends LeaderboardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderBoardHeader, 2);
        sViewsWithIds.put(R.id.imageViewBg, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @NonNull
    private final FrameLayout frameContainer ;
    @NonNull
    private final RelativeLayout listContainer ;

    public LeaderBoardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 is cast to RelativeLayout below, and 2 to 4
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeaderBoardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 2 is null when no view with R.id.leaderBoardHeader was
        // mapped, and then the superclass receives null instead of a LinearLayoutBinding.
        // Otherwise bind builds that binding over the existing view.
        super(bindingComponent, root, 0
            , (DDImageView) bindings[3]
            , bindings[2] != null ? LinearLayoutBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[4]
            );
        // Slots 0 and 1 are kept as private fields, and the only use made of them here is clearing
        // their tags.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.listContainer = (RelativeLayout) bindings[1];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with bit 0x1; there is no nested binding to
                // invalidate.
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
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No local fields are registered, so every change reports false.
            switch (localFieldId) {
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
