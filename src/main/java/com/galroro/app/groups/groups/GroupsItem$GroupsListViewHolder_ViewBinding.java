/*
 * Attaches the views of one groups list row to the fields of a GroupsListViewHolder and connects
 * the delete icon's clicks to the holder's onDeleteClicked. The constructor looks up each view by
 * id in source and casts it to the field's type, and it fails if a view is absent or has another
 * type. The delete view is also kept here so that unbind can detach its listener. unbind can
 * succeed only once, because it clears the target reference before anything else.
 */
package com.galroro.app.groups.groups;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import app.galroro.R;

import butterknife.Unbinder;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.TextViewCompatTint;
import com.galroro.util.view.TextViewRichDrawable;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class GroupsItem$GroupsListViewHolder_ViewBinding implements Unbinder {
    private GroupsItem.GroupsListViewHolder target;

    /**
     * The delete view is kept separately from target.imageViewDelete so its listener can still be
     * removed after unbind has nulled that field.
     */
    private View deleteView;

    @UiThread
    public GroupsItem$GroupsListViewHolder_ViewBinding(final GroupsItem.GroupsListViewHolder target,
                                                   View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source. The description string names
        // the field and the method that need the view, and it goes into that error.
        view = Utils.findRequiredView(source, R.id.imageViewDelete,
                "field 'imageViewDelete' and method 'onDeleteClicked'");
        target.imageViewDelete = Utils.castView(view, R.id.imageViewDelete,
                "field 'imageViewDelete'", AppCompatImageView.class);
        deleteView = view;
        // The debouncing listener wraps the click, so repeated taps arriving together produce one
        // doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDeleteClicked(view);
            }
        });
        target.imageViewGroup = Utils.findRequiredViewAsType(source, R.id.imageViewGroup, "field 'imageViewGroup'", CircularImageView.class);
        target.textViewGroupName = Utils.findRequiredViewAsType(source, R.id.textViewGroupName, "field 'textViewGroupName'", DDTextView.class);
        target.textViewHotness = Utils.findRequiredViewAsType(source, R.id.textViewHotness, "field 'textViewHotness'",
                TextViewRichDrawable.class);
        target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", DDTextView.class);
        target.textViewOwner = Utils.findRequiredViewAsType(source, R.id.textViewOwner, "field 'textViewOwner'", DDTextView.class);
        target.textViewFollowing = Utils.findRequiredViewAsType(source, R.id.textViewFollowing, "field 'textViewFollowing'", DDTextView.class);
        target.textViewSubscribers = Utils.findRequiredViewAsType(source, R.id.textViewSubscribers,
                "field 'textViewSubscribers'", DDTextView.class);
        target.textViewLastDealTime = Utils.findRequiredViewAsType(source, R.id.textViewLastDealTime,
                "field 'textViewLastDealTime'", TextViewCompatTint.class);
        target.textViewDealsCount = Utils.findRequiredViewAsType(source, R.id.textViewDealsCount,
                "field 'textViewDealsCount'", TextViewCompatTint.class);
    }

    @Override
    public void unbind() {
        GroupsItem.GroupsListViewHolder target = this.target;
        // A second unbind reaches here with a null target and throws, because the reference was
        // cleared at the end of the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageViewDelete = null;
        target.imageViewGroup = null;
        target.textViewGroupName = null;
        target.textViewHotness = null;
        target.textViewUserName = null;
        target.textViewOwner = null;
        target.textViewFollowing = null;
        target.textViewSubscribers = null;
        target.textViewLastDealTime = null;
        target.textViewDealsCount = null;

        // Removing the listener stops the row view from holding on to the anonymous listener and,
        // through it, the holder.
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
