// Stands in for MPAndroidChart's Chart: the view with its description and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import I1.c_2;

public abstract class Chart extends View {
    public c_2 description = new c_2();
    public final c_2 legend = new c_2();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2 getDescription() {
        return description;
    }

    public void setDescription(c_2 description) {
        this.description = description;
    }

    public c_2 getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }
}
