package viewmodel

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.GiftRedemptionPresenter
import app.api2.RequestListener
import com.galroro.network.model.DDModel
import com.galroro.network.model.giftRedemption.GiftBottomSheet
import errors.ApiError

/**
 * Gift store list: the brand pages, the brand search and the redeem bottom sheet, all loaded
 * through GiftRedemptionPresenter.
 */
class ListViewModel : ViewModel(), RequestListener<DDModel>,
    GiftRedemptionPresenter.GiftBottomSheetListener {

    private val requestManager = GiftRedemptionPresenter()

    /** Brand pages requested without a search query. */
    val brands = MutableLiveData<DDModel>()

    /** Brand pages requested with a search query. */
    val searchResults = MutableLiveData<DDModel>()

    val errorMessage = MutableLiveData<String>()

    @JvmName("errorMessageData")
    fun getErrorMessage() = errorMessage

    private val bottomSheetData = MutableLiveData<GiftBottomSheet>()
    fun getBottomSheetData() = bottomSheetData

    /** The text typed into the bound search field. */
    private val searchText = MutableLiveData<String>()

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            searchText.value = s?.toString() ?: ""
        }
    }

    fun getTextWatcher(): TextWatcher = textWatcher

    init {
        requestManager.setCommonRequestListener(this)
        requestManager.setGiftBottomSheetListener(this)
    }

    /**
     * A null or empty query loads the plain brand list (delivered to brands); any other query is
     * a search (delivered to searchResults).
     */
    fun fetchBrands(page: Int, limit: Int, query: String?) {
        val requestCode = if (query.isNullOrEmpty()) REQUEST_BRANDS else REQUEST_SEARCH
        requestManager.loadBrands(page, limit, query ?: "", requestCode)
    }

    fun loadBottomSheet() {
        requestManager.loadBottomSheet(REQUEST_BOTTOM_SHEET)
    }

    override fun onResponse(taskId: Int, response: DDModel, httpStatusCode: Int) {
        when (httpStatusCode) {
            REQUEST_BRANDS -> brands.postValue(response)
            REQUEST_SEARCH -> searchResults.postValue(response)
        }
    }

    /** The presenter reports a reply without a brand list here; it is shown as an empty page. */
    override fun onProgressChanged(taskId: Int, progress: Int) {
        when (progress) {
            REQUEST_BRANDS -> brands.postValue(DDModel())
            REQUEST_SEARCH -> searchResults.postValue(DDModel())
        }
    }

    override fun onRequestFailed(taskId: Int, code: String, error: ApiError<*>?, httpStatusCode: Int) {
        errorMessage.postValue(code)
    }

    override fun onBottomSheetLoaded(bottomSheet: GiftBottomSheet, requestCode: Int) {
        bottomSheetData.postValue(bottomSheet)
    }

    override fun onBottomSheetError(message: String, error: ApiError<*>, requestCode: Int) {
        errorMessage.postValue(message)
    }

    companion object {
        private const val REQUEST_BRANDS = 301
        private const val REQUEST_SEARCH = 302
        private const val REQUEST_BOTTOM_SHEET = 303
    }
}
