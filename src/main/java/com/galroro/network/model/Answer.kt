/*
 * Holds one answer option with its vote count, percentage text and selection flag, stored by Realm
 * and passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, because Parcel access is positional.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Answer : RealmObject, Parcelable {

    var answer: String? = null
    var id: Int = 0
    var count: Int = 0
    var percentage: String? = null
    var isSelected: Boolean = false

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    constructor()

    constructor(parcel: Parcel) {
        answer = parcel.readString()
        id = parcel.readInt()
        count = parcel.readInt()
        percentage = parcel.readString()
        // The flag travels as a byte: writeToParcel writes 1 or 0, and any nonzero byte reads back
        // as true.
        isSelected = parcel.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeInt(id)
        parcel.writeInt(count)
        parcel.writeString(percentage)
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel) = Answer(parcel)

        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }

}
