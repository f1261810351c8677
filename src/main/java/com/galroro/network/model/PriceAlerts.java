package com.galroro.network.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A price drop alert the user set on a product.
 */
public class PriceAlerts extends RealmObject {

    @PrimaryKey
    private int id;

    private double dropPrice;

    private Product product;
}
