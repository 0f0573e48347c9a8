/*
 * Runs the charging pipeline end to end under Robolectric. TestDevice battery and power broadcasts
 * reach the PowerConnection receivers registered by DispatcherService, BatteryNotificationService
 * or the boot and charger work, and these write the session into BatteryPrefs and start or stop
 * BatteryTrackingService. The helpers read the effects that the shadow application records:
 * started and stopped services, alarms scheduled for AlarmReceiver or DispatcherService, toasts
 * and posted notifications. The plug-in moment is stored as wall-clock millis under TimeIn, so
 * tests rewrite it instead of waiting.
 */
package com.torbetec.battery.alarm.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.ExitActivity;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.StartServiceActivity;
import com.torbetec.battery.alarm.service.BatteryNotificationService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;
import com.torbetec.battery.alarm.service.DispatcherService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import androidx.startup.InitializationProvider;

import java.util.Calendar;

import app.work.TaggedHolder;
import prefs.BatteryPrefs;
import util.BatteryUtils;

/** Charge monitoring and unplug statistics. */
@RunWith(RobolectricTestRunner.class)
public class ChargeMonitoringTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Cleared before each test so premium state from an earlier test does not carry over.
        TaggedHolder.premiumInstance = null;
        // Android creates the manifest's providers (WorkManager's start-up) at process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torbetec.battery.alarm.androidx-startup");
        // The same SharedPreferences the app commits to, so reads here see its writes.
        prefs = BatteryPrefs.get(app).prefs;
    }

    /** The component the next started service intent names (and clears the list), or null. */
    private String nextService() {
        // Only the first pending start is returned; the clear that follows discards any later ones
        // too.
        Intent intent = shadowOf(app).getNextStartedService();
        shadowOf(app).clearStartedServices();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Fires the scheduled alarm whose PendingIntent names the given class; returns false when none. */
    private boolean fire(Class<?> target) {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Only the first alarm that matches is fired. Idling afterwards lets the receiver's posted
        // work finish before the caller asserts.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            ComponentName component = shadowOf(alarm.operation).getSavedIntent().getComponent();
            if (component.getClassName().equals(target.getName())) {
                alarms.fireAlarm(alarm);
                TestDevice.idle(0);
                return true;
            }
        }
        return false;
    }

    private Class<?> target(PendingIntent intent) throws Exception {
        // Loads the class the PendingIntent targets, so tests can compare it with a class literal.
        return Class.forName(shadowOf(intent).getSavedIntent().getComponent().getClassName());
    }

    /** The app reads the wall clock: move the stored plug-in moment back instead of waiting. */
    private void pluggedMinutesAgo(int minutes) {
        // For example, 10 minutes gives now minus 600000 ms. The L suffix makes the product a
        // long.
        prefs.edit().putLong("TimeIn", System.currentTimeMillis() - minutes * 60_000L).commit();
    }

    @Test
    public void plugInResetsTheSessionAndStartsTrackingWithItsNotification() throws Exception {
        TestDevice.battery(40, 3, 0);
        // The recurring job registers PowerConnection on the application context.
        Robolectric.buildService(DispatcherService.class).create().startCommand(0, 1);
        // The job registers a receiver but starts no service itself.
        assertNull(nextService());

        TestDevice.power(true, 40);
        // The plug-in level is stored twice: as a long under LevelIn and as an int under
        // StartLevel.
        assertEquals(40, prefs.getLong("LevelIn", 0));
        assertEquals(40, prefs.getInt("StartLevel", 0));
        assertTrue(prefs.getBoolean("power_Connected", false));
        assertTrue(prefs.getBoolean("FirstTimeConnect", false));
        // BatteryAlertReceiver keeps the hourly history the charts read and the charger type.
        Calendar now = Calendar.getInstance();
        // The history key is built from the current day of month and hour, the same fields the app
        // reads at the moment of the plug-in.
        assertEquals(40, BatteryUtils.getHistoryLevel(app, BatteryUtils.buildHistoryKey(now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY))));
        assertEquals("AC charger", prefs.getString("ChargeType", null));
        // The plug-in starts tracking and also schedules an AlarmReceiver alarm. Firing that alarm
        // starts tracking again, and the clear throws that second start away.
        assertEquals(BatteryTrackingService.class.getName(), nextService());
        assertTrue(fire(AlarmReceiver.class));
        shadowOf(app).clearStartedServices();

        BatteryTrackingService service = Robolectric.buildService(BatteryTrackingService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // 10005 is the tracking notification's id; the refused-start test looks up its fallback
        // under the same id.
        assertEquals(10005, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("fba_battery_tracking", notification.getChannelId());
        assertEquals(40, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The notification text and getStatusText must agree. Right after a plug-in the text opens
        // with R.string.wait.
        assertEquals(service.getStatusText(), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(service.getStatusText().startsWith(app.getString(R.string.wait)));
        assertEquals(MainActivity.class, target(notification.contentIntent));
        // The first action button leads to ExitActivity.
        assertEquals(ExitActivity.class, target(notification.actions[0].actionIntent));

        // With the alarm switched off a plug-in only says so.
        prefs.edit().putBoolean("AlarmOn", false).commit();
        TestDevice.power(true, 41);
        // With AlarmOn false, the plug-in toasts R.string.disabled and starts nothing.
        assertEquals(app.getString(R.string.disabled), ShadowToast.getTextOfLatestToast());
        assertNull(nextService());
    }

    @Test
    public void bootWatchdogUpdateJobAndChargerWorkRestartTrackingWhilePlugged() {
        TestDevice.battery(60, 3, 0);
        // This HTC quick-boot action is handled like a boot. While unplugged it starts no service.
        app.sendBroadcast(new Intent("com.htc.intent.action.QUICKBOOT_POWERON"));
        TestDevice.idle(0);
        assertNull(nextService());
        // The charger work waits for charging, then starts tracking as the watchdog does.
        TestDevice.power(true, 60);
        // The plug-in reaches the charger work, which starts tracking.
        assertEquals(BatteryTrackingService.class.getName(), nextService());

        // While still plugged in, the watchdog alarm restarts tracking.
        assertTrue(fire(AlarmReceiver.class));
        assertEquals(BatteryTrackingService.class.getName(), nextService());

        assertTrue(fire(DispatcherService.class));
        // The DispatcherService alarm only records a start with action update-job. The test
        // replays that intent through a real service instance so the job actually runs.
        Intent job = shadowOf(app).getNextStartedService();
        assertEquals("update-job", job.getAction());
        shadowOf(app).clearStartedServices();
        Robolectric.buildService(DispatcherService.class, job).create().startCommand(0, 1);
        assertEquals(BatteryTrackingService.class.getName(), nextService());

        // A boot while plugged starts tracking itself; once the alarm was taken in, the watchdog keeps away.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestDevice.idle(0);
        // A boot while plugged in starts tracking directly.
        assertEquals(BatteryTrackingService.class.getName(), nextService());
        prefs.edit().putBoolean("AlarmReceived", true).commit();
        // With AlarmReceived set the alarm still fires, but no service is started.
        assertTrue(fire(AlarmReceiver.class));
        assertNull(nextService());
    }

    @Test
    public void refusedForegroundStartPostsTheFallbackThatOpensStartServiceActivity() throws Exception {
        TestDevice.battery(60, 2, 1);
        // The wrapper refuses every foreground start, as Android does for starts from the
        // background, so AlarmReceiver has to take its fallback path.
        ContextWrapper background = new ContextWrapper(app) {
            @Override
            public ComponentName startForegroundService(Intent service) {
                throw new ForegroundServiceStartNotAllowedException("background start");
            }
        };
        new AlarmReceiver().onReceive(background, new Intent(app, AlarmReceiver.class));
        // The fallback is posted under the tracking notification's id, 10005.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10005);
        assertNotNull(notification);
        assertEquals(StartServiceActivity.class, target(notification.contentIntent));

        // Opening the activity with the fallback's saved intent makes it start tracking.
        Robolectric.buildActivity(StartServiceActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup();
        assertEquals(BatteryTrackingService.class.getName(), nextService());
    }

    /** BatteryNotificationService's PowerConnection sees the whole session. */
    @Test
    public void unplugAtFullRecordsTheChargeAndStopsTracking() {
        TestDevice.battery(40, 3, 0);
        // The controller is kept so the test can later destroy the service and remove its
        // receiver.
        ServiceController<BatteryNotificationService> host = Robolectric.buildService(BatteryNotificationService.class).create().startCommand(0, 1);
        TestDevice.power(true, 40);
        // Clears the start of tracking caused by the plug-in, so the later start check only sees
        // starts from the second plug-in.
        shadowOf(app).clearStartedServices();
        pluggedMinutesAgo(10);
        TestDevice.battery(100, 5, 1);
        // A full reading while plugged in records Time.
        assertTrue(prefs.getLong("Time", 0) != 0);

        TestDevice.power(false, 100);
        // Ten minutes on the charger is under thirty, so the session counts as healthy, not
        // over-charged.
        assertEquals(1, prefs.getLong("ChargeHealthy", 0));
        assertEquals(0, prefs.getLong("ChargeOver", 0));
        assertNotNull(prefs.getString("TimeFull", null));
        // ChargeQuantity is the unplug level minus the plug-in level: 100 − 40 = 60. TimeCharge is
        // about 600000 ms, checked within 1000 ms because both readings use the real clock.
        assertEquals(60, prefs.getLong("ChargeQuantity", 0));
        assertEquals(100, prefs.getInt("StoptLevel", 0));
        assertEquals(600_000, prefs.getLong("TimeCharge", 0), 1000);
        assertTrue(!prefs.getBoolean("power_Connected", true));
        // The unplug stops tracking.
        assertEquals(BatteryTrackingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The unplug also leaves an AlarmReceiver alarm scheduled.
        assertTrue(fire(AlarmReceiver.class));
        // The notification's exit, with tracking already stopped, only closes.
        assertTrue(Robolectric.buildActivity(ExitActivity.class).setup().get().isFinishing());
        // The charger work now waits for the next plug-in.
        host.destroy();
        TestDevice.power(true, 99);
        assertEquals(BatteryTrackingService.class.getName(), nextService());
    }

    @Test
    public void unplugCountersSortOverchargeAndPartialCharges() {
        TestDevice.battery(40, 3, 0);
        Robolectric.buildService(BatteryNotificationService.class).create().startCommand(0, 1);
        // Left on the charger for more than 30 minutes and full: over-charged.
        TestDevice.power(true, 40);
        TestDevice.battery(100, 5, 1);
        // 31 minutes is past the 30-minute limit, and the level is full, so this session is
        // counted as over-charged.
        pluggedMinutesAgo(31);
        TestDevice.power(false, 100);
        assertEquals(1, prefs.getLong("ChargeOver", 0));
        assertEquals(0, prefs.getLong("ChargeHealthy", 0));
        // Unplugged before full: a normal charge; full without a full reading is healthy.
        TestDevice.power(true, 30);
        pluggedMinutesAgo(31);
        // Unplugged at 80 before full: 80 − 30 = 50 goes into ChargeQuantity, and StoptLevel holds
        // 80.
        TestDevice.power(false, 80);
        assertEquals(1, BatteryPrefs.get(app).getChargeNormal());
        assertEquals(50, prefs.getLong("ChargeQuantity", 0));
        assertEquals(80, prefs.getInt("StoptLevel", 0));
        // An unplug without a plug-in seen counts nothing.
        TestDevice.power(false, 80);
        assertEquals(1, BatteryPrefs.get(app).getChargeNormal());
        assertEquals(1, prefs.getLong("ChargeOver", 0));
    }

    /** Whichever service's PowerConnection hears the unplug, each charge is recorded once. */
    @Test
    public void eachChargeIsRecordedOnceWhicheverServiceHearsTheUnplug() {
        TestDevice.battery(72, 3, 0);
        // After a boot with no service running, plug-ins are left to the charger work.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // App closed: the charger work starts tracking, which opens the session; twice in a row.
        for (int level : new int[] {72, 50}) {
            TestDevice.power(true, level);
            assertEquals(BatteryTrackingService.class.getName(), nextService());
            ServiceController<BatteryTrackingService> tracking = Robolectric.buildService(BatteryTrackingService.class).create().startCommand(0, 1);
            assertEquals(level, prefs.getInt("StartLevel", 0));
            TestDevice.battery(100, 5, 1);
            TestDevice.power(false, 100);
            // Destroying tracking removes its receiver, so it cannot hear the next session's
            // broadcasts.
            tracking.destroy();
            shadowOf(app).clearStartedServices();
            assertEquals(100 - level, prefs.getLong("ChargeQuantity", 0));
            assertFalse(prefs.getBoolean("power_Connected", true));
        }
        // Both full unplugs count as healthy, so the total is 2.
        assertEquals(2, prefs.getLong("ChargeHealthy", 0));

        // Tracking and the permanent notification both running before the plug-in.
        TestDevice.battery(70, 3, 0);
        Robolectric.buildService(BatteryNotificationService.class).create().startCommand(0, 1);
        Robolectric.buildService(BatteryTrackingService.class).create().startCommand(0, 1);
        // Both services' receivers hear this plug-in and unplug. Still, ChargeNormal rises only to
        // 1 and ChargeQuantity is 76 − 70 = 6, not doubled.
        TestDevice.power(true, 70);
        TestDevice.power(false, 76);
        assertEquals(1, BatteryPrefs.get(app).getChargeNormal());
        assertEquals(6, prefs.getLong("ChargeQuantity", 0));
    }
}
