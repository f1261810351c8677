/*
 * Describes a community with its access token, counts, owner, logos and allowed submission and
 * section types, and moves it between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must keep the same field order and use matching read and write calls, since
 * each read consumes whatever the next position holds. Submit-button links are nested
 * CommunityForum objects, written with writeTypedList and rebuilt through CommunityForum's
 * CREATOR.
 */
package com.galroro.network.model

import android.os.Parcel
import android.os.Parcelable

class CommunityModel() :Parcelable {

    var id:Int = 0
    var name:String? = null
    var tenant:String? = null
    var accessToken:String? = null
    var userCount:Int = 0
    var description:String? = null
    var subscribersCount:String? = null
    var moderators:List<String>? = null
    var ownerId:Int = 0
    var logo:String? = null
    var appLeftMenuLogo:String? = null
    /**
     * Inferred as Boolean from its initializer, so it is never null.
     */
    var subscribed = false
    var communityOwner = false
    var submissionTypes: List<String>? = emptyList()
    var sectionTypes: List<String>? = emptyList()
    var images: Images? = null
    var submitButtonLinks:List<CommunityForum>? = emptyList()

    /**
     * Each line mirrors the writeToParcel call at the same position; inserting a field in only one
     * of the two shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        tenant = parcel.readString()
        accessToken = parcel.readString()
        userCount = parcel.readInt()
        description = parcel.readString()
        subscribersCount = parcel.readString()
        // A list written as null by writeStringList comes back as null here, not as an empty list.
        moderators = parcel.createStringArrayList()
        ownerId = parcel.readInt()
        logo = parcel.readString()
        appLeftMenuLogo = parcel.readString()
        // writeValue tags the Boolean with its type, so readValue returns a boxed Boolean that
        // this cast unboxes.
        subscribed = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        communityOwner = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        submissionTypes = parcel.createStringArrayList()
        sectionTypes = parcel.createStringArrayList()
        // Passing the CommunityForum companion supplies the CREATOR that rebuilds each element.
        submitButtonLinks = parcel.createTypedArrayList(CommunityForum)
    }

    /**
     * Link target for a submit button, given as a forum type and forum id, parcelled as two
     * strings in that order.
     */
    class CommunityForum() : Parcelable {
        var forumType:String? = null
        var forumId:String? = null

        constructor(parcel: Parcel) : this() {
            forumType = parcel.readString()
            forumId = parcel.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(forumType)
            dest.writeString(forumId)
        }

        companion object CREATOR : Parcelable.Creator<CommunityForum> {
            override fun createFromParcel(parcel: Parcel): CommunityForum {
                return CommunityForum(parcel)
            }

            override fun newArray(size: Int): Array<CommunityForum?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(tenant)
        parcel.writeString(accessToken)
        parcel.writeInt(userCount)
        parcel.writeString(description)
        parcel.writeString(subscribersCount)
        parcel.writeStringList(moderators)
        parcel.writeInt(ownerId)
        parcel.writeString(logo)
        parcel.writeString(appLeftMenuLogo)
        parcel.writeValue(subscribed)
        parcel.writeValue(communityOwner)
        parcel.writeStringList(submissionTypes)
        parcel.writeStringList(sectionTypes)
        // Elements are written with their own writeToParcel, matching the CREATOR used by
        // createTypedArrayList on the read side.
        parcel.writeTypedList(submitButtonLinks)
    }

    companion object CREATOR : Parcelable.Creator<CommunityModel> {
        override fun createFromParcel(parcel: Parcel): CommunityModel {
            return CommunityModel(parcel)
        }

        override fun newArray(size: Int): Array<CommunityModel?> {
            return arrayOfNulls(size)
        }
    }
}
