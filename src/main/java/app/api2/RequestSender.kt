/*
 * Lets a request source register a ResponseHandler that will receive its results.
 */
package app.api2

interface RequestSender<T: Any> {
    fun registerListener(listener: ResponseHandler<T>)
}
