/*
 * A ProgressBar type with no behaviour of its own. Each constructor passes its arguments unchanged
 * to ProgressBar.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The spinner of the loading state view (view_state_loading).
 */
public class LoadingView extends ProgressBar {
    public LoadingView(@NonNull Context context) {
        super(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr goes on unchanged, so it styles the bar as it would a plain ProgressBar.
     */
    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
