// Stands in for MPAndroidChart's XAxis (A = label position).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int A;
}
