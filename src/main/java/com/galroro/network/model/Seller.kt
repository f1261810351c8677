/*
 * Maps one seller entry of JSON through Gson. Each property is bound to its JSON key by
 * @SerializedName, and the offer texts come in as nested Offers objects.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class Seller {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("emi")
    var emi: String? = null
    @SerializedName("seller")
    var seller: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("price")
    var price: Int = 0
    @SerializedName("shipping_charge")
    var shippingCharge: Int = 0
    @SerializedName("delivery_time")
    var deliveryTime: String? = null
    @SerializedName("state")
    var state: String? = null
    @SerializedName("cod")
    var cod: Boolean = false
    @SerializedName("offers")
    var offers: List<Offers>? = null
    @SerializedName("return_policy")
    var returnPolicy: String? = null
    @SerializedName("merchant")
    var merchant: String? = null
    @SerializedName("merchant_image")
    var merchantImage: String? = null

    class Offers {
        /**
         * The JSON key offerText differs in case from the property name, so only the annotation
         * links the two.
         */
        @SerializedName("offerText")
        var offertext: String? = null

        /**
         * The non-null assertion makes toString throw a NullPointerException when offertext is
         * null, for example when the JSON has no offerText key.
         */
        override fun toString() = offertext!!
    }

}
