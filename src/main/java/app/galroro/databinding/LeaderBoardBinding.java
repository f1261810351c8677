/*
 * Binds the leaderboard screen layout. It holds two nested layouts, the item_leader_board_footer
 * include at slot 3 and the layout_predict_win_timer include at slot 2, beside a toolbar, app bar,
 * radio buttons and view pager mapped by id. Both nested bindings are observed as local fields 0
 * and 1, and a change in either sets its own bit in a three-bit dirty mask, while invalidateAll
 * sets the third. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * repeat their work on the two nested bindings held in searchBar and headerLayout.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.galroro.R;

import com.galroro.util.view.DDImageView;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class LeaderBoardBinding extends HomeActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 must match the count passed to mapBindings. Slot 0, the root, includes
        // item_leader_board_footer into slot 3.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_leader_board_footer"},
            new int[] {3},
            new int[] {R.layout.item_leader_board_footer});
        // This include sits inside slot 1 rather than the root; slot 1 is the LinearLayout the
        // constructor keeps as footerContainer, and the timer binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_predict_win_timer"},
            new int[] {2},
            new int[] {R.layout.layout_predict_win_timer});
        // Ids fill slots 4 to 14. For example, R.id.viewpager goes to slot 14 and is cast to
        // FragmentViewPager, while slot 4 (R.id.id_toolbar_container) is cast to AppBarLayout, as
        // is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.coordinator_layout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.imageViewGameLogo, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.buttonQuestions, 11);
        sViewsWithIds.put(R.id.buttonContest, 12);
        sViewsWithIds.put(R.id.buttonLeaderBoard, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }

    // views
    @NonNull
    private final LinearLayout footerContainer ;

    public LeaderBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 15-entry array indexed by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LeaderBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching cases 0 and 1 in onFieldChange. The argument order
        // is fixed by the superclass constructor, not by slot number; for example, slots 12, 13
        // and 11 are passed in that order.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (AppCompatRadioButton) bindings[12]
            , (AppCompatRadioButton) bindings[13]
            , (AppCompatRadioButton) bindings[11]
            , (CollapsingToolbarLayout) bindings[8]
            , (CoordinatorLayout) bindings[6]
            , (TripleTextBinding) bindings[3]
            , (AppBarLayout) bindings[4]
            , (DDImageView) bindings[9]
            , (RadioGroup) bindings[10]
            , (RelativeLayout) bindings[0]
            , (TimerBinding) bindings[2]
            , (Toolbar) bindings[5]
            , (FragmentViewPager) bindings[14]
            );
        // Makes this binding the container of headerLayout, so that nested binding's rebind
        // requests go through this one. searchBar is registered the same way below.
        setContainedBinding(this.headerLayout);
        // Slot 1 is the LinearLayout that holds the timer include. Its tag is cleared after
        // mapping, and so is contentLayout's.
        this.footerContainer = (LinearLayout) bindings[1];
        this.footerContainer.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x4 set, dropping both nested-change bits,
                // because a full pass covers both nested bindings.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated, so the next pass redoes their views too.
        searchBar.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts; for example, 0x2 alone after one nested change returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked after the lock is released, and the first one with
        // pending work ends the check.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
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
        // Both nested bindings get the same owner as this one.
        searchBar.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field 0 is handled as a TimerBinding and local field 1 as a TripleTextBinding.
            // Any other id returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeHeaderLayout((TimerBinding) object, fieldId);
                case 1 :
                    return onChangeFooter((TripleTextBinding) object, fieldId);
            }
            return false;
        }
        /**
         * Only fieldId 0 marks bit 0x1 and returns true; other field ids report no change.
         */
        private boolean onChangeHeaderLayout(TimerBinding HeaderLayout, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        /**
         * Same rule as the method above, but it marks bit 0x2, so the two nested sources stay
         * distinct in the mask.
         */
        private boolean onChangeFooter(TripleTextBinding Footer, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so changes raised while the nested passes run mark a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs searchBar's pass before headerLayout's. No views of this binding are set directly.
        executeBindingsOn(searchBar);
        executeBindingsOn(headerLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
