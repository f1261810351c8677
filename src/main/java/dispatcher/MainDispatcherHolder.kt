/*
 * Builds the process-wide main dispatcher from an asynchronous Handler on the main looper.
 * createHandler chooses how to build that Handler: the createAsync factory on API 28 and later, a
 * reflective three-argument constructor on older releases, and a plain Handler when that
 * constructor is absent.
 */
package dispatcher

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

@JvmField
internal val mainDispatcher: MainDispatcherBase? = runCatching {
    HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
}.getOrNull()


@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java)
        method.invoke(null, looper) as Handler
    } else {
        // Only NoSuchMethodException is caught here; other reflective failures, such as access or
        // instantiation errors, reach the caller.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Async constructor not available, fall back to a plain Handler
            Handler(looper)
        }
    }
}

@kotlin.jvm.Volatile
private var choreographer: Choreographer? = null
