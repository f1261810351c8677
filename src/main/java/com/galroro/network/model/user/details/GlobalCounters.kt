/*
 * Holds a user's per-category counts as a Realm record; each count stays zero until set from data.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class GlobalCounters : RealmObject() {
    var fans: Int = 0

    var fansOf: Int = 0
    var deals: Int = 0
    var coupons: Int = 0
    var groups: Int = 0
    var discussion: Int = 0
    var posts: Int = 0

    var hotDeals: Int = 0

    var recommendedStores: Int = 0

    var storeReviews: Int = 0
}
