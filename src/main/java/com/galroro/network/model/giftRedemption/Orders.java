/*
 * A read-only record of one gift-card order: the brands it covers, listed by name, its total
 * value, a status text with the reason for that status, and a request id.
 */
package com.galroro.network.model.giftRedemption;

import java.util.List;

/**
 * A gift-card order of the user and where it stands.
 */
public class Orders {

    private int id;

    private List<String> brands;

    private int totalValue;

    private String status;

    /**
     * createdAt is kept as text and is not parsed in this class.
     */
    private String createdAt;

    /**
     * statusReason is a separate string from status, and nothing here relates the two.
     */
    private String statusReason;

    private String gcRequestId;

    public int getId() {
        return id;
    }

    public List<String> getBrands() {
        return brands;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public String getGcRequestId() {
        return gcRequestId;
    }

}
