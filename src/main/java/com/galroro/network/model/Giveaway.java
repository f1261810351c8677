package com.galroro.network.model;

/**
 * The weekly giveaway: when it starts, the tickets left, and its instructions and terms.
 */
public class Giveaway {

    private int id;

    private long startTimeInMillis;

    private int availableTickets;

    private String instructionsHtml;

    private String termsAndConditionsHtml;

    public int getId() {
        return id;
    }

    public long getStartTimeInMillis() {
        return startTimeInMillis;
    }

    public int getAvailableTickets() {
        return availableTickets;
    }

    public String getInstructionsHtml() {
        return instructionsHtml;
    }

    public String getTermsAndConditionsHtml() {
        return termsAndConditionsHtml;
    }

}
