package com.galroro.network.model;

/**
 * The prize the user just won at housie.
 */
public class HousieWinner {

    private String prizeText;

    public String getPrizeText() {
        return prizeText;
    }

}
