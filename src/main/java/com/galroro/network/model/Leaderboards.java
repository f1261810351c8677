package com.galroro.network.model;

import java.util.List;
import java.util.Map;

/**
 * The leaderboard of a contest: the users of each day, keyed by date, and overall.
 */
public class Leaderboards {

    private Map<String, List<UserInfo>> days;

    private List<UserInfo> overall;

    public Map<String, List<UserInfo>> getDays() {
        return days;
    }

    public List<UserInfo> getOverall() {
        return overall;
    }

    public static class UserInfo {

        private String login;

        private String image;

        private int score;

        public String getLogin() {
            return login;
        }

        public String getImage() {
            return image;
        }

        public int getScore() {
            return score;
        }
    }
}
