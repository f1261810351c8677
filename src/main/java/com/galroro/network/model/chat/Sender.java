/*
 * A chat message sender that is stored in Realm, exposed as a chat user through IUser and passed
 * between Android components as a Parcelable. Parcel writing and reading use the same fixed order,
 * name, imageUrl, then appUserId, so changing either side alone corrupts the round trip. Accessors
 * go through realmGet$ and realmSet$, which here read and write the plain fields.
 */
package com.galroro.network.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.galroro.network.model.chat.models.IUser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_galroro_network_model_chat_SenderRealmProxyInterface;

public class Sender extends RealmObject implements com_galroro_network_model_chat_SenderRealmProxyInterface, IUser, Parcelable {

    public String name;
    public String imageUrl;
    /**
     * The Realm primary key is an int, so an unset id is 0.
     */
    @PrimaryKey
    public int appUserId;

    public Sender() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: two strings, then an int.
     */
    protected Sender(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(in.readString());
        realmSet$imageUrl(in.readString());
        realmSet$appUserId(in.readInt());
    }

    /**
     * Android uses this to rebuild a Sender from a parcel and to allocate typed arrays for parcel
     * lists.
     */
    public static final Creator<Sender> CREATOR = new Creator<Sender>() {
        @Override
        public Sender createFromParcel(Parcel in) {
            return new Sender(in);
        }

        @Override
        public Sender[] newArray(int size) {
            return new Sender[size];
        }
    };


    /**
     * The IUser id is the Realm primary key appUserId.
     */
    @Override
    public int getUserId() {
        return realmGet$appUserId();
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    @Override
    public String getAvatar() {
        // The avatar is the stored image URL, possibly null.
        return realmGet$imageUrl();
    }

    @Override
    public void realmSet$name(String fullName) {
        name = fullName;
    }

    @Override
    public void realmSet$imageUrl(String photo) {
        imageUrl = photo;
    }

    @Override
    public void realmSet$appUserId(int id) {
        appUserId = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public int realmGet$appUserId() {
        return appUserId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: name, imageUrl, appUserId.
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$imageUrl());
        dest.writeInt(realmGet$appUserId());
    }
}
