/*
 * Returns the simple Java class name of any value, for debug text.
 */
package app.continuation

internal object DebugNames {
    fun classSimpleName(value: Any): String = value::class.java.simpleName
}
