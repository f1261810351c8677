package com.galroro.network.model;

/**
 * A game of the games screen; type picks how it shows (housie, malamaal_weekly, predict_and_win,
 * tic_tac_toe, spin_wheel, or a third-party game by source).
 */
public class Game {

    private String type;

    private String source;

    private String url;

    private String image;

    private int price;

    private HousieGame housieGame;

    private Giveaway giveaway;

    private Contest contest;

    private com.galroro.network.model.spinthewheel.SpinWheelModel spinWheel;

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }

    public HousieGame getHousieGame() {
        return housieGame;
    }

    public Giveaway getGiveaway() {
        return giveaway;
    }

    public Contest getContest() {
        return contest;
    }

    public com.galroro.network.model.spinthewheel.SpinWheelModel getSpinWheel() {
        return spinWheel;
    }

}
