/*
 * Stores a festival as a Realm row keyed by permalink. The live_banners list from JSON is kept
 * only in memory, so a festival read back from Realm has null banners.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.BannerData
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore

open class Festivals :
    RealmObject() {
    @PrimaryKey
    var permalink: String? = null
    // Not persisted by Realm
    @Ignore
    @SerializedName("live_banners")
    var banners: List<BannerData>? = null
    var dateInfo: String? = null
    var name: String? = null
    var image: String? = null

    companion object {
        /**
         * Field name for Realm key queries.
         */
        const val PERMALINK = "permalink"
    }
}
