/*
 * Declares a seven-parameter function type; it declares no invoke method itself.
 */
package functions

interface SeptenaryFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, R> : Function<R> {
}
