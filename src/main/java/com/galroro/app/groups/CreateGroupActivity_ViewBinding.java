/*
 * Binds the views of the group-creation screen's layout onto fields of the activity and wires
 * their taps to its handler methods, then undoes all of it in unbind. The constructor looks up
 * each view by id in source, casts it to the field's type and stores it on target. For each
 * clickable view it also keeps a reference here and installs a debouncing listener that forwards
 * the tap to a method of target. unbind must be called at most once after construction; it clears
 * the activity's fields, drops the listeners and forgets the target.
 */
package com.galroro.app.groups;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.galroro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.galroro.app.util.widget.tagview.TagContainerLayout;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.RatioImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateGroupActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here is how unbind detects a second call.
     */
    private CreateGroupActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener, including the cancel
     * button and the cover layout, which have no field on the activity.
     */
    private View submitButtonView;

    private View groupImageView;

    private View groupImageUploadView;

    private View groupImageDeleteView;

    private View groupCoverDeleteView;

    private View cancelButtonView;

    private View groupCoverLayoutView;

    /**
     * Must run on the UI thread; each lookup fails with an exception whose message includes the
     * quoted field or method description if the layout lacks that id, so the layout must contain
     * every id used below.
     */
    @UiThread
    public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
        this.target = target;

        // Reused for each view that gets a click handler, so each one is copied into its own field
        // before the next lookup.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTitleInputLayout = Utils.findRequiredViewAsType(source, R.id.titleInputLayout, "field 'mTitleInputLayout'", TextInputLayout.class);
        target.mTitleInputEditText = Utils.findRequiredViewAsType(source, R.id.titleInputEditText, "field 'mTitleInputEditText'", TextInputEditText.class);
        target.mDescriptionInputLayout = Utils.findRequiredViewAsType(source, R.id.descriptionInputLayout, "field 'mDescriptionInputLayout'", TextInputLayout.class);
        target.mDescriptionInputEditText = Utils.findRequiredViewAsType(source, R.id.descriptionInputEditText, "field 'mDescriptionInputEditText'", TextInputEditText.class);
        target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        // Submit and cancel both forward to setViewOnClickEvent with the tapped view, which is the
        // only way that method can tell the two buttons apart.
        view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'mSubmitButton' and method 'setViewOnClickEvent'");
        target.mSubmitButton = Utils.castView(view, R.id.buttonSubmit, "field 'mSubmitButton'", Button.class);
        submitButtonView = view;
        // ButterKnife's debouncing listener ignores a tap that arrives before the previous tap on
        // any debounced view has been handed back to the main loop, so a quick double tap calls
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setViewOnClickEvent(view);
            }
        });
        // The group image and the upload icon below both forward to onUploadGroupImageClicked,
        // giving two tap targets for the same action.
        view = Utils.findRequiredView(source, R.id.imageViewGroup, "field 'imageViewGroup' and method 'onUploadGroupImageClicked'");
        target.imageViewGroup = Utils.castView(view, R.id.imageViewGroup, "field 'imageViewGroup'", DDImageView.class);
        groupImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUploadGroupImageClicked();
            }
        });
        target.textViewGroupImage = Utils.findRequiredViewAsType(source, R.id.textViewGroupImage, "field 'textViewGroupImage'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.imageViewGroupImageUpload, "field 'imageViewGroupImageUpload' and method 'onUploadGroupImageClicked'");
        target.imageViewGroupImageUpload = Utils.castView(view, R.id.imageViewGroupImageUpload, "field 'imageViewGroupImageUpload'", AppCompatImageView.class);
        groupImageUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUploadGroupImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageViewGroupImageDelete, "field 'imageViewGroupImageDelete' and method 'onGroupImageDeleteClicked'");
        target.imageViewGroupImageDelete = Utils.castView(view, R.id.imageViewGroupImageDelete, "field 'imageViewGroupImageDelete'", AppCompatImageView.class);
        groupImageDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGroupImageDeleteClicked();
            }
        });
        // The cover upload icon gets a field but no listener here; uploading a cover is wired to
        // layout_group_cover_image at the end of the constructor.
        target.imageViewGroupCoverUpload = Utils.findRequiredViewAsType(source, R.id.imageViewGroupCoverUpload, "field 'imageViewGroupCoverUpload'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.imageViewGroupCoverDelete, "field 'imageViewGroupCoverDelete' and method 'onGroupCoverDeleteClicked'");
        target.imageViewGroupCoverDelete = Utils.castView(view, R.id.imageViewGroupCoverDelete, "field 'imageViewGroupCoverDelete'", AppCompatImageView.class);
        groupCoverDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGroupCoverDeleteClicked();
            }
        });
        target.imageViewCover = Utils.findRequiredViewAsType(source, R.id.imageViewCover, "field 'imageViewCover'", RatioImageView.class);
        target.editTextUsers = Utils.findRequiredViewAsType(source, R.id.editTextUsers, "field 'editTextUsers'", AppCompatEditText.class);
        target.tagContainerLayout = Utils.findRequiredViewAsType(source, R.id.tagContainerLayout, "field 'tagContainerLayout'", TagContainerLayout.class);
        // Cancel has no field on the activity; its only reference is cancelButtonView, kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'setViewOnClickEvent'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setViewOnClickEvent(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_group_cover_image, "method 'onUploadGroupCoverClicked'");
        groupCoverLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUploadGroupCoverClicked();
            }
        });
    }

    /**
     * Clears target first so a repeated call throws, then nulls every activity field so the
     * activity stops holding the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTitleInputLayout = null;
        target.mTitleInputEditText = null;
        target.mDescriptionInputLayout = null;
        target.mDescriptionInputEditText = null;
        target.mRootView = null;
        target.mSubmitButton = null;
        target.imageViewGroup = null;
        target.textViewGroupImage = null;
        target.imageViewGroupImageUpload = null;
        target.imageViewGroupImageDelete = null;
        target.imageViewGroupCoverUpload = null;
        target.imageViewGroupCoverDelete = null;
        target.imageViewCover = null;
        target.editTextUsers = null;
        target.tagContainerLayout = null;

        // Each anonymous listener holds the final target parameter, so removing it stops the views
        // from keeping the activity reachable.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        groupImageView.setOnClickListener(null);
        groupImageView = null;
        groupImageUploadView.setOnClickListener(null);
        groupImageUploadView = null;
        groupImageDeleteView.setOnClickListener(null);
        groupImageDeleteView = null;
        groupCoverDeleteView.setOnClickListener(null);
        groupCoverDeleteView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        groupCoverLayoutView.setOnClickListener(null);
        groupCoverLayoutView = null;
    }
}
