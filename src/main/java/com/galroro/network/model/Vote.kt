/*
 * Carries one user's reaction vote and can be passed between Android components as a Parcelable.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them: three ints,
 * then three nullable strings. A change to one side must be mirrored on the other, or every later
 * field reads garbage.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class Vote() : Parcelable {
    var id: Int = 0
    var userId: Int = 0
    var reactionId: Int = 0
    var reactionUrl: String? = null
    var userLogin: String? = null
    var userImage: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        userId = parcel.readInt()
        reactionId = parcel.readInt()
        reactionUrl = parcel.readString()
        userLogin = parcel.readString()
        userImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(reactionId)
        parcel.writeString(reactionUrl)
        parcel.writeString(userLogin)
        parcel.writeString(userImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Vote the static CREATOR field that Android looks up when
     * rebuilding a Vote from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Vote> {
        override fun createFromParcel(parcel: Parcel): Vote {
            return Vote(parcel)
        }

        override fun newArray(size: Int): Array<Vote?> {
            return arrayOfNulls(size)
        }
    }

}
