/*
 * Declares a two-argument function type, contravariant in both inputs, callable with ().
 */
package functions

interface BinaryFunction<in P1, in P2, R> : Function<R> {
    operator fun invoke(first: P1, second: P2): R
}
