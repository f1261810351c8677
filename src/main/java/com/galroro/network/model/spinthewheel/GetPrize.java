package com.galroro.network.model.spinthewheel;

/**
 * The reply of a spin or a claim: the prize won, or why the user may not spin.
 */
public class GetPrize {

    private Integer prizeId;

    private String prizeImage;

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

    /**
     * What was won, with the voucher when the prize is one.
     */
    public static class PrizeInfo {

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
    }

}
