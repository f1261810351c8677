/*
 * Base fragment for a paged list that shows a quick adapter inside a multi-state recycler view,
 * with a credential-based login path. onCreate inflates the binding. initViews may inflate a
 * header into a view stub, then wires the adapter and the list listeners. loadDataIfNeeded makes
 * the first updateViews call only once and only while the list is on page 1. Load-more, retry and
 * refresh all lead to updateViews, and refresh resets the list first. The sign-in launcher's
 * result either logs in with the stored credential through handleFirst or falls back to the login
 * screen through handleSecond.
 */
package filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.galroro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.galroro.app.auth.LoginActivity;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.chip.ChipGroup;

import base.BaseFragment3;

import app.ui.helpers.StringPairCallback;
import app.ui.helpers.LoginController;

import app.galroro.util.StringUtils;

import app.galroro.databinding.ParentListBinding;

import app.lazyload.LazyLoadable;

public abstract class BaseListFragment<Adapter extends BaseQuickAdapter>
  extends BaseFragment3
  implements MultiStateRecyclerView.LoadMoreListener,
  MultiStateRecyclerView.RefreshListener,
  MultiStateRecyclerView.RetryListener,
  OnItemClickListener,
  OnItemChildClickListener, LazyLoadable,
  MultiStateRecyclerView.LoginListener,
  OnItemChildLongClickListener, OnItemLongClickListener,
  StringPairCallback {

  /**
   * Guards the first load, so loadDataIfNeeded calls updateViews at most once per fragment
   * instance.
   */
  protected boolean initialLoadDone;
  protected String sourceName = "";
  protected Adapter adapter;
  protected MultiStateRecyclerView listView;
  protected ParentListBinding viewBinding;
  protected ChipGroup chipGroup;
  protected HorizontalScrollView horizontalScrollView;
  /**
   * Registered as a field initializer because activity result launchers must be registered before
   * the fragment is created.
   */
  ActivityResultLauncher<IntentSenderRequest> signInLauncher =
    registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
      this::onSignInResult);

  /**
   * This callback handles the result of the sign-in flow
   */
  private void onSignInResult(ActivityResult result) {
    // Results other than OK are ignored. Login needs both values to be non-empty; otherwise the
    // fallback login screen opens. An ApiException is printed and also opens the fallback screen.
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent intentData = result.getData();
      SignInClient signInClient = Identity.getSignInClient(requireActivity());
      try {
        SignInCredential credential = signInClient.getSignInCredentialFromIntent(intentData);
        // The credential's id is used as the username that handleFirst passes to the login
        // controller.
        String idToken = credential.getId();
        String password = credential.getPassword();
        if (StringUtils.hasValue(idToken) && StringUtils.hasValue(password)) {
          handleFirst(idToken, password);
        } else {
          handleSecond("tag", "android_deal_alert");
        }
      } catch (ApiException e) {
        e.printStackTrace();
        handleSecond("tag", "android_deal_alert");
      }
    }
  }

  /**
   * An existing adapter is reused, so recreating the views keeps the same adapter instance. The
   * list and adapter listeners are attached again on each call. createAdapter must not return
   * null, because the adapter listeners are set even when there is no list.
   */
  private void setupAdapter() {
    if (adapter == null) {
      adapter = createAdapter();
    }
    if (listView != null) {
      listView.setLoadMoreListener(this);
      listView.setRefreshListener(this);
      listView.setLoginListener(this);
      listView.setRetryListener(this);
      // The second argument comes from isAutoLoadEnabled, which subclasses can override to return
      // false.
      listView.setAdapter(adapter, isAutoLoadEnabled());
    }
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    adapter.setOnItemChildLongClickListener(this);
    adapter.setOnItemLongClickListener(this);
  }

  public abstract Adapter createAdapter();

  protected boolean isAutoLoadEnabled() {
    return true;
  }

  @Override
  public void handleFirst(String username, String password) {
    // A new controller is built on each call, tagged with this fragment's simple class name.
    new LoginController((AppCompatActivity) requireActivity(), getClass().getSimpleName(), preferences)
      .login(username, password);
  }

  @Override
  public void onLoadMore(int requestCode) {
    updateViews();
  }

  public void onEmptyAction() {

  }

  @Override
  public ViewBinding getViewBinding() {
    return viewBinding;
  }

  @Override
  public void onLoginClicked() {
    if (getActivity() != null)
      LoginActivity.startForResult(getActivity(), getClass().getSimpleName());
  }

  @Override
  public void scrollToTop() {
    super.scrollToTop();
    // Errors from the smooth scroll are printed and swallowed rather than passed to the caller.
    try {
      if (listView != null && listView.getRecyclerView() != null) {
        listView.getRecyclerView().smoothScrollToPosition(0);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onRetry() {
    updateViews();
  }

  @Override
  protected void initViews(View view) {

    // A layout id of zero means no header. The stub check skips inflation once the stub has been
    // inflated, because the proxy then returns null.
    int viewRes = getHeaderLayoutId();

    if (viewRes != 0 && viewBinding.stubProxy.getViewStub() != null) {
      viewBinding.stubProxy.getViewStub().setLayoutResource(viewRes);
      View headerView = viewBinding.stubProxy.getViewStub().inflate();
      onHeaderViewCreated(headerView);
    }

    // The list must be assigned before setupAdapter, so that the listeners and the adapter attach
    // to it.
    listView = viewBinding.recyclerView;
    chipGroup = viewBinding.chipGroup;
    horizontalScrollView = viewBinding.chipScroll;
    setupAdapter();
  }

  @LayoutRes
  protected abstract int getHeaderLayoutId();

  @Override
  public void handleSecond(String source, String sessionSource) {
    showToast(requireActivity().getString(R.string.text_fetch_credential_failure));
    // An empty session source opens the plain login screen. The sign-in fallback passes
    // "android_deal_alert", so in that case the screen opens with that session source.
    if (TextUtils.isEmpty(sessionSource)) {
      LoginActivity.startForResult(requireActivity(), source);
    } else {
      LoginActivity.startWithSessionSource(requireActivity(), source, sessionSource);
    }
  }

  protected void onHeaderViewCreated(View headerView) {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding is inflated here, before initViews reads it, so it exists once per fragment
    // instance.
    viewBinding = ParentListBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onRefresh() {
    // The list is reset first, then reloaded through the same updateViews path as load-more and
    // retry.
    if (listView != null)
      listView.reset();

    updateViews();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void loadDataIfNeeded() {
    // A detached fragment returns quietly, but a missing adapter or list is treated as a setup
    // error and thrown.
    if (!isAdded()) return;

    if (adapter == null)
      throw new RuntimeException("initialise the Adapter first");

    if (listView == null)
      throw new RuntimeException("initialise the RecyclerView first");

    // Only page 1 triggers the initial load; once the list has moved past page 1 the call does
    // nothing.
    if (listView.getPageNumber() == 1) {
      if (!initialLoadDone) {
        updateViews();

        initialLoadDone = true;
      }
    }
  }
}
