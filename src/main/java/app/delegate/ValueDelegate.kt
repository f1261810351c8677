/*
 * An operator getValue lets an implementation serve as a read-only property delegate of type V,
 * bound to T.
 */
package app.delegate

import kotlin.reflect.KProperty

interface ValueDelegate<in T, out V> {

  operator fun getValue(thisRef: T, property: KProperty<*>): V
}
