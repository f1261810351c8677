/*
 * Realm-stored banner record keyed by a unique integer id, with nullable text fields, made
 * parcelable through the Kotlin parcelize plugin.
 */
package com.galroro.network.model.deals

import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
open class BannerData
    (
        @PrimaryKey var id: Int = 0,
        var image: String? = null,
        var title: String? = null,
        var name: String? = null,
        var targetLink: String? = null,
        var androidAppPhoto: String? = null
) : RealmObject(), Parcelable
