/*
 * Holds one wheel-screen reply: the images and texts to show, the optional voucher codes, the
 * prizes on the wheel and a nested Eligibility. It has only getters, so a parser fills the fields
 * and the screen reads them. A field the reply leaves out stays null, and a missing eligibility
 * flag reads as false.
 */
package com.galroro.network.model.spinthewheel;

import java.util.List;

/**
 * The wheel screen: its images and texts, the prizes on the wheel and whether the user may spin.
 */
public class SpinWheelModel {

    /**
     * Image and text fields have no initializer, so each is null until the parser fills it.
     */
    private String backGroundImage;

    private String backGroundText;

    private String wheelImage;

    private String specialEffectImage;

    private String festivalImage;

    private String festivalText;

    private String festivalHeader;

    private String festivalInfo;

    private String festivalFooter;

    private String luckyDrawImage;

    private String luckyDrawText;

    private String contestText;

    private String termsAndCondition;

    private String howItWorksPageUrl;

    /**
     * Can be null as well as empty; check before iterating.
     */
    private List<String> voucherCodes;

    /**
     * The wheel's segments, matched by id through Prizes.equals; it can be null when the reply has
     * none.
     */
    private List<Prizes> prizes;

    /**
     * Null when the reply has no eligibility object, so check it before calling getEligibleToSpin.
     */
    private Eligibility eligibility;

    public String getBackGroundImage() {
        return backGroundImage;
    }

    public String getBackGroundText() {
        return backGroundText;
    }

    public String getWheelImage() {
        return wheelImage;
    }

    public String getSpecialEffectImage() {
        return specialEffectImage;
    }

    public String getFestivalImage() {
        return festivalImage;
    }

    public String getFestivalText() {
        return festivalText;
    }

    public String getFestivalHeader() {
        return festivalHeader;
    }

    public String getFestivalInfo() {
        return festivalInfo;
    }

    public String getFestivalFooter() {
        return festivalFooter;
    }

    public String getLuckyDrawImage() {
        return luckyDrawImage;
    }

    public String getLuckyDrawText() {
        return luckyDrawText;
    }

    public String getContestText() {
        return contestText;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getHowItWorksPageUrl() {
        return howItWorksPageUrl;
    }

    public List<String> getVoucherCodes() {
        return voucherCodes;
    }

    public List<Prizes> getPrizes() {
        return prizes;
    }

    public Eligibility getEligibility() {
        return eligibility;
    }

    /**
     * Whether the user may spin now, and why not.
     */
    public static class Eligibility {

        /**
         * A primitive, so a missing value reads as false and spinning is refused by default.
         */
        private boolean eligibleToSpin;

        private String reason;

        public boolean getEligibleToSpin() {
            return eligibleToSpin;
        }

        public String getReason() {
            return reason;
        }
    }

}
