package functions

import core.Invokable

/**
 * One-argument function type; P1 is contravariant and callable as f(a).
 */
interface UnaryFunction<in P1, R> : Invokable<R> {
    operator fun invoke(first: P1): R
}
