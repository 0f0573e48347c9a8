/*
 * Checks the alarm screen against the sticky battery state. One test reads the panel as first
 * drawn, changes the state to full, and presses stop. The other, with premium on, drags the slider
 * below and above its threshold. It then checks that unplugging closes the screen once StopAlarm
 * is set. Stopped services are read one at a time from the application's record.
 */
package com.torbetec.battery.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;
import com.torbetec.battery.alarm.store.SlideButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.BannerView;
import app.work.TaggedHolder;
import prefs.BatteryPrefs;

/** The alarm screen. */
@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {
    /**
     * The application records started and stopped services and backs the preferences read below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clears the premium instance, so the first test runs without premium and shows a banner.
        TaggedHolder.premiumInstance = null;
        prefs = BatteryPrefs.get(app).prefs;
    }

    /**
     * Each call consumes one recorded stop, so a second call sees only later stops; null means
     * none was recorded.
     */
    private String stopped() {
        Intent intent = shadowOf(app).getNextStoppedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void panelShowsTheBatteryAndTheStopButtonEndsTheAlarm() {
        // Set before the screen is built, so it is the state read on create: 95 %, charging, on
        // AC.
        TestDevice.battery(95, 2, 1);
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        TestDevice.idle(1);
        assertTrue(prefs.getBoolean("AlarmReceived", false));
        assertEquals("95% " + activity.getString(R.string.charged), activity.percentText.getText().toString());
        assertTrue(activity.titleText.getText().toString().startsWith(activity.getString(R.string.wait) + " "));
        // Each text field is checked against what it shows: the plug type in temperatureText, the
        // technology in voltageText, 30.1 degrees in technologyText and 4.123 volts in chargeText.
        assertEquals("Charging", activity.statusText.getText().toString());
        assertEquals("AC charger", activity.temperatureText.getText().toString());
        assertEquals("Li-ion", activity.voltageText.getText().toString());
        assertTrue(activity.technologyText.getText().toString().startsWith("30.1"));
        assertTrue(activity.chargeText.getText().toString().startsWith("4.123"));
        assertEquals(95, activity.waveView.progressValue);
        // While charging below full, the tertiary progress is shown and the primary one is hidden.
        assertEquals(View.VISIBLE, activity.tertiaryProgress.getVisibility());
        assertEquals(View.GONE, activity.primaryProgress.getVisibility());
        assertTrue(activity.adContainer.getChildAt(0) instanceof BannerView);

        // Status 5 (full) hides the percent and shows the time instead.
        TestDevice.battery(100, 5, 1);
        assertEquals(View.GONE, activity.percentText.getVisibility());
        assertEquals(View.VISIBLE, activity.timeText.getVisibility());

        // The stop button stops AlarmService, sets WhenFullyCharged, starts BatteryTrackingService
        // and finishes the screen.
        activity.findViewById(R.id.stop_button).performClick();
        assertEquals(AlarmService.class.getName(), stopped());
        assertTrue(prefs.getBoolean("WhenFullyCharged", false));
        assertEquals(BatteryTrackingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void slidePastTheThresholdOrUnplugWithStopAlarmClosesTheScreen() {
        TaggedHolder.getInstance(app).setPurchased(true);
        TestDevice.battery(100, 5, 1);
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // With premium on, no banner is added.
        assertEquals(0, activity.adContainer.getChildCount());
        SlideButton slide = activity.findViewById(R.id.slide_button);
        long now = SystemClock.uptimeMillis();
        // At 60 the hint is half faded, and releasing there stops nothing; at 80 the release stops
        // the alarm. The threshold therefore lies above 60 and at or below 80.
        slide.setProgress(60);
        assertEquals(0.5f, activity.hintText.getAlpha(), 0.01f);
        // Only the release is sent, as an ACTION_UP with equal down and event times at (10, 10).
        slide.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNull(stopped());
        assertFalse(activity.isFinishing());
        slide.setProgress(80);
        slide.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(AlarmService.class.getName(), stopped());
        assertTrue(activity.isFinishing());

        // With StopAlarm set, a new screen closes itself once the device is unplugged (status 3,
        // plug 0).
        prefs.edit().putBoolean("StopAlarm", true).commit();
        activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        TestDevice.battery(100, 3, 0);
        assertEquals(AlarmService.class.getName(), stopped());
        assertTrue(activity.isFinishing());
    }
}
