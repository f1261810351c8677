/*
 * One read-only line of the gift cart: the product, its brand name, how many are in the cart and
 * the line total in dimes. id identifies the line itself and is separate from productId.
 */
package com.galroro.network.model.giftRedemption;

/**
 * One line of the gift cart.
 */
public class CartItems {

    private int id;

    private int productId;

    private String brandName;

    private int quantity;

    private int totalDimes;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTotalDimes() {
        return totalDimes;
    }

}
