/*
 * Realm-stored record of a user's current referral text.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class CurrentReferral : RealmObject() {

    var id: Int = 0
    var referralText: String? = null
    var userId: Int =0
    var username: String? = null
}
