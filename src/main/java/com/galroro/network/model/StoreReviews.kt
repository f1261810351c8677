/*
 * Holds one review of a store as a Realm object keyed by permalink, linking to the reviewed Store
 * and its User. Unlike Store, the category ratings here are Ints and averageRating is a Float.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StoreReviews : RealmObject() {

    @PrimaryKey
    var permalink: String? = null
    var store: Store? = null
    var voteValue: Int = 0
    var title: String? = null
    var contentHtml: String? = null
    var averageRating: Float = 0f
    var createdAtInMillis: Long = 0
    var user: User? = null
    var productAndServicePricingRating:Int = 0
    var customerServiceRating:Int = 0
    var chanceOfFuturePurchaseRating:Int = 0
    var shippingAndPackagingRating:Int = 0
    var returnsAndReplacementPolicyRating:Int = 0
    var easeOfUseRating:Int= 0


    companion object {
        const val PERMALINK = "permalink"
    }
}
