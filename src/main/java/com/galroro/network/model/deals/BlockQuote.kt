/*
 * Realm-stored quote of a user's text that can also travel in a Parcel. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them: user first, then quoteHtml.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class BlockQuote() : RealmObject(), Parcelable {

    var user: User? = null
    var quoteHtml: String? = null


    /**
     * CREATOR calls this to rebuild an instance. Any change to the read order here must be
     * mirrored in writeToParcel, or the fields shift.
     */
    protected constructor(parcel: Parcel) : this() {
        user = parcel.readParcelable(User::class.java.classLoader)
        quoteHtml = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
        parcel.writeString(quoteHtml)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockQuote> = object : Parcelable.Creator<BlockQuote> {
            override fun createFromParcel(source: Parcel): BlockQuote {
                return BlockQuote(source)
            }

            override fun newArray(size: Int): Array<BlockQuote?> {
                return arrayOfNulls(size)
            }
        }
    }

}
