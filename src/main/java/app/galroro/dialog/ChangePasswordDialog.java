/*
 * Lets a signed-in user change their password. The three trimmed fields are checked locally, and
 * only when all pass is a progress dialog shown and the old, new and confirmed values sent through
 * the presenter's updateProfile. The presenter answers through onSuccess or onFailure, which both
 * dismiss the progress dialog, show the server message in a snackbar and handle the listener. On
 * success the dialog closes only once that snackbar goes away. The listener lives only in a field
 * set by newInstance, so every call on it is guarded against null.
 */
package app.galroro.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.galroro.R;

import com.galroro.network.model.CommonResponse;

import app.api.OneTapSignInUtils;
import app.galroro.databinding.ChangePasswordBinding;
import errors.ApiError;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;
import logging.Logger;
import app.session.BaseDialogFragment;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

/**
 * Use the {@link ChangePasswordDialog#newInstance(OnPasswordChangeListener)}
 * factory method to create an instance of this fragment.
 */
public class ChangePasswordDialog extends BaseDialogFragment
        implements OneTapSignInUtils.ProfileCallback {

    /**
     * Created in setupViews with this dialog as its profile callback, so submitPasswordChange
     * relies on the views having been set up first.
     */
    private OneTapSignInUtils presenter;
    private OnPasswordChangeListener listener;
    /**
     * Shown just before the request is sent and dismissed by whichever callback answers it.
     */
    private Dialog progressDialog;
    private ChangePasswordBinding binding;

    /**
     * Use this factory method to create a new instance of
     * this dialog.
     *
     * @param listener A {@link OnPasswordChangeListener}
     *                 notified about the result of the password change.
     * @return A new instance of fragment {@link ChangePasswordDialog}.
     */
    public static ChangePasswordDialog newInstance(OnPasswordChangeListener listener) {
        return new ChangePasswordDialog().setListener(listener);
    }

    private ChangePasswordDialog setListener(OnPasswordChangeListener listener) {

        this.listener = listener;
        return this;
    }

    @Override
    public void onFailure(ApiError error) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        // A blank error message skips the snackbar, but the listener is still told the change
        // failed and the dialog stays open for another try.
        if (StringUtils.hasValue(error.getMessage()))
            SnackbarUtils.showSnackbar(rootView, error.getMessage());
        if (listener != null)
            listener.onPasswordChangeFailed();
    }

    @Override
    public void onSuccess(CommonResponse response) {
        // The listener hears of success only from the snackbar's dismiss callback, after this
        // dialog has been dismissed, not when the response arrives.
        UiHelper.dismissDialog(getActivity(), progressDialog);

        // Show flash message and close dialog.
        SnackbarUtils.showSnackbarWithDismissListener(rootView, response.getMessage(), new SnackbarUtils.DismissListener() {
            @Override
            public void onDismissed(int event) {
                // Close the dialog after the flash message is dismissed.
                ChangePasswordDialog.this.dismiss();
                if (listener != null)
                    listener.onPasswordChanged();
            }
        }, 0);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // NA
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_change_password;
    }

    @Override
    protected void setupViews(View view) {
        binding = ChangePasswordBinding.bind(view);
        binding.buttonCancel.setOnClickListener(this::onCancelClick);
        binding.buttonChange.setOnClickListener(this::onSubmitClick);
        presenter = new OneTapSignInUtils().setProfileCallback(this);
    }

    private void onCancelClick(View view) {
        onCancelClicked();
    }

    private void onSubmitClick(View view) {
        submitPasswordChange();
    }

    /**
     * Called when cancel button is clicked
     *
     * @implNote Calls {@link #dismiss()}.
     */
    protected void onCancelClicked() {
        dismiss();
    }

    protected void submitPasswordChange() {

        // Without a connection nothing is validated or sent; only the no-internet snackbar
        // appears.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            SnackbarUtils.showNoInternetSnackbar(rootView);
            return;
        }

        String oldPwd = binding.editTextOldPassword.getText().toString().trim();
        String newPwd = binding.editTextPassword.getText().toString().trim();
        String newPwdConf = binding.editTextPasswordConfirm.getText().toString().trim();

        // Clearing all three errors first means only the current attempt's failure stays visible.
        binding.textInputLayoutOldPassword.setError(null);
        binding.textInputLayoutPassword.setError(null);
        binding.textInputLayoutPasswordConfirm.setError(null);

        // The checks run in order and stop at the first failure, so at most one field is flagged
        // per attempt. For example, an old password "abcdefgh" (8 characters) passes and a new one
        // "abc" (3) fails, so the confirmation is not even compared. Lengths count after trimming,
        // and the confirmation must equal the new password exactly.
        if (oldPwd.isEmpty() || oldPwd.length() < 8) {
            binding.textInputLayoutOldPassword.setError(getString(R.string.old_pass_err_txt));
            binding.editTextOldPassword.requestFocus();
        } else if (newPwd.isEmpty() || newPwd.length() < 8) {
            binding.textInputLayoutPassword.setError(getString(R.string.new_pass_err_txt));
        } else if (newPwdConf.isEmpty() || !newPwdConf.equals(newPwd)) {
            binding.textInputLayoutPasswordConfirm.setError(getString(R.string.pass_mismatch_err_txt));
        } else {
            progressDialog = UiHelper.showProgressDialog(getActivity());
            presenter.updateProfile(oldPwd, newPwd, newPwdConf);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Logger.e(" ");
    }

    /**
     * Callback Interface to communicate the password change result to context.
     */
    public interface OnPasswordChangeListener {

        void onPasswordChanged();

        void onPasswordChangeFailed();
    }

}
