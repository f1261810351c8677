package com.galroro.network.model.deals.slots;

import com.galroro.network.model.AppIndex;
import com.galroro.network.model.AppVersions;
import com.galroro.network.model.Event;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.Deals;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The home feed: the slots in order, the deals they name, the banners, and the app index,
 * versions and event that come with it.
 */
public class HomeDeals {

    private List<DealSlot> slots;

    private List<Deals> deals;

    private List<BannerData> banners;

    private List<BannerData> communityBanners;

    @SerializedName("seo_settings")
    private AppIndex appIndex;

    private AppVersions appVersions;

    private Event event;

    public List<DealSlot> getSlots() {
        return slots;
    }

    public List<Deals> getDeals() {
        return deals;
    }

    public List<BannerData> getBanners() {
        return banners;
    }

    public List<BannerData> getCommunityBanners() {
        return communityBanners;
    }

    public AppIndex getAppIndex() {
        return appIndex;
    }

    public AppVersions getAppVersions() {
        return appVersions;
    }

    public Event getEvent() {
        return event;
    }

}
