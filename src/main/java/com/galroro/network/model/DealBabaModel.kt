/*
 * Carries a timed display entry between Android components as a Parcelable. Only four fields cross
 * a Parcel, so pv_image and nv_image come back null after unparceling.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class DealBabaModel : Parcelable {
    var id = 0
    var displayTime: Long = 0L
    var pv_image: String? = null
    var nv_image: String? = null
    var displayForMillis: Long = 0L
    var className: String? = null

    constructor() {}
    /**
     * Reads in the same order writeToParcel writes: int, long, long, string. Swapping the two long
     * reads would silently exchange displayTime and displayForMillis.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        displayTime = `in`.readLong()
        displayForMillis = `in`.readLong()
        className = `in`.readString()
    }

    override fun toString(): String {
        return "DealBabaModel(" +
                "id=" + id +
                ", displayTime=" + displayTime +
                ", displayForMillis=" + displayForMillis
    }

    /**
     * Pairs a visibility flag with the model it applies to; the model may be null.
     */
    class ShowHideDealBabaModel {
        var showDealBaba = false
        var dealBabaModel: DealBabaModel? = null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(displayTime)
        dest.writeLong(displayForMillis)
        dest.writeString(className)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealBabaModel> = object : Parcelable.Creator<DealBabaModel> {
            // Rebuilds each instance through the protected Parcel constructor, which is the only
            // way unparceling sets fields.
            override fun createFromParcel(parcel: Parcel): DealBabaModel {
                return DealBabaModel(parcel)
            }

            override fun newArray(size: Int): Array<DealBabaModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
