/*
 * Realm-persisted channel keyed by id, carrying subscription state and an owning User; ID holds
 * the primary-key field name for use in Realm queries.
 */
package com.galroro.network.model

import com.galroro.network.model.deals.User
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Channel : RealmObject() {

    @PrimaryKey
    var id: Long = 0
    var name: String? = null
    var description: String? = null
    var channelSubscribed: Boolean = false
    var channelSubscriptionsCount: Int = 0
    var user: User? = null

    companion object {
        const val ID = "id"
    }
}
