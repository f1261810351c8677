package com.galroro.network.model.deals.slots;

import com.galroro.network.model.deals.Deals;

/**
 * What a home slot shows: the deal it names by id, or an ad image with its link.
 */
public class HomeDealsData {

    private String dealId;

    private Deals deals;

    private String mediumMobilePhoto;

    private String url;

    public String getDealId() {
        return dealId;
    }

    public Deals getDeals() {
        return deals;
    }

    public void setDeals(Deals deals) {
        this.deals = deals;
    }

    public String getMediumMobilePhoto() {
        return mediumMobilePhoto;
    }

    public String getUrl() {
        return url;
    }

}
