// Stand-in for the chart value-selected listener (library internal).
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
}
