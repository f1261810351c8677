/*
 * Carries an id and the inviting and invited user ids between Android components as a Parcelable.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

open class TicTacToe() : Parcelable {

    var id: Int = 0
    var invitedBy: Int = 0
    var inviteeId: Int = 0
    /**
     * Not written to or read from the Parcel, so score is null on any copy rebuilt through
     * CREATOR.
     */
    var score: TicTacScore? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        invitedBy = parcel.readInt()
        inviteeId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(invitedBy)
        parcel.writeInt(inviteeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicTacToe> {
        override fun createFromParcel(parcel: Parcel): TicTacToe {
            return TicTacToe(parcel)
        }

        override fun newArray(size: Int): Array<TicTacToe?> {
            return arrayOfNulls(size)
        }
    }


}
