// Stand-in for MPAndroidChart 2.0.x: keeps the data and settings it is given; draws the first
// data set's entries as a plain polyline, or the no-data text when there is no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class LineChart extends View {
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    private String mDescription = "Description";
    /**
     * These touch and gesture flags, like the description, legend and grid setting, are only
     * stored. This view handles no touch and draws none of them, unlike MPAndroidChart.
     */
    private boolean mDrawGridBackground = true, mHighlightEnabled = true, mTouchEnabled = true;
    private boolean mDragEnabled = true, mScaleEnabled = true, mPinchZoom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** No animation here: the chart is drawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the one data set is read. Each x comes from the entry's x index spread over the
        // label count, and each y from the entries' own minimum and maximum. No axes, circles,
        // cubic curve or fill are drawn, as the library would draw them.
        List<Entry> entries = mData == null ? null : mData.getDataSet().getYVals();
        if (entries == null || entries.isEmpty()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.GRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getVal());
            max = Math.max(max, e.getVal());
        }
        float pad = 8 * getResources().getDisplayMetrics().density;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        float xSteps = Math.max(1, mData.getXVals().size() - 1);
        float range = max > min ? max - min : 1;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mData.getDataSet().getColor());
        mPaint.setStrokeWidth(mData.getDataSet().getLineWidth() * getResources().getDisplayMetrics().density);
        float px = 0, py = 0;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = pad + w * e.getXIndex() / xSteps;
            float y = pad + h - h * (e.getVal() - min) / range;
            if (i > 0) {
                canvas.drawLine(px, py, x, y, mPaint);
            }
            px = x;
            py = y;
        }
    }
}
