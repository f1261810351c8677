/*
 * Concrete binding for a scrolling detail screen whose views include an app bar and toolbar, a
 * multi-state container, images, HTML text views, cards and a recycler list. The static table
 * assigns 21 view ids to slots 1–21. mapBindings walks the inflated tree into a 22-slot array with
 * the ScrollView root in slot 0. The private constructor casts each slot and passes it in the
 * parent's parameter order. No variables or expressions are bound, so the rebind cycle only sets
 * and clears a single dirty bit.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

public class DetailLayoutBindingImpl extends DetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indexes the constructor reads. Moving an id to another
        // slot means changing the matching bindings[n] cast too, or a view of the wrong type
        // reaches that cast and it fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spin_app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_spin, 2);
        sViewsWithIds.put(R.id.multiStateView, 3);
        sViewsWithIds.put(R.id.bg_spin_top, 4);
        sViewsWithIds.put(R.id.img_spin_wheel, 5);
        sViewsWithIds.put(R.id.txt_spin_wheel, 6);
        sViewsWithIds.put(R.id.card_santa, 7);
        sViewsWithIds.put(R.id.img_card_festival, 8);
        sViewsWithIds.put(R.id.txt_card_festival, 9);
        sViewsWithIds.put(R.id.txt_spin, 10);
        sViewsWithIds.put(R.id.btn_spin, 11);
        sViewsWithIds.put(R.id.txt_ticket_desc, 12);
        sViewsWithIds.put(R.id.img_ticket, 13);
        sViewsWithIds.put(R.id.card_spin_ticket, 14);
        sViewsWithIds.put(R.id.layout_spin_ticket, 15);
        sViewsWithIds.put(R.id.txt_label_ticket, 16);
        sViewsWithIds.put(R.id.img_ticket_arrow, 17);
        sViewsWithIds.put(R.id.rev_spin_ticket, 18);
        sViewsWithIds.put(R.id.txt_spin_contest, 19);
        sViewsWithIds.put(R.id.card_spin_terms, 20);
        sViewsWithIds.put(R.id.txt_spin_terms_condition, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScroll;

    public DetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 4 (bg_spin_top) comes first and slot 11 (btn_spin) second. Any cast that does not
        // match the view's real class throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (com.galroro.util.view.DDImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.galroro.util.view.DDImageView) bindings[8]
            , (com.galroro.util.view.DDImageView) bindings[5]
            , (com.galroro.util.view.DDImageView) bindings[13]
            , (com.galroro.util.view.DDImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.galroro.util.view.MultiStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[9]
            , (com.galroro.app.util.widget.DDTextView) bindings[16]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[10]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[19]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[21]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[6]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[12]
            );
        // Slot 0 is always the root, which has no entry in the id table and is kept only in this
        // class's own field.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty bit and asks for a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll call; 0 means no rebind is
     * pending.
     */
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // check sees their latest value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this class has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is
        // registered and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step, since no view values depend on variables.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
