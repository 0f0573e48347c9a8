// Stands in for MPAndroidChart's LineChart: draws the y grid, axis labels and each data set as a polyline with its fill.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class LineChart extends Chart {
    public LineData data;
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float textSize = 10f * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        float left = 3 * textSize;
        float bottom = getHeight() - 2 * textSize;
        float width = getWidth() - left - textSize;
        float height = bottom - textSize;
        // An unset maximum becomes 1 here, whereas MPAndroidChart works the range out from the
        // data.
        float maxX = Float.isNaN(xAxis.axisMaximum) ? 1f : xAxis.axisMaximum;
        float maxY = Float.isNaN(axisLeft.axisMaximum) ? 1f : axisLeft.axisMaximum;
        // Only the left axis gets grid lines and labels, and each label count is used exactly as
        // given; MPAndroidChart also draws the right axis and picks rounded label steps unless a
        // count is forced.
        for (int i = 0; i <= axisLeft.labelCount; i++) {
            float value = axisLeft.axisMinimum + (maxY - axisLeft.axisMinimum) * i / axisLeft.labelCount;
            float y = bottom - height * i / axisLeft.labelCount;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(axisLeft.textColor);
            paint.setAlpha(80);
            paint.setPathEffect(axisLeft.gridDashPathEffect);
            if (axisLeft.drawGridLines) {
                canvas.drawLine(left, y, left + width, y, paint);
            }
            paint.setPathEffect(null);
            drawLabel(canvas, axisLeft, value, textSize, y + textSize / 3);
        }
        for (int i = 0; i <= xAxis.labelCount; i++) {
            float value = xAxis.axisMinimum + (maxX - xAxis.axisMinimum) * i / xAxis.labelCount;
            drawLabel(canvas, xAxis, value, left + width * i / xAxis.labelCount - textSize / 2, bottom + 1.5f * textSize);
        }
        // Circles, the fill formatter, the legend and the description are never drawn here, unlike
        // MPAndroidChart, which draws them unless they are turned off.
        for (LineDataSet set : data.dataSets) {
            Path line = new Path();
            for (int i = 0; i < set.entries.size(); i++) {
                Entry entry = set.entries.get(i);
                float px = left + width * (entry.x - xAxis.axisMinimum) / (maxX - xAxis.axisMinimum);
                float py = bottom - height * (entry.y - axisLeft.axisMinimum) / (maxY - axisLeft.axisMinimum);
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.drawFilled && !set.entries.isEmpty()) {
                Path fill = new Path(line);
                fill.lineTo(left + width * (set.entries.get(set.entries.size() - 1).x - xAxis.axisMinimum) / (maxX - xAxis.axisMinimum), bottom);
                fill.lineTo(left + width * (set.entries.get(0).x - xAxis.axisMinimum) / (maxX - xAxis.axisMinimum), bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                if (set.fillDrawable != null) {
                    set.fillDrawable.setBounds((int) left, (int) (bottom - height), (int) (left + width), (int) bottom);
                    set.fillDrawable.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.fillColor);
                    paint.setAlpha(set.fillAlpha);
                    canvas.drawPath(fill, paint);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
        }
    }

    public void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.textColor);
        canvas.drawText(axis.valueFormatter == null ? new ValueFormatter().getFormattedValue(value) : axis.valueFormatter.getFormattedValue(value), x, y, paint);
    }
}
