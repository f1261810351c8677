/*
 * Stores a single points value as an object that Realm persists.
 */
package com.galroro.network.model

import io.realm.RealmObject

open class ReputationActivityType  : RealmObject() {
    var points : Int = 0
}
