package com.galroro.network.model;

import java.util.List;

/**
 * The app versions the server asks for: the minimum (force update) and the mild (suggested)
 * update.
 */
public class AppVersions {

    private MinVersion minVersion;

    private MildVersion mildVersion;

    public MinVersion getMinVersion() {
        return minVersion;
    }

    public MildVersion getMildVersion() {
        return mildVersion;
    }

    /**
     * Below minVersionRequired, or on one of the buggy versions, the app must update.
     */
    public static class MinVersion {

        private int minVersionRequired;

        private List<Integer> buggyVersions;

        private String message;

        private String link;

        public int getMinVersionRequired() {
            return minVersionRequired;
        }

        public List<Integer> getBuggyVersions() {
            return buggyVersions;
        }

        public String getMessage() {
            return message;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Below version, the app suggests an update now and then.
     */
    public static class MildVersion {

        private int version;

        private String message;

        private String link;

        public int getVersion() {
            return version;
        }

        public String getMessage() {
            return message;
        }

        public String getLink() {
            return link;
        }
    }
}
