/*
 * Declares a four-argument function type, contravariant in its inputs, callable with ().
 */
package functions

interface QuaternaryFunction<in P1, in P2, in P3, in P4, R> : Function<R> {
    operator fun invoke(first: P1, second: P2, third: P3, fourth: P4): R
}
