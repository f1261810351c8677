/*
 * Realm-stored result of a vote request: a success flag, an optional message and two nullable
 * reaction lists.
 */
package com.galroro.network.model

import io.realm.RealmList
import io.realm.RealmObject

open class VoteUpResponse : RealmObject() {

    var success: Boolean = false

    var message: String? = null

    var topReactions: RealmList<Reaction>? = null

    var reacted: RealmList<Reaction>? = null

}
