/*
 * Keeps a user's referral link, code and referral count as a Realm record.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class ReferralInfo : RealmObject() {
    var referralLink: String? = null

    var referralsCount: Int = 0

    var referralCode: String? = null
}
