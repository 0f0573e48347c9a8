package app.battery2;

import com.github.mikephil.charting.charts.LineChart;

import fragment.Fragment;

/**
 * A battery chart page; its fill formatter (DispatchCallback) fills down to the left axis minimum.
 */
public class BatteryChartFragment extends Fragment {
    public LineChart chart;
}
