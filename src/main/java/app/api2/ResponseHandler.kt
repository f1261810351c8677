/*
 * Callback pair that receives either nullable data of type T on success or a nullable ApiError.
 */
package app.api2

import errors.ApiError

interface ResponseHandler<T: Any> {
    fun onSuccess(data: T?)

    fun onRequestChanged(error: ApiError<*>?)
}
