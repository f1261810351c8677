/*
 * Animates views in and out, sliding them with a view TranslateAnimation and fading them with
 * alpha ObjectAnimators. Slides set the new visibility at once and let the animation play over it.
 * Fades set VISIBLE when the fade-in starts and apply the target visibility only when the fade-out
 * ends. Every duration comes from AnimationDuration, which reads the platform's short, medium and
 * long animation times from the view's context.
 */
package app.ui.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class ViewVisibilityAnimator {

    /**
     * Does nothing when the view is null or already has the target visibility, so repeated calls
     * do not restart the slide. With fromRight true the moving end is -1 (one own height above)
     * and with false it is +1 (one height below); for example, showing with false slides from one
     * height below up to 0. Horizontal offsets stay 0.
     */
    private static void slideVisibility(View view, boolean show, boolean fromRight, AnimationDuration duration) {
        int visibility = show ? View.VISIBLE : View.GONE;
        if (view != null && view.getVisibility() != visibility) {
            float fromY = 0.0f;
            float toY = 0.0f;
            if (fromRight) {
                if (show) {
                    fromY = -1.0f;
                }
                if (!show) {
                    toY = -1.0f;
                }
            } else {
                if (show) {
                    fromY = 1.0f;
                }
                if (!show) {
                    toY = 1.0f;
                }
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
            );

            translateAnimation.setDuration(duration.getDurationMillis(view.getContext()));
            // Decelerates on entry and accelerates on exit.
            if (show) {
                translateAnimation.setInterpolator(new DecelerateInterpolator());
            } else {
                translateAnimation.setInterpolator(new AccelerateInterpolator());
            }
            // Clearing first cancels any slide still running, so the new one starts from its own
            // start offset.
            view.clearAnimation();
            view.startAnimation(translateAnimation);
            view.setVisibility(visibility);
        }
    }

    public static void slideIn(View view, boolean show) {
        // Always uses the fromRight false direction and the SHORT duration.
        slideVisibility(view, show, false, AnimationDuration.SHORT);
    }

    public static void slideInWithDuration(View view, boolean show, AnimationDuration duration) {
        slideVisibility(view, show, false, duration);
    }

    /**
     * Fades in the specified view over the specified duration.
     *
     * @param view     The view to fade in.
     * @param duration The duration of the fade-in animation.
     */
    public static void fadeIn(View view, AnimationDuration duration) {
        if (view != null && duration != null) {
            Animator fadeInAnimator = createFadeInAnimator(view, duration);
            fadeInAnimator.start();
        }
    }

    /**
     * Fades out the specified view over the specified duration and sets its visibility to GONE.
     *
     * @param view     The view to fade out.
     * @param duration The duration of the fade-out animation.
     */
    public static void fadeOut(View view, AnimationDuration duration) {
        fadeOutTo(view, duration, View.GONE);
    }

    /**
     * Fades out the specified view over the specified duration and sets its visibility to the specified value.
     *
     * @param view       The view to fade out.
     * @param duration   The duration of the fade-out animation.
     * @param visibility The target visibility after the fade-out animation.
     */
    public static void fadeOutTo(View view, AnimationDuration duration, int visibility) {
        if (view != null && duration != null) {
            Animator fadeOutAnimator = createFadeOutAnimator(view, duration, visibility);
            fadeOutAnimator.start();
        }
    }

    private static ObjectAnimator createFadeInAnimator(View view, AnimationDuration duration) {
        // Alpha always starts at 0, so even a view that is already fully visible blinks to
        // transparent and fades back in.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setDuration(duration.getDurationMillis(view.getContext()));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is set when the animator starts, so a GONE or INVISIBLE view appears
                // at alpha 0 instead of staying hidden.
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    private static ObjectAnimator createFadeOutAnimator(View view, AnimationDuration duration, int visibility) {
        // Starts from alpha 1 whatever the current alpha is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        animator.setDuration(duration.getDurationMillis(view.getContext()));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs in onAnimationEnd, which the animator also calls after a cancel, so the
                // target visibility is applied either way.
                view.setVisibility(visibility);
            }
        });
        return animator;
    }

    public enum AnimationDuration {
        SHORT, MEDIUM, LONG;

        public long getDurationMillis(Context context) {
            final int durationMillis;
            // SHORT and any other value fall through to config_shortAnimTime; the int resource
            // value is widened to long on return.
            switch (this) {
                case MEDIUM:
                    durationMillis = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
                    break;
                case LONG:
                    durationMillis = context.getResources().getInteger(android.R.integer.config_longAnimTime);
                    break;
                case SHORT:
                default:
                    durationMillis = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
                    break;
            }
            return durationMillis;
        }
    }

}
