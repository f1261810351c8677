/*
 * Finds the views of the news item layout once, by id, and hands them to the NewsWikiItemBinding
 * base; it binds no variables, so each binding pass only clears the dirty flag. The public
 * constructor maps the view tree into a 25-slot array, and the private one casts each slot to the
 * type the base expects. Dirty state lives in mDirtyFlags under this object's lock: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.galroro.R;

/**
 * Binds item_news_wiki to NewsWikiItemBinding.
 */
public class UserProfileNewsBindingImpl extends NewsWikiItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 1 to 24 are used, and
     * slot 0 is never passed to the base.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.separatorOne, 3);
        sViewsWithIds.put(R.id.separatorTwo, 4);
        sViewsWithIds.put(R.id.separatorThree, 5);
        sViewsWithIds.put(R.id.separatorFour, 6);
        sViewsWithIds.put(R.id.infoContainer, 7);
        sViewsWithIds.put(R.id.avatarImage, 8);
        sViewsWithIds.put(R.id.thumbnailImage, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.cardContainer, 11);
        sViewsWithIds.put(R.id.tagGroup, 12);
        sViewsWithIds.put(R.id.footerContainer, 13);
        sViewsWithIds.put(R.id.topRecycler, 14);
        sViewsWithIds.put(R.id.bottomRecycler, 15);
        sViewsWithIds.put(R.id.spinner, 16);
        sViewsWithIds.put(R.id.titleLabel, 17);
        sViewsWithIds.put(R.id.subtitleLabel, 18);
        sViewsWithIds.put(R.id.dateLabel, 19);
        sViewsWithIds.put(R.id.countLabel, 20);
        sViewsWithIds.put(R.id.linkLabel, 21);
        sViewsWithIds.put(R.id.iconImage, 22);
        sViewsWithIds.put(R.id.bottomDivider, 23);
        sViewsWithIds.put(R.id.rootLayout, 24);
    }

    public UserProfileNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest slot number, 24. No layouts are
        // included, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UserProfileNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Arguments follow the base constructor's
        // parameter order, not slot order: slot 24, the root layout, comes between slots 13 and
        // 14.
        super(bindingComponent, root, 0
            , (com.galroro.app.util.widget.DDButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.galroro.util.view.CircularImageView) bindings[8]
            , (com.galroro.util.view.DDImageView) bindings[9]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            , (com.galroro.app.util.widget.CardLinearLayout) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (com.galroro.app.util.widget.DDTextView) bindings[17]
            , (com.galroro.app.util.widget.DDTextView) bindings[18]
            , (com.galroro.app.util.widget.DDTextView) bindings[19]
            , (com.galroro.app.util.widget.DDTextView) bindings[20]
            , (com.galroro.app.util.widget.DDTextView) bindings[21]
            , (com.galroro.util.view.DDImageView) bindings[22]
            , (android.view.View) bindings[23]
            );
        // The root's tag is cleared and then set to this binding, so the root view leads back to
        // it; invalidateAll then schedules the first binding pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data; clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
