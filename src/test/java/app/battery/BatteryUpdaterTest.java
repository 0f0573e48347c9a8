/*
 * Feeds readings through BatteryState and BatteryUpdater.record, then reads the estimator's
 * next-update time. This checks the predicted time to empty, the time to full, and the short
 * re-check once full. The fields share one BatteryState, so each test's readings build a single
 * history in call order.
 */
package app.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;

import com.torbetec.battery.alarm.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryUpdaterTest {
    final BatteryState state = new BatteryState();
    /**
     * The estimator is the state's own, so record updates the same one checked here.
     */
    final BatteryEstimator estimator = (BatteryEstimator) state.estimator;
    final BatteryUpdater updater = new BatteryUpdater(RuntimeEnvironment.getApplication());

    /** One reading as the receivers take it; returns the predicted milliseconds from now. */
    long read(int level, int status, int plugged) {
        state.update(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("status", status)
                .putExtra("plugged", plugged).putExtra("health", 2));
        updater.record(state);
        // nextUpdate is on the elapsed-realtime clock, so subtracting the current clock leaves the
        // prediction as a duration.
        return estimator.nextUpdate - SystemClock.elapsedRealtime();
    }

    @Test
    public void predictsEmptyWhileDischargingFullWhileChargingAndNothingWhenFull() {
        read(80, 3, 0);
        TestDevice.idle(60);
        read(79, 3, 0);
        TestDevice.idle(60);
        // A minute a level over two levels; with the 864 s on-battery default the median is
        // (2 * 60 s + 3 * 864 s) / 5 = 542.4 s a level, for 78 levels.
        assertEquals(78 * 542400L, read(78, 3, 0));
        // State 1 marks discharging.
        assertEquals(1, estimator.state);

        // Plugging in starts a new run at the AC default of 108 s a level, for 101 - 78 levels.
        assertEquals(23 * 108000L, read(78, 2, 1));
        assertEquals(2, estimator.state);

        // At status 5 and level 100 nothing is predicted: the state is 0 and the estimator only
        // asks again after 60 s.
        assertEquals(60000L, read(100, 5, 1));
        assertEquals(0, estimator.state);
    }
}
