// Stand-in for the chart fill formatter (library internal).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public interface FillFormatter {
    float getChartMinimum(LineDataSet dataSet, LineDataProvider dataProvider);
}
