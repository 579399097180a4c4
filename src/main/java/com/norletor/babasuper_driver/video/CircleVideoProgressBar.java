/*
 * Draws a ring whose filled arc follows an integer progress value, and can animate that value.
 * setCurrent stores the value and redraws. startAnimProgress first cancels any running animation
 * through destroy, then drives setCurrent from a linear ValueAnimator and passes each new value on
 * to the listener. onDraw reads current and maxStepNum on every frame, so maxStepNum should be set
 * before the first draw.
 */
package com.norletor.babasuper_driver.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ring around the record button that fills clockwise from the top as the progress grows from 0 to
 * the max step number.
 */
public class CircleVideoProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Progress value that fills the whole ring; current is not clamped against it.
     */
    private int maxStepNum = 100;
    private int current;
    private ValueAnimator animator;
    private OnAnimProgressListener onAnimProgressListener;

    public CircleVideoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxStepNum(int maxStepNum) {
        this.maxStepNum = maxStepNum;
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    /**
     * Runs the progress from its current value to progress in duration ms, reporting each new
     * value to the listener.
     */
    public void startAnimProgress(int progress, int duration) {
        // Cancelling first keeps a single animator alive, and the new run starts from wherever the
        // previous one stopped.
        destroy();
        animator = ValueAnimator.ofInt(current, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // The animator can report the same int on several frames; skipping repeats avoids
            // needless redraws and duplicate listener calls.
            if (value == current) return;
            setCurrent(value);
            if (onAnimProgressListener != null) {
                onAnimProgressListener.onProgress(value);
            }
        });
        animator.start();
    }

    /**
     * Stops a running animation where it is.
     */
    public void destroy() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void setOnAnimProgressListener(OnAnimProgressListener onAnimProgressListener) {
        this.onAnimProgressListener = onAnimProgressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a fifteenth of the shorter side, e.g. 15 px for a 225 px view; the oval is
        // inset by half of it so the stroke stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 15f;
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFC600"));
        // The sweep starts at -90 degrees (12 o'clock) and grows clockwise: current 25 of 100
        // gives 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * current / maxStepNum, false, paint);
    }

    public interface OnAnimProgressListener {
        void onProgress(int currentProgress);
    }
}
