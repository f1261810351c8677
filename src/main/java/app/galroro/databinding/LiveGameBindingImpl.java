/*
 * Binds a RelativeLayout root to the thirteen view fields of its parent binding. Those views are a
 * topic bar with a toolbar row, online-user and gold-dimes counters, volume, help and winner
 * buttons, a winners count, a circular progress view, a countdown text, a called-number list and
 * image, and a ticket container. The static table assigns slots 1–13, and mapBindings fills a
 * 14-slot array with the root in slot 0. The private constructor casts each slot into the parent's
 * parameter order. No variables are bound, so the rebind cycle only sets and clears one dirty bit.
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

public class LiveGameBindingImpl extends RecyclerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the only link to the constructor's casts. For example, action_help is
        // slot 6, which the constructor passes first as an AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textViewOnlineUsers, 3);
        sViewsWithIds.put(R.id.textViewGoldDimes, 4);
        sViewsWithIds.put(R.id.volumeButton, 5);
        sViewsWithIds.put(R.id.action_help, 6);
        sViewsWithIds.put(R.id.winnerButton, 7);
        sViewsWithIds.put(R.id.textViewWinnersCount, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.countDownTime, 10);
        sViewsWithIds.put(R.id.calledNumberRecyclerView, 11);
        sViewsWithIds.put(R.id.calledNumberImageView, 12);
        sViewsWithIds.put(R.id.ticketLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LiveGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 6, 12, 11, 10, 4, 3, 8, 13, 9, 2, 1, 5, 7 to match the
        // parent's parameters. A cast that does not fit the view's real class throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            , (com.galroro.app.util.widget.DDTextView) bindings[4]
            , (com.galroro.util.view.TextViewCompatTint) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.galroro.util.view.CircleProgressbar) bindings[9]
            , (android.widget.TableRow) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Slot 0 is the root, which has no id entry and is kept in this class's own field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initialized after super() returns and set to 1 by the constructor's invalidateAll call.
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
        synchronized(this) {
            // Any non-zero bit means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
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
        // Clearing the flag is the whole bind step, since no view values depend on variables.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
