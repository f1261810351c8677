package com.galroro.app.game.spinwheel.spinwheellib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The pie of the spin wheel, placed by its layout under the wheel's pointer.
 */
public class PielView extends View {
    public PielView(@NonNull Context context) {
        super(context);
    }

    public PielView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PielView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
