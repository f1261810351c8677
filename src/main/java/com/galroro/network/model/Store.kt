/*
 * Holds one store's data: Realm saves it locally, keyed by permalink, and Android passes it
 * between components as a Parcelable. The write method and the Parcel constructor must handle the
 * fields in the same sequence. That sequence differs from declaration order, because averageRating
 * comes between isCurrentUserRecommend and isChecked. CREATOR rebuilds a Store through the
 * protected constructor.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Store() : RealmObject(), Parcelable {

    var id: Int = 0

    var name: String? = null

    var image: String? = null

    /**
     * Realm's primary key: a second Store with the same permalink counts as the same record, not a
     * new one.
     */
    @PrimaryKey
    var permalink: String? = null

    var recommendationCount: Long = 0L

    var isCurrentUserRecommend: Boolean = false

    var isChecked: Boolean = false

    var isPopular: Boolean = false

    var averageRating: String? = null
    var approvedMerchantReviewsCount:Int = 0
    var productAndServicePricingRating:String? = null
    var customerServiceRating:String? = null
    var chanceOfFuturePurchaseRating: String? = null
    var shippingAndPackagingRating: String? = null
    var returnsAndReplacementPolicyRating: String? = null
    var easeOfUseRating: String? = null

    /**
     * Reads values in exactly the order writeToParcel writes them; swapping any two reads shifts
     * every later field, since a Parcel has no field names.
     */
    protected constructor(parcel: Parcel) : this() {
        this.id = parcel.readInt()
        this.name = parcel.readString()
        this.image = parcel.readString()
        this.permalink = parcel.readString()
        this.recommendationCount = parcel.readLong()
        // Booleans travel as one byte each: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        this.isCurrentUserRecommend = parcel.readByte().toInt() != 0
        this.averageRating = parcel.readString()
        this.isChecked = parcel.readByte().toInt() != 0
        this.isPopular = parcel.readByte().toInt() != 0
        this.approvedMerchantReviewsCount = parcel.readInt()
        this.productAndServicePricingRating = parcel.readString()
        this.customerServiceRating = parcel.readString()
        this.chanceOfFuturePurchaseRating = parcel.readString()
        this.shippingAndPackagingRating = parcel.readString()
        this.returnsAndReplacementPolicyRating = parcel.readString()
        this.easeOfUseRating = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = object : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel): Store {
                return Store(parcel)
            }

            override fun newArray(size: Int): Array<Store?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These strings match the property names exactly, so renaming a property means updating
         * the matching constant.
         */
        const val NAME = "name"
        const val PERMALINK = "permalink"
        const val IS_POPULAR = "isPopular"
    }

    /**
     * Returns the name as is; if name is null, the !! operator throws a NullPointerException.
     */
    override fun toString(): String {
        return name!!
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fourteen boolean-free and boolean fields in the order the Parcel constructor
     * reads them; isChecked and isPopular are included here, unlike in StoreReviews.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(permalink)
        parcel.writeLong(recommendationCount)
        parcel.writeByte(if (isCurrentUserRecommend) 1 else 0)
        parcel.writeString(averageRating)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeByte(if (isPopular) 1 else 0)
        parcel.writeInt(approvedMerchantReviewsCount)
        parcel.writeString(productAndServicePricingRating)
        parcel.writeString(customerServiceRating)
        parcel.writeString(chanceOfFuturePurchaseRating)
        parcel.writeString(shippingAndPackagingRating)
        parcel.writeString(returnsAndReplacementPolicyRating)
        parcel.writeString(easeOfUseRating)
    }
}
