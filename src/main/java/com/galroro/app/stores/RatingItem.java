package com.galroro.app.stores;

/**
 * One of the six sub-ratings of a store review: its label, the request parameter it is sent
 * under, and its value in stars (0 means not rated yet).
 */
public class RatingItem {

    public final String title;

    public final String key;

    public float rating;

    public RatingItem(String title, String key, float rating) {
        this.title = title;
        this.key = key;
        this.rating = rating;
    }

    /**
     * The label, as the ratings list shows it.
     */
    public String getName() {
        return title;
    }
}
