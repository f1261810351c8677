/*
 * Wraps gift card calls: each public method builds a fresh authenticated GiftCardApi service
 * through ApiClient, issues one request and registers an anonymous ResponseHandler that forwards
 * the outcome to a listener held in a field. Most endpoints report DDModel results to
 * commonListener, with code 1 on success and -1 on failure or missing data. Order submission
 * reports to requestListener, and the bottom sheet reports to bottomSheetListener. Every callback
 * uses a safe call, so a response that arrives while the matching listener is unset is silently
 * dropped, and requestCode is passed back unchanged so callers can tell requests apart.
 */
package app.api

import app.api2.RequestListener
import app.api2.RequestSender
import app.api2.ResponseHandler
import app.api2.TokenApi.GiftCardApi
import errors.ApiError
import app.network.ApiClient
import com.galroro.network.model.DDModel
import com.galroro.network.model.giftRedemption.GiftBottomSheet
import com.galroro.network.model.giftRedemption.RequestSubmit

class GiftRedemptionPresenter {
    /**
     * Readable from outside but assigned only through setCommonRequestListener; handlers read this
     * field when they run, so replacing it redirects responses still pending.
     */
    var commonListener: RequestListener<DDModel>? = null
        private set
    var requestListener: RequestSubmitListener? = null
        private set
    var bottomSheetListener: GiftBottomSheetListener? = null
        private set

    /**
     * Callbacks for submitGiftRedemption: success hands over the RequestSubmit, and failure hands
     * over the error's message together with the ApiError itself.
     */
    interface RequestSubmitListener {
        fun onRequestSubmitted(requestSubmit: RequestSubmit, requestCode: Int)
        fun onRequestError(message: String, error: ApiError<*>, requestCode: Int)
    }

    interface GiftBottomSheetListener {
        fun onBottomSheetLoaded(bottomSheet: GiftBottomSheet, requestCode: Int)
        fun onBottomSheetError(message: String, error: ApiError<*>, requestCode: Int)
    }

    /**
     * Adds productId with quantity to the cart. A null response or null exception makes the !!
     * assertion throw NullPointerException inside the handler rather than reaching the listener.
     */
    fun requestRedemption(productId: Int, quantity: Int, requestCode: Int) {
        ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .addToCart(productId, quantity)
            .registerListener(object : ResponseHandler<DDModel> {
                override fun onSuccess(response: DDModel?) {
                    commonListener?.onResponse(1, response!!, requestCode)
                }

                override fun onRequestChanged(exception: ApiError<*>?) {
                    commonListener?.onRequestFailed(-1, exception!!.message, exception, requestCode)
                }

            })
    }

    /**
     * Takes no order data from the caller; only a fixed comma-separated field list is passed to
     * createOrder, and the result goes to requestListener, not commonListener.
     */
    fun submitGiftRedemption(requestCode: Int) {
        ApiClient
            .createAuthenticatorService(GiftCardApi::class.java)
            .createOrder(
                "order_id,total_used_dimes," +
                        "balance_dimes,website_photo,mobile_site_photo,android_app_photo," +
                        "image,target_link,text_one,text_two,admin_list"
            )
            .registerListener(object : ResponseHandler<RequestSubmit> {
                override fun onSuccess(response: RequestSubmit?) {
                    requestListener?.onRequestSubmitted(response!!, requestCode)
                }

                override fun onRequestChanged(exception: ApiError<*>?) {
                    requestListener?.onRequestError(exception!!.message, exception, requestCode)
                }
            })
    }

    fun loadBrands(page: Int, limit: Int, query: String, requestCode: Int) {
        // The request is kept in a local so that registering its handler can sit inside the try
        // block below.
        val gitCardRequest = ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .searchBrands(
                page,
                limit,
                query,
                "id,brand_name,brand_image_url,state,brand_slug,brand_description,featured,active_products_count"
            )
        println("api init")
        println("listener " + commonListener)
        // Catches any Exception thrown while registering the handler, prints it and its stack
        // trace, and tells no listener, so the caller gets no callback in that case.
        try {
            gitCardRequest.registerListener(object : ResponseHandler<DDModel> {

                override
                fun onSuccess(response: DDModel?) {
                    // The !! here runs before the null check on brands, so a null response throws
                    // before any listener call.
                    println("retro Response " + response!!.brands)
                    // A DDModel whose brands is null does not count as success and yields
                    // onProgressChanged(-1, requestCode) instead of onResponse.
                    if (response.brands != null) {
                        commonListener?.onResponse(1, response, requestCode)
                    } else {
                        commonListener?.onProgressChanged(-1, requestCode)
                    }
                }


                override fun onRequestChanged(exception: ApiError<*>?) {
                    System.out.print("retro Response " + exception!!.message)
                    commonListener?.onRequestFailed(-1, exception.message, exception, requestCode)
                }

            })
        } catch (e: java.lang.Exception) {
            System.out.print(e)
            e.printStackTrace()
        }

    }

    /**
     * Reports only to bottomSheetListener, so setGiftBottomSheetListener must be called first for
     * the result to be seen.
     */
    fun loadBottomSheet(requestCode: Int) {
        ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .getGiftBottomSheet()
            .registerListener(object : ResponseHandler<GiftBottomSheet> {
                override fun onSuccess(response: GiftBottomSheet?) {
                    bottomSheetListener?.onBottomSheetLoaded(response!!, requestCode)
                }

                override fun onRequestChanged(exception: ApiError<*>?) {
                    bottomSheetListener?.onBottomSheetError(
                        exception!!.message,
                        exception,
                        requestCode
                    )
                }

            })
    }

    /**
     * Reads cart details with the listed fields and reports with codes 1 and -1 like
     * requestRedemption.
     */
    fun loadProducts(requestCode: Int) {
        ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .getCartDetails(
                "id,brand_slug,brand_name,brand_image,quantity,total_dimes,stock_available,product_id,product_name,product_denomination"
            )
            .registerListener(object : ResponseHandler<DDModel> {
                override fun onSuccess(response: DDModel?) {
                    commonListener?.onResponse(1, response!!, requestCode)
                }

                override fun onRequestChanged(exception: ApiError<*>?) {
                    commonListener?.onRequestFailed(-1, exception!!.message, exception, requestCode)
                }

            })
    }

    /**
     * Same success rule as loadBrands, but on the single brand field: a DDModel with brand null
     * leads to onProgressChanged(-1, requestCode).
     */
    fun loadBrandBySlug(brandSlug: String, requestCode: Int) {
        ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .getBrand(brandSlug)
            .registerListener(object : ResponseHandler<DDModel> {
                override fun onSuccess(response: DDModel?) {
                    if (response!!.brand != null) {
                        commonListener?.onResponse(1, response, requestCode)
                    } else {
                        commonListener?.onProgressChanged(-1, requestCode)
                    }
                }

                override fun onRequestChanged(exception: ApiError<*>?) {
                    commonListener?.onRequestFailed(-1, exception!!.message, exception, requestCode)
                }

            })
    }

    fun loadOrders(userId: Int, page: Int, status: Int, requestCode: Int) {
        // Status picks the endpoint: any value above zero, such as 2, calls getUserOrdersByStatus
        // with that status, while 0 or a negative value calls getUserOrders without one.
        var giftCardRequest: RequestSender<DDModel>;
        if (status > 0)  giftCardRequest = ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .getUserOrdersByStatus(
                userId,
                page,
                status,
                "id,brands,total_value,status,created_at,status_reason,gc_request_id"
            )
        else giftCardRequest = ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .getUserOrders(userId, page, "id,brands,total_value,status,created_at,status_reason,gc_request_id")
        giftCardRequest.registerListener(object :
            ResponseHandler<DDModel> {
            override fun onSuccess(response: DDModel?) {
                // Success needs a listener, a non-null orders and at least one entry; because &&
                // short-circuits, a null listener means response!! is never evaluated. Both calls
                // pass userId rather than 1, e.g. user 42 with an empty list gives
                // onProgressChanged(42, requestCode).
                if (commonListener != null && response!!.orders != null && response.orders.isNotEmpty()) {
                    commonListener?.onResponse(userId, response, requestCode)
                } else {
                    commonListener?.onProgressChanged(userId, requestCode)
                }
            }

            override fun onRequestChanged(exception: ApiError<*>?) {
                // Failure still uses -1, not userId, as the first argument.
                commonListener?.onRequestFailed(-1, exception!!.message, exception, requestCode)
            }

        })
    }

    fun loadOrder(orderId: Int, requestCode: Int) {
        // Sends deleteCartItem with orderId and forwards the DDModel with code 1, or the error
        // with -1.
        ApiClient.createAuthenticatorService(GiftCardApi::class.java)
            .deleteCartItem(orderId)
            .registerListener(object : ResponseHandler<DDModel> {
                override fun onSuccess(response: DDModel?) {
                    // The explicit null check means that with no listener a null response is never
                    // hit by !!, unlike the unguarded handlers above.
                    if (commonListener != null) {
                        commonListener?.onResponse(1, response!!, requestCode)
                    }
                }

                override fun onRequestChanged(exception: ApiError<*>?) {
                    // Same guard on failure: with no listener, a null exception is not
                    // dereferenced.
                    if (commonListener != null) {
                        commonListener?.onRequestFailed(-1, exception!!.message, exception, requestCode)
                    }
                }

            })
    }

    /**
     * Each setter replaces any previous listener of its kind; there is no way to clear one back to
     * null.
     */
    fun setGiftBottomSheetListener(listener: GiftBottomSheetListener) {
        bottomSheetListener = listener
    }

    fun setCommonRequestListener(mCommonListener: RequestListener<DDModel>) {
        commonListener = mCommonListener
    }

    fun setRequestSubmitListener(listener: RequestSubmitListener) {
        requestListener = listener
    }
}
