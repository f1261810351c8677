/*
 * Stores a recent article summary in Realm, including its author as a linked User object.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class RecentArticles() : RealmObject() {
    var id: Int = 0
    var permalink: String? = null

    var imageMedium: String? = null

    var title: String? = null

    var commentsCount: Int = 0
    var createdAtInMillis: Long = 0
    var user: User? = null

}
