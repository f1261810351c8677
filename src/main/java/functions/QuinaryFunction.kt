/*
 * Declares a five-parameter function type; it declares no invoke method itself.
 */
package functions

interface QuinaryFunction<in P1, in P2, in P3, in P4, in P5, R> : Function<R> {
}
