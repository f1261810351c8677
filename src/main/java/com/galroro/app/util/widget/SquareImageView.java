package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galroro.util.view.DDImageView;

/**
 * An image view as high as it is wide; it loads its picture like DDImageView (loadImage).
 */
public class SquareImageView extends DDImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
