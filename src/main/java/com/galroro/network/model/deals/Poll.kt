/*
 * Represents a poll with its questions as a Realm object that can be sent through a Parcel. Two
 * file-level helpers encode the nullable question list, and the Parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import com.galroro.network.model.Question
import io.realm.RealmList
import io.realm.RealmObject

open class Poll() : RealmObject(), Parcelable {
    var id: Int? = null

    var name: String? = null

    var questions: RealmList<Question>? = null

    var totalVotes: Int = 0

    var approved: Boolean = false
    var expiryDate: String? = null

    /**
     * Runs during the primary constructor, so new polls start approved; the Parcel constructor
     * then replaces this with the parceled value.
     */
    init {
        approved = true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // writeValue records a type tag, so a null id survives the round trip, which writeInt
        // would not allow.
        parcel.writeValue(id)
        parcel.writeString(name)
        writeRealmList(parcel, questions)
        parcel.writeInt(totalVotes)
        parcel.writeByte((if (approved) 1 else 0).toByte())
        parcel.writeString(expiryDate)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        questions = readRealmList(parcel)
        totalVotes = parcel.readInt()
        approved = parcel.readByte() != 0.toByte()
        expiryDate = parcel.readString()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Poll?> {
        override fun createFromParcel(parcel: Parcel): Poll {
            return Poll(parcel)
        }

        override fun newArray(i: Int): Array<Poll?> {
            return arrayOfNulls(i)
        }

    }
}

// A leading 0/1 marks whether the list is null, followed by the size and each element.
private fun readRealmList(parcel: Parcel): RealmList<Question>? {
    val realmList: RealmList<Question>?
    if (parcel.readInt() > 0) {
        realmList = RealmList()
        val size = parcel.readInt()
        for (i in 0 until size) {
            realmList.add(parcel.readParcelable<Question>(Question::class.java.classLoader))
        }
    } else {
        realmList = null
    }

    return realmList
}

/**
 * Mirrors readRealmList: a null list writes only 0, while a list of two questions writes 1, then
 * 2, then both parcelables.
 */
private fun writeRealmList(parcel: Parcel, list: RealmList<Question>?) {
    parcel.writeInt(if (list == null) 0 else 1)
    if (list != null) {
        parcel.writeInt(list.size)
        for (question in list) {
            parcel.writeParcelable(question, 0)
        }
    }
}
