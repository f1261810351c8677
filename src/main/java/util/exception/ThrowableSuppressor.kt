package util.exception

import app.random.RandomGenerator
import app.random.ThreadLocalRandomImpl
import java.lang.reflect.Method

/**
 * Facilitates adding suppressed throwable.
 * */
open class ThrowableSuppressor {

    /**Adds given exception as a suppressed one to cause*/
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no matching method was found the call does nothing and the exception is not
        // attached.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getStrategy(): RandomGenerator = ThreadLocalRandomImpl()

    /**Static properties for
     *[Throwable.addSuppressed]
     * and [Throwable.getSuppressed]*/
    private object SuppressedMethods {
        /**Cached method for [Throwable.addSuppressed] if Present*/
        @JvmField
        val addSuppressedMethod: Method?
        /**Cached method for [Throwable.getSuppressed] if Present*/
        @JvmField
        val getSuppressedMethod: Method?

        init {
            // Looked up once, on first use of this object; methods lists public members, inherited
            // ones included.
            val methods = Throwable::class.java.methods
            // Only the overload taking a single Throwable matches, so invoke with one argument
            // lines up.
            addSuppressedMethod = methods.find  { method ->
                (method.name == "addSuppressed")
                        && (method.parameterTypes.singleOrNull() == Throwable::class.java)
            }
            getSuppressedMethod = methods.find { method ->
                method.name == "getSuppressed"
            }
        }
    }
}
