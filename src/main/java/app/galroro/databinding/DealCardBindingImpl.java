/*
 * Binds a card layout that has no bound variables: the static table maps fourteen view ids to
 * slots 1 to 14 of the array that mapBindings fills from the inflated tree, and slot 0 is the
 * root. The private constructor casts each slot to its widget type, passes them to FeedItemBinding
 * by position and keeps the root as rootLayout. Construction tags the root and calls
 * invalidateAll, which sets dirtyFlags and asks for a rebind. executeBindings only clears that
 * flag, so hasPendingBindings becomes false after one pass.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * An Impl Class for {@link FeedItemBinding}
 */
public class DealCardBindingImpl extends FeedItemBinding {

    /**
     * Null means this layout has no nested layouts for mapBindings to bind.
     */
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Numbering starts at 1 because slot 0 always holds the root view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewUser, 1);
        viewsWithIds.put(R.id.textViewUserName, 2);
        viewsWithIds.put(R.id.textViewRank, 3);
        viewsWithIds.put(R.id.textViewDealType, 4);
        viewsWithIds.put(R.id.voteActionsLinearLayout, 5);
        viewsWithIds.put(R.id.textViewCreatedAt, 6);
        viewsWithIds.put(R.id.imageViewDeal, 7);
        viewsWithIds.put(R.id.frameLayoutHotness, 8);
        viewsWithIds.put(R.id.textViewFPD, 9);
        viewsWithIds.put(R.id.textViewDealTitle, 10);
        viewsWithIds.put(R.id.txt_news_author, 11);
        viewsWithIds.put(R.id.textViewCommentsCount, 12);
        viewsWithIds.put(R.id.textViewViewCount, 13);
        viewsWithIds.put(R.id.textViewNewsViewCount, 14);
    }

    // views
    @NonNull
    private final com.galroro.app.util.widget.CardLinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public DealCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must equal the highest slot in the table (14, textViewNewsViewCount)
        // plus one, or the indexes in the private constructor fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private DealCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to FeedItemBinding's parameters by position, not by name. For example,
        // slot 8 (frameLayoutHotness) goes first and slot 1 (imageViewUser) goes third, so
        // changing the table above means updating these indexes too.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[8], (com.galroro.util.view.DDImageView) bindings[7], (com.galroro.util.view.CircularImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (com.galroro.app.util.widget.HtmlTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (com.galroro.util.view.DDImageView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (com.galroro.app.util.widget.DDTextView) bindings[11], (com.galroro.app.util.VoteActionsLinearLayout) bindings[5]);
        this.rootLayout = (com.galroro.app.util.widget.CardLinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from overlapping.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0), so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives a value here; the pass only ends the pending state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
