/*
 * Drives the history tab of MainActivity. It seeds the last-charge preferences and one day of
 * hourly levels, opens the battery info screen, and checks the counters, the pie of charge kinds,
 * the day pager and the chart points. Static premium and database state is cleared before each
 * test so nothing leaks in from earlier tests.
 */
package app.battery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.work.TaggedHolder;
import chartdata.SliceEntry;
import chartdata.ValueDataSet;
import prefs.BatteryPrefs;
import util.BatteryUtils;
import com.github.mikephil.charting.data.Entry;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoFragmentTest {

    @Before
    public void reset() {
        TaggedHolder.premiumInstance = null;
        database.DataStore.getInstance().root().removeValue();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void historyTabShowsLastChargeCountersPieAndDailyLevels() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BatteryPrefs.get(context).preferences;
        // These keys must match the ones the fragment reads, including "StoptLevel" as spelt.
        // TimeCharge is in milliseconds, so 5,400,000 ms shows as "01:30".
        prefs.edit().putBoolean("FirstTimeConnect", true).putString("PluginTime", "09:15").putInt("StartLevel", 20)
                .putInt("StoptLevel", 95).putLong("ChargeQuantity", 75).putLong("TimeCharge", 5400000)
                .putLong("ChargeNormal", 3).putLong("ChargeHealthy", 2).putLong("ChargeOver", 1)
                .putString("TimeFull", "10:45").putString("ChargeType", "AC").commit();
        Calendar day = Calendar.getInstance();
        // Two days back, so the pager spans that day, yesterday and today.
        day.add(Calendar.DATE, -2);
        SharedPreferences.Editor history = context.getSharedPreferences(BatteryUtils.HISTORY_FILE, Context.MODE_PRIVATE).edit();
        for (int hour = 0; hour < 24; hour++) {
            // Nothing recorded at 3 and 4 o'clock.
            if (hour != 3 && hour != 4) history.putInt(BatteryUtils.buildHistoryKey(day.get(Calendar.DATE), hour), 40 + hour);
        }
        history.commit();

        TestDevice.battery(60, 3, 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.action_battery_info).performClick();
        BatteryInfoFragment fragment = (BatteryInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);

        assertEquals(View.VISIBLE, fragment.firstConnectLayout.getVisibility());
        assertEquals("09:15", text(fragment.pluginTimeView));
        assertEquals("20% " + activity.getString(R.string.to_level) + " 95%", text(fragment.levelRangeView));
        // The status line ends with the quantity and the charge time, joined by the in_time
        // string.
        assertTrue(text(fragment.chargeStatusView).endsWith(" 75% " + activity.getString(R.string.in_time) + " 01:30"));
        assertEquals("75%", text(fragment.quantityView));
        assertEquals("01:30", text(fragment.chargeTimeView));
        assertEquals("3", text(fragment.capacityValueView));
        assertEquals("2", text(fragment.healthyView));
        assertEquals("1", text(fragment.overChargeView));
        assertEquals("10:45", text(fragment.fullTimeView));
        assertEquals("AC", text(fragment.chargeTypeView));
        List<Float> slices = new ArrayList<>();
        for (Object entry : ((ValueDataSet) fragment.chargePie.data.dataSets.get(0)).entries) {
            slices.add(((SliceEntry) entry).value);
        }
        // There is one slice per counter, in the order normal, healthy, over.
        assertEquals(List.of(3f, 2f, 1f), slices);

        // Three day pages, opened on the last; a page plots every second hour recorded, or the
        // hour before it, and midnight after.
        assertEquals(3, fragment.pager.getAdapter().getCount());
        assertEquals(2, fragment.pager.getCurrentItem());
        UsageChartFragment page = null;
        for (Object added : activity.getSupportFragmentManager().added) {
            if (added instanceof UsageChartFragment) {
                page = (UsageChartFragment) added;
            }
        }
        List<Entry> points = page.usageChart.data.dataSets.get(0).entries;
        // Even hours with a record are 0, 2, 6, 8 through 22; hour 4 is dropped because neither it
        // nor hour 3 has one. That makes eleven points, and the midnight point brings it to 12.
        // Index 2 is therefore hour 6, and index 10 is hour 22 with level 62.
        assertEquals(12, points.size());
        assertEquals(6f, points.get(2).x, 0f);
        assertEquals(62f, points.get(10).y, 0f);
        // Page 0 is the oldest day, and the date text follows the selected page.
        fragment.pager.setCurrentItem(0);
        assertEquals(DateFormat.getDateInstance().format(day.getTime()), text(fragment.dateView));

        prefs.edit().putLong("ChargeOver", 7).commit();
        // A power broadcast makes the fragment reread the preferences, so the changed ChargeOver
        // count appears.
        TestDevice.power(false, 60);
        assertEquals("7", text(fragment.overChargeView));
    }
}
