/*
 * Turns cart actions into GiftRedemptionPresenter calls and sends each callback to its own
 * LiveData. Every call carries a request code from the companion object. onResponse,
 * onProgressChanged and onRequestFailed compare the code they receive with those constants to pick
 * where the result goes. Submission results come back through onRequestSubmitted and
 * onRequestError instead. All updates use postValue, so the callbacks may run on any thread.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.GiftRedemptionPresenter
import app.api2.RequestListener
import com.galroro.network.model.DDModel
import com.galroro.network.model.giftRedemption.RequestSubmit
import errors.ApiError

/**
 * The cart summary: loads the cart, changes quantities, removes items and submits the
 * redemption request, through GiftRedemptionPresenter.
 */
class CartViewModel : ViewModel(), RequestListener<DDModel>,
    GiftRedemptionPresenter.RequestSubmitListener {

    private val requestManager = GiftRedemptionPresenter()

    /** A cart with at least one item. */
    val cartLiveData = MutableLiveData<DDModel>()

    /** The item count of a cart that came back empty. */
    val cartCountLiveData = MutableLiveData<Int>()
    val errorLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    val orderSubmitLiveData = MutableLiveData<RequestSubmit>()
    val removeLiveData = MutableLiveData<DDModel>()
    val updateLiveData = MutableLiveData<DDModel>()

    /**
     * Runs at construction, so both listeners are in place before any fetch can be made.
     */
    init {
        requestManager.setCommonRequestListener(this)
        requestManager.setRequestSubmitListener(this)
    }

    fun fetchCart() {
        requestManager.loadProducts(REQUEST_CART)
    }

    fun removeItem(id: Int) {
        requestManager.loadOrder(id, REQUEST_REMOVE)
    }

    fun updateQuantity(id: Int, quantity: Int) {
        requestManager.requestRedemption(id, quantity, REQUEST_UPDATE)
    }

    fun submitOrder() {
        requestManager.submitGiftRedemption(REQUEST_SUBMIT)
    }

    override fun onResponse(taskId: Int, response: DDModel, httpStatusCode: Int) {
        when (httpStatusCode) {
            REQUEST_CART -> {
                // An empty or missing item list only posts 0 to cartCountLiveData, and
                // cartLiveData keeps its last value.
                if (response.cartItems.isNullOrEmpty()) cartCountLiveData.postValue(0)
                else cartLiveData.postValue(response)
            }
            REQUEST_REMOVE, REQUEST_UPDATE -> {
                if (httpStatusCode == REQUEST_REMOVE) removeLiveData.postValue(response)
                else updateLiveData.postValue(response)
                // The reply itself is posted either way. A refusal with a non-empty message also
                // reaches messageLiveData, so success false with a message gives two posts.
                if (!response.success && !response.message.isNullOrEmpty())
                    messageLiveData.postValue(response.message)
            }
        }
    }

    override fun onProgressChanged(taskId: Int, progress: Int) {
        // A progress value equal to REQUEST_CART is handled as an empty cart.
        if (progress == REQUEST_CART) cartCountLiveData.postValue(0)
    }

    override fun onRequestFailed(taskId: Int, code: String, error: ApiError<*>?, httpStatusCode: Int) {
        // Only a failed cart load goes to errorLiveData. A failed remove, update or any other code
        // goes to messageLiveData; for example, 322 gives a message.
        if (httpStatusCode == REQUEST_CART) errorLiveData.postValue(code)
        else messageLiveData.postValue(code)
    }

    override fun onRequestSubmitted(requestSubmit: RequestSubmit, requestCode: Int) {
        orderSubmitLiveData.postValue(requestSubmit)
    }

    override fun onRequestError(message: String, error: ApiError<*>, requestCode: Int) {
        messageLiveData.postValue(message)
    }

    /**
     * These codes must stay distinct, because the when branches tell requests apart only by them.
     */
    companion object {
        private const val REQUEST_CART = 321
        private const val REQUEST_REMOVE = 322
        private const val REQUEST_UPDATE = 323
        private const val REQUEST_SUBMIT = 324
    }
}
