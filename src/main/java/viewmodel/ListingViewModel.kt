package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.GiftRedemptionPresenter
import app.api2.RequestListener
import com.galroro.network.model.DDModel
import errors.ApiError

/**
 * One brand of the gift store: its products (brandDetails) and the cart changes made from them
 * (cartResult), through GiftRedemptionPresenter.
 */
class ListingViewModel : ViewModel(), RequestListener<DDModel> {

    private val requestManager = GiftRedemptionPresenter()

    private var brandSlug: String? = null

    val brandDetails = MutableLiveData<DDModel>()
    val cartResult = MutableLiveData<DDModel>()
    val errorMessages = MutableLiveData<String>()
    val messages = MutableLiveData<String>()

    init {
        requestManager.setCommonRequestListener(this)
    }

    fun initialize(brandSlug: String?) {
        this.brandSlug = brandSlug
    }

    fun fetchBrandDetails(slug: String) {
        brandSlug = slug
        requestManager.loadBrandBySlug(slug, REQUEST_BRAND)
    }

    fun updateCart(productId: Int, quantity: Int) {
        requestManager.requestRedemption(productId, quantity, REQUEST_CART)
    }

    override fun onResponse(taskId: Int, response: DDModel, httpStatusCode: Int) {
        when (httpStatusCode) {
            REQUEST_BRAND -> brandDetails.postValue(response)
            REQUEST_CART -> {
                cartResult.postValue(response)
                // A refused change still tells the user why.
                if (!response.success && !response.message.isNullOrEmpty())
                    messages.postValue(response.message)
            }
        }
    }

    /** The presenter reports a reply without a brand here; the screen then shows its error. */
    override fun onProgressChanged(taskId: Int, progress: Int) {
        if (progress == REQUEST_BRAND) brandDetails.postValue(DDModel())
    }

    override fun onRequestFailed(taskId: Int, code: String, error: ApiError<*>?, httpStatusCode: Int) {
        if (httpStatusCode == REQUEST_CART) messages.postValue(code)
        else errorMessages.postValue(code)
    }

    companion object {
        private const val REQUEST_BRAND = 311
        private const val REQUEST_CART = 312
    }
}
