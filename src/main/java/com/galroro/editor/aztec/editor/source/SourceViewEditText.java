package com.galroro.editor.aztec.editor.source;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The editor's HTML source view. In Calypso mode the source is shown the way the server keeps it
 * (paragraphs as blank lines, not as p tags).
 */
public class SourceViewEditText extends AppCompatEditText {
    private boolean calypsoMode = true;

    public SourceViewEditText(@NonNull Context context) {
        super(context);
    }

    public SourceViewEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceViewEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCalypsoMode(boolean calypsoMode) {
        this.calypsoMode = calypsoMode;
    }
}
