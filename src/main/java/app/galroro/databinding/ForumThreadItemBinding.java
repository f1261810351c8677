/*
 * Exposes the discussion item's views through the ItemDiscussionBinding base, with no data bound
 * to them. mapBindings walks the root into a fifteen-slot array using the id table. The private
 * constructor then passes the slots to the base in the base's parameter order, which differs from
 * the slot numbering. The root view sits in slot 0 but is not handed to the base; only its tag is
 * cleared before the binding is stored on it. A lock-guarded dirty flag ties invalidateAll,
 * hasPendingBindings and executeBindings together, and a rebind only clears that flag.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * Binds item_discussion_new to ItemDiscussionBinding.
 */
public class ForumThreadItemBinding extends ItemDiscussionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from ids. Slot 0 is left out because the root is found by its tag,
        // and layoutRoot at 14 is a separate view inside that root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(R.id.imageAvatar, 3);
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.imageVote, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.textTime, 7);
        sViewsWithIds.put(R.id.textComments, 8);
        sViewsWithIds.put(R.id.textViews, 9);
        sViewsWithIds.put(R.id.textBody, 10);
        sViewsWithIds.put(R.id.textVoteCount, 11);
        sViewsWithIds.put(R.id.textReply, 12);
        sViewsWithIds.put(R.id.layoutVoteActions, 13);
        sViewsWithIds.put(R.id.layoutRoot, 14);
    }

    public ForumThreadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slots 0 to 14 and must exceed the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ForumThreadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, so layoutRoot from slot 14 comes first and the
        // card from slot 1 second. A reordered cast would hand a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.galroro.util.view.DDImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galroro.util.view.DDImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.galroro.app.util.VoteActionsLinearLayout) bindings[13]
            );
        // Clears the tag mapBindings used to find the root in slot 0.
        root.setTag(null);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
