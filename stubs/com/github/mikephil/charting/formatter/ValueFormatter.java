// Stands in for MPAndroidChart's ValueFormatter: axis labels as whole numbers.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        // Rounds here; MPAndroidChart's base formatter returns String.valueOf(value) unrounded.
        return String.valueOf(Math.round(value));
    }
}
