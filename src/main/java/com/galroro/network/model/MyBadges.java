/*
 * Groups a user's badges into three lists by kind, next to a list of reputation entries. The
 * getters return the lists without copying them, and there are no setters, so a list that was
 * never filled comes back null.
 */
package com.galroro.network.model;

import com.galroro.network.model.user.Reputation;
import com.galroro.network.model.user.details.Badges;
import java.util.List;

/**
 * The badges of a user, by group, and their reputations.
 */
public class MyBadges {

    private List<Reputation> reputations;

    private List<Badges> activityBadges;

    private List<Badges> vipBadges;

    private List<Badges> iplBadges;

    public List<Reputation> getReputations() {
        return reputations;
    }

    public List<Badges> getActivityBadges() {
        return activityBadges;
    }

    public List<Badges> getVipBadges() {
        return vipBadges;
    }

    public List<Badges> getIplBadges() {
        return iplBadges;
    }

}
