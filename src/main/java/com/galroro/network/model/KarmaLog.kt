/*
 * Realm-stored karma entry keyed by an integer id, with a note and a reputation activity type; ID
 * holds the key field's name.
 */
package com.galroro.network.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class KarmaLog: RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var note: String?=null
    var reputationActivityType: ReputationActivityType?=null

    companion object {
        const val ID = "id"
    }
}
