/*
 * Declares a three-argument function type, contravariant in its inputs, callable with ().
 */
package functions

interface TernaryFunction<in P1, in P2, in P3, R> : Function<R> {
    operator fun invoke(first: P1, second: P2, third: P3): R
}
