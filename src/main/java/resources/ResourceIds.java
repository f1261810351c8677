package resources;

/**
 * Holds raw resource ids as int constants; the class cannot be subclassed.
 */
public final class ResourceIds {

    /** Raw resource id. */
    public static final int layoutId = 2131492990;
}
