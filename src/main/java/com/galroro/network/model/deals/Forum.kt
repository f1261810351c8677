/*
 * Describes a forum as a Realm-stored object keyed by permalink that can also be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor handle the same fields in the same
 * order, and CREATOR feeds parcels back into that constructor.
 */
package com.galroro.network.model.deals

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Forum() : RealmObject(), Parcelable {

    /**
     * Realm primary key, so objects with the same permalink refer to one stored record.
     */
    @PrimaryKey
    var permalink: String? = null

    var name: String? = null

    var forumType: String? = null

    var iconUrl: String? = null

    var isTitle: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Requires name to be non-null, as the !! operator throws otherwise.
     */
    override fun toString(): String {
        return name!!
    }

    /**
     * The Q level is required because Parcel.writeBoolean and readBoolean exist only from API 29.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(permalink)
        dest.writeString(name)
        dest.writeString(forumType)
        dest.writeBoolean(isTitle)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    protected constructor(`in`: Parcel) : this() {
        permalink = `in`.readString()
        name = `in`.readString()
        forumType = `in`.readString()
        isTitle = `in`.readBoolean()
    }

    companion object {
        const val PERMALINK = "permalink"
        const val NAME = "name"
        const val FORUM_TYPE = "forumType"
        const val DEAL = "deal"
        const val DISCUSSION = "discussion"
        const val NEWS = "news"
        const val TRADING = "trading"
        const val FEEDBACK = "feedback"
        @JvmField
        val CREATOR: Parcelable.Creator<Forum?> = object : Parcelable.Creator<Forum?> {
            @RequiresApi(Build.VERSION_CODES.Q)
            override fun createFromParcel(`in`: Parcel): Forum {
                return Forum(`in`)
            }

            override fun newArray(i: Int): Array<Forum?> {
                return arrayOfNulls(i)
            }
        }
    }
}
