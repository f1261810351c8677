package com.galroro.network.model.filters;

import io.realm.RealmObject;

/**
 * A popular price comparison of the filters.
 */
public class PopularPriceCompare extends RealmObject {

    private String name;

    private String permalink;
}
