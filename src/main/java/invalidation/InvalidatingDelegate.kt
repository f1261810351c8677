/*
 * Property delegate that stores a value and calls the invalidator only when an assignment changes
 * it.
 */
package invalidation

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class InvalidatingDelegate<T>(
    private var value: T,
    private val invalidator: () -> Unit,
) : ReadOnlyProperty<Any?, T> {

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        // The comparison uses equals, so assigning 5 over 5 skips the callback.
        if (value != newValue) {
            value = newValue
            invalidator()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

}
