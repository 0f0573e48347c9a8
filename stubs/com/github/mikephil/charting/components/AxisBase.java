// Stands in for MPAndroidChart's AxisBase: label count n, formatter f, grid o, axis line p, grid dash r, minimum x, maximum w.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public int n = 6;
    public ValueFormatter f;
    public boolean o = true;
    public boolean p = true;
    public DashPathEffect r;
    public float x;
    public float w = Float.NaN;

    /** Sets the axis maximum. */
    public void d(float max) {
        w = max;
    }

    /** Sets the axis minimum to 0. */
    public void e() {
        x = 0f;
    }
}
