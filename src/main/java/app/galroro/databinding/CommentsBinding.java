/*
 * Binds the comments screen layout. A static table gives each id'd view and the one included
 * reply-preview layout a slot, and the constructor casts those slots into the superclass fields. A
 * long bit mask tracks pending work: a change reported by the nested preview binding sets one bit
 * and invalidateAll sets another. executeBindings clears the mask and then runs the nested
 * binding's own pass. invalidateAll and setLifecycleOwner are also forwarded to the nested
 * binding, so both stay in step.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galroro.R;

import com.galroro.app.chat.messages.MessageInput;
import com.galroro.editor.mention.ui.PopupRecyclerView;
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class CommentsBinding extends CommentsActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 must match the count passed to mapBindings, so slots run 0 to 10. Slot 0 is
        // the root, slot 1 holds the included binding, and slots 2 to 10 come from the id table
        // below.
        sIncludes = new IncludedLayouts(11);
        // The view in slot 0 contains the layout_quote_post include, and its binding object goes
        // into slot 1, which the constructor casts to ReplyPreviewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_quote_post"},
            new int[] {1},
            new int[] {R.layout.layout_quote_post});
        // Each entry maps a view id to its slot. For example, R.id.input goes to slot 9, which the
        // constructor casts to MessageInput, so changing a slot here means changing the matching
        // cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.commentsTabsLayout, 7);
        sViewsWithIds.put(R.id.popup_recycler_view, 8);
        sViewsWithIds.put(R.id.input, 9);
        sViewsWithIds.put(R.id.loginOverlay, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout ;

    public CommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns an array of 11 objects indexed by
        // the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field, id 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CommentsTabsRecyclerView) bindings[7]
            , (CoordinatorLayout) bindings[2]
            , (MessageInput) bindings[9]
            , (View) bindings[10]
            , (PopupRecyclerView) bindings[8]
            , (ReplyPreviewBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the nested one, so rebind requests made by the
        // nested binding go through this binding.
        setContainedBinding(this.includedHeader);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones starting mask, which Java assigns right after the superclass
        // constructor returns, with just the invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the mask in this class happens under this object's lock. Plain
        // assignment drops the nested-change bit 0x1 and leaves only 0x2, because a full pass
        // covers the nested binding anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too means the coming pass redoes its views, not only
        // this binding's state.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 after a nested change and 0x2 after invalidateAll
            // both return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, because the nested binding keeps its own flags.
        if (includedHeader.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding uses the same lifecycle as this one.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is the only id handled; any other id falls through and returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeQuotePost((ReplyPreviewBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeQuotePost(ReplyPreviewBinding QuotePost, int fieldId) {
            switch (fieldId) {
                // Only fieldId 0 sets bit 0x1 and returns true. Any other field id is ignored and
                // reports no change.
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
            // The mask is cleared before delegating, so a change that arrives during the pass sets
            // a fresh bit and shows as pending again.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this pass. No views of this binding
        // are set directly.
        executeBindingsOn(includedHeader);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
