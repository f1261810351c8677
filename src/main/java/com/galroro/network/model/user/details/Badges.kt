/*
 * Realm-persisted badge record keyed by a unique id, with level kept as text and two boolean flags
 * defaulting to false.
 */
package com.galroro.network.model.user.details

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Badges : RealmObject(){

    var name : String? = null

    var selected : Boolean = false

    var givenToUser : Boolean = false

    @PrimaryKey
    var id : Int = 0

    var level : String? = null

    var description : String? = null

    var image : String? = null

}
