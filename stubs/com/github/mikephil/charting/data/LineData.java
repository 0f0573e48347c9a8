// Stands in for MPAndroidChart's LineData: the line data sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = dataSets;
    }
}
