/*
 * Realm-stored chat recipient, keyed by appUserId, with name, image URL and online flag.
 */
package com.galroro.network.model.chat

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RecipientUser : RealmObject() {
    var name: String? = null
    var imageUrl: String? = null

    @PrimaryKey
    var appUserId: Int = 0
    var online: Boolean = false
}
