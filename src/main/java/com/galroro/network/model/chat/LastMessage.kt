/*
 * Models a conversation's latest chat message, stored in Realm under its id, exposed through the
 * IMessage interface and parcelable between Android components. The IMessage getters map straight
 * onto stored fields, except that the millisecond timestamp becomes a Date. Equality and hashing
 * depend only on id. The companion's string constants spell the stored field names, so renaming a
 * field means updating its constant too.
 */
package com.galroro.network.model.chat

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import app.multipart.ParcelItem
import com.galroro.network.model.chat.models.IMessage
import com.galroro.network.model.chat.models.IUser
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class LastMessage : RealmObject, IMessage, ParcelItem {
    @PrimaryKey
    var id: Int = 0
    var messageForApp: String? = null
    var sender: Sender? = null
    var createdAtInMillis: Long = 0
    var conversationId: String? = null
    var gcmMessageId: String? = null
    var unreadMessage: Boolean = false

    var status: Int = 0

    /**
     * Transient, so Realm does not persist it, and writeToParcel skips it, so it is null after
     * unparceling.
     */
    @Transient
    var spannedMessage: Spanned? = null

    constructor() : super()
    /**
     * Must read fields in the same order writeToParcel writes them: int, string, parcelable, long,
     * two strings, byte, int.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        messageForApp = parcel.readString()
        sender = parcel.readParcelable(Sender::class.java.classLoader)
        createdAtInMillis = parcel.readLong()
        conversationId = parcel.readString()
        gcmMessageId = parcel.readString()
        // The boolean is stored as one byte: true writes 1 and false writes 0, and any nonzero
        // byte reads back as true.
        unreadMessage = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
    }

    /**
     * Two LastMessage objects with the same id are equal even if their text or status differ, and
     * any other type falls through to the superclass's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LastMessage) {
            return other.id == id
        }
        return super.equals(other)
    }

    /**
     * The hash is the id itself, which keeps it consistent with equals; for example, id 42 hashes
     * to 42.
     */
    override fun hashCode(): Int {
        var result = id
        return result
    }

    override fun getText(): String? {
        return messageForApp
    }

    override fun getUser(): IUser? {
        return sender
    }

    /**
     * Builds a fresh Date on each call from epoch milliseconds, so a stored 0 gives the epoch
     * instant.
     */
    override fun getCreatedAt(): Date {
        return Date(createdAtInMillis)
    }

    override fun getGcmId(): String? {
        return gcmMessageId
    }

    override fun getMessageStatus(): Int {
        return status
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(messageForApp)
        dest.writeParcelable(sender, flags)
        dest.writeLong(createdAtInMillis)
        dest.writeString(conversationId)
        dest.writeString(gcmMessageId)
        dest.writeByte(if (unreadMessage) 1.toByte() else 0.toByte())
        dest.writeInt(status)
    }

    override fun getMessageId(): Int {
        return id
    }

    override fun describeContents(): Int {
        return ParcelItem.ContentsHelper.describeContentsOf(this)
    }

    companion object {
        const val CREATED_AT = "createdAtInMillis"
        const val CONVERSATION_ID = "conversationId"
        const val MESSAGE_ID = "id"
        const val GCM_MESSAGE_ID = "gcmMessageId"
        const val UNREAD_STATUS = "unreadMessage"
        @JvmField
        val CREATOR: Parcelable.Creator<LastMessage> =
            object : Parcelable.Creator<LastMessage> {
                override fun createFromParcel(source: Parcel): LastMessage {
                    return LastMessage(source)
                }

                override fun newArray(size: Int): Array<LastMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
