package com.galroro.app.game.spinwheel.spinwheellib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galroro.R;

import com.galroro.network.model.spinthewheel.Prizes;

import java.util.List;

/**
 * The spin wheel: the prize pie (PielView) under a fixed pointer (wheel_layout). startRotation()
 * turns the pie until setNewRotationIndexValue(index) says where to stop; it then turns round
 * more times (setRound) and stops with that segment under the pointer, and the listener hears
 * onRotationEnd(index). stopRotation() halts it where it is.
 */
public class SpinWheelView extends FrameLayout {

    public interface LuckyRoundItemSelectedListener {
        void onRotationEnd(int index);
    }

    private PielView pielView;
    private LuckyRoundItemSelectedListener listener;
    private ObjectAnimator animator;
    private int rounds = 3;
    private boolean spinning;

    public SpinWheelView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SpinWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpinWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wheel_layout, this, true);
        pielView = findViewById(R.id.pieView);
    }

    public void setData(List<Prizes> prizes) {
        pielView.setData(prizes);
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the pie steadily until the stop index is known.
     */
    public void startRotation() {
        cancelAnimator();
        spinning = true;
        float from = pielView.getRotation() % 360f;
        animator = ObjectAnimator.ofFloat(pielView, "rotation", from, from + 360f);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Stops on segment index after the set rounds; an index outside the segments (-1: not found)
     * stops where the pie is and reports -1.
     */
    public void setNewRotationIndexValue(final int index) {
        int count = pielView.getSegmentCount();
        cancelAnimator();
        float from = pielView.getRotation() % 360f;
        float target;
        if (index >= 0 && index < count) {
            // Segment i is centred at i * sweep clockwise from the top, so turning the pie back by
            // that angle puts it under the pointer.
            float sweep = 360f / count;
            float end = (360f - index * sweep) % 360f;
            target = rounds * 360f + end;
            if (target <= from) {
                target += 360f;
            }
        } else {
            target = from;
        }
        spinning = true;
        animator = ObjectAnimator.ofFloat(pielView, "rotation", from, target);
        animator.setDuration(Math.max(1000L, rounds * 700L));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                if (!cancelled && listener != null) {
                    listener.onRotationEnd(index);
                }
            }
        });
        animator.start();
    }

    public void stopRotation() {
        cancelAnimator();
        spinning = false;
    }

    public boolean isSpinning() {
        return spinning;
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
