/*
 * A mutable holder for one message of the deal picks channel, with a getter and a setter for every
 * field, so it can be built up or changed after it is created.
 */
package com.galroro.network.model.chat.models;

/**
 * One message of the deal picks channel.
 */
public class DealPickChatModel {

    private int id;

    private String body;

    /**
     * Stored and returned as a raw long; no unit or date conversion happens in this class.
     */
    private long created_at;

    private String image_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

}
