package android.support.v7.graphics.drawable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star rating bar of the store lists and reviews; AppCompatRatingBar tints the (vector) star
 * drawables from the theme.
 */
public class RatingBarVectorFix extends AppCompatRatingBar {

    public RatingBarVectorFix(Context context) {
        super(context);
    }

    public RatingBarVectorFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBarVectorFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
