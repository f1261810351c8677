/*
 * Stores one notification setting in Realm: a named entry with on/off flags for each channel and
 * an overall enabled switch.
 */
package com.galroro.network.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Settings : RealmObject() {

    companion object {
        const val PERMALINK = "permalink"
    }

    var id: Int = 0

    var name: String? = null

    var description: String? = null

    /**
     * As the primary key, permalink must be unique across stored Settings, and PERMALINK holds
     * this field's name.
     */
    @PrimaryKey
    var permalink: String? = null

    var notifyOnApp: Boolean = false

    var notifyOnSite: Boolean = false

    var notifyOnEmail: Boolean = false

    var notifyOnSms: Boolean = false

    var notifyOnWhatsapp: Boolean = false

    var enabled: Boolean = false

}
