package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.DDApplication;

import app.session.AppPrefs;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import app.ui.helpers.SnackbarUtils;
import app.galroro.util.StringUtils;

/**
 * Base of the app's fragments. The view comes from getViewBinding() when a subclass has a
 * binding, else from getLayoutResId(); its ButterKnife fields are bound to it. The hooks run in this order: readArguments() and
 * initData() in onCreate, then onRestoreState(), initViews() and onContentReady() once the view exists and the subclass's
 * onViewCreated has taken its views from it.
 * Content loads lazily: loadDataIfNeeded() runs loadData() the first time the page is visible.
 */
public abstract class BaseFragment3 extends Fragment {

    protected AppPrefs preferences;
    private boolean dataLoaded;
    private Unbinder unbinder;

    /**
     * A host that can fall back to the plain login screen when no saved credential was found.
     */
    public interface CredentialCallback {
        void onCredentialFetchFailed(String source, String sessionSource);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = DDApplication.getInstance().getSession();
        readArguments(getArguments() != null ? getArguments() : new Bundle());
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewBinding binding = getViewBinding();
        if (binding != null) {
            View root = binding.getRoot();
            // A binding kept across a view re-creation still has its old parent.
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            return root;
        }
        int layoutRes = getLayoutResId();
        if (layoutRes != 0) {
            return inflater.inflate(layoutRes, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        initViews(getView());
        onContentReady();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager's page behind the current one is resumed too; it is not visible until its pager
        // marks it so (setUserVisibleHint).
        if (!isHidden() && getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            onHidden();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed && isResumed() && !isHidden()) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onHidden();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHidden();
        } else {
            onVisible();
        }
    }

    /**
     * The binding whose root is this fragment's view, or null to inflate getLayoutResId().
     */
    public ViewBinding getViewBinding() {
        return null;
    }

    @LayoutRes
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Runs in onCreate, after readArguments() and before any view exists.
     */
    protected void initData() {
    }

    /**
     * Gets the fragment's arguments, an empty bundle when it has none.
     */
    protected void readArguments(Bundle arguments) {
    }

    /**
     * Gets the state saved before the fragment was re-created.
     */
    protected void onRestoreState(Bundle savedInstanceState) {
    }

    /**
     * Runs once the view is created.
     */
    protected void initViews(View view) {
    }

    /**
     * Runs after initViews, when the views are ready to show content.
     */
    public void onContentReady() {
    }

    /**
     * Loads the content; subclasses that show loaded content override it.
     */
    public void loadData() {
    }

    /**
     * Loads the content again.
     */
    public void updateViews() {
        loadData();
    }

    /**
     * Runs loadData() the first time only; while the fragment is not added nothing happens, so a
     * later call can still load.
     */
    public void loadDataIfNeeded() {
        if (!isAdded()) {
            return;
        }
        if (!dataLoaded) {
            dataLoaded = true;
            loadData();
        }
    }

    /**
     * The page became visible to the user.
     */
    public void onVisible() {
        loadDataIfNeeded();
    }

    /**
     * The page is no longer visible to the user.
     */
    public void onHidden() {
    }

    /**
     * The tab of this page was selected again while it was showing.
     */
    public void onReselected() {
        scrollToTop();
    }

    public void scrollToTop() {
    }

    /**
     * The name analytics report for this screen; null reports none.
     */
    public String getScreenName() {
        return null;
    }

    /**
     * Shows the message in a snackbar over this fragment's view.
     */
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(getView(), message);
    }

    public void showToast(String message) {
        if (getActivity() == null || !StringUtils.hasValue(message)) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message in a snackbar whose action opens the login screen.
     */
    public void showLoginPrompt(String message, String tag) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        SnackbarUtils.showSnackbarWithSignIn(getActivity(), getView(), message, tag);
    }

    /**
     * Same as showLoginPrompt(message, tag), also passing the session source to the login screen.
     */
    public void showLoginPrompt(String message, String tag, String sessionSource) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        SnackbarUtils.showSnackbarWithSignInExtra(getActivity(), getView(), message, tag, sessionSource);
    }
}
