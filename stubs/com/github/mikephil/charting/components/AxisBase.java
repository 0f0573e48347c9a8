// Stands in for MPAndroidChart's AxisBase.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public int labelCount = 6;
    public ValueFormatter valueFormatter;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public DashPathEffect gridDashPathEffect;
    public float axisMinimum;
    public float axisMaximum = Float.NaN;

    /** Sets the axis maximum. */
    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Sets the axis minimum to 0. */
    public void setAxisMinimumToZero() {
        axisMinimum = 0f;
    }
}
