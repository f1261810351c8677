package com.galroro.network.model.deals.slots;

/**
 * One slot of the home list: its type (deal, static_ad, google_ad_bot, whatsapp, ...) and data.
 */
public class DealSlot {

    private String type;

    private HomeDealsData data;

    public String getType() {
        return type;
    }

    public HomeDealsData getData() {
        return data;
    }

}
