/*
 * Collects a new group's name, description, optional group and cover images and a set of co-owner
 * users, then sends them as one multipart request. Image picks go through the gallery and come
 * back in onActivityResult, where the pickingCover flag routes the result to one of two URIs;
 * updateImages then rebuilds both image areas from those URIs. Co-owners come from a suggestion
 * presenter on the users field and live in coOwners, mirrored by a chip each. GroupController
 * calls back into onResponse or onRequestFailed, which undo the busy state set by submitGroup.
 */
package com.galroro.app.groups;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.api.GroupController;
import app.api2.RequestListener;
import app.galroro.R;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.multipart.PartMap;
import app.ui.helpers.ImagePickerHelper;
import app.ui.helpers.UiHelper;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.util.widget.tagview.TagContainerLayout;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.SearchedUsers;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.RatioImageView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import errors.ApiError;
import presenter.SuggestionPresenter;

/**
 * Form for a new group: name, description, group image and cover image, and users invited as
 * co-owners (picked from suggestions as the name is typed). Submitting creates the group and opens
 * it.
 */
public class CreateGroupActivity extends DDBaseActivity implements RequestListener<DDModel>,
        SuggestionPresenter.SuggestionListener<SearchedUsers> {

    /**
     * Tags the create request so its callbacks can be told apart from other requests.
     */
    private static final int REQUEST_CREATE_GROUP = 602;
    /**
     * onActivityResult handles only results carrying this code.
     */
    private static final int REQUEST_PICK_IMAGE = 2000;

    protected Toolbar toolbar;
    protected TextInputLayout mTitleInputLayout;
    protected TextInputEditText mTitleInputEditText;
    protected TextInputLayout mDescriptionInputLayout;
    protected TextInputEditText mDescriptionInputEditText;
    protected View mRootView;
    protected Button mSubmitButton;
    protected DDImageView imageViewGroup;
    protected AppCompatTextView textViewGroupImage;
    protected AppCompatImageView imageViewGroupImageUpload;
    protected AppCompatImageView imageViewGroupImageDelete;
    protected AppCompatImageView imageViewGroupCoverUpload;
    protected AppCompatImageView imageViewGroupCoverDelete;
    protected RatioImageView imageViewCover;
    protected AppCompatEditText editTextUsers;
    protected TagContainerLayout tagContainerLayout;

    private Uri groupImageUri;
    private Uri coverImageUri;
    /**
     * Which image the gallery pick in progress is for.
     */
    private boolean pickingCover;
    /**
     * Keyed by user id, so the same user cannot be added twice; insertion order keeps the
     * submitted ids in pick order.
     */
    private final Map<Long, SearchedUsers> coOwners = new LinkedHashMap<>();
    private UsersSuggestionPresenter suggestionPresenter;
    private GroupController groupController;
    private Dialog progressDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateGroupActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected String getScreenName() {
        return "Create Group";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar, getString(R.string.create_group), true);

        // Results of this controller are delivered to this activity's RequestListener methods.
        groupController = new GroupController().setResultHandler(this);
        suggestionPresenter = new UsersSuggestionPresenter(this);
        // Picks from the suggestions on editTextUsers arrive in onSuggestionSelected.
        suggestionPresenter.attach(editTextUsers, this);

        // Shows the empty state of both image areas before any pick.
        updateImages();
    }

    @Override
    protected void onDestroy() {
        // The presenter and progress dialog are dismissed before the activity goes away.
        if (suggestionPresenter != null) {
            suggestionPresenter.dismiss();
        }
        UiHelper.dismissDialog(this, progressDialog);
        super.onDestroy();
    }

    /**
     * Submit and cancel buttons.
     */
    protected void setViewOnClickEvent(View view) {
        if (view.getId() == R.id.buttonSubmit) {
            submitGroup();
        } else if (view.getId() == R.id.buttonCancel) {
            finish();
        }
    }

    protected void onUploadGroupImageClicked() {
        // Set before starting the pick, because onActivityResult reads it to decide which URI
        // receives the result; one flag means one pick in flight at a time.
        pickingCover = false;
        ImagePickerHelper.startGalleryPick(this);
    }

    protected void onUploadGroupCoverClicked() {
        pickingCover = true;
        ImagePickerHelper.startGalleryPick(this);
    }

    protected void onGroupImageDeleteClicked() {
        groupImageUri = null;
        updateImages();
    }

    protected void onGroupCoverDeleteClicked() {
        coverImageUri = null;
        updateImages();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data keeps the previously chosen image.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            if (pickingCover) {
                coverImageUri = data.getData();
            } else {
                groupImageUri = data.getData();
            }
            updateImages();
        }
    }

    /**
     * Both image areas are derived entirely from the two URIs, so each change to a URI must be
     * followed by this call.
     */
    private void updateImages() {
        if (groupImageUri != null) {
            imageViewGroup.loadImage(groupImageUri.toString());
            textViewGroupImage.setText(groupImageUri.getLastPathSegment());
            imageViewGroupImageDelete.setVisibility(View.VISIBLE);
        } else {
            imageViewGroup.loadResource(R.drawable.ic_groups);
            textViewGroupImage.setText(R.string.upload_group_image);
            imageViewGroupImageDelete.setVisibility(View.GONE);
        }

        if (coverImageUri != null) {
            imageViewCover.setImageURI(coverImageUri);
            imageViewGroupCoverUpload.setVisibility(View.GONE);
            imageViewGroupCoverDelete.setVisibility(View.VISIBLE);
        } else {
            imageViewCover.setImageDrawable(null);
            imageViewGroupCoverUpload.setVisibility(View.VISIBLE);
            imageViewGroupCoverDelete.setVisibility(View.GONE);
        }
    }

    /**
     * A picked user becomes a chip; its close icon takes the invitation back.
     */
    @Override
    public void onSuggestionSelected(final SearchedUsers user) {
        // The field is cleared first, so picking an already-added user still empties it.
        editTextUsers.setText("");
        if (coOwners.containsKey(user.getId())) return;
        coOwners.put(user.getId(), user);

        final Chip chip = new Chip(this);
        // Falls back to the numeric id when the user has no basic info.
        chip.setText(user.getBasicInfo() != null ? user.getBasicInfo().getUsername() : String.valueOf(user.getId()));
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the user from both the map and the layout, so the submitted ids always
                // match the visible chips.
                coOwners.remove(user.getId());
                tagContainerLayout.removeView(chip);
            }
        });
        tagContainerLayout.addView(chip);
    }

    private void submitGroup() {
        // Null text counts as empty, and both values are trimmed before use.
        String title = mTitleInputEditText.getText() == null ? "" : mTitleInputEditText.getText().toString().trim();
        String description = mDescriptionInputEditText.getText() == null ? "" : mDescriptionInputEditText.getText().toString().trim();

        if (!StringUtils.hasValue(title)) {
            mTitleInputLayout.setError(getString(R.string.error_group_name));
            return;
        }
        // Errors from an earlier attempt are cleared only once the name passes.
        mTitleInputLayout.setError(null);
        mDescriptionInputLayout.setError(null);

        // Without a network the form is left as is and nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }

        PartMap content = new PartMap();
        content.addText("name", title);
        content.addText("description", description);
        if (groupImageUri != null) {
            // Each image part is added only when one was picked.
            content.addFile("photo", groupImageUri, this);
        }
        if (coverImageUri != null) {
            content.addFile("cover_photo", coverImageUri, this);
        }
        if (!coOwners.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (Long id : coOwners.keySet()) {
                // Example: users 12 then 7 picked give "12,7".
                if (ids.length() > 0) ids.append(',');
                ids.append(id);
            }
            content.addText("co_owner_ids", ids.toString());
        }

        // Submit stays disabled until one of the callbacks re-enables it, blocking a second
        // request while this one runs.
        mSubmitButton.setEnabled(false);
        progressDialog = UiHelper.showProgressDialog(this);
        groupController.loadGroupDetails(content, REQUEST_CREATE_GROUP);
    }

    @Override
    public void onResponse(int page, DDModel response, int requestCode) {
        // Shows the server's message or a default, opens the new group by its permalink and
        // finishes, so Back does not return to the form.
        UiHelper.dismissDialog(this, progressDialog);
        mSubmitButton.setEnabled(true);
        showMessage(StringUtils.hasValue(response.message) ? response.message : getString(R.string.group_created));
        SystemGroupDetailsActivity.start(this, response.group.getPermalink());
        finish();
    }

    @Override
    public void onRequestFailed(int page, String errorMsg, ApiError<?> error, int requestCode) {
        UiHelper.dismissDialog(this, progressDialog);
        mSubmitButton.setEnabled(true);
        showMessage(errorMsg);
    }

    @Override
    public void onProgressChanged(int page, int requestCode) {
    }
}
