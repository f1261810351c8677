/*
 * Stores a gift card product as a Realm object. Only a few fields have getters, and none have
 * setters, so the values come from whatever fills the stored object.
 */
package com.galroro.network.model;

import io.realm.RealmObject;

/**
 * A gift card product of a brand, with how many the user has in the cart.
 */
public class Product extends RealmObject {

    private int id;

    private String name;

    private double changePercentage;

    private int price;

    private String permalink;

    private String imageUrl;

    private int denomination;

    private String howToRedeem;

    private String validity;

    private String quantityType;

    private int quantity;

    private boolean allowedToAdd;

    /**
     * The cart count is separate from quantity, and nothing here keeps the two in step.
     */
    private int cartCount;

    public int getId() {
        return id;
    }

    public int getDenomination() {
        return denomination;
    }

    public String getHowToRedeem() {
        return howToRedeem;
    }

    public String getValidity() {
        return validity;
    }

    public boolean getAllowedToAdd() {
        return allowedToAdd;
    }

    public int getCartCount() {
        return cartCount;
    }

}
