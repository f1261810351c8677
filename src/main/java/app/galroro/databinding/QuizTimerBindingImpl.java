/*
 * Connects a quiz screen's answer text, three TimerView widgets and their labels to a
 * TimerBinding. The public constructor maps the view tree into 10 slots, and the private one casts
 * them into the superclass's fields. A single long flag records whether a binding pass is pending:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view. The flag is read and written inside synchronized(this).
 */
package app.galroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QuizTimerBindingImpl extends TimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, so the nine listed ids take slots 1 to 9. The three
        // TimerView ids take slots 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.answerTextView, 1);
        sViewsWithIds.put(app.galroro.R.id.textViewTime, 2);
        sViewsWithIds.put(app.galroro.R.id.timerViewHrs, 3);
        sViewsWithIds.put(app.galroro.R.id.timerViewMins, 4);
        sViewsWithIds.put(app.galroro.R.id.timerViewSecs, 5);
        sViewsWithIds.put(app.galroro.R.id.textViewTimeView, 6);
        sViewsWithIds.put(app.galroro.R.id.txt_TimerHour, 7);
        sViewsWithIds.put(app.galroro.R.id.txt_TimerMinute, 8);
        sViewsWithIds.put(app.galroro.R.id.txt_TimerSecond, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuizTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine mapped ids, which equals the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuizTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows TimerBinding's constructor rather than slot order. textViewTime
        // in slot 2 and textViewTimeView in slot 6 come before slots 3 to 5, so moving an id to
        // another slot means changing its index here.
        super(bindingComponent, root, 0
            , (com.galroro.app.util.widget.DDTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galroro.util.view.timerview.TimerView) bindings[3]
            , (com.galroro.util.view.timerview.TimerView) bindings[4]
            , (com.galroro.util.view.timerview.TimerView) bindings[5]
            , (com.galroro.app.util.widget.DDTextView) bindings[7]
            , (com.galroro.app.util.widget.DDTextView) bindings[8]
            , (com.galroro.app.util.widget.DDTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first pass.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
