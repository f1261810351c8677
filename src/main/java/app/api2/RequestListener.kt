package app.api2

import errors.ApiError

/**
 * Callback interface for network requests.
 *
 * @param Response The type of response object.
 */
interface RequestListener<Response: Any> {
    /**
     * Called when the progress of a network request changes.
     *
     * @param taskId   The ID of the task.
     * @param progress The current progress value.
     */
    fun onProgressChanged(taskId: Int, progress: Int)

    /**
     * Called when the network request fails.
     *
     * @param taskId         The ID of the task.
     * @param code           The error code.
     * @param error          The API error or null if not applicable.
     * @param httpStatusCode The HTTP status code.
     */
    fun onRequestFailed(taskId: Int, code: String, error: ApiError<*>?, httpStatusCode: Int)

    /**
     * Called when the network request is successful and a response is received.
     *
     * @param taskId       The ID of the task.
     * @param response     The response object.
     * @param httpStatusCode The HTTP status code.
     */
    fun onResponse(taskId: Int, response: Response, httpStatusCode: Int)
}
