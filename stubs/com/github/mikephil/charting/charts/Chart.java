// Stands in for MPAndroidChart's Chart: the view with its description and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;

public abstract class Chart extends View {
    public ComponentBase description = new ComponentBase();
    public final ComponentBase legend = new ComponentBase();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public void setDescription(ComponentBase description) {
        this.description = description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        // Only toggles clickability here, while MPAndroidChart's version switches the chart's own
        // touch gestures off or on.
        setClickable(enabled);
    }
}
