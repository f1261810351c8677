package com.galroro.network.model;

/**
 * A product of the price comparison overview.
 */
public class ProductOverview {
}
