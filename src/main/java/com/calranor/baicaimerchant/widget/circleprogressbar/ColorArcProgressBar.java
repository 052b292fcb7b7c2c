/*
 * Draws a gauge: a grey 270-degree track with a round-capped orange arc over it in proportion to
 * the current value divided by the maximum, the value with two decimals in the middle and a title
 * below. Each setter stores its value and calls invalidate(), and onDraw derives every size from
 * the view's smaller side.
 */
package com.calranor.baicaimerchant.widget.circleprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 弧形进度表：灰色底弧上用彩色弧画出 当前值/最大值，中间写当前值，下面写标题。
 */
public class ColorArcProgressBar extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so the track starts at lower left, passes
     * over the top and ends at lower right, leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String title = "";
    private float currentValues;
    /**
     * Defaults to 1, so without setMaxValues the current value is read directly as a fraction.
     */
    private float maxValues = 1;

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        this.currentValues = currentValues;
        invalidate();
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 14;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Insetting by a full stroke keeps the half of the stroke that lies outside the oval
        // inside the view: a 280 px square gives stroke 20 and radius 120.
        float r = size / 2f - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);

        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // Clamped to 0..1: current 150 over max 100 draws the full arc, and a negative value draws
        // none.
        float ratio = Math.max(0, Math.min(1, currentValues / maxValues));
        arcPaint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * ratio, false, arcPaint);

        textPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        textPaint.setTextSize(size / 7);
        canvas.drawText(String.format("%.2f", currentValues), cx, cy + size / 20, textPaint);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(size / 14);
        canvas.drawText(title, cx, cy + size / 4, textPaint);
    }
}
