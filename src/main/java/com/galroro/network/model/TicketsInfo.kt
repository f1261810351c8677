/*
 * A Realm object pairing an integer with a selection flag, without a primary key.
 */
package com.galroro.network.model

import io.realm.RealmObject

open class TicketsInfo : RealmObject() {

    var numbers: Int = 0
    var isSelected: Boolean = false
}
