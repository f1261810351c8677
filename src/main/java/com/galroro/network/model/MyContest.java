/*
 * Holds four read-only counters of a user's results in a contest. Nothing here ties them together,
 * so the total is not checked against correct plus incorrect, and the score is kept apart from the
 * counts.
 */
package com.galroro.network.model;

/**
 * The user's standing in a contest.
 */
public class MyContest {

    private int totalPredictions;

    private int correctPredictions;

    private int incorrectPredictions;

    private int score;

    public int getTotalPredictions() {
        return totalPredictions;
    }

    public int getCorrectPredictions() {
        return correctPredictions;
    }

    public int getIncorrectPredictions() {
        return incorrectPredictions;
    }

    public int getScore() {
        return score;
    }

}
