// Stands in for MPAndroidChart's LineDataSet.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;
import com.github.mikephil.charting.formatter.FillFormatter;

public class LineDataSet {
    public final List<Entry> entries;
    public int color = 0xFF8CEAFF;
    public int fillAlpha = 85;
    public boolean drawCircles = true;
    public boolean drawFilled;
    public int fillColor = 0xFF8CEAFF;
    public Drawable fillDrawable;
    public FillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries) {
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void h() {
    }

    public void j() {
    }
}
