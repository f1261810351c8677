package init

import androidx.annotation.RestrictTo

/**
 * Holds a flag that records whether initialization has been done.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object InitGuard {
    private val className: String = InitGuard::class.java.canonicalName
    /**
     * Nothing in this object ever resets the flag back to false once it is set.
     */
    private var initialized = false

    /**
     * Marks this object as initialized.
     */
    @JvmStatic
    fun markInitialized() {
        initialized = true
    }
}
