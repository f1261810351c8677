/*
 * Realm-persisted account basics holding optional text fields and two two-factor flags that stay
 * false until set.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject

open class BasicInfo : RealmObject(){

    var email: String? = null

    var name: String? = null

    var username: String? = null

    var fcmTopic: String? = null

    var twoFactorAuthenticationEnabled : Boolean = false

    var twoFactorAuthenticationNeeded : Boolean = false

    var dealBabaPick: String? = null


}
