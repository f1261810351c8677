/*
 * Read-only details of one brand in the gift store: its slug, display name, image and how many
 * active products it has.
 */
package com.galroro.network.model.giftRedemption;

/**
 * A brand of the gift store.
 */
public class GiftBrand {

    private String brandSlug;

    private String brandName;

    private String brandImageUrl;

    /**
     * This is an Integer, not an int, so a missing count stays null instead of zero. Unboxing it
     * without a null check throws a NullPointerException.
     */
    private Integer activeProductsCount;

    public String getBrandSlug() {
        return brandSlug;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public Integer getActiveProductsCount() {
        return activeProductsCount;
    }

}
