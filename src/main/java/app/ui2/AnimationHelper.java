/*
 * Static helpers that each animate one view property from a start value to an end value over a
 * fixed 150 ms. Each helper creates a ValueAnimator and registers an update listener that writes
 * the current value onto the view: alpha, a margin, text size, width, or a colour blended with
 * ArgbEvaluator. The animator is then started at once. The animator is not returned, so callers
 * cannot cancel or chain it. tintDrawable is also used by the image-tint animation to recolour the
 * drawable on every frame.
 */
package app.ui2;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

public class AnimationHelper {

    /**
     * With inPlace the given drawable is recoloured directly with an SRC_IN filter, which also
     * changes every other user of that drawable instance. Otherwise the drawable is wrapped and
     * mutated so it gets its own state, and the tint is applied to that.
     */
    public static Drawable tintDrawable(Drawable imageDrawable, @ColorInt int color, boolean inPlace) {
        Drawable tintedDrawable;
        if (inPlace) {
            imageDrawable.clearColorFilter();
            imageDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // Changing the colour filter alone does not redraw the drawable, so a redraw is
            // requested here.
            imageDrawable.invalidateSelf();
            tintedDrawable = imageDrawable;
        } else {
            tintedDrawable = DrawableCompat.wrap(imageDrawable).mutate();
            DrawableCompat.setTint(tintedDrawable, color);
        }
        return tintedDrawable;
    }

    public static void animateAlpha(@NonNull final View view, float fromAlpha, float toAlpha) {
        final ValueAnimator colorAnimation = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                view.setAlpha(value);
            }
        });

        colorAnimation.start();
    }

    public static void animateImageTint(Context context, final Drawable drawable,
                                        final ImageView imageView,
                                        @ColorInt int fromColorRes, @ColorInt int toColorRes, boolean inPlace) {
        // The from and to values are packed ARGB colour ints, not resource ids. ArgbEvaluator
        // blends each channel separately, so from 0xFF000000 to 0xFFFFFFFF the halfway frame is
        // roughly 0xFF7F7F7F.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColorRes, toColorRes);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // Each frame tints the same source drawable again and sets it on the ImageView
                // once more.
                imageView.setImageDrawable(tintDrawable(drawable, animatedValue, inPlace));
                imageView.requestLayout();
            }
        });

        colorAnimation.start();
    }

    public static void animateLeftMargin(@NonNull final View view, int fromMargin, int toMargin) {
        // The margin is animated as a float and cut to int by the cast below, so a value of 10.9
        // becomes 10 rather than 11.
        final ValueAnimator colorAnimation = ValueAnimator.ofFloat(fromMargin, toMargin);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                // When the layout params hold no margins the animation still runs but changes
                // nothing.
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // Changing the params object directly does not trigger a relayout, so
                    // requestLayout follows.
                    params.setMargins((int) value, params.topMargin, params.rightMargin, params.bottomMargin);
                    view.requestLayout();
                }
            }
        });

        colorAnimation.start();
    }

    public static void animateTextColor(@NonNull final TextView textView,
                                        @ColorInt int fromColorRes, @ColorInt int toColorRes) {

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColorRes, toColorRes);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                textView.setTextColor(animatedValue);
            }
        });

        colorAnimation.start();
    }

    public static void animateTextSize(@NonNull final TextView textView, float fromSize, float toSize) {
        final ValueAnimator colorAnimation = ValueAnimator.ofFloat(fromSize, toSize);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                // The size is taken in pixels, so callers must pass px values rather than sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            }
        });

        colorAnimation.start();
    }

    public static void animateTopMargin(@NonNull final View view, int fromMargin, int toMargin) {
        final ValueAnimator colorAnimation = ValueAnimator.ofFloat(fromMargin, toMargin);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // Same truncating approach as animateLeftMargin, but only the top margin
                    // changes.
                    params.setMargins(params.leftMargin, (int) value, params.rightMargin, params.bottomMargin);
                    view.requestLayout();
                }
            }
        });

        colorAnimation.start();
    }

    public static void animateBackgroundColor(@NonNull final View view,
                                              @ColorInt int fromColorRes, @ColorInt int toColorRes) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColorRes, toColorRes);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                view.setBackgroundColor(animatedValue);
            }
        });

        colorAnimation.start();
    }

    public static void animateWidth(@NonNull final View view, float fromWidth, float toWidth) {
        final ValueAnimator colorAnimation = ValueAnimator.ofFloat(fromWidth, toWidth);
        colorAnimation.setDuration(150);

        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                // Unlike the margin helpers there is no type check here: the view must already
                // have layout params, or this line fails.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Width is rounded to the nearest pixel (10.5 gives 11), unlike the margin
                // helpers, which truncate; setLayoutParams then triggers the relayout.
                layoutParams.width = Math.round(value);
                view.setLayoutParams(layoutParams);
            }
        });

        colorAnimation.start();
    }

}
