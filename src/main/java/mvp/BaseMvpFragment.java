package mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseFragment3;

/**
 * A fragment whose logic lives in a presenter of type P; the fragment is the presenter's view V.
 * The presenter is created on first use and kept for the fragment's lifetime; an MvpPresenter is
 * given this fragment as its view once the views are set up, and loses it with them.
 */
public abstract class BaseMvpFragment<P, V> extends BaseFragment3 {

    private P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getPresenter() instanceof MvpPresenter) {
            ((MvpPresenter<V>) getPresenter()).attachView((V) this);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter instanceof MvpPresenter) {
            ((MvpPresenter<?>) presenter).detachView();
        }
        super.onDestroyView();
    }
}
