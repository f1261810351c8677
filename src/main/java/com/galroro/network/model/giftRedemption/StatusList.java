package com.galroro.network.model.giftRedemption;

/**
 * An order status the requests can be filtered by: its name and value.
 */
public class StatusList {

    private String key;

    private int value;

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public StatusList() {
    }

    public StatusList(String key, int value) {
        this.key = key;
        this.value = value;
    }

}
