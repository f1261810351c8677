/*
 * Binds a comment-editing layout to the view fields of FragmentQuoteReplyBinding. That layout
 * holds a rich text area, a source view, a suggestions list and a formatting toolbar. The public
 * constructor has mapBindings collect the root plus eleven id-tagged views into a 12-slot array,
 * and the private constructor casts each slot into the superclass field order. Binding state is a
 * single dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings only clears it, because no variables or expressions are bound here.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

public class CommentEditorBindingImpl extends FragmentQuoteReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids take 1 to 11 and the array size passed below is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rte_content, 1);
        sViewsWithIds.put(R.id.quoteLayout, 2);
        sViewsWithIds.put(R.id.textViewComment, 3);
        sViewsWithIds.put(R.id.aztec, 4);
        sViewsWithIds.put(R.id.source, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.recyclerViewSuggestions, 8);
        sViewsWithIds.put(R.id.format_bar_button_smiley, 9);
        sViewsWithIds.put(R.id.format_bar_vertical_divider, 10);
        sViewsWithIds.put(R.id.formatting_toolbar, 11);
    }

    public CommentEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommentEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observed fields or included bindings, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (com.galroro.editor.aztec.editor.AztecText) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.galroro.editor.RippleToggleButton) bindings[9]
            , (android.view.View) bindings[10]
            , (com.galroro.editor.aztec.editor.toolbar.AztecToolbar) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galroro.editor.mention.ui.PopupRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (com.galroro.editor.aztec.editor.source.SourceViewEditText) bindings[5]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[3]
            );
        this.layoutRelative.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind consists only of resetting the flags to 0, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
