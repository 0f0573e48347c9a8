// Stands in for MPAndroidChart's LineDataSet: i = line colour, B = filled, x/y = fill colour/drawable, z = fill alpha, j = draw circles, J = fill formatter.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;
import com.github.mikephil.charting.formatter.FillFormatter;

public class LineDataSet {
    public final List<Entry> entries;
    public int color = 0xFF8CEAFF;
    public int z = 85;
    public boolean j = true;
    public boolean B;
    public int x = 0xFF8CEAFF;
    public Drawable y;
    public FillFormatter J;

    public LineDataSet(List<Entry> entries) {
        this.entries = entries;
    }

    public void i(int color) {
        this.color = color;
    }

    public void h() {
    }

    public void j() {
    }
}
