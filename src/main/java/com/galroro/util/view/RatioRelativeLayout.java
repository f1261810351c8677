/*
 * Lets a relative layout take its height from its width, but only while the ratio is positive. The
 * ratio comes from the RatioLayout styleable or from setHeightRatio. When it is zero or negative,
 * the parent's height spec is used as given.
 */
package com.galroro.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.galroro.R;

/**
 * A relative layout whose height follows its width when the heightRatio attribute is set: the width times it.
 * Without it the layout is measured as a plain relative layout.
 */
public class RatioRelativeLayout extends RelativeLayout {

    /**
     * Zero means no ratio, and it is the field's default.
     */
    private float heightRatio;

    /**
     * No attributes are read here, so the layout measures as a plain relative layout until
     * setHeightRatio gets a positive value.
     */
    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readRatio(context, attrs);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readRatio(context, attrs);
    }

    private void readRatio(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        // When the attribute is absent, the current value 0 is kept, and the ratio stays off.
        heightRatio = a.getFloat(R.styleable.RatioLayout_heightRatio, heightRatio);
        a.recycle();
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of zero or below skips the override, so the parent's spec is used unchanged.
        if (heightRatio > 0) {
            // A width of 320 px with a ratio of 0.75 gives an exact height of 240 px.
            int height = Math.round(MeasureSpec.getSize(widthMeasureSpec) * heightRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
