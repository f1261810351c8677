/*
 * Dialog fragment that lets the user edit a display name and submit it through OneTapSignInUtils.
 * newInstance stores the starting name and listener; readArguments restores the name from the
 * arguments bundle and, when no listener is set, falls back to a parent fragment or host activity
 * that implements NameSubmitListener. Save validates the text, shows a progress dialog and starts
 * the request. The presenter callbacks dismiss the progress dialog and then either show the error
 * inline or close the dialog and notify the listener. Editing the text clears any error shown.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import app.galroro.R;

import com.galroro.network.model.DDModel;

import app.ui.helpers.UiHelper;

import app.api.OneTapSignInUtils;
import errors.ApiError;
import app.galroro.util.NetworkUtils;
import app.session.BaseDialogFragment;

import app.galroro.databinding.DisplayNameBinding;

public class EditNameDialog extends BaseDialogFragment implements OneTapSignInUtils.BadgeUpdateCallback, TextWatcher {

    private OneTapSignInUtils presenter;

    private DisplayNameBinding binding;
    private NameSubmitListener listener;
    private Dialog progressDialog;
    private String username;

    private static final String ARG_USERNAME = "username";

    /**
     * The listener is kept only in a field, not in the bundle, so after the fragment is recreated
     * it is null and readArguments must find it again.
     */
    public static EditNameDialog newInstance(NameSubmitListener listener, String username) {
        EditNameDialog dialog = new EditNameDialog();
        dialog.listener = listener;
        dialog.username = username;
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_edit_name;
    }

    @Override
    protected void readArguments(Bundle args) {
        if (args != null && args.containsKey(ARG_USERNAME)) {
            username = args.getString(ARG_USERNAME);
        }
        // The parent fragment is checked before the activity, so a nested host takes precedence
        // over the activity.
        if (listener == null) {
            if (getParentFragment() instanceof NameSubmitListener) {
                listener = (NameSubmitListener) getParentFragment();
            } else if (getActivity() instanceof NameSubmitListener) {
                listener = (NameSubmitListener) getActivity();
            }
        }
    }

    @Override
    protected void setupViews(View view) {
        binding = DisplayNameBinding.bind(view);

        // The callback registered here is set to null again in onDestroyView; the two calls are
        // meant to stay paired.
        presenter = new OneTapSignInUtils().setBadgeCallback(this);

        binding.displayNameInput.setText(username);
        binding.displayNameInput.addTextChangedListener(this);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any validation or server error disappears as soon as the user edits the text.
        binding.displayNameLayout.setError(null);
    }

    @Override
    public void onBadgeError(ApiError error, int requestCode) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        binding.displayNameLayout.setError(error.getErrorMessage());
    }

    @Override
    public void onBadgeUpdated(DDModel model, String name, int requestCode) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        // On success the dialog closes first, then the listener gets the server message and the
        // name that was submitted.
        dismiss();
        if (listener != null)
            listener.onNameSubmitted(model.message, name);
    }

    private void onSaveClicked(View view) {
        validateAndSubmit();
    }

    protected void validateAndSubmit() {
        // Guards the later toString call; an empty field still passes this check and is rejected
        // by the length test.
        if (binding.displayNameInput.getText() == null) {
            binding.displayNameLayout.setError("Please enter a valid username");
            return;
        }

        String name = binding.displayNameInput.getText().toString().trim();

        // The length is taken after trimming, and three characters or fewer are rejected: "  abc "
        // trims to "abc" (length 3) and fails, while "abcd" (length 4) is accepted.
        if (name.length() <= 3) {
            binding.displayNameLayout.setError("Please enter a valid username");
            return;
        }

        // The network check runs before the progress dialog appears, so an offline save shows only
        // the inline error.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.displayNameLayout.setError(getString(R.string.no_internet_connection));
            return;
        }

        // The reference is kept so that whichever callback arrives can dismiss it.
        progressDialog = UiHelper.showProgressDialog(getActivity());
        binding.displayNameLayout.setError(null);

        // The result comes back through onBadgeUpdated or onBadgeError.
        presenter.loadUserInterests(name, 268);
    }

    /**
     * Lets the host detach itself, so a success that arrives later skips the onNameSubmitted call.
     */
    public void clearListener() {
        listener = null;
    }

    @Override
    public void onDestroyView() {
        presenter.setBadgeCallback(null);
        binding.displayNameInput.removeTextChangedListener(this);

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Runs in onStart because the dialog window exists by then; it stretches the dialog to
            // full width with height fitted to its content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Callback for a successful save, implemented by the caller, the parent fragment or the host
     * activity.
     */
    public interface NameSubmitListener {

        void onNameSubmitted(String message, String name);
    }


}
