/*
 * Base for dialog fragments that inflate a layout and bind its views with ButterKnife. The
 * lifecycle calls the subclass hooks in order: onCreate hands any arguments bundle to
 * readArguments, onCreateView inflates getLayoutRes without attaching it and binds the views, and
 * onViewCreated passes the view to setupViews. onDestroyView unbinds before the view is destroyed.
 */
package app.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    protected View rootView;
    private Unbinder unbinder;

    public BaseDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            readArguments(args);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Relies on onCreateView having run, because unbinder is assigned only there.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    //region Abstract members
    protected abstract void readArguments(Bundle args);

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void setupViews(View view);
    //endregion
}
