package com.galroro.network.model;

/**
 * The event the home screen advertises with an icon; visible says whether to show it.
 */
public class Event {

    private boolean visible;

    private String eventType;

    private String imageUrl;

    private String page_url;

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getEventType() {
        return eventType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPage_url() {
        return page_url;
    }

}
