/*
 * An editable text field that reads emoji size and alignment from the Emojicon styled attributes
 * and renders emoji in its current text only when updateEmojis is called. It registers itself as
 * its own text watcher, but all three callbacks are empty, so typing alone does not trigger
 * rendering. setEmojiconSize is the one path here that re-renders on its own.
 */
package com.galroro.editor.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import f5.AppEditText;

import app.galroro.R;


public class EmojiEditText extends AppEditText implements TextWatcher {

    private int emojiconSize;
    private int emojiAlignment;
    private int defaultTextSize;

    private boolean useSystemDefault = false;

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
        // The size defaults to the view's current text size in pixels, so a layout without
        // emojiconSize gets emoji as tall as the text.
        emojiconSize = (int) ta.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        emojiAlignment = ta.getInt(R.styleable.Emojicon_emojiconAlignment, ImageSpan.ALIGN_BASELINE);
        // This flag is set to false regardless of the attributes, and only setUseSystemDefault
        // changes it.
        useSystemDefault = false;
        ta.recycle();

        // This is captured after the attributes are read and passed to every later render as the
        // base text size.
        defaultTextSize = (int) getTextSize();
        addTextChangedListener(this);
        // Setting the text again runs it through setText once the listener and sizes are in place.
        setText(getText());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2){
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count){
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void updateEmojis() {
        // The live Editable is passed, so spans are applied in place to the field's own buffer
        // rather than to a copy.
        EmojiUtils.applyEmojis(getContext(), getText(), emojiconSize, emojiAlignment, defaultTextSize, useSystemDefault);
    }

    /**
     * Change emojicon size
     */
    public void setEmojiconSize(int emojiconSize) {
        this.emojiconSize = emojiconSize;
        updateEmojis();
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // Nothing is re-rendered here; the new value takes effect at the next updateEmojis call.
        this.useSystemDefault = useSystemDefault;
    }
}
