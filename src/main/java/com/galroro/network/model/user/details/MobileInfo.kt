/*
 * Keeps a user's mobile number and whether it is verified, stored by Realm.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class MobileInfo : RealmObject() {
    var mobileNumber: String? = null

    var mobileVerified: Boolean = false
}
