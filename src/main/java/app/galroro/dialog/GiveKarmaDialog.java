package app.galroro.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.galroro.R;

import com.galroro.app.DDApplication;

import app.galroro.analytics.AnalyticsTracker;
import app.api.SubmitService;
import app.galroro.databinding.KarmaFormBinding;
import errors.ApiError;
import app.ui.helpers.UiHelper;
import app.session.BaseDialogFragment;
import app.galroro.util.NetworkUtils;
import java.util.HashMap;

/**
 * Dialog to give karma to a user.
 */
public class GiveKarmaDialog extends BaseDialogFragment implements SubmitService.FollowView {

    // Listener to dialog events.
    private KarmaListener listener;

    // Progress Dialog to show Progress.
    private Dialog progressDialog;

    // Post on which karma is given; comes with the arguments, 0 if none.
    private long postId;
    private long userId;
    private String userName;
    private String ranks;

    /**
     * Get binding to bind views
     */
    private KarmaFormBinding binding;

    /**
     * called to hide progress dialog
     */
    private void hideProgressDialog() {
        UiHelper.dismissDialog(getActivity(), progressDialog);
    }

    private void onSubmitClick(View view) {
        submitKarma();
    }

    // Factory method to create a new instance of this dialog.
    public static GiveKarmaDialog newInstance(KarmaListener listener, long postId, long userId, String name, String ranks) {
        // pass params
        Bundle arguments = new Bundle();
        arguments.putLong("post_Id", postId);
        arguments.putLong("user_id", userId);
        arguments.putString("name", name);
        arguments.putString("ranks", ranks);
        // Callers must pass a non-null listener, because every result path calls it without a
        // check.
        GiveKarmaDialog dialog = new GiveKarmaDialog().setListener(listener);
        dialog.setArguments(arguments);
        return dialog;
    }

    // Attach {@link KarmaListener} to {@link #listener} variable.
    private GiveKarmaDialog setListener(KarmaListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onFollowRequestError(ApiError error, int requestId) {
        // Both the success and error paths close the progress dialog, report through the listener
        // and then dismiss.
        hideProgressDialog();
        listener.showMessage(error.getMessage());
        dismiss();
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // A missing post id reads as 0, which submitKarma treats as no post. A missing user id
        // also reads as 0 and is sent as "0".
        postId = arguments.getLong("post_Id", 0L);
        userId = arguments.getLong("user_id", 0L);
        userName = arguments.getString("name", "");
        ranks = arguments.getString("ranks", "");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_give_karma;
    }

    @Override
    protected void setupViews(View view) {

        binding = KarmaFormBinding.bind(view);

        // if user is not logged in then show warning(Sign-in Snackbar)
        if (!DDApplication.getInstance().getSession().isLoggedIn()) {
            listener.showMessage(getContext().getString(R.string.karma_sign_in_snackbar_message));
            dismiss();
            return;
        }
        // Non-members of a private community can't give karma.
        if (DDApplication.getInstance().getSession().isCommunity() && !DDApplication.getInstance().getSession().isJoinedCommunity()) {
            listener.showMessage(getContext().getString(R.string.community_join_message));
            dismiss();
            return;
        }

        // The karma_title string gets userName as its single format argument.
        binding.titleText.setText(String.format(getContext().getString(R.string.karma_title), userName));
        binding.karmaRankText.setText(ranks);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onFollowRequestDone() {
        hideProgressDialog();
        listener.showMessage(getActivity().getString(R.string.karma_success_message));
        dismiss();
    }

    // Karma Submit Handler.
    // post_id is sent only when a post is set.
    public void submitKarma() {
        // Get Comment or Note
        String karmaStr = binding.karmaCommentsText.getText().toString();
        // Any state other than positive checked gives the negative value. The value sent comes
        // from the string resources, lowercased in the default locale.
        String repType = getString(binding.positiveButton.isChecked() ? R.string.positive : R.string.negative).toLowerCase();

        // A negative note needs a comment. A positive one may be sent with an empty note.
        if (binding.negativeButton.isChecked() && TextUtils.isEmpty(karmaStr)) {
            binding.karmaCommentsText.setError(getActivity().getString(R.string.enter_comment_error));
        } else if (NetworkUtils.isNetworkAvailable(getActivity())) {
            progressDialog = UiHelper.showProgressDialog(getActivity());

            // Initialize a new instance of SubmitService to get response from server
            SubmitService presenter = new SubmitService().setFollowView(this);

            HashMap<String, String> params = new HashMap<>();
            params.put("rep_type", repType);
            params.put("note", karmaStr);
            // The post id is included only when it is non-zero.
            if (postId != 0)
                params.put("post_id", String.valueOf(postId));

            // The user id is sent as a string path value, separate from the form params.
            presenter.updateTopic(String.valueOf(userId), params, 207);

            // Logging the event
            AnalyticsTracker.logEvent(
                    "Profile",
                    "give_karma",
                    "Profile"
            );
        } else {
            listener.showMessage(getActivity().getString(R.string.no_internet));
        }
    }

    /**
     * Hide the native system title and set the dialog without title
     *
     * @param savedInstanceState saved instance state
     * @return Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog's content is set, so it is done here before
        // the dialog is returned.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    // Exposed communication interface to send messages back to the activity context.
    public interface KarmaListener {
        void showMessage(String statusMsg);
    }
}
