/*
 * Single-method callback that hands an ApiResult to its implementer.
 */
package callbacks

import model.ApiResult

interface ResultCallback {
    fun onResult(result: ApiResult)
}
