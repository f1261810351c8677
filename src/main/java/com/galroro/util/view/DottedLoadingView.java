/*
 * Adds no drawing or behaviour of its own; each constructor only passes its arguments to
 * LinearLayout.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The loading indicator of the news header, placed by its layout.
 */
public class DottedLoadingView extends LinearLayout {
    /**
     * Children, orientation and size all come from the layout that inflates this view.
     */
    public DottedLoadingView(@NonNull Context context) {
        super(context);
    }

    public DottedLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DottedLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
