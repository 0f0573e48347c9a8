/*
 * Plots battery levels recorded hour by hour two days ago, then deletes the hourly records from
 * three days ago. onCreateView only finds the chart; onResume does the rest each time the fragment
 * resumes. It reads levels through BatteryUtils.getHistoryLevel with keys from buildHistoryKey,
 * builds entries at x = 0, 2, …, 24, and styles both axes. Keys are built from the day of the
 * month and the hour only.
 */
package app.battery2;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import util.BatteryUtils;
import callbacks.AlarmSlideListener;
import colors.ContextColors;
import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.torbetec.battery.alarm.R;

public class UsageChartFragment extends fragment.Fragment {

    public LineChart usageChart;

    public LineDataSet usageDataSet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.arguments;
        bundle.getInt("someInt", 0);
        bundle.getString("someTitle");
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.usage_chart_fragment, container, false);

        usageChart = view.findViewById(R.id.usage_chart);

        return view;
    }

    @Override
    public final void onResume() {
        this.called = true;


        final List<Entry> points = new ArrayList<>();


        // Hourly levels recorded two days ago
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls over month ends. On 1 March, subtracting two days gives 27 or 28
        // February, depending on the year.
        calendar.add(Calendar.DATE, -2);
        int day = calendar.get(Calendar.DATE);


        // One point every two hours; a missing hour repeats the level of the hour before it
        int level;
        int previous = 0;
        for (int hour = 0; hour <= 23; hour++) {
            level = BatteryUtils.getHistoryLevel(requireContext(), BatteryUtils.buildHistoryKey(day, hour));

            // Hour 0 is always plotted at x = 0, as 0 when unrecorded, so the line starts at the
            // left edge.
            if (hour == 0) {
                if (level != -1) {
                    points.add(new Entry(0f, level));
                } else {
                    points.add(new Entry(0f, 0f));
                }
                previous = level;
                continue;
            }

            // A level of -1 means no record. Odd hours are never plotted but still update
            // previous. For example, 80 at hour 3 and nothing at hour 4 plots 80 at x = 4; nothing
            // at hour 3 either plots no point at x = 4.
            if (level != -1) {
                if (hour % 2 == 0)
                    points.add(new Entry(hour, level));
            } else if (previous > 0) {
                if (hour % 2 == 0)
                    points.add(new Entry(hour, previous));
            }
            previous = level;
        }

        // Midnight of the following day closes the chart
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        day = calendar.get(Calendar.DATE);
        // The closing point at x = 24 reads hour 0 of yesterday. Like hour 0 it is always added,
        // as 0 when unrecorded.
        level = BatteryUtils.getHistoryLevel(requireContext(), BatteryUtils.buildHistoryKey(day, 0));
        if (level != -1) {
            points.add(new Entry(24f, level));
        } else {
            points.add(new Entry(24f, 0f));

        }

        // previous now holds hour 23's raw level. The chart is filled unless that level is exactly
        // 0; a missing record (-1) still passes.
        if (previous != 0) {

            usageDataSet = new LineDataSet(points);
            // The fill alpha is out of 255, so 100 gives a partly see-through fill under the line.
            usageDataSet.fillAlpha = 100;
            usageDataSet.h();
            usageDataSet.j();
            usageDataSet.drawCircles = false;
            usageDataSet.setColor(ContextColors.getColor(requireContext(), R.color.chart_line));
            usageDataSet.drawFilled = true;
            usageDataSet.fillColor = -4196478;
            usageDataSet.fillDrawable = null;
            usageDataSet.fillFormatter = new AlarmSlideListener(this, 10);
            usageDataSet.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.chart_fill);


            List dataSet = new ArrayList<>();
            dataSet.add(usageDataSet);

            LineData data = new LineData(dataSet);


            usageChart.setData(data);


            XAxis xAxis = usageChart.getXAxis();
            xAxis.textColor = ContextColors.getColor(requireContext(), R.color.chart_axis_text);
            // The axis bounds are fixed at 0 to 24 on x and 0 to 100 on y, so the scale never
            // follows the data.
            xAxis.setAxisMaximum(24f);
            xAxis.setAxisMinimumToZero();
            xAxis.labelCount = 6;
            // BlankAxisFormatter adds nothing to ValueFormatter, so the labels are whatever the
            // base formatter produces.
            xAxis.valueFormatter = new BlankAxisFormatter();
            xAxis.position = 2;
            usageChart.getXAxis().drawGridLines = false;

            YAxis yAxis = usageChart.getAxisLeft();
            yAxis.textColor = ContextColors.getColor(requireContext(), R.color.chart_axis_text);
            yAxis.setAxisMaximum(100f);
            yAxis.setAxisMinimumToZero();
            yAxis.labelCount = 6;
            usageChart.getAxisRight().enabled = false;
            yAxis.valueFormatter = new BlankAxisFormatter();
            // Grid lines on the left axis are drawn as dashes and gaps of 10 pixels each.
            yAxis.gridDashPathEffect = new DashPathEffect(new float[]{10f, 10f}, 0f);
            usageChart.setDescription(null);
            usageChart.getXAxis().drawAxisLine = false;
            yAxis.drawAxisLine = false;
            usageChart.getLegend().enabled = false;
            // With touch off, the chart cannot be panned, zoomed or highlighted.
            usageChart.setTouchEnabled(false);
        }

        // Drop the hourly entries from three days ago
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -3);
        day = calendar.get(Calendar.DATE);
        // Runs on every resume whether or not the chart was drawn, removing each hour's key for
        // that day from the private history preferences file with an asynchronous apply.
        for (int hour = 0; hour <= 23; hour++) {
            Context context = requireActivity();
            String key = BatteryUtils.buildHistoryKey(day, hour);
            context.getSharedPreferences("history_info-1962412679", Context.MODE_PRIVATE)
                    .edit()
                    .remove(key)
                    .apply();
        }
    }


}
