package mvp;

import base.BaseFragment3;

/**
 * A fragment whose logic lives in a presenter of type P; the fragment is the presenter's view V.
 * The presenter is created on first use and kept for the fragment's lifetime.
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
}
