/*
 * Stores one ticket in Realm keyed by id, with a gameId, a banned flag and two integer lists. ID
 * and GAME_ID repeat those field names as strings.
 */
package com.galroro.network.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Tickets : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var gameId: Int = 0
    var banned: Boolean = false
    var numbers: RealmList<Int>? = null
    var selectedNumbers: RealmList<Int>? = null

    companion object {
        const val ID = "id"
        const val GAME_ID = "gameId"
    }
}
