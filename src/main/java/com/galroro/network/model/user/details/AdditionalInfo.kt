/*
 * Realm-persisted profile details that also pass between Android components as a Parcel. The
 * Parcel constructor reads the seven fields in exactly the order and types writeToParcel writes
 * them, so any added field must change both sides together.
 */
package com.galroro.network.model.user.details

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class AdditionalInfo() : RealmObject(), Parcelable {
    var joinedInMillis: Long = 0

    var gender : Int = 0

    var lastSeenAtInMillis : Long = 0

    var bio : String? = null

    var website : String? = null

    var occupation : String? = null

    var dateOfBirthInMillis : Long = 0

    constructor(parcel: Parcel) : this() {
        joinedInMillis = parcel.readLong()
        gender = parcel.readInt()
        lastSeenAtInMillis = parcel.readLong()
        bio = parcel.readString()
        website = parcel.readString()
        occupation = parcel.readString()
        dateOfBirthInMillis = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(joinedInMillis)
        parcel.writeInt(gender)
        parcel.writeLong(lastSeenAtInMillis)
        parcel.writeString(bio)
        parcel.writeString(website)
        parcel.writeString(occupation)
        parcel.writeLong(dateOfBirthInMillis)
    }

    /**
     * A value of 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android uses to
     * rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            return AdditionalInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
