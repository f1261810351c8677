package purchases

import java.lang.reflect.Method

/**
 * Reaches the billing library by name, so the app runs without it.
 */
internal object ReflectionUtils {

    fun findClass(className: String): Class<*>? =
        try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        }

    fun findMethod(owner: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? =
        try {
            owner.getMethod(name, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }
}
