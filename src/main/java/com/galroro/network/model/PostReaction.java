package com.galroro.network.model;

import com.galroro.network.model.deals.User;
import java.util.List;

/**
 * One reaction on a post and the users who gave it.
 */
public class PostReaction {

    private String reactionUrl;

    private List<User> users;

    public String getReactionUrl() {
        return reactionUrl;
    }

    public List<User> getUsers() {
        return users;
    }

}
