/*
 * Holds a contest's image links in a nested images object. Neither class has setters or
 * constructors with arguments, so every reference stays null until something fills the fields.
 */
package com.galroro.network.model;

/**
 * A predict-and-win contest and its images.
 */
public class Contest {

    private ContestImages contestImages;

    public ContestImages getContestImages() {
        return contestImages;
    }

    /**
     * The default and prizes image strings are independent, and either may be null.
     */
    public static class ContestImages {

        private String defaultUrl;

        private String prizes;

        public String getDefaultUrl() {
            return defaultUrl;
        }

        public String getPrizes() {
            return prizes;
        }
    }
}
