/*
 * Parcelable bundle of four image URL strings, written and read in one fixed order.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class Images() : Parcelable {
    var imageUrl: String?=null
    var msiteCoverImage: String? = null
    var desktopCoverImage: String? = null
    var androidCoverImage: String? = null

    /**
     * Reads the strings in the order writeToParcel writes them, so a null that was written comes
     * back as null.
     */
    constructor(parcel: Parcel) : this() {
        imageUrl = parcel.readString()
        msiteCoverImage = parcel.readString()
        desktopCoverImage = parcel.readString()
        androidCoverImage = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(msiteCoverImage)
        parcel.writeString(desktopCoverImage)
        parcel.writeString(androidCoverImage)
    }

    /**
     * Naming the companion CREATOR gives Images the static CREATOR field Android needs to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            return Images(parcel)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
