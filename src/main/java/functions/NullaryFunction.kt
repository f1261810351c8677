package functions

import core.Invokable

/**
 * Zero-argument function type; operator invoke allows calling it as f().
 */
interface NullaryFunction<R> : Invokable<R> {
    operator fun invoke(): R
}
