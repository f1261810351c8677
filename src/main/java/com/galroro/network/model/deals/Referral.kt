/*
 * Stores a referral text in Realm alongside the user, merchant and topic identifiers it
 * references.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class Referral() : RealmObject() {
    var id: Int = 0
    var user_id: String? = null
    var merchant_permalink: String? = null
    var topic_permalink: String? = null
    var referralText: String? = null
}
