/*
 * Read-only content for the gift store introduction sheet: a header, body text, a link, a single
 * image and a list of step banners. Each field stays null unless something fills it.
 */
package com.galroro.network.model.giftRedemption;

import com.galroro.network.model.deals.BannerData;
import java.util.List;

/**
 * The texts and steps of the gift store introduction sheet.
 */
public class GiftBottomSheet {

    private String headerText;

    private String bodyText;

    private String knowMoreLink;

    /**
     * The single image reuses BannerData, the same type as the step banners.
     */
    private BannerData giftImage;

    private List<BannerData> banners;

    public String getHeaderText() {
        return headerText;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getKnowMoreLink() {
        return knowMoreLink;
    }

    public BannerData getGiftImage() {
        return giftImage;
    }

    public List<BannerData> getBanners() {
        return banners;
    }

}
