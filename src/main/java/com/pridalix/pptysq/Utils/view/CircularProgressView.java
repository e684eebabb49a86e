/*
 * A custom view that draws a grey full ring and, over it, an orange round-capped arc whose sweep
 * is proportional to a progress value clamped to 0–100. setProgress stores the value and schedules
 * a redraw, and onDraw reads it on every frame.
 */
package com.pridalix.pptysq.Utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc, from the top clockwise, follows the progress from 0 to 100.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Volatile because setProgress may be called on another thread while onDraw reads the value on
     * the view's thread.
     */
    private volatile int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 3dp converted to pixels, so at density 2 (xhdpi) they are 6px wide.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFBF66"));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Safe from any thread: the redraw is posted to the view's thread.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the rectangle's edge, so insetting by the full stroke width
        // keeps the ring inside the view's bounds.
        float inset = backPaint.getStrokeWidth();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, backPaint);
        // A start angle of -90 degrees is twelve o'clock. Progress 25 gives a sweep of 360 * 25 /
        // 100 = 90 degrees, ending at three o'clock.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progressPaint);
    }
}
