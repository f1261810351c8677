/*
 * Loads pages of orders through GiftRedemptionPresenter and republishes its callbacks as three
 * LiveData values for observers. The view model registers itself as the presenter's listener when
 * it is built. Each callback is acted on only for request code 310, the code requestOrders sends.
 * postValue lets the callbacks arrive on any thread.
 */
package app.evvidor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.GiftRedemptionPresenter
import app.api2.RequestListener
import com.galroro.network.model.DDModel
import errors.ApiError

class OrderStatusViewModel : ViewModel(), RequestListener<DDModel> {

    private val requestManager = GiftRedemptionPresenter()

    private val errorMessage = MutableLiveData<String?>()
    fun getErrorMessage() = errorMessage

    private val successCode = MutableLiveData<Int>()
    fun getSuccessCode() = successCode

    private val response = MutableLiveData<DDModel>()
    fun getResponse() = response

    init {
        requestManager.setCommonRequestListener(this)
    }

    /**
     * Page size is fixed at 10, and the status filter is passed through unchanged.
     */
    fun requestOrders(page: Int, orderStatus: Int) {
        requestManager.loadOrders(page, 10, orderStatus, 310)
    }

    override fun onResponse(code: Int, response: DDModel, requestCode: Int) {
        if (requestCode == 310)
            this.response.postValue(response)
    }

    /**
     * Progress values are published through successCode, not a separate progress value.
     */
    override fun onProgressChanged(newProgress: Int, requestCode: Int) {
        if (requestCode == 310)
            this.successCode.postValue(newProgress)
    }

    override fun onRequestFailed(
        httpCode: Int,
        requestErrorMessage: String,
        apiError: ApiError<*>?,
        requestCode: Int
    ) {
        if (requestCode == 310)
            this.errorMessage.postValue(requestErrorMessage)
    }
}
