/*
 * Binds a post card layout. A 26-slot array from mapBindings holds the CardLinearLayout root (slot
 * 0), an included layout_unapproved_post binding (slot 1) and 24 views found by id. The
 * constructor passes these to ItemDealCommentsBinding, where the include becomes userInfoBinding.
 * No variables are bound, so the work here is keeping the included binding in step. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to userInfoBinding, and a change signal from it
 * sets bit 0 of mDirtyFlags. executeBindings clears the flags and then runs the included binding's
 * pending work.
 */
package app.galroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostItemBinding extends ItemDealCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final com.galroro.app.util.widget.CardLinearLayout mboundView0;

    // bit 0: included binding changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // 26 is the slot count. The include sits inside slot 0, the root, and the binding inflated
        // for layout_unapproved_post is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_unapproved_post"}, new int[] {1}, new int[] {app.galroro.R.layout.layout_unapproved_post});
        // Ids fill slots 2 to 25. The constructor's casts index into these same numbers, so the
        // two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.galroro.R.id.topicLayout, 2);
        sViewsWithIds.put(app.galroro.R.id.forumNameTextView, 3);
        sViewsWithIds.put(app.galroro.R.id.topicNameTextView, 4);
        sViewsWithIds.put(app.galroro.R.id.imgNewTopic, 5);
        sViewsWithIds.put(app.galroro.R.id.divider, 6);
        sViewsWithIds.put(app.galroro.R.id.userImageView, 7);
        sViewsWithIds.put(app.galroro.R.id.userBadge, 8);
        sViewsWithIds.put(app.galroro.R.id.textViewUserName, 9);
        sViewsWithIds.put(app.galroro.R.id.textViewReputation, 10);
        sViewsWithIds.put(app.galroro.R.id.createdAtTextView, 11);
        sViewsWithIds.put(app.galroro.R.id.relativeLayoutQuote, 12);
        sViewsWithIds.put(app.galroro.R.id.textViewQuoteUser, 13);
        sViewsWithIds.put(app.galroro.R.id.textViewQuotedText, 14);
        sViewsWithIds.put(app.galroro.R.id.textViewComment, 15);
        sViewsWithIds.put(app.galroro.R.id.view_reactions, 16);
        sViewsWithIds.put(app.galroro.R.id.layout_like_and_quote, 17);
        sViewsWithIds.put(app.galroro.R.id.imgReaction, 18);
        sViewsWithIds.put(app.galroro.R.id.ic_like, 19);
        sViewsWithIds.put(app.galroro.R.id.icQuote, 20);
        sViewsWithIds.put(app.galroro.R.id.icReply, 21);
        sViewsWithIds.put(app.galroro.R.id.icBookmark, 22);
        sViewsWithIds.put(app.galroro.R.id.icMore, 23);
        sViewsWithIds.put(app.galroro.R.id.revReacted, 24);
        sViewsWithIds.put(app.galroro.R.id.textViewLikesCount, 25);
    }

    public PostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 26 entries, so no id slot may exceed 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the included binding. Arguments
        // follow the parent's parameter order, not slot order. For example, slot 11 comes first,
        // and slot 1, the included binding, is twelfth.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.galroro.util.view.DDImageView) bindings[22]
                , (com.galroro.util.view.DDImageView) bindings[19]
                , (com.galroro.util.view.DDImageView) bindings[23]
                , (com.galroro.util.view.DDImageView) bindings[20]
                , (com.galroro.util.view.DDImageView) bindings[21]
                , (com.galroro.util.view.DDImageView) bindings[5]
                , (com.galroro.util.view.DDImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (app.galroro.databinding.LayoutUnapprovedPostBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.galroro.app.util.widget.HtmlTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.galroro.app.util.widget.HtmlTextView) bindings[14]
                , (com.galroro.app.util.widget.DDTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.galroro.app.util.widget.DDTextView) bindings[4]
                , (com.galroro.util.view.DDImageView) bindings[8]
                , (com.galroro.util.view.CircularImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[16]
                );
        // Makes userInfoBinding a child of this binding, so its rebinds run from here.
        setContainedBinding(this.userInfoBinding);
        this.mboundView0 = (com.galroro.app.util.widget.CardLinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It replaces the flags instead of ORing, since a full
                // pass also covers bit 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next executeBindingsOn redoes all its work.
        userInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because only this binding's executeBindings
        // drives it.
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        userInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is unknown and returns false,
        // requesting no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((app.galroro.databinding.LayoutUnapprovedPostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(app.galroro.databinding.LayoutUnapprovedPostBinding UserInfo, int fieldId) {
        // fieldId 0 is the data binding id for "all properties changed". Only it sets bit 0 and
        // returns true, which lets the base class schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before forwarding means a change that arrives mid-pass sets
            // fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(userInfoBinding);
    }
}
