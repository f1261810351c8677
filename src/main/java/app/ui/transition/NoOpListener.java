package app.ui.transition;

import com.bumptech.glide.load.DataSource;

/**
 * A {@link RequestListener} that performs no operation when its methods are called.
 */

public class NoOpListener<R> implements RequestListener<R> {

    /**
     * A static {@link RequestListener} that performs no operation.
     */
    static final NoOpListener<?> NO_OP = new NoOpListener<>();

    /**
     * A static {@link ListenerFactory} that creates a {@link NoOpListener}.
     */
    private static final ListenerFactory<?> DEFAULT_FACTORY = new NoOpFactory<>();

    /**
     * Returns a {@link ListenerFactory} that creates a {@link NoOpListener}.
     *
     * @return A {@link ListenerFactory} that creates a {@link NoOpListener}.
     */
    public static <R> ListenerFactory<R> defaultFactory() {
        // The unchecked cast is harmless because the shared factory holds no state tied to R, so
        // one instance serves every type.
        return (ListenerFactory<R>) DEFAULT_FACTORY;
    }

    @Override
    public boolean onLoadFailed(Object model, RequestListener.Target target) {
        return false;
    }

    public static class NoOpFactory<R> implements ListenerFactory<R> {
        @Override
        public RequestListener<R> create(DataSource dataSource, boolean flag) {
            // Every call returns the same shared listener; the data source and flag are ignored.
            return (RequestListener<R>) NO_OP;
        }
    }

}
