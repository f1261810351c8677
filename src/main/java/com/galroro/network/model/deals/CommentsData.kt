/*
 * Realm-stored forum comment that can also be passed as a Parcel. The parcel constructor and
 * writeToParcel must list the fields in the same order and with matching types, because a Parcel
 * holds no field names. The two reaction lists go through private helpers that prefix a presence
 * flag and a count. follow and isTopComment are written last, after the lists, and commentSpan is
 * never parcelled.
 */
package com.galroro.network.model.deals

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.galroro.network.model.Reaction
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and has a no-argument constructor, as Realm requires of its model classes.
 */
open class CommentsData : RealmObject, Parcelable
{

    @PrimaryKey
    var id: Int = 0
    var score: Int = 0
    var follow: Boolean = false
    var content: String? = null
    var contentHtml: String? = null

    var user: User? = null
    var createdAtInMillis: Long = 0L
    var topic: Topic? = null
    var forum: Forum? = null
    var voteValue: Int = 0
    var blockquote: BlockQuote? = null
    var newTopic: Boolean = false
    var approvedFlag: Boolean = false
    var unapprovedPostMessage: String? = null
    var isCurrentUserAllowToEdit: Boolean = false
    // Either list may be null, and the parcel helpers keep null distinct from an empty list.
    var topReactions: RealmList<Reaction>? = null
    var reacted: RealmList<Reaction>? = null
    var userPost: Long = 0
    var recentPost: Long = 0

    // This field is not parcelled, so an instance rebuilt from a Parcel has it null until it is
    // set again.
    @Transient
    var commentSpan: Spanned? = null

    constructor()

    // Reads the fields in writeToParcel order. Each boolean comes back from a single byte, where
    // any nonzero value means true.
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        score = parcel.readInt()
        content = parcel.readString()
        contentHtml = parcel.readString()
        user = parcel.readParcelable(User::class.java.classLoader)
        createdAtInMillis = parcel.readLong()
        topic = parcel.readParcelable(Topic::class.java.classLoader)
        forum = parcel.readParcelable(Forum::class.java.classLoader)
        voteValue = parcel.readInt()
        blockquote = parcel.readParcelable(BlockQuote::class.java.classLoader)
        newTopic = parcel.readByte() != 0.toByte()
        approvedFlag = parcel.readByte() != 0.toByte()
        unapprovedPostMessage = parcel.readString()
        isCurrentUserAllowToEdit = parcel.readByte() != 0.toByte()
        userPost = parcel.readLong()
        recentPost = parcel.readLong()
        topReactions = readRealmList(parcel)
        reacted = readRealmList(parcel)
        // The isTopComment initializer runs inside this() before this body, so the value read here
        // is not reset to false.
        isTopComment = parcel.readByte() != 0.toByte()
        follow = parcel.readByte() != 0.toByte()
    }


    // Counterpart of writeRealmList: a flag of 0 gives null, otherwise a count follows and that
    // many Reaction parcelables are added. For example, the sequence 1, 0 yields an empty list,
    // not null.
    private fun readRealmList(parcel: Parcel): RealmList<Reaction>? {
        val flag = parcel.readInt()
        return if (flag > 0) {
            val realmList = RealmList<Reaction>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                realmList.add(parcel.readParcelable(Reaction::class.java.classLoader))
            }
            realmList
        } else {
            null
        }
    }

    // Declared after the constructors but still parcelled, between the reaction lists and follow.
    var isTopComment = false


    // Multi-line debug text; isTopComment and commentSpan are not included.
    override fun toString(): String {
        return " id " + id +
                " \nscore " + score +
                " \nfollow " + follow +
                " \ncontent " + content +
                " \ncontentHtml " + contentHtml +
                " \nuser " + user +
                " \ncreatedAtInMillis " + createdAtInMillis +
                " \ntopic " + topic +
                " \nforum " + forum +
                " \nvoteValue " + voteValue +
                " \nblockquote " + blockquote +
                " \nnewTopic " + newTopic +
                " \napprovedFlag " + approvedFlag +
                " \nunapprovedPostMessage " + unapprovedPostMessage +
                " \nisCurrentUserAllowToEdit " + isCurrentUserAllowToEdit +
                " \ntopReactions " + topReactions +
                " \nreacted " + reacted +
                " \nuserPost " + userPost +
                " \nrecentPost " + recentPost +
                " \n"
    }

    // Any field added here needs a matching read at the same position in the parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(score)
        parcel.writeString(content)
        parcel.writeString(contentHtml)
        parcel.writeParcelable(user, flags)
        parcel.writeLong(createdAtInMillis)
        parcel.writeParcelable(topic, flags)
        parcel.writeParcelable(forum, flags)
        parcel.writeInt(voteValue)
        parcel.writeParcelable(blockquote, flags)
        parcel.writeByte(if (newTopic) 1 else 0)
        parcel.writeByte(if (approvedFlag) 1 else 0)
        parcel.writeString(unapprovedPostMessage)
        parcel.writeByte(if (isCurrentUserAllowToEdit) 1 else 0)
        parcel.writeLong(userPost)
        parcel.writeLong(recentPost)
        writeRealmList(parcel, topReactions)
        writeRealmList(parcel, reacted)
        parcel.writeByte(if (isTopComment) 1 else 0)
        parcel.writeByte(if (follow) 1 else 0)



    }

    // Writes 0 for null; otherwise writes 1, the size, then each reaction. Two reactions give 1,
    // 2, r1, r2.
    private fun writeRealmList(parcel: Parcel, realmList: RealmList<Reaction>?) {
        parcel.writeInt(if (realmList == null) 0 else 1)
        if (realmList != null) {
            parcel.writeInt(realmList.size)
            for (reaction: Reaction in realmList) {
                parcel.writeParcelable(reaction, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsData> = object : Parcelable.Creator<CommentsData> {
            override fun createFromParcel(parcel: Parcel): CommentsData {
                return CommentsData(parcel)
            }

            override fun newArray(size: Int): Array<CommentsData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These names match the property names; USER_ID is a dotted path to the id of the linked
         * user.
         */
        const val ID = "id"
        const val USER_ID = "user.id"
        const val NEW_TOPIC = "newTopic"
    }
}
