package com.galroro.util.view.timerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * One unit (days, hours or minutes) of the predict-and-win countdown, placed by its layout.
 */
public class TimerView extends AppCompatTextView {
    public TimerView(@NonNull Context context) {
        super(context);
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
