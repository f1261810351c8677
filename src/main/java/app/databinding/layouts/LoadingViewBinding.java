/*
 * View-binding wrapper that pairs a RelativeLayout root with its one required child view, found by
 * id. bind looks the child up and fails fast when it is absent; otherwise the private constructor
 * stores both and getRoot returns the root.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.util.view.LoadingView;

import app.galroro.R;

public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    private LoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        int id = R.id.loading_view;
        // Searches only the children of rootView for the id.
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            // Resolves the id to its resource name so the exception names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root passed in is not a RelativeLayout.
        return new LoadingViewBinding((RelativeLayout) rootView, loadingView);
    }
}
