package app.base;

import java.lang.ref.WeakReference;

/**
 * Base of helpers that work for a view of type V. The view is held weakly, so a helper that
 * outlives its screen does not keep it in memory.
 */
public class ViewAwareBase<V> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        viewRef = null;
    }

    /**
     * The attached view, or null when none is attached or it is gone.
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
