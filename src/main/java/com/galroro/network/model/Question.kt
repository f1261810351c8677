/*
 * Holds one question as an object that Realm stores and that Android can pass through a Parcel.
 * writeToParcel writes the scalar fields in a fixed order and then each Answer list through
 * writeRealmList. The Parcel constructor reads them back in the same order and rebuilds the lists
 * through readRealmList.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmObject

open class Question() : RealmObject(), Parcelable {

    var endTimeInMillis: Long = 0

    var cost: Int = 0

    var currentUserResponse: Int = 0

    var correctAnswerId: Int = 0

    var questionType: String? = null

    var question: String? = null

    var id: Int = 0

    var choices: RealmList<Answer>? = null

    var answers: RealmList<Answer>? = null


    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added or
     * moved in one method but not the other, every later read lands on the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        endTimeInMillis = parcel.readLong()
        cost = parcel.readInt()
        currentUserResponse = parcel.readInt()
        correctAnswerId = parcel.readInt()
        questionType = parcel.readString()
        question = parcel.readString()
        id = parcel.readInt()
        choices = readRealmList(parcel)
        answers = readRealmList(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(endTimeInMillis)
        parcel.writeInt(cost)
        parcel.writeInt(currentUserResponse)
        parcel.writeInt(correctAnswerId)
        parcel.writeString(questionType)
        parcel.writeString(question)
        parcel.writeInt(id)
        writeRealmList(parcel, choices)
        writeRealmList(parcel, answers)
    }
}

// A leading flag tells whether a list follows; 0 stands for a null list.
private fun readRealmList(parcel: Parcel): RealmList<Answer>? {
    // Any positive flag counts as present, although writeRealmList only ever writes 0 or 1.
    if (parcel.readInt() > 0) {
        val obtainRealmList = RealmList<Answer>()

        val listSize = parcel.readInt()
        repeat(listSize) {
            val readAnswer = parcel.readParcelable<Answer>(Answer::class.java.classLoader)
            obtainRealmList.add(readAnswer)
        }
        return obtainRealmList
    }
    return null
}

private fun writeRealmList(parcel: Parcel, list: RealmList<Answer>?) {
    // Writes 1 for any non-null list, even an empty one, so an empty list comes back empty rather
    // than null. For example, two answers are written as 1, 2, answer, answer.
    parcel.writeInt(if (list == null) 0 else 1)
    list?.let {
        parcel.writeInt(it.size)
        for (answer in it) {
            parcel.writeParcelable(answer, 0)
        }
    }

}
