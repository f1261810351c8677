package app.lazyload;

/**
 * A page that loads its content only when it is first shown, not when it is created.
 */
public interface LazyLoadable {

    /**
     * Loads the content unless it has been loaded already.
     */
    void loadDataIfNeeded();
}
