/*
 * Stores a store coupon as a Realm object and also passes it between screens as a Parcelable. The
 * Parcel constructor and writeToParcel handle the same fields in the same order, which lets
 * CREATOR rebuild an equal copy on the other side. The long markers and the two permalinks record
 * which lists a stored coupon belongs to. They have setters, so that membership can be changed
 * after the coupon is saved. The String constants name the fields that queries filter on.
 */
package com.galroro.network.model.coupons;

import android.os.Parcel;
import android.os.Parcelable;

import com.galroro.network.model.Store;
import com.galroro.network.model.deals.User;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A coupon of a store. The *Coupons longs mark which lists the stored coupon belongs to (all,
 * store, category, user, search, festival, details, deep link), and the permalinks name the festival
 * or category it was listed under.
 */
public class Coupons extends RealmObject implements Parcelable {

    /**
     * Field names for Realm queries (CouponRepository); the merchant and user ones reach into the
     * linked store and user.
     */
    public static final String ID = "id";
    /**
     * Each constant must match its field name exactly. If a field is renamed without changing its
     * constant, queries fail at run time, not at compile time.
     */
    public static final String CATEGORY_PERMALINK = "categoryPermalink";
    public static final String FESTIVAL_PERMALINK = "festivalPermalink";
    /**
     * A dotted path follows the store or user link, so the query filters on a field of the linked
     * object. USER_PERMALINK points at the user's id, not at a permalink.
     */
    public static final String MERCHANT_PERMALINK = "store.permalink";
    public static final String USER_PERMALINK = "user.id";

    /**
     * Realm allows only one stored coupon for each id.
     */
    @PrimaryKey
    private int id;

    private String title;

    private String description;

    private int redemptionCount;

    private String discount;

    /**
     * expiry_date holds the date as text and expiryDateInMillis holds it as a number. Nothing here
     * derives one from the other, and only the millis value has a getter.
     */
    private String expiry_date;

    private long expiryDateInMillis;

    private Store store;

    private String shareUrl;

    private String couponType;

    private String couponUrl;

    private String image;

    private int voteValue;

    private int totalVotes;

    private String couponCode;

    private boolean mobileVerificationRequired;

    private User user;

    /**
     * Each list marker is a separate long, so one stored coupon can be tagged for several lists at
     * once. This class only stores and returns these values and never reads them itself.
     */
    private long storesCoupons;

    private long allCoupons;

    private long categoryCoupons;

    private long userCoupons;

    private long searchCoupons;

    private long festivalCoupons;

    private long detailsCoupons;

    private long deepLinkCoupons;

    private String festivalPermalink;

    private String categoryPermalink;

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses.
     */
    public Coupons() {
    }

    /**
     * Screens hand a coupon to the next one in an intent ("coupons").
     */
    protected Coupons(Parcel in) {
        // Reads must follow writeToParcel field by field. Swapping two fields of the same type
        // loads values into the wrong members without any error, and a type mismatch throws off
        // every read after it.
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        redemptionCount = in.readInt();
        discount = in.readString();
        expiry_date = in.readString();
        expiryDateInMillis = in.readLong();
        // Store must be Parcelable. Its class loader is passed so the nested object can be
        // recreated on the reading side.
        store = in.readParcelable(Store.class.getClassLoader());
        shareUrl = in.readString();
        couponType = in.readString();
        couponUrl = in.readString();
        image = in.readString();
        voteValue = in.readInt();
        totalVotes = in.readInt();
        couponCode = in.readString();
        // A boolean is sent as one byte. Any nonzero byte reads back as true, which matches the 1
        // or 0 that is written.
        mobileVerificationRequired = in.readByte() != 0;
        // User must be Parcelable for the same reason as store.
        user = in.readParcelable(User.class.getClassLoader());
        storesCoupons = in.readLong();
        allCoupons = in.readLong();
        categoryCoupons = in.readLong();
        userCoupons = in.readLong();
        searchCoupons = in.readLong();
        festivalCoupons = in.readLong();
        detailsCoupons = in.readLong();
        deepLinkCoupons = in.readLong();
        festivalPermalink = in.readString();
        categoryPermalink = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild a Coupons object from a Parcel, for
     * example from intent extras.
     */
    public static final Creator<Coupons> CREATOR = new Creator<Coupons>() {
        @Override
        public Coupons createFromParcel(Parcel in) {
            return new Coupons(in);
        }

        @Override
        public Coupons[] newArray(int size) {
            return new Coupons[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(redemptionCount);
        dest.writeString(discount);
        dest.writeString(expiry_date);
        dest.writeLong(expiryDateInMillis);
        // flags are passed on so that the nested store, and later the user, are written with the
        // same write context.
        dest.writeParcelable(store, flags);
        dest.writeString(shareUrl);
        dest.writeString(couponType);
        dest.writeString(couponUrl);
        dest.writeString(image);
        dest.writeInt(voteValue);
        dest.writeInt(totalVotes);
        dest.writeString(couponCode);
        // Written as 1 or 0 so that the constructor's != 0 check restores the same value.
        dest.writeByte((byte) (mobileVerificationRequired ? 1 : 0));
        dest.writeParcelable(user, flags);
        // The eight markers and then the two permalinks are written last, in the order the
        // constructor reads them.
        dest.writeLong(storesCoupons);
        dest.writeLong(allCoupons);
        dest.writeLong(categoryCoupons);
        dest.writeLong(userCoupons);
        dest.writeLong(searchCoupons);
        dest.writeLong(festivalCoupons);
        dest.writeLong(detailsCoupons);
        dest.writeLong(deepLinkCoupons);
        dest.writeString(festivalPermalink);
        dest.writeString(categoryPermalink);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getRedemptionCount() {
        return redemptionCount;
    }

    public String getDiscount() {
        return discount;
    }

    public long getExpiryDateInMillis() {
        return expiryDateInMillis;
    }

    public Store getStore() {
        return store;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getImage() {
        return image;
    }

    public int getVoteValue() {
        return voteValue;
    }

    /**
     * On a managed Realm object, this setter and setCouponCode change the stored row, and Realm
     * allows that only inside a write transaction.
     */
    public void setVoteValue(int voteValue) {
        this.voteValue = voteValue;
    }

    public int getTotalVotes() {
        return totalVotes;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean getMobileVerificationRequired() {
        return mobileVerificationRequired;
    }

    public long getStoresCoupons() {
        return storesCoupons;
    }

    /**
     * The marker setters each change only their own list, so tagging a coupon for one list leaves
     * its other memberships as they were.
     */
    public void setStoresCoupons(long storesCoupons) {
        this.storesCoupons = storesCoupons;
    }

    public long getAllCoupons() {
        return allCoupons;
    }

    public void setAllCoupons(long allCoupons) {
        this.allCoupons = allCoupons;
    }

    public long getCategoryCoupons() {
        return categoryCoupons;
    }

    public void setCategoryCoupons(long categoryCoupons) {
        this.categoryCoupons = categoryCoupons;
    }

    public long getUserCoupons() {
        return userCoupons;
    }

    public void setUserCoupons(long userCoupons) {
        this.userCoupons = userCoupons;
    }

    public long getSearchCoupons() {
        return searchCoupons;
    }

    public void setSearchCoupons(long searchCoupons) {
        this.searchCoupons = searchCoupons;
    }

    public long getFestivalCoupons() {
        return festivalCoupons;
    }

    public void setFestivalCoupons(long festivalCoupons) {
        this.festivalCoupons = festivalCoupons;
    }

    public long getDetailsCoupons() {
        return detailsCoupons;
    }

    public void setDetailsCoupons(long detailsCoupons) {
        this.detailsCoupons = detailsCoupons;
    }

    public long getDeepLinkCoupons() {
        return deepLinkCoupons;
    }

    public void setDeepLinkCoupons(long deepLinkCoupons) {
        this.deepLinkCoupons = deepLinkCoupons;
    }

    public String getFestivalPermalink() {
        return festivalPermalink;
    }

    public String getCategoryPermalink() {
        return categoryPermalink;
    }

    /**
     * Nothing here checks that a permalink agrees with the festival or category marker set next to
     * it.
     */
    public void setFestivalPermalink(String festivalPermalink) {
        this.festivalPermalink = festivalPermalink;
    }

    public void setCategoryPermalink(String categoryPermalink) {
        this.categoryPermalink = categoryPermalink;
    }

}
