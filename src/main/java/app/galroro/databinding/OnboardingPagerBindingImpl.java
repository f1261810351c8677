/*
 * Connects the tour layout to OnboardingPagerBinding. The id table gives the pager, start button
 * and indicator slots 1 to 3, and the root RelativeLayout at slot 0 becomes rootLayout. The
 * constructor reorders the slots to match the superclass parameter order, and a single dirty bit
 * tracks whether a bind pass is due, which executeBindings only clears.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * An Impl Class for {@link OnboardingPagerBinding}
 */
public class OnboardingPagerBindingImpl extends OnboardingPagerBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPager, 1);
        viewsWithIds.put(R.id.startButton, 2);
        viewsWithIds.put(R.id.indicator, 3);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * sets it to 1 and a bind pass clears it.
     */
    private long dirtyFlags = -1L;

    public OnboardingPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root at slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private OnboardingPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 0, 2, 1 because the superclass takes indicator, rootLayout,
        // startButton, viewPager; for example, slot 3 holds the view with id indicator and goes
        // first.
        super(bindingComponent, root, 0
                , (me.relex.circleindicator.CircleIndicator) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.Button) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                );
        // The root is kept only as rootLayout, so its tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
