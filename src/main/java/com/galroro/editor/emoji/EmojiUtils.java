package com.galroro.editor.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

/**
 * Sizes the emojis of a text: each emoji character gets the emoji size while the rest keeps the
 * text size. The emojis are drawn by the system emoji font.
 */
final class EmojiUtils {

    private EmojiUtils() {
    }

    /**
     * Sizes every emoji of the text in place.
     */
    static void applyEmojis(Context context, Spannable text, int emojiSize, int emojiAlignment,
                            int textSize, boolean useSystemDefault) {
        applyEmojisToBuilder(context, text, emojiSize, emojiAlignment, textSize, 0, -1, useSystemDefault);
    }

    /**
     * Like applyEmojis; a limit of -1 sizes all emojis, otherwise only the first limit ones. With
     * useSystemDefault the emojis keep the text size.
     */
    static void applyEmojisToBuilder(Context context, Spannable text, int emojiSize, int emojiAlignment,
                                     int textSize, int padding, int limit, boolean useSystemDefault) {
        if (text == null || useSystemDefault) {
            return;
        }
        for (AbsoluteSizeSpan old : text.getSpans(0, text.length(), EmojiSizeSpan.class)) {
            text.removeSpan(old);
        }
        int count = 0;
        int i = 0;
        while (i < text.length() && (limit < 0 || count < limit)) {
            int codePoint = Character.codePointAt(text, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                text.setSpan(new EmojiSizeSpan(emojiSize), i, i + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                count++;
            }
            i += length;
        }
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F300 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x1F000 && codePoint <= 0x1F2FF);
    }

    /**
     * The size span this class puts on emojis, so it can find and replace its own spans.
     */
    private static final class EmojiSizeSpan extends AbsoluteSizeSpan {
        EmojiSizeSpan(int size) {
            super(size);
        }
    }
}
