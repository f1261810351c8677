package mvp;

/**
 * A presenter that BaseMvpFragment hands its view to once the view exists, and takes it back from
 * when the view is destroyed.
 */
public interface MvpPresenter<V> {

    void attachView(V view);

    void detachView();
}
