/*
 * Checks the foreground notification that BatteryNotificationService posts: its id, channel and
 * level icon, and its RemoteViews layout. The test inflates that layout with apply to read the
 * estimate caption, digits, status and temperature, and to click its views. Clicks fire the
 * layout's PendingIntents, so the activities they open are read from the shadow application. A new
 * battery state sent through TestDevice must make the running service repost the notification with
 * the new level and caption.
 */
package com.torbetec.battery.alarm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.work.TaggedHolder;

/** The permanent status notification. */
@RunWith(RobolectricTestRunner.class)
public class BatteryNotificationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TaggedHolder.premiumInstance = null;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent click(View view, int id) {
        view.findViewById(id).performClick();
        // Returns null when the click started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void statusNotificationShowsLevelEstimateStatusAndTemperatureAndRefreshes() {
        TestDevice.battery(76, 2, 1);
        BatteryNotificationService service = Robolectric.buildService(BatteryNotificationService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(10006, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("fba_battery_notification", notification.getChannelId());
        // The level icon is stat_0 offset by the level, which assumes the stat_ drawables have
        // consecutive ids.
        assertEquals(R.drawable.stat_0 + 76, notification.icon);
        // apply inflates the remote layout into a real view tree with no parent, so its text can
        // be read and its views clicked.
        View view = notification.contentView.apply(app, null);
        assertEquals(app.getString(R.string.str_time_full), text(view, R.id.tvCaptionBatteryEstimate));
        // Hours and minutes are each shown with at least two digits.
        assertTrue(text(view, R.id.tvHoursDigit).matches("\\d\\d+"));
        assertTrue(text(view, R.id.tvMinutesDigit).matches("\\d\\d+"));
        // The state sent as 2, 1 reads Charging here; the later 3, 0 reads Discharging.
        assertEquals("Charging", text(view, R.id.status));
        assertTrue(text(view, R.id.temperature).startsWith("30.1"));
        assertEquals(MainActivity.class.getName(), click(view, R.id.ll_battery_estimate).getComponent().getClassName());
        Intent settings = click(view, R.id.ivDispatchSettings);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // SettingsActivity, opened from the notification, passes straight on to MainActivity with
        // the Setting extra set to true.
        Robolectric.buildActivity(SettingsActivity.class, settings).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("Setting", false));

        TestDevice.battery(50, 3, 0);
        // The same service has reposted after the broadcast; no new start was needed.
        notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.drawable.stat_0 + 50, notification.icon);
        view = notification.contentView.apply(app, null);
        // The caption switches from time-to-full to time-to-empty.
        assertEquals(app.getString(R.string.str_time_empty), text(view, R.id.tvCaptionBatteryEstimate));
        assertEquals("Discharging", text(view, R.id.status));
    }
}
