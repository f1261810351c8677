package app.ui.transition;

/**
 * Hears that a load for a target failed; returning true means the failure was handled.
 */
public interface RequestListener<R> {

    boolean onLoadFailed(Object model, Target target);

    /**
     * What a load was made for.
     */
    interface Target {
    }
}
