/*
 * Reads a MessageInput's layout attributes once, in parse(), into fields that the input view then
 * reads back through package-private getters. Sizes are turned into pixels with the screen
 * density. Every button is a 40dp square with an 8dp gap, and neither can be set from layout here.
 * The one padding attribute is applied to all four sides. The hint, emoticon icon and send icon
 * fall back to app resources when not given. The background, cursor drawable, expand icon, send
 * background and preset text stay null when absent.
 */
package com.galroro.app.chat.messages;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.galroro.R;

/**
 * The look of a MessageInput, read from its layout attributes (declare-styleable MessageInput),
 * with the app's defaults where an attribute is not given.
 */
class MessageInputStyle {

    private int inputMaxLines;
    private String inputHint;
    private String inputText;
    private float inputTextSize;
    private int inputTextColor;
    private int inputHintColor;
    private Drawable inputBackground;
    private Drawable inputCursorDrawable;
    private boolean showEmoticonButton;
    private Drawable emoticonButtonIcon;
    private int emoticonButtonWidth;
    private int emoticonButtonHeight;
    private int emoticonButtonSpaceWidth;
    private boolean showExpandButton;
    private Drawable expandButtonIcon;
    private int expandButtonWidth;
    private int expandButtonHeight;
    private int expandButtonSpaceWidth;
    private Drawable sendButtonIcon;
    private Drawable sendButtonBackground;
    private int sendButtonWidth;
    private int sendButtonHeight;
    private int sendButtonSpaceWidth;
    private int inputPaddingLeft;
    private int inputPaddingTop;
    private int inputPaddingRight;
    private int inputPaddingBottom;

    /**
     * Builds a fresh style on each call. Defaults in dp are rounded to whole pixels. At density
     * 2.0, button is 80px and space is 16px. At density 2.625, 40 * 2.625 = 105 and 8 * 2.625 =
     * 21.
     */
    static MessageInputStyle parse(Context context, AttributeSet attrs) {
        MessageInputStyle style = new MessageInputStyle();
        float density = context.getResources().getDisplayMetrics().density;
        int button = Math.round(40 * density);
        int space = Math.round(8 * density);
        // The typed array must be recycled after use, so all reads sit inside try and recycle()
        // runs in finally, even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageInput);
        try {
            // Without the attribute the input grows to at most 5 lines.
            style.inputMaxLines = a.getInt(R.styleable.MessageInput_chatInputMaxLines, 5);
            // getString returns null when the attribute is absent, which is what triggers the
            // app's default hint below.
            style.inputHint = a.getString(R.styleable.MessageInput_chatInputHint);
            if (style.inputHint == null) {
                style.inputHint = context.getString(R.string.chat_input_hint);
            }
            // No fallback, so the preset text is null unless the layout gives one.
            style.inputText = a.getString(R.styleable.MessageInput_chatInputText);
            // The 15sp default uses scaledDensity, so it follows the user's font scale. At
            // scaledDensity 3.0 it is 45px. getDimension returns unrounded float pixels.
            style.inputTextSize = a.getDimension(R.styleable.MessageInput_chatInputTextSize, 15 * context.getResources().getDisplayMetrics().scaledDensity);
            style.inputTextColor = a.getColor(R.styleable.MessageInput_chatInputTextColor, ContextCompat.getColor(context, R.color.primary_text));
            style.inputHintColor = a.getColor(R.styleable.MessageInput_chatInputHintColor, ContextCompat.getColor(context, R.color.faint_text));
            // The background and cursor drawable have no fallback and stay null when not set.
            style.inputBackground = a.getDrawable(R.styleable.MessageInput_chatInputBackground);
            style.inputCursorDrawable = a.getDrawable(R.styleable.MessageInput_chatInputCursorDrawable);
            // By default the emoticon button is shown and the expand button is hidden.
            style.showEmoticonButton = a.getBoolean(R.styleable.MessageInput_chatShowEmoticonButton, true);
            style.showExpandButton = a.getBoolean(R.styleable.MessageInput_chatShowExpandButton, false);
            style.emoticonButtonIcon = a.getDrawable(R.styleable.MessageInput_chatEmoticonButtonIcon);
            if (style.emoticonButtonIcon == null) {
                style.emoticonButtonIcon = ContextCompat.getDrawable(context, R.drawable.format_bar_button_smiley);
            }
            // Unlike the emoticon and send icons, the expand icon has no fallback, so it is null
            // unless set in layout.
            style.expandButtonIcon = a.getDrawable(R.styleable.MessageInput_chatExpandButtonIcon);
            style.sendButtonIcon = a.getDrawable(R.styleable.MessageInput_chatSendButtonIcon);
            if (style.sendButtonIcon == null) {
                style.sendButtonIcon = ContextCompat.getDrawable(context, R.drawable.ic_send);
            }
            // The send button background likewise stays null when the attribute is absent.
            style.sendButtonBackground = a.getDrawable(R.styleable.MessageInput_chatSendButtonBackground);
            // Button sizes are never read from attributes. Each button is square and takes the
            // density-scaled 40dp.
            style.emoticonButtonWidth = style.emoticonButtonHeight = button;
            style.expandButtonWidth = style.expandButtonHeight = button;
            style.sendButtonWidth = style.sendButtonHeight = button;
            // All three gaps beside the buttons share the one 8dp value.
            style.emoticonButtonSpaceWidth = style.expandButtonSpaceWidth = style.sendButtonSpaceWidth = space;
            // getDimensionPixelSize gives whole pixels. Without the attribute the padding equals
            // the 8dp gap, for example 16px at density 2.0.
            int padding = a.getDimensionPixelSize(R.styleable.MessageInput_chatInputPadding, space);
            // A single value is copied to all four sides, so the side getters always return the
            // same number.
            style.inputPaddingLeft = style.inputPaddingTop = style.inputPaddingRight = style.inputPaddingBottom = padding;
        } finally {
            a.recycle();
        }
        return style;
    }

    int getInputMaxLines() { return inputMaxLines; }
    String getInputHint() { return inputHint; }
    /**
     * May be null; see parse().
     */
    String getInputText() { return inputText; }
    float getInputTextSize() { return inputTextSize; }
    int getInputTextColor() { return inputTextColor; }
    int getInputHintColor() { return inputHintColor; }
    /**
     * Null when the layout set no background; the same holds for the cursor drawable below.
     */
    Drawable getInputBackground() { return inputBackground; }
    Drawable getInputCursorDrawable() { return inputCursorDrawable; }
    boolean showEmoticonButton() { return showEmoticonButton; }
    Drawable getEmoticonButtonIcon() { return emoticonButtonIcon; }
    int getEmoticonButtonWidth() { return emoticonButtonWidth; }
    int getEmoticonButtonHeight() { return emoticonButtonHeight; }
    int getEmoticonButtonSpaceWidth() { return emoticonButtonSpaceWidth; }
    boolean showExpandButton() { return showExpandButton; }
    /**
     * Null unless the layout gave an icon, even when showExpandButton() is true.
     */
    Drawable getExpandButtonIcon() { return expandButtonIcon; }
    int getExpandButtonWidth() { return expandButtonWidth; }
    int getExpandButtonHeight() { return expandButtonHeight; }
    int getExpandButtonSpaceWidth() { return expandButtonSpaceWidth; }
    Drawable getSendButtonIcon() { return sendButtonIcon; }
    Drawable getSendButtonBackground() { return sendButtonBackground; }
    int getSendButtonWidth() { return sendButtonWidth; }
    int getSendButtonHeight() { return sendButtonHeight; }
    int getSendButtonSpaceWidth() { return sendButtonSpaceWidth; }
    int getInputPaddingLeft() { return inputPaddingLeft; }
    int getInputPaddingTop() { return inputPaddingTop; }
    int getInputPaddingRight() { return inputPaddingRight; }
    int getInputPaddingBottom() { return inputPaddingBottom; }
}
