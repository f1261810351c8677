/*
 * Models a user profile as a Realm object keyed by id that can be passed through a Parcel.
 * writeToParcel and the Parcel constructor must list the same fields in the same order, since
 * values are read back by position, not by name.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.galroro.network.model.user.details.AdditionalInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User() : RealmObject(), Parcelable {

    @PrimaryKey
    var id: Int = 0

    var login: String? = null

    var imageMedium: String? = null

    var karma: Int = 0

    var online: Boolean = false

    var additionalInfo: AdditionalInfo? = null

    var badgeUrl: String? = null

    var currentTitle: String? = null

    var displayTitle: String? = null

    var bookmarksCount: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * online and currentTitle are not written, so an unparceled User keeps false and null for
     * them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(login)
        dest.writeString(imageMedium)
        dest.writeInt(karma)
        // writeParcelable stores either null or the object's class name plus its data;
        // readParcelable below needs AdditionalInfo's class loader to resolve that class.
        dest.writeParcelable(additionalInfo, flags)
        dest.writeString(badgeUrl)
        dest.writeString(displayTitle)
        dest.writeInt(bookmarksCount)
    }

    protected constructor(`in`: Parcel) : this() {
        id = `in`.readInt()
        login = `in`.readString()
        imageMedium = `in`.readString()
        karma = `in`.readInt()
        additionalInfo = `in`.readParcelable(AdditionalInfo::class.java.classLoader)
        badgeUrl = `in`.readString()
        displayTitle = `in`.readString()
        bookmarksCount = `in`.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User {
                return User(source)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
