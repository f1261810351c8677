/*
 * Carries the result of a spin or claim, together with its nested PrizeInfo, across Android
 * component boundaries. The two classes are built the same way: fields are written to a Parcel in
 * a fixed order and read back in that same order through each class's CREATOR. GetPrize writes its
 * PrizeInfo as a nested parcelable, so turning a GetPrize into a Parcel and back rebuilds both
 * objects.
 */
package com.galroro.network.model.spinthewheel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reply of a spin or a claim: the prize won, or why the user may not spin. Parcelable, so the
 * claim sheet (SpinClaimFragment) can take it in its arguments.
 */
public class GetPrize implements Parcelable {

    /**
     * A boxed Integer, so "no prize id" can be told apart from an id of zero.
     */
    private Integer prizeId;

    private String prizeImage;

    /**
     * A boxed Boolean, unlike the primitive in SpinWheelModel.Eligibility, so it can stay null
     * when the reply leaves it out.
     */
    private Boolean eligibleToSpin;

    private String reason;

    private PrizeInfo prizeInfo;

    public Integer getPrizeId() {
        return prizeId;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public Boolean getEligibleToSpin() {
        return eligibleToSpin;
    }

    public String getReason() {
        return reason;
    }

    public PrizeInfo getPrizeInfo() {
        return prizeInfo;
    }

    public GetPrize() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two lines on one side
     * and not the other would put each value into the wrong field.
     */
    protected GetPrize(Parcel in) {
        // readValue pairs with writeValue, which records a type tag, so a null Integer survives
        // the round trip where readInt would not.
        prizeId = (Integer) in.readValue(Integer.class.getClassLoader());
        prizeImage = in.readString();
        eligibleToSpin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        reason = in.readString();
        // The class loader lets the Parcel find PrizeInfo's CREATOR; a null PrizeInfo is written
        // and read back as null.
        prizeInfo = in.readParcelable(PrizeInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(prizeId);
        dest.writeString(prizeImage);
        dest.writeValue(eligibleToSpin);
        dest.writeString(reason);
        dest.writeParcelable(prizeInfo, flags);
    }

    @Override
    public int describeContents() {
        // Zero means that no file descriptors or other special objects are carried.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<GetPrize> CREATOR = new Creator<GetPrize>() {
        @Override
        public GetPrize createFromParcel(Parcel in) {
            return new GetPrize(in);
        }

        @Override
        public GetPrize[] newArray(int size) {
            return new GetPrize[size];
        }
    };

    /**
     * What was won, with the voucher when the prize is one.
     */
    public static class PrizeInfo implements Parcelable {

        private Integer id;

        private String message;

        private String description;

        private String voucherCode;

        private String voucherDescription;

        public Integer getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getDescription() {
            return description;
        }

        public String getVoucherCode() {
            return voucherCode;
        }

        public String getVoucherDescription() {
            return voucherDescription;
        }

        public PrizeInfo() {
        }

        /**
         * Follows the same order as writeToParcel below: the id first, then the four strings.
         */
        protected PrizeInfo(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            message = in.readString();
            description = in.readString();
            voucherCode = in.readString();
            voucherDescription = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps a null id distinct from zero, just as it does for GetPrize.prizeId.
            dest.writeValue(id);
            dest.writeString(message);
            dest.writeString(description);
            dest.writeString(voucherCode);
            dest.writeString(voucherDescription);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PrizeInfo> CREATOR = new Creator<PrizeInfo>() {
            @Override
            public PrizeInfo createFromParcel(Parcel in) {
                return new PrizeInfo(in);
            }

            @Override
            public PrizeInfo[] newArray(int size) {
                return new PrizeInfo[size];
            }
        };
    }

}
