/*
 * Lets the user add a topic, given by the permalink argument, to one or more of their groups, with
 * an optional note and a broadcast flag. setupViews builds the toolbar and the list, then calls
 * loadGroups, which asks the GroupController for the groups under request code 218. onResponse
 * fills the list with UserGroupsItem rows. onAddClicked joins the checked rows' permalinks into a
 * comma-separated string and sends it under code 203. A single progressDialog field is shown
 * before each request and dismissed in every callback. A failure of either request shows an error
 * dialog whose buttons both close this one.
 */
package com.galroro.app.topicdetails.dialogs;

import app.topicdetails.ui.VoteCallback;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.groups.CreateGroupActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import app.api.GroupController;

import app.api2.RequestListener;

import errors.ApiError;

import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.groups.popular.SystemGroupAdapter;

import app.session.BaseDialogFragment;

public class AddToChannelDialog extends BaseDialogFragment implements RequestListener<DDModel>, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    @BindView(R.id.buttonAdd)
    protected AppCompatButton buttonAdd;
    @BindView(R.id.checkBoxBroadcast)
    protected AppCompatCheckBox checkBoxBroadcast;
    @BindView(R.id.et_note)
    protected AppCompatEditText editTextNote;
    @BindView(R.id.recyclerViewAddToGroup)
    protected RecyclerView recyclerViewAddToGroup;
    @BindView(R.id.rootView)
    protected LinearLayout rootView;
    @BindView(R.id.textInputLayout)
    protected TextInputLayout textInputLayout;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    private VoteCallback callback;

    private SystemGroupAdapter groupsAdapter;
    private GroupController presenter;
    private String permalink;
    /**
     * Shared by loadGroups and onAddClicked. Each callback (onResponse, onProgressChanged,
     * onRequestFailed) dismisses whatever dialog this field holds.
     */
    private Dialog progressDialog;

    @Override
    protected void readArguments(Bundle args) {
        // The empty-string default means a missing or null argument still yields a non-null
        // permalink for both requests.
        permalink = args.getString("permalink", "");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_add_to_group;
    }

    @Override
    protected void setupViews(View rootView) {
        // Every toolbar call is guarded, so a layout without a toolbar still gets its list and its
        // group request.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.add_to_channel));
            toolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.secondary_text_new));
            toolbar.setNavigationIcon(R.drawable.ic_action_cross_light);
            toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getActivity(), R.color.secondary_text_new));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        // The adapter starts with no items and is filled only by onResponse for code 218. The
        // dialog registers itself as item click listener so that row taps reach onItemClick.
        // UserGroupsViewHolder.onChecked forwards check box taps there through
        // SystemGroupAdapter's listener.
        groupsAdapter = new SystemGroupAdapter(null);
        groupsAdapter.addListener(this);
        groupsAdapter.setMode(2);

        recyclerViewAddToGroup.setAdapter(groupsAdapter);
        recyclerViewAddToGroup.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAddToGroup.setHasFixedSize(true);
        recyclerViewAddToGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The controller reports back through this dialog's RequestListener methods. It has to
        // exist before loadGroups sends the first request.
        presenter = new GroupController().setResultHandler(this);
        loadGroups();
    }

    private void loadGroups() {
        // Without a network, no request is sent and the list stays empty. Nothing in this class
        // retries the load later.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            SnackbarUtils.showSnackbar(rootView, getString(R.string.no_internet_connection));
            return;
        }
        // The progress dialog goes up before the request, so each callback can close it whatever
        // the outcome.
        progressDialog = UiHelper.showProgressDialog(getActivity());
        // 218: request code for loading the user's groups
        presenter.loadGroupTopicStatus(permalink, 218);
    }

    /**
     * The permalink travels in the arguments bundle and is read back by readArguments. The
     * callback is set directly on the new instance instead.
     */
    public static AddToChannelDialog newInstance(String permalink, VoteCallback voteCallback) {

        Bundle args = new Bundle();
        args.putString("permalink", permalink);

        AddToChannelDialog fragment = new AddToChannelDialog();
        fragment.setCallback(voteCallback);
        fragment.setArguments(args);
        return fragment;
    }

    private void setCallback(VoteCallback voteCallback) {
        callback = voteCallback;
    }

    @Override
    public void onProgressChanged(int descriptionId, int requestId) {
        // Both request codes close the progress dialog first. For 218, this path shows the
        // no-groups prompt: OK opens CreateGroupActivity, and either choice closes this dialog.
        // For 203, it just closes the dialog.
        UiHelper.dismissDialog(getActivity(), progressDialog);
        if (requestId == 218) {

            new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onPositiveClick(int requestCode) {
                            CreateGroupActivity.start(getActivity());
                            AddToChannelDialog.this.dismiss();
                        }

                        @Override
                        public void onNegativeClick(int requestCode) {
                            AddToChannelDialog.this.dismiss();
                        }
                    }
            ).show("Error", "You do have have any groups, Do you want to create group?", getString(R.string.okay_text), getString(R.string.cancel), 0);

        } else if (requestId == 203) {
            dismiss();
        }
    }


    @Override
    public boolean onItemClick(View view, int position) {
        // Flips the checked flag of a UserGroupsItem row and redraws only that position. It
        // returns false in every case, including a missing item.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) groupsAdapter.getItem(position);
        if (item == null)
            return false;
        else if (item instanceof UserGroupsItem) {
            UserGroupsItem groupsItem = (UserGroupsItem) item;

            groupsItem.checked = !groupsItem.checked;
            groupsAdapter.notifyItemChanged(position);
        }
        return false;
    }

    @Override
    public void onResponse(int status, DDModel response, int requestCode) {
        // For code 218, each group is appended as an unchecked row in response order. The
        // UserGroupsItem constructor ignores its second argument, so the null passed there does
        // nothing.
        UiHelper.dismissDialog(getActivity(), progressDialog);
        if (requestCode == 218) {
            for (Groups groups : response.groups) {
                groupsAdapter.addItem(new UserGroupsItem(groups, null));
            }
            // a single group is preselected
            if (response.groups.size() == 1) {

                eu.davidea.flexibleadapter.items.AbstractFlexibleItem flexibleItem = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) groupsAdapter.getItem(0);
                if (flexibleItem instanceof UserGroupsItem) {

                    UserGroupsItem item = (UserGroupsItem) flexibleItem;
                    // The item is flipped only while unchecked, so the full redraw that makes the
                    // check box show the new state happens once.
                    if (!item.checked) {
                        item.checked = true;
                        groupsAdapter.notifyDataSetChanged();
                    }
                }
            }

        } else if (requestCode == 203) {

            // With a server message, closing waits until the snackbar is dismissed, so the user
            // sees the message first; with no message, the dialog closes at once. Exceptions from
            // showing the snackbar or from dismissing are printed and otherwise ignored.
            if (StringUtils.hasValue(response.message)) {
                try {
                    SnackbarUtils.showSnackbarWithDismissListener(rootView, response.message, new SnackbarUtils.DismissListener() {
                        @Override
                        public void onDismissed(int eventType) {

                            try {
                                AddToChannelDialog.this.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation style is set here because the dialog and its window exist by this
        // point of the fragment's life.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @OnClick
    protected void onAddClicked() {
        // The network is checked before validation, so offline taps never mark the note field with
        // an error.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            SnackbarUtils.showSnackbar(rootView, getString(R.string.no_internet_connection));
            return;
        }

        String note = editTextNote.getText().toString().trim();
        // A note is required only when broadcasting. For example, with broadcast checked and a
        // note of three spaces, the trimmed note is empty: the field shows an error and no request
        // is sent.
        if (StringUtils.isNullOrEmpty(note) && checkBoxBroadcast.isChecked()) {
            editTextNote.setError("Please enter note.");

            return;
        }

        int size = groupsAdapter.getItemCount();
        StringBuilder checkedBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) groupsAdapter.getItem(i);
            if (item instanceof UserGroupsItem) {
                if (((UserGroupsItem) item).checked) {
                    // Only the builder's length decides whether a comma goes in. Example: row 0 is
                    // unchecked, and rows 1 and 2 are checked with permalinks a and c. At i = 1
                    // the builder is still empty, so there is no comma; at i = 2 a comma goes in,
                    // giving "a,c".
                    if (i > 0 && checkedBuilder.length() != 0) {
                        checkedBuilder.append(",");
                    }
                    checkedBuilder.append(((UserGroupsItem) item).group.getPermalink());
                }
            }
        }

        // When no row is checked, the user is asked to select a group, and no progress dialog or
        // request is started.
        if (checkedBuilder.length() > 0) {
            progressDialog = UiHelper.showProgressDialog(getActivity());
            // 203: request code for submitting the topic to the checked groups
            presenter.submitGroup(permalink, note, checkBoxBroadcast.isChecked(), checkedBuilder, 203);
        } else {
            SnackbarUtils.showSnackbar(rootView, getString(R.string.select_atleast_one_group));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's window is sized to fill the screen, with a white background and no title.
        // onResume applies the same size again.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        return dialog;
    }

    @Override
    public void onResume() {
        // The full-screen size is reapplied before super.onResume on every resume, so the window
        // keeps filling the screen.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attr);
        }

        super.onResume();
    }

    @Override
    public void onRequestFailed(int requestCode, String error, ApiError apiError, int requestId) {
        // Handles failures of both request codes. An empty error falls back to the
        // something_went_wrong text.
        UiHelper.dismissDialog(getActivity(), progressDialog);
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int requestCode) {
                AddToChannelDialog.this.dismiss();
            }

            @Override
            public void onNegativeClick(int requestCode) {
                AddToChannelDialog.this.dismiss();
            }
        });
        // The confirm dialog is shown only while the fragment is still attached to an activity, so
        // a failure arriving later only closes the progress dialog.
        if (getActivity() != null && isAdded()) {
            confirmDialog.show("Error message", StringUtils.hasValue(error) ? error : getString(R.string.something_went_wrong), getString(R.string.okay_text), null, 0);
        }
    }
}
