/*
 * Holds a topic's permalink, title and vote value as a Realm object that can cross a Parcel.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Topic() : RealmObject(), Parcelable {
    var voteValue = 0

    var permalink: String? = null

    var title: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only permalink and title are written, and the Parcel constructor reads them back in this
     * order, so voteValue restarts at 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(permalink)
        dest.writeString(title)
    }

    protected constructor(`in`: Parcel) : this() {
        permalink = `in`.readString()
        title = `in`.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(`in`: Parcel): Topic {
                return Topic(`in`)
            }

            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
