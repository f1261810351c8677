/*
 * Acts as a coroutine exception handler that passes each exception to a thread-level handler
 * obtained by reflection. The reflective Method lookup is cached in a volatile field. The instance
 * itself marks the field as not yet looked up, so that a cached null can mean the method was
 * absent or unusable. Concurrent first calls may each run the lookup, and they then store the same
 * outcome.
 */
package dispatcher

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// On API 26-27, forwards exceptions to the platform's uncaught exception pre-handler.
internal class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    // Holds this instance until the reflective lookup has run.
    @kotlin.jvm.Volatile
    private var _preHandler: Any? = this

    private fun findPreHandler(): Method? {
        val preHandler = _preHandler
        // Any stored value other than this is a finished lookup, and that includes null.
        if (preHandler != this) return preHandler as Method?
        val result: Method? = try {
            val method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Only a public static method is kept, because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(method.modifiers) && Modifier.isStatic(method.modifiers)) {
                method
            } else {
                null
            }
        } catch (t: Throwable) {
            null
        }
        _preHandler = result
        return result
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT !in 26..27) return
        val preHandler = findPreHandler() ?: return
        // A null result, or a result that is not an UncaughtExceptionHandler, drops the exception
        // silently.
        val handler = preHandler.invoke(null) as? Thread.UncaughtExceptionHandler ?: return
        handler.uncaughtException(Thread.currentThread(), exception)
    }

}
