package app.compat

import android.os.Build
import util.exception.ThrowableSuppressor

open class CompatThrowable : ThrowableSuppressor() {

    // an unknown SDK level counts as new enough
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkVersion = SdkVersion.value
        return sdkVersion == null || sdkVersion >= version
    }

    /**
     * Throwable.addSuppressed is available from KITKAT on; older levels fall back to the
     * superclass.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT))
            cause.addSuppressed(exception)
        else
            super.addSuppressed(cause, exception)
    }

    // SDK_INT is read by reflection; null off Android or when not positive
    private object SdkVersion {
        @JvmField
        val value: Int? = try {
            val sdkInt = Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
            // A field value that is not an Int yields null rather than a cast failure.
            sdkInt as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
