// Stands in for MPAndroidChart's ValueFormatter: axis labels as whole numbers.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String a(float value) {
        return String.valueOf(Math.round(value));
    }
}
