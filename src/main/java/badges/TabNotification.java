/*
 * Holds one tab badge's text and colours, which are set through Builder; a missing or empty text
 * marks the badge as empty.
 */
package badges;

import android.graphics.Color;

/**
 * The badge of one bottom navigation tab: its text and colours. An empty notification (no text)
 * removes the badge.
 */
public class TabNotification {

    private String text;
    /**
     * These defaults apply when the builder sets no colour: a red background with white text.
     */
    private int backgroundColor = Color.RED;
    private int textColor = Color.WHITE;

    public TabNotification() {
    }

    public String getText() {
        return text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isEmpty() {
        return text == null || text.isEmpty();
    }

    /**
     * Each setter writes straight into one shared instance, and build() returns that same
     * instance, so setters called after build() still change it.
     */
    public static class Builder {
        private final TabNotification notification = new TabNotification();

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            notification.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            notification.textColor = color;
            return this;
        }

        public TabNotification build() {
            return notification;
        }
    }
}
