/*
 * A read-only text view that converts emoji in any text given to it, because its setText override
 * rewrites the text with emoji spans before passing it on. Size, alignment, padding, limit and the
 * system-default flag come from the Emojicon styled attributes. Text set during the superclass
 * constructor is processed before these fields are filled, so initAttributes sets the text again
 * once they are. Changing the size re-renders by setting the current text again.
 */
package com.galroro.editor.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;


public class EmojiTextView extends AppCompatTextView {

    private int emojiconSize;
    private int emojiAlignment;
    private int defaultTextSize;
    private int emojiPadding = 0;

    private int emojiLimit = -1;

    private boolean useSystemDefault = false;

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        defaultTextSize = (int) getTextSize();
        // With no attributes only the size is set; alignment stays 0, which is
        // ImageSpan.ALIGN_BOTTOM rather than the ALIGN_BASELINE default used when attributes
        // exist, padding stays 0 and the limit stays -1.
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) ta.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            emojiAlignment = ta.getInt(R.styleable.Emojicon_emojiconAlignment, ImageSpan.ALIGN_BASELINE);
            emojiPadding = ta.getInteger(R.styleable.Emojicon_emojiconPadding, 0);
            emojiLimit = ta.getInteger(R.styleable.Emojicon_emojiLimit, -1);
            useSystemDefault = ta.getBoolean(R.styleable.Emojicon_useSystemDefault, false);
            ta.recycle();
        }

        // Re-runs the override so text applied during the superclass constructor, when
        // emojiconSize was still 0, is rendered with the values just read.
        setText(getText());
    }

    /**
     * Change emojicon size
     */
    public void setEmojiconSize(int emojiconSize) {
        this.emojiconSize = emojiconSize;
        // The single-argument setText routes through the two-argument override below, so the
        // current text is converted again at the new size.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text skips conversion and goes straight to the superclass.
        if(!TextUtils.isEmpty(text)) {
            // Copying into a builder lets spans be added without altering the caller's
            // CharSequence.
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            EmojiUtils.applyEmojisToBuilder(getContext(), spannable, emojiconSize, emojiAlignment, defaultTextSize, emojiPadding, emojiLimit, useSystemDefault);
            text = spannable;
        }
        super.setText(text, type);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // The text is not re-rendered here; the flag applies to the next setText.
        this.useSystemDefault = useSystemDefault;
    }
}
