// Stands in for MPAndroidChart's ComponentBase; also the chart's legend and description.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;
    public int textColor = 0xFF000000;
}
