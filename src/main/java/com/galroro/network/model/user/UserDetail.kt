/*
 * Realm-persisted user profile keyed by id, grouping nested detail objects stored as Realm links
 * plus two lists of User records.
 */
package com.galroro.network.model.user

import com.galroro.network.model.deals.User
import com.galroro.network.model.user.details.AdditionalInfo
import com.galroro.network.model.user.details.BasicInfo
import com.galroro.network.model.user.details.GlobalCounters
import com.galroro.network.model.user.details.MobileInfo
import com.galroro.network.model.user.details.ReferralInfo
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserDetail : RealmObject(){

    companion object{
        /**
         * The primary-key field name as a string, for queries that refer to fields by name.
         */
        val ID = "id"
    }

    /**
     * Realm rejects a second object with the same id, while an insert-or-update replaces it.
     */
    @PrimaryKey
    var id: Int = 0

    var basicInfo: BasicInfo? = null

    var additionalInfo: AdditionalInfo? = null

    var globalCounters: GlobalCounters? = null

    var mobileInfo: MobileInfo? = null

    var referralInfo: ReferralInfo? = null

    var interests: String? = null

    var fansOf: RealmList<User>? = null

    var fans: RealmList<User>? = null

}
