// Stands in for MPAndroidChart's PieChart: draws the slices, the translucent ring and the hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import chartdata.BaseChartData;
import chartdata.SliceDataSet;
import chartdata.SliceEntry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends Chart {
    public BaseChartData data;
    public Object highlightedIndices;
    public OnChartValueSelectedListener selectionListener;
    public boolean drawHole = true;
    public int holeColor = Color.WHITE;
    public int ringColor = Color.WHITE;
    public int ringAlpha = 100;
    public float holeRadius = 50f;
    public float ringRadius = 55f;
    public float rotationAngle = 270f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BaseChartData data) {
        this.data = data;
        invalidate();
    }

    /**
     * This and the other empty setters below change nothing here, while in MPAndroidChart each
     * sets a drawing or touch option.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        ringColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        ringAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        ringRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void setLastHighlighted(Object highlights) {
    }

    /**
     * Stored but never called here, since no touch is handled, unlike MPAndroidChart, which
     * reports tapped slices to it.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.dataSets == null || data.dataSets.isEmpty()) {
            return;
        }
        // Slice labels and values are never drawn here, though MPAndroidChart draws them by
        // default.
        SliceDataSet set = (SliceDataSet) data.dataSets.get(0);
        float total = 0;
        for (Object entry : set.entries) {
            total += ((SliceEntry) entry).value;
        }
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float angle = rotationAngle;
        for (int i = 0; i < set.entries.size() && total > 0; i++) {
            float sweep = 360f * ((SliceEntry) set.entries.get(i)).value / total;
            paint.setColor(set.colors.isEmpty() ? Color.GRAY : set.colors.get(i % set.colors.size()));
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(ringColor);
            paint.setAlpha(ringAlpha);
            canvas.drawCircle(cx, cy, r * ringRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
    }
}
