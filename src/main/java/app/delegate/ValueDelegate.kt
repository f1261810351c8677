package app.delegate

import reflect.PropertyReference

/**
 * Contravariant in the receiver and covariant in the value, so delegates substitute wider.
 */
interface ValueDelegate<in T, out V> {

  operator fun getValue(thisRef: T, property: PropertyReference<*>): V
}
