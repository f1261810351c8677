package app.ui.transition;

import com.bumptech.glide.load.DataSource;

/**
 * Makes the RequestListener for a load, given where its data comes from and whether it is the
 * first resource of the request.
 */
public interface ListenerFactory<R> {

    RequestListener<R> create(DataSource dataSource, boolean isFirstResource);
}
