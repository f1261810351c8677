/*
 * Binds the news detail layout. Twelve slots hold a ConstraintLayout root and eleven id'd views:
 * title, description and author texts, counters, a vote actions bar, a loading view, the share
 * view and the layout_web_view LinearLayout. The constructor passes these to the superclass in
 * that constructor's argument order, not slot order. With no variables, includes or observed
 * fields, invalidateAll only sets one dirty bit and schedules a pass that clears it.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DottedLoadingView;

public class NewsDetailBinding extends NewsHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 11 in order, and slot 0 is the root. For example,
        // R.id.imageViewShare goes to slot 9, which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDealType, 1);
        sViewsWithIds.put(R.id.img_hotness, 2);
        sViewsWithIds.put(R.id.voteActionsLinearLayout, 3);
        sViewsWithIds.put(R.id.txt_news_title, 4);
        sViewsWithIds.put(R.id.txt_news_desc, 5);
        sViewsWithIds.put(R.id.txt_news_author, 6);
        sViewsWithIds.put(R.id.textViewCommentsCount, 7);
        sViewsWithIds.put(R.id.textViewViewsCount, 8);
        sViewsWithIds.put(R.id.imageViewShare, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
        sViewsWithIds.put(R.id.layout_web_view, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout4 ;

    public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must match the slot range 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is set by the superclass constructor: slot 9 comes first and slot 3
        // last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (DDImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (DottedLoadingView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (DDTextView) bindings[6]
            , (DDTextView) bindings[5]
            , (DDTextView) bindings[4]
            , (VoteActionsLinearLayout) bindings[3]
            );
        // Slot 0 is the root, and its tag is cleared after mapping.
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the all-ones start value.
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
            // With a local field count of 0, no id matches and every change reports false.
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
