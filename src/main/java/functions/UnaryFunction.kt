/*
 * Declares a one-argument function type, contravariant in its input, callable with ().
 */
package functions

interface UnaryFunction<in P1, R> : Function<R> {
    operator fun invoke(first: P1): R
}
