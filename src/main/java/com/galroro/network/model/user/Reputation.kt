/*
 * Realm-persisted model that also crosses Android component boundaries as a Parcel, written and
 * read in the same field order.
 */
package com.galroro.network.model.user

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Reputation() : RealmObject(), Parcelable {

    var level: Int = 0

    var photo: String? = null

    var name: String? = null

    var currentLevel: Boolean = false

    var selected : Boolean = false

    /**
     * Must read in writeToParcel's order, because reordering either side shifts every later value.
     */
    protected constructor(parcel: Parcel) : this() {
        level = parcel.readInt()
        photo = parcel.readString()
        name = parcel.readString()
        // Booleans travel as bytes 1 or 0, and any nonzero byte reads back as true.
        currentLevel = parcel.readByte() != 0.toByte()
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeString(photo)
        dest.writeString(name)
        dest.writeByte(if (currentLevel) 1 else 0)
        dest.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reputation> = object : Parcelable.Creator<Reputation> {
            override fun createFromParcel(source: Parcel): Reputation {
                return Reputation(source)
            }

            override fun newArray(size: Int): Array<Reputation?> {
                return arrayOfNulls(size)
            }
        }
    }

}
