/*
 * Shows the user's active deal alerts in a paged list and lets the user delete, edit, open results
 * for, or expand each one. Pages are requested from DealAlertPresenter in onLoadMore with request
 * code 229 and come back through onResponse or onRequestFailed. Deletes go through a confirm
 * dialog and the presenter with code 214, and onAlertJsonLoaded then removes the row. Scroll
 * events, item counts and the emptied-list event go to the host activity when it implements
 * ScrollListener. A returned sign-in credential either logs in directly through handleFirst or
 * falls back to the login screen through handleSecond.
 */
package com.galroro.app.myzone.dealalerts;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.myzone.activity.CreateDealAlertActivity;
import com.galroro.app.myzone.activity.ShowAlertResultActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.DealAlerts;

import app.ui.helpers.LoginController;
import app.ui.helpers.MarginItemDecoration;
import app.ui.helpers.StringPairCallback;
import app.ui.helpers.UiHelper;

import app.api.DealAlertPresenter;

import errors.ApiError;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;

import org.json.JSONObject;

import callbacks.ActivityCallbacks;
import base.BaseFragment2;
import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DealAlertFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DealAlertFragment extends BaseFragment2 implements DealAlertPresenter.DealAlertJsonListener, ActivityCallbacks, StringPairCallback,
        FlexibleAdapter.OnItemClickListener {

    /**
     * Created in initViews with this fragment as its listener. Every load and delete call goes
     * through it, so those calls need initViews to have run first.
     */
    private DealAlertPresenter presenter;
    /**
     * Shown only while a delete request runs, and dismissed in onRequestFailed and
     * onAlertJsonLoaded.
     */
    private Dialog progressDialog;
    /**
     * Holds the host activity if it implements ScrollListener, otherwise null; the scroll
     * callbacks check for null before using it.
     */
    private ScrollListener scrollListener;

    /**
     * Launches a sign-in credential intent; its result is handled in onCredentialResult.
     */
    ActivityResultLauncher<IntentSenderRequest> credentialLauncher;

    public DealAlertFragment() {
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created.
        credentialLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                this::onCredentialResult);
    }


    /**
     * Any result code other than RESULT_OK is ignored. A credential with both an id and a password
     * logs in directly. If either is missing, the user is sent to the login screen with source
     * android_deal_alert.
     */
    private void onCredentialResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent resultData = result.getData();
            SignInClient parser = Identity.getSignInClient(requireActivity());

            try {
                SignInCredential credential = parser.getSignInCredentialFromIntent(resultData);

                String mCurrentUsername = credential.getId();
                String mCurrentPassword = credential.getPassword();

                if (StringUtils.hasValue(mCurrentUsername) && StringUtils.hasValue(mCurrentPassword)) {
                    handleFirst(mCurrentUsername, mCurrentPassword);
                } else {
                    handleSecond("tag", "android_deal_alert");
                }

            } catch (ApiException e) {
                // A parse exception is printed and the login-screen path runs.
                e.printStackTrace();
                handleSecond("tag", "android_deal_alert");
            }
        }
    }

    /**
     * The arguments bundle is empty, and nothing in this fragment reads arguments.
     */
    public static DealAlertFragment newInstance() {
        Bundle args = new Bundle();
        DealAlertFragment fragment = new DealAlertFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements ScrollListener receives scroll and empty-list events.
        if (context instanceof ScrollListener) {
            scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initViews(View root) {
        super.initViews(root);
        presenter = new DealAlertPresenter(this);
    }

    @Override
    protected void bindViews(View root) {

    }

    @Override
    protected void initRecyclerView() {
        // Paging by load-more is switched off for this list, and the error state uses the deal
        // alert icon.
        recyclerView.setLoadMoreEnabled(false);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_deal_alerts);
        recyclerView.setErrorDrawable(drawable);

        MarginItemDecoration marginItemDecoration = new MarginItemDecoration(getActivity());
        recyclerView.setItemDecoration(marginItemDecoration);

        // Forwards the raw scroll state and scroll offsets to the host, each together with the
        // adapter's current item count.
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(newState, recyclerView.getAdapter().getItemCount());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    scrollListener.onScrolled(dx, dy, recyclerView.getAdapter().getItemCount());
                }
            }
        });
        // Runs after the decoration and scroll listener are in place, and passes this fragment to
        // the list view.
        recyclerView.setupRecyclerView(this);

    }

    @Override
    public void onProgressChanged(int page, int requestCode) {
        recyclerView.onProgressChanged(page, requestCode);
    }

    @Override
    public void onRequestFailed(int page, String message, ApiError error, int requestCode) {
        // 229 is the code onLoadMore uses for page loads, so only list failures reach the list's
        // error state with their page number. Other codes, such as 214 from a delete, show a toast
        // instead. The progress dialog is dismissed in both cases.
        if (requestCode == 229) {
            recyclerView.onRequestFailed(page, message, error, requestCode);
        } else {
            showToast(message);
        }
        UiHelper.dismissDialog(getContext(), progressDialog);
    }


    /**
     * Yes with a network connection shows the progress dialog and calls loadAlertJson with the
     * permalink, the row position and code 214. The answer reaches onAlertJsonLoaded, which
     * removes the row at the position it receives. Without a network only a toast appears. No does
     * nothing, and the dialog tag is 0.
     */
    private void showDeleteConfirmation(String permalink, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int tag) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    progressDialog = UiHelper.showProgressDialog(getContext());
                    presenter.loadAlertJson(permalink, position, 214);
                } else {
                    showToast(getString(R.string.no_internet));
                }
            }

            @Override
            public void onNegativeClick(int i) {

            }
        });

        confirmDialog.show(getString(R.string.are_you_sure_text),
                getString(R.string.delete_confirmation_message),
                getString(R.string.yes_text),
                getString(R.string.no_text),
                0);
    }

    /**
     * Inserts the alert at index 0 and scrolls to the top. Every existing row shifts down by one,
     * so a position saved before the insert, say 2, now refers to the row that used to be at 1.
     */
    public void addDealAlert(DealAlerts dealAlert) {
        recyclerView.getAdapter().addItem(0, new DealAlertItem(getActivity(), dealAlert));
        recyclerView.getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void onResponse(int page, DDModel model, int requestCode) {
        // Wraps every alert from the model in a DealAlertItem and hands the whole page to the list
        // view together with its page number and request code.
        ArrayList<AbstractFlexibleItem> alertItems = new ArrayList<>();
        for (DealAlerts item : model.dealAlerts) {
            alertItems.add(new DealAlertItem(getActivity(), item));
        }

        recyclerView.onResponse(page, alertItems, requestCode);
    }

    /**
     * Swaps the new alert into the existing item and redraws that row. A row that isn't a
     * DealAlertItem is left alone, and any exception is printed and ignored.
     */
    public void updateDealAlert(DealAlerts alert, int position) {
        try {
            AbstractFlexibleItem item = (AbstractFlexibleItem) recyclerView.getAdapter().getItem(position);
            if (item instanceof DealAlertItem) {
                ((DealAlertItem) item).dealAlerts = alert;
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) recyclerView.getAdapter().getItem(position);
        // Rows that aren't a DealAlertItem are not handled.
        if (!(item instanceof DealAlertItem)) {
            return false;
        }
        // Dispatch goes by the clicked child's view id. Delete, edit and show-results act only on
        // a non-null alert, while More and Less set the item's expanded flag and redraw the row.
        // Any other id does nothing.
        switch (view.getId()) {
            case R.id.deleteButton:
                DealAlerts dealAlert = ((DealAlertItem) item).dealAlerts;
                if (dealAlert != null) {
                    showDeleteConfirmation(dealAlert.getPermalink(), position);
                }
                break;

            case R.id.editButton:
                DealAlerts editDAlert = ((DealAlertItem) item).dealAlerts;
                if (editDAlert != null) {
                    // Edit passes the row position along with the permalink.
                    CreateDealAlertActivity.launch(getActivity(), editDAlert.getPermalink(), position);
                }
                break;
            case R.id.showAlertResultTextView:
                DealAlerts showDAlert = ((DealAlertItem) item).dealAlerts;
                if (showDAlert != null) {
                    ShowAlertResultActivity.start(getContext(), showDAlert.getPermalink(), showDAlert.getKeywords());
                }
                break;
            case R.id.textViewMore:
                ((DealAlertItem) item).setExpanded(true);
                recyclerView.getAdapter().notifyItemChanged(position);
                break;
            case R.id.textViewLess:
                ((DealAlertItem) item).setExpanded(false);
                recyclerView.getAdapter().notifyItemChanged(position);
                break;
        }
        // Returns false whatever was clicked.
        return false;
    }

    @Override
    public void onAlertJsonLoaded(JSONObject json, String id, int position, int requestCode) {
        UiHelper.dismissDialog(getContext(), progressDialog);
        try {
            // A position of -1 means there is no row to remove, but the empty check below still
            // runs.
            if (position != -1) {
                recyclerView.getAdapter().removeItem(position);
            }

            // When the adapter has no main items left, the list view gets progress state (1, 1) and the host is told
            // through onListEmpty.
            if (recyclerView.getAdapter().getMainItemCount() == 0) {
                recyclerView.onProgressChanged(1, 1);
                scrollListener.onListEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        // A logged-out user gets load-more disabled and a login-required state tagged with the
        // same android_deal_alert source that handleSecond uses. Otherwise the current page of
        // active alerts is requested with code 229, and onRequestFailed routes failures for that
        // code to the list.
        if (preferences.isLoggedOut()) {
            recyclerView.setLoadMoreEnabled(false);
            recyclerView.setLoginRequired("android_deal_alert");
        } else
            presenter.loadAlertsByType(recyclerView.getPageNumber(), "active", 229);
    }


    @Override
    public void handleFirst(String username, String password) {
        // Requires the host to be a DDBaseActivity; any other host throws ClassCastException.
        DDBaseActivity activity = (DDBaseActivity) requireActivity();
        // Logs in with the credential's id and password, using this fragment's preferences.
        LoginController controller = new LoginController(activity, "tag", preferences);
        controller.login(username, password);
    }

    @Override
    public void handleSecond(String message, String source) {
        // A toast about the failed credential fetch always comes first. A null or empty source
        // opens the plain login screen for a result, and any other source is passed along.
        // onCredentialResult always passes android_deal_alert, so it takes the second branch.
        showToast(requireActivity().getString(R.string.text_fetch_credential_failure));
        if (TextUtils.isEmpty(source)) {
            LoginActivity.startForResult(requireActivity(), message);
        } else {
            LoginActivity.startWithSessionSource(requireActivity(), message, source);
        }
    }

    /**
     * Implemented by the host activity to receive scroll state, scroll deltas and the adapter item
     * count. It also receives onListEmpty when the main item count reaches zero in
     * onAlertJsonLoaded.
     */
    public interface ScrollListener {
        void onScrollStateChanged(int newState, int itemCount);

        void onScrolled(int dx, int dy, int itemCount);

        void onListEmpty();
    }
}
