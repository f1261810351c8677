package com.galroro.network.model;

import com.galroro.network.model.deals.User;

/**
 * A winner of the weekly giveaway and what they won.
 */
public class Winners {

    private User user;

    private String prizeWon;

    public User getUser() {
        return user;
    }

    public String getPrizeWon() {
        return prizeWon;
    }

}
