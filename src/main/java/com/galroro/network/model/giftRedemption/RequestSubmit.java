/*
 * Passes the reply to a placed order between components as a Parcelable. The two texts are written
 * first, then the banners and the admins as typed lists. The Parcel constructor reads them back in
 * that same order, using each element type's CREATOR. Admin follows the same pattern for its id
 * and name.
 */
package com.galroro.network.model.giftRedemption;

import android.os.Parcel;
import android.os.Parcelable;

import com.galroro.network.model.deals.BannerData;
import java.util.List;

/**
 * The reply to a placed order: the texts to show, the banners and the admins to chat with.
 */
public class RequestSubmit implements Parcelable {

    private String textOne;

    private String textTwo;

    private List<BannerData> banners;

    private List<Admin> adminList;

    public String getTextOne() {
        return textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public List<BannerData> getBanners() {
        return banners;
    }

    public List<Admin> getAdminList() {
        return adminList;
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public RequestSubmit() {
    }

    protected RequestSubmit(Parcel in) {
        textOne = in.readString();
        textTwo = in.readString();
        // createTypedArrayList needs BannerData.CREATOR, so BannerData must be Parcelable. A null
        // list written by writeTypedList reads back as null, not as an empty list.
        banners = in.createTypedArrayList(BannerData.CREATOR);
        // Uses the CREATOR of the nested Admin type, so each element is rebuilt through Admin's
        // own Parcel constructor.
        adminList = in.createTypedArrayList(Admin.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textOne);
        dest.writeString(textTwo);
        // The write order must match the Parcel constructor: the strings, then the banners, then
        // the admins. Any other order misreads every field after the change.
        dest.writeTypedList(banners);
        dest.writeTypedList(adminList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when it unparcels a RequestSubmit.
     */
    public static final Creator<RequestSubmit> CREATOR = new Creator<RequestSubmit>() {
        @Override
        public RequestSubmit createFromParcel(Parcel in) {
            return new RequestSubmit(in);
        }

        @Override
        public RequestSubmit[] newArray(int size) {
            return new RequestSubmit[size];
        }
    };

    /**
     * An admin the user can open a conversation with about the order.
     */
    public static class Admin implements Parcelable {

        private int userId;

        private String userName;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public Admin() {
        }

        /**
         * Reads userId and then userName, the order in which writeToParcel writes them.
         */
        protected Admin(Parcel in) {
            userId = in.readInt();
            userName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userId);
            dest.writeString(userName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class through createTypedArrayList, so renaming or removing this field
         * breaks reading adminList.
         */
        public static final Creator<Admin> CREATOR = new Creator<Admin>() {
            @Override
            public Admin createFromParcel(Parcel in) {
                return new Admin(in);
            }

            @Override
            public Admin[] newArray(int size) {
                return new Admin[size];
            }
        };
    }

}
