package androidx.lifecycle.runtime;

public final class R {

    /**
     * Private constructor to prevent instantiation.
     */
    private R() {
    }

    /**
     * Resource identifiers for the R.id class.
     */
    public static final class id {

        /**
         * Private constructor to prevent instantiation.
         */
        private id() {
        }

        /**
         * Resource identifier for the view_tree_lifecycle_owner resource.
         */
        public static final int view_tree_lifecycle_owner = 2131298372;
    }
}
