/*
 * An AppCompat toggle button with no behaviour of its own: each constructor only passes its
 * arguments to the superclass, so it keeps the standard checked and unchecked states.
 */
package com.galroro.editor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * The editor's toggle button (switches between the visual and the source editor).
 */
public class RippleToggleButton extends AppCompatToggleButton {
    public RippleToggleButton(@NonNull Context context) {
        super(context);
    }

    public RippleToggleButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleToggleButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
