/*
 * Holds one deal alert's filters (categories, stores, forums, keywords, hotness) and its delivery
 * switches as a Realm object. The permalink primary key allows at most one stored alert per
 * permalink.
 */
package com.galroro.network.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DealAlerts : RealmObject() {
    @PrimaryKey
    var permalink: String? = null
    var categoryIds: RealmList<String>? = null
    var storeIds: RealmList<String>? = null
    var forumIds: RealmList<String>? = null
    var keywords: String? = null
    var categoriesDisplayString: String? = null
    var storesDisplayString: String? = null
    var alertStatus: Boolean = false
    var hotness: Int = 0

    var desktopAlert: Boolean = false

    var mobileAlert: Boolean = false

    var alertFrequency: Boolean = false

    var chatAlert: Boolean = false

    companion object {
        /**
         * ID and ALERT_STATUS hold the persisted field names, so Realm queries can refer to those
         * fields by string.
         */
        @JvmField
        val ID = "permalink"

        @JvmField
        val ALERT_STATUS = "alertStatus"
    }
}
