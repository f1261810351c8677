package com.galroro.network.model;

/**
 * When the deals were last updated, as the live database tells it.
 */
public class AutoRefresh {

    private String updated_time;

    public String getUpdated_time() {
        return updated_time;
    }

}
