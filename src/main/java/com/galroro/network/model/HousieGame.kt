/*
 * Carries one game's state between Android components as a Parcelable. A Parcel holds no field
 * names, so the constructor and writeToParcel must read and write the same fields in the same
 * order. CREATOR rebuilds instances from a parcel through the protected constructor.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class HousieGame protected constructor(parcel: Parcel) : Parcelable {
    var id: Int = 0
    var ticketCost: Int = 0
    var startTimeInMillis: Long = 0
    var previousGameStartTimeInMillis: Long = 0
    var remainingTimeInMillis: Long = 0
    var currentUsersTicketsCount: Int = 0
    var timeIntervalsForDraw: Int = 0
    var workflowState: String? = null
    // Not written to or read from the parcel
    var maxTickets: Int = 0

    init {
        id = parcel.readInt()
        startTimeInMillis = parcel.readLong()
        previousGameStartTimeInMillis = parcel.readLong()
        remainingTimeInMillis = parcel.readLong()
        currentUsersTicketsCount = parcel.readInt()
        timeIntervalsForDraw = parcel.readInt()
        workflowState = parcel.readString()
        // ticketCost is read last, though it is declared second, to mirror writeToParcel; moving
        // either line alone shifts every value after it.
        ticketCost = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HousieGame> = object : Parcelable.Creator<HousieGame> {
            override fun createFromParcel(parcel: Parcel): HousieGame {
                return HousieGame(parcel)
            }

            override fun newArray(size: Int): Array<HousieGame?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(startTimeInMillis)
        parcel.writeLong(previousGameStartTimeInMillis)
        parcel.writeLong(remainingTimeInMillis)
        parcel.writeInt(currentUsersTicketsCount)
        parcel.writeInt(timeIntervalsForDraw)
        parcel.writeString(workflowState)
        parcel.writeInt(ticketCost)
    }

}
