/*
 * Declares a zero-argument function type that returns R when called with ().
 */
package functions

interface NullaryFunction<R> : Function<R> {
    operator fun invoke(): R
}
