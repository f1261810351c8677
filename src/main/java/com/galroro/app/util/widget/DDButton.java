/*
 * An AppCompat button with no behaviour of its own: its three constructors only pass their
 * arguments on, so layouts can use it wherever a button fits.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button.
 */
public class DDButton extends AppCompatButton {

    public DDButton(Context context) {
        super(context);
    }

    public DDButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DDButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
