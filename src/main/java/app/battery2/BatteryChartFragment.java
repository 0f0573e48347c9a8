/*
 * Draws one day's hourly battery levels as a filled line chart. onResume picks the day from the
 * daysBack argument and reads each hour's stored level. It sets the chart data and fixed axes only
 * when at least one hour has a reading.
 */
package app.battery2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.torbetec.battery.alarm.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.DispatchCallback;
import colors.ContextColors;
import fragment.Fragment;
import util.BatteryUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A charge-history page for today or yesterday (UsageChartFragment is the page of two days ago): the hourly levels
 * recorded that day, filled down to the left axis minimum by its fill formatter (DispatchCallback).
 */
public class BatteryChartFragment extends Fragment {
    public LineChart chart;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.usage_chart_fragment, container, false);
        chart = view.findViewById(R.id.usage_chart);
        return view;
    }

    @Override
    public final void onResume() {
        this.called = true;
        Calendar calendar = Calendar.getInstance();
        // daysBack comes from InfoPagerAdapter: 0 is today and 1 is yesterday.
        calendar.add(Calendar.DATE, -this.arguments.getInt("daysBack"));
        // Keys are built from only the day of month and the hour, so the same date in an earlier
        // month maps to the same keys.
        int day = calendar.get(Calendar.DATE);
        List<Entry> points = new ArrayList<>();
        for (int hour = 0; hour <= 23; hour++) {
            int level = BatteryUtils.getHistoryLevel(requireContext(), BatteryUtils.buildHistoryKey(day, hour));
            // -1 marks an hour with no stored reading; such hours leave a gap in the line rather
            // than a zero point.
            if (level != -1) {
                points.add(new Entry(hour, level));
            }
        }
        // With no readings, the chart keeps the data it already had and no axes are set.
        if (points.isEmpty()) {
            return;
        }
        LineDataSet dataSet = new LineDataSet(points);
        dataSet.setColor(ContextColors.getColor(requireContext(), R.color.chart_line));
        dataSet.drawFilled = true;
        dataSet.fillFormatter = new DispatchCallback(this, 0);
        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        chart.setData(new LineData(dataSets));
        // The x axis spans 0 to 24 hours and the y axis 0 to 100 percent, whatever range the data
        // covers.
        chart.getXAxis().setAxisMaximum(24f);
        chart.getXAxis().setAxisMinimumToZero();
        chart.getAxisLeft().setAxisMaximum(100f);
        chart.getAxisLeft().setAxisMinimumToZero();
        chart.setDescription(null);
        // Touch is off, so the chart can't be zoomed or dragged inside the pager.
        chart.setTouchEnabled(false);
    }
}
