/*
 * Exercises the battery status screen of MainActivity through simulated battery broadcasts and a
 * shadowed BatteryManager current. It covers the wave view, the status texts, the min and max
 * current, the time estimate and its state text, and the alarm, permission and tip cards with the
 * preferences and intents they produce. open must run before any check, because it sends the first
 * broadcast and builds the activity whose fragment every test reads.
 */
package app.battery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import app.battery.BatteryEstimator;
import app.work.TaggedHolder;
import prefs.BatteryPrefs;
import util.BatteryUtils;

@RunWith(RobolectricTestRunner.class)
public class BatteryStatusFragmentTest {
    ActivityController<MainActivity> controller;
    BatteryStatusFragment fragment;

    @Before
    public void reset() {
        TaggedHolder.premiumInstance = null;
        database.DataStore.getInstance().root().removeValue();
    }

    static SharedPreferences prefs() {
        return BatteryPrefs.get(RuntimeEnvironment.getApplication()).preferences;
    }

    /**
     * Sets the current the fragment reads, in microamps. The tests pass negative values and the
     * screen shows them as positive mA, so -1,500,000 shows as "1500 mA".
     */
    static void current(int microAmps) {
        BatteryManager manager = (BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, microAmps);
    }

    void open(int level, int status, int plugged) {
        TestDevice.battery(level, status, plugged);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (BatteryStatusFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Resolves colours through the fragment's resources so the comparison uses the same values the
     * view received.
     */
    int color(int id) {
        return fragment.getResources().getColor(id);
    }

    @Test
    public void batteryBroadcastFillsTheStatusTexts() {
        // A saved capacity overrides the device figure, which fixes the capacity text at "4000
        // mAh".
        prefs().edit().putInt(BatteryUtils.CAPACITY_KEY, 4000).commit();
        current(-1500000);
        open(76, 2, 1);
        assertEquals("76%", fragment.waveView.centerTitle);
        assertEquals(76, fragment.waveView.progressValue);
        // Level 76 falls in the wave_good colour band; the later level 12 falls in wave_very_low.
        assertEquals(color(R.color.wave_good), fragment.waveView.waveColor);
        // Each view is checked by the value it holds, whatever its field name suggests.
        assertEquals("Li-ion", text(fragment.chargeTimeText));
        assertEquals("4.123 V", text(fragment.usageText));
        assertEquals("30.1 °C", text(fragment.dischargeText));
        assertEquals("Charging", text(fragment.batteryStatusText));
        assertEquals("4000 mAh", text(fragment.capacityText));
        assertEquals("AC charger", text(fragment.pluggedText));
        assertEquals("Power Adapter Connected", text(fragment.idleText));
        assertEquals("1500 mA", text(fragment.percentValue));

        prefs().edit().putBoolean("TemperatureConvert", true).commit();
        current(-900000);
        // With TemperatureConvert on, 30.1 °C becomes 30.1 * 9 / 5 + 32 = 86.18, shown rounded as
        // 86.2 °F.
        TestDevice.battery(12, 2, 2);
        // Lets the queued work run so the new current is read.
        TestDevice.idle(1);
        assertEquals("12%", fragment.waveView.centerTitle);
        assertEquals(color(R.color.wave_very_low), fragment.waveView.waveColor);
        assertEquals("86.2 °F", text(fragment.dischargeText));
        assertEquals("USB", text(fragment.pluggedText));
        assertEquals("USB Connected", text(fragment.idleText));
        // Across the two reads the lowest current seen is 900 mA and the highest is 1500 mA.
        assertEquals("900 (min) mA", text(fragment.statusValue));
        assertEquals("1500 (max) mA", text(fragment.levelValue));

        // Stopped: both receivers are gone and the current is no longer read.
        controller.pause().stop();
        // After stop, no registered receiver may be a BatteryStatusReceiver.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver instanceof BatteryStatusReceiver);
        }
        current(-300000);
        TestDevice.idle(3);
        // The shown value stays at 900 mA because the -300,000 µA reading is never taken.
        assertEquals("900 mA", text(fragment.percentValue));
    }

    @Test
    public void estimateShowsTimeToFullThenRemainingThenTheTipWhenFull() {
        open(50, 2, 1);
        TestDevice.idle(60);
        TestDevice.battery(51, 2, 1);
        TestDevice.idle(60);
        TestDevice.battery(52, 2, 1);
        // The estimator lives in the fragment's batteryHistory, so the broadcasts above fed it.
        BatteryEstimator estimator = (BatteryEstimator) fragment.batteryHistory.estimator;
        assertEquals(2, estimator.state);
        // 88.8 s a level (median of the run, its last five steps and the AC default) for 49 levels.
        assertEquals("01", text(fragment.timeLabel));
        assertEquals("12", text(fragment.currentLabel));
        assertEquals(fragment.getString(R.string.state_until_full), text(fragment.stateText));
        assertEquals(View.VISIBLE, fragment.chargingIcon.getVisibility());

        // Unplugging at the same level switches the estimator to discharging (state 1) and hides
        // the charging icon.
        TestDevice.power(false, 52);
        assertEquals(1, estimator.state);
        assertEquals(fragment.getString(R.string.state_remaining), text(fragment.stateText));
        assertEquals(View.GONE, fragment.chargingIcon.getVisibility());

        TestDevice.battery(100, 5, 1);
        // Level 100 with status 5 gives state 0, which replaces the tip card with the "Fully
        // charged" hint.
        assertEquals(0, estimator.state);
        assertEquals(View.GONE, fragment.tipCard.getVisibility());
        assertEquals(View.VISIBLE, fragment.hintText.getVisibility());
        assertEquals("Fully charged", text(fragment.hintText));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void alarmSwitchLevelAndCardsSaveTheirKeys() {
        open(60, 3, 0);
        View view = fragment.getView();
        view.findViewById(R.id.alarm_switch).performClick();
        // The alarm starts enabled here, so one click turns it off.
        assertFalse(BatteryPrefs.get(fragment.context()).isEnabled());
        SeekBar level = view.findViewById(R.id.alarm_level_seekbar);
        level.setProgress(85);
        assertEquals(85, prefs().getInt("AlarmLevel", 0));
        assertEquals("85%", text(fragment.alarmLevelText));

        View close = view.findViewById(R.id.permission_close);
        // The close button must be laid out with a width and must end inside its parent.
        assertTrue(close.getWidth() > 0 && close.getRight() <= ((View) close.getParent()).getWidth());
        view.findViewById(R.id.permission_dismiss).performClick();
        view.findViewById(R.id.tips_dismiss).performClick();
        assertEquals(View.GONE, fragment.permissionCard.getVisibility());
        assertEquals(View.GONE, fragment.tipsLayout.getVisibility());
        // The dismiss clicks store false under both keys; the true defaults show that a value was
        // actually written.
        assertFalse(prefs().getBoolean("PermissionDismiss", true));
        assertFalse(prefs().getBoolean("TipsDismiss", true));

        Intent samsung = BatterySettingsIntents.intents.get(11);
        // Registering the component makes that settings intent resolvable, so the autostart button
        // can use it.
        shadowOf(fragment.context().getPackageManager()).addActivityIfNotPresent(samsung.getComponent());
        view.findViewById(R.id.autostart_button).performClick();
        // The button starts PermissionActivity first and then the settings screen, in that order.
        assertEquals(PermissionActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(samsung.getComponent(), shadowOf(controller.get()).getNextStartedActivity().getComponent());

        view.findViewById(R.id.optimization_button).performClick();
        Intent asked = shadowOf(controller.get()).getNextStartedActivity();
        // The optimization button asks to ignore battery optimization for this package, passing a
        // "package:" data URI.
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", asked.getAction());
        assertEquals("package:" + fragment.context().getPackageName(), asked.getDataString());
        // Lets the ad loads report back before the check.
        TestDevice.idle(1);
        // The interstitial loads after each action report no fill; none is kept.
        assertNull(fragment.interstitialAd);
    }
}
