/*
 * Describes a reaction record that Realm stores and that Android components can pass to each other
 * as a Parcel. writeToParcel and the Parcel constructor handle the same nine fields in the same
 * order. CREATOR lets the Parcel machinery rebuild instances from that stream.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Reaction() : RealmObject(), Parcelable {

    var id: Int = 0

    var name: String? = null

    var reactionUrl: String? = null

    var url: String? = null

    var status: String? = null

    var createdAt: String? = null

    var updatedAt: String? = null

    var count: Int = 0

    var reactionPost: Long = 0

    /**
     * Each read must mirror writeToParcel field by field: reactionPost is read as a Long, and id
     * and count are read as Ints.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        reactionUrl = parcel.readString()
        url = parcel.readString()
        status = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        count = parcel.readInt()
        reactionPost = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(reactionUrl)
        parcel.writeString(url)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(count)
        parcel.writeLong(reactionPost)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because Android's Parcel code looks up the factory under that static
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Reaction> {
        override fun createFromParcel(parcel: Parcel): Reaction {
            return Reaction(parcel)
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }
}
