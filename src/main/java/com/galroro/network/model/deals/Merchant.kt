/*
 * Holds a merchant's listing data as a plain class that is neither Realm-stored nor parcelable;
 * toString returns name and requires it to be non-null.
 */
package com.galroro.network.model.deals

class Merchant {
    var permalink: String? = null

    var name: String? = null

    var id: Int = 0

    var recommendationCount: Long = 0

    var averageRating: String? = null

    var image: String? = null

    var isChecked: Boolean = false

    var recommendationFlag: Boolean = false

    override fun toString(): String {
        return name!!
    }

    companion object {
        val PERMALINK = "permalink"
        val NAME = "name"
    }
}
