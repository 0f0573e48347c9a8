// Stands in for MPAndroidChart's ComponentBase (a = enabled, e = text colour); also the chart's legend and description.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean a = true;
    public int e = 0xFF000000;
}
