/*
 * Binds a 23-slot game screen: a ConstraintLayout root, an inner content layout that includes the
 * grid layout, and a multi-state view, a toolbar, player images, timers, and score and label text
 * views. The included grid binding is a child: it is invalidated, executed and given the lifecycle
 * owner alongside this one. Its changes arrive at onFieldChange as field 0 and set a dirty bit.
 * Apart from forwarding to the grid, executeBindings only resets the dirty flags, because the
 * binding has no variables.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircleProgressbar;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.MultiStateView;

public class TicTacToeBinding extends ProfileFragmentBinding {
    
    @Nullable
    private static final IncludedLayouts includedLayouts;
    
    @Nullable
    private static final SparseIntArray viewIdsMap;
    
    /**
     * Slot 1, the inner ConstraintLayout that contains the grid include; it is kept here because
     * the superclass is not given it.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    
    /**
     * Bit 2 is a full invalidation and bit 1 a grid change. After invalidateAll it is 2, and a
     * grid change raises it to 3 until executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    
    /**
     * Slot 0, the root view that mapBindings starts from.
     */
    @NonNull
    private final ConstraintLayout rootLayout2;

    public TicTacToeBinding(@Nullable DataBindingComponent bindingComponent1, @NonNull View view) {
        // 23 slots: 0 is the root, 1 the content layout, 2 the grid binding, and 3 to 22 the views
        // listed in viewIdsMap.
        this(bindingComponent1, view, mapBindings(bindingComponent1, view, 23, includedLayouts, viewIdsMap));
    }

    private TicTacToeBinding(DataBindingComponent bindingComponent1, View view, Object[] objArr) {
        // Slots are passed out of id order, for example img_user_1 (9) first and view_divider (11)
        // last. The 1 makes field 0 the observed grid binding from slot 2.
        super(bindingComponent1, view, 1, (CircularImageView) objArr[9], (DDImageView) objArr[10], (CircularImageView) objArr[14], (DDImageView) objArr[12], (DDImageView) objArr[5], (DDTextView) objArr[18], (DDTextView) objArr[17], (DDTextView) objArr[19], (TicTacGridBinding) objArr[2], (MultiStateView) objArr[3], (CircleProgressbar) objArr[8], (CircleProgressbar) objArr[13], (Toolbar) objArr[4], (DDTextView) objArr[6], (DDTextView) objArr[21], (DDTextView) objArr[20], (DDTextView) objArr[22], (DDTextView) objArr[15], (DDTextView) objArr[16], (ConstraintLayout) objArr[7], (View) objArr[11]);
        // Makes this binding the grid's container so that the grid's rebind requests are passed up
        // here.
        setContainedBinding(this.gridBinding);
        this.rootLayout2 = (ConstraintLayout) objArr[0];
        this.rootLayout2.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) objArr[1];
        this.contentLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.gridBinding);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the grid counts as pending here even when these flags are zero.
        if (this.gridBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.gridBinding.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 exists; other ids return false without touching the flags.
        if (i != 0) {
            return false;
        }
        return onIncludedGridChanged((TicTacGridBinding) obj, i2);
    }

    private boolean onIncludedGridChanged(TicTacGridBinding ticTacGridBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The grid gets the same owner so that it follows this binding's lifecycle.
        this.gridBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(23);
        includedLayouts = includedLayouts2;
        // The content layout in slot 1 holds one include of layout_tic_tac_grid, whose binding is
        // stored in slot 2.
        includedLayouts2.setIncludes(1, new String[]{"layout_tic_tac_grid"}, new int[]{2}, new int[]{R.layout.layout_tic_tac_grid});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.multiStateView, 3);
        viewIdsMap.put(R.id.toolbar, 4);
        viewIdsMap.put(R.id.label_tic_tac, 5);
        viewIdsMap.put(R.id.txt_game_number, 6);
        viewIdsMap.put(R.id.user_view, 7);
        viewIdsMap.put(R.id.timer_user_1, 8);
        viewIdsMap.put(R.id.img_user_1, 9);
        viewIdsMap.put(R.id.img_user_1_state, 10);
        viewIdsMap.put(R.id.view_divider, 11);
        viewIdsMap.put(R.id.img_user_2_state, 12);
        viewIdsMap.put(R.id.timer_user_2, 13);
        viewIdsMap.put(R.id.img_user_2, 14);
        viewIdsMap.put(R.id.txt_username_1, 15);
        viewIdsMap.put(R.id.txt_username_2, 16);
        viewIdsMap.put(R.id.label_win_1, 17);
        viewIdsMap.put(R.id.label_tie, 18);
        viewIdsMap.put(R.id.label_win_2, 19);
        viewIdsMap.put(R.id.txt_score_user_1, 20);
        viewIdsMap.put(R.id.txt_score_tie, 21);
        viewIdsMap.put(R.id.txt_score_user_2, 22);
    }
}
