/*
 * Forces a DDImageView's height to the offered width times a ratio. The ratio is read from the
 * RatioLayout styleable or set through setHeightRatio, and is applied in every measure pass.
 */
package com.galroro.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.galroro.R;

/**
 * An image view whose height follows its width. The height is the width times the heightRatio attribute (1 when not set).
 */
public class RatioImageView extends DDImageView {

    /**
     * With the default of 1 the view is square.
     */
    private float heightRatio = 1f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readRatio(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readRatio(context, attrs);
    }

    /**
     * The attribute falls back to the field's current value, so a layout that does not set it
     * keeps the ratio of 1.
     */
    private void readRatio(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        heightRatio = a.getFloat(R.styleable.RatioLayout_heightRatio, heightRatio);
        a.recycle();
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        // requestLayout is needed because the ratio is only read while the view is measured.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 301 px with a ratio of 0.5 gives 150.5, which Math.round turns into 151 px.
        int height = Math.round(width * heightRatio);
        // Whatever height the parent offered is replaced by an exact height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
