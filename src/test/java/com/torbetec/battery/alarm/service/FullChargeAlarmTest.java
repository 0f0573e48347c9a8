/*
 * Covers both halves of the full-charge alarm. BatteryTrackingService watches level broadcasts and
 * starts AlarmService once the stored threshold is reached, unless the do-not-disturb window holds
 * it back. AlarmService opens AlarmActivity, raises the music volume, plays the tone with
 * vibration, repeats it, and stops on a volume change or an unplug. Settings are committed to
 * BatteryPrefs before the step they govern. ShadowMediaPlayer gives every source a 1000 ms length,
 * so idling the looper steps through the repeats.
 */
package com.torbetec.battery.alarm.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.AlarmActivity;
import com.torbetec.battery.alarm.activity.DoNotDisturbActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;

import androidx.startup.InitializationProvider;
import app.work.TaggedHolder;
import prefs.BatteryPrefs;

/** The level trigger in BatteryTrackingService and the ringing AlarmService. */
@RunWith(RobolectricTestRunner.class)
public class FullChargeAlarmTest {
    private static final Uri TONE = Uri.parse("content://media/internal/audio/media/7");
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    private AudioManager audio;

    @Before
    public void setUp() {
        TaggedHolder.premiumInstance = null;
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torbetec.battery.alarm.androidx-startup");
        prefs = BatteryPrefs.get(app).prefs;
        audio = app.getSystemService(AudioManager.class);
        // Every source reports a 1000 ms duration and no preparation delay, so playback starts at
        // once and a single play lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** True when the level broadcast made the tracking service start AlarmService (and clears the list). */
    private boolean alarmStartedAt(int level) {
        // Clearing first means only a start caused by this one broadcast counts. Level 100 is sent
        // with a different second argument than the other levels.
        shadowOf(app).clearStartedServices();
        TestDevice.battery(level, level == 100 ? 5 : 2, 1);
        Intent started = shadowOf(app).getNextStartedService();
        return started != null && started.getComponent().getClassName().equals(AlarmService.class.getName());
    }

    private ServiceController<BatteryTrackingService> tracking() {
        return Robolectric.buildService(BatteryTrackingService.class).create().startCommand(0, 1);
    }

    @Test
    public void levelTriggerHonoursTheThresholdOncePerPlugInAndWhenFullyCharged() {
        TestDevice.battery(70, 2, 1);
        prefs.edit().putInt("AlarmLevel", 80).commit();
        ServiceController<BatteryTrackingService> service = tracking();
        assertFalse(alarmStartedAt(79));
        // With the threshold at 80: 79 does not ring, 80 does, and 81 does not, because the alarm
        // fires only once per session.
        assertTrue(alarmStartedAt(80));
        assertFalse(alarmStartedAt(81));
        // Destroying the service ends the session, so the once-per-session guard resets for the
        // next one.
        service.destroy();

        // Stopped from the alarm screen: the next session rings only at 100 %.
        prefs.edit().putBoolean("WhenFullyCharged", true).commit();
        tracking();
        // With WhenFullyCharged set, 95 and 99 stay silent even though both are above the
        // threshold of 80.
        assertFalse(alarmStartedAt(95));
        assertFalse(alarmStartedAt(99));
        assertTrue(alarmStartedAt(100));
    }

    @Test
    public void insideTheDndWindowTrackingShowsTheDndNotificationAndHoldsTheAlarm() throws Exception {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Times are stored as hour × 100. At hour 14 the window runs from 1200 to 1600; at hour 23
        // it runs from 2100 to 100, across midnight, and the modulo keeps both ends in 0 to 23.
        prefs.edit().putBoolean("Dnd", true).putInt("DndStart", (hour + 22) % 24 * 100)
                .putInt("DndStop", (hour + 2) % 24 * 100).commit();
        TestDevice.battery(90, 2, 1);
        BatteryTrackingService service = tracking().get();
        // Inside the window, a full reading does not start AlarmService; the notification switches
        // to the do-not-disturb screen instead.
        assertFalse(alarmStartedAt(100));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(DoNotDisturbActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(DoNotDisturbActivity.class.getName(), shadowOf(notification.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(100, notification.extras.getInt(Notification.EXTRA_PROGRESS));

        // After the window the same session rings.
        prefs.edit().putInt("DndStop", (hour + 22) % 24 * 100).putInt("DndStart", (hour + 21) % 24 * 100).commit();
        assertTrue(alarmStartedAt(100));
    }

    @Test
    public void alarmServiceOpensTheScreenRingsVibratesNotifiesAndRestoresTheVolume() {
        TestDevice.battery(95, 2, 1);
        // The music volume starts at 3 and the stored alarm volume is 12, so both the raise and
        // the later restore can be checked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        prefs.edit().putString("Ringtone", TONE.toString()).putInt("Volume", 12).commit();
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class).create().startCommand(0, 1);
        AlarmService service = controller.get();

        assertEquals(AlarmActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(service.mMediaPlayer.isPlaying());
        assertEquals(TONE, shadowOf(service.mMediaPlayer).getSourceUri());
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The vibration pattern is asserted as 1000, 1000, 1000.
        assertArrayEquals(new long[] {1000, 1000, 1000}, shadowOf(vibrator).getPattern());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("fba_alarm_notification", notification.getChannelId());
        assertEquals(AlarmActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(95, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        TestDevice.battery(97, 2, 1);
        // The alarm notification's progress follows later level broadcasts.
        assertEquals(97, shadowOf(service).getLastForegroundNotification().extras.getInt(Notification.EXTRA_PROGRESS));
        // A second start while ringing releases the first tone's player.
        MediaPlayer first = service.mMediaPlayer;
        controller.startCommand(0, 2);
        // END is the shadow state after release(), so the first player was released before the
        // second tone started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(service.mMediaPlayer.isPlaying());

        controller.destroy();
        // Destroying the service restores the music volume from before the alarm and stops
        // vibrating.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void toneRepeatsRepeatValueTimesAnd99LoopsUntilStopped() {
        TestDevice.battery(100, 5, 1);
        prefs.edit().putInt("RepeatValue", 3).commit();
        AlarmService service = Robolectric.buildService(AlarmService.class).create().startCommand(0, 1).get();
        // No tone picked and no default alarm on the device: the bundled one.
        assertEquals(R.raw.realalarm, shadowOf(service.mMediaPlayer).getSourceResId());
        TestDevice.idle(2);
        // Each play lasts 1000 ms, so three plays are still sounding after idle(2) and have
        // finished after one more. Vibration stops with the last play.
        assertTrue(service.mMediaPlayer.isPlaying());
        TestDevice.idle(1);
        assertFalse(service.mMediaPlayer.isPlaying());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());

        prefs.edit().putInt("RepeatValue", 99).commit();
        service = Robolectric.buildService(AlarmService.class).create().startCommand(0, 1).get();
        TestDevice.idle(120);
        // A RepeatValue of 99 keeps looping long after the other setting's three plays.
        assertTrue(service.mMediaPlayer.isPlaying());
    }

    @Test
    public void volumeDownSilencesWithSilenceAlarmAndUnplugStopsWithStopAlarm() {
        TestDevice.battery(100, 5, 1);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        // The music volume starts at 10 and the alarm sets it to 6.
        prefs.edit().putString("Ringtone", TONE.toString()).putInt("Volume", 6).putBoolean("SilenceAlarm", true)
                .putBoolean("StopAlarm", true).commit();
        AlarmService service = Robolectric.buildService(AlarmService.class).create().startCommand(0, 1).get();
        // The system reports the alarm's own change to 6 as a settings change: the tone goes on.
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        TestDevice.idle(0);
        assertTrue(service.mMediaPlayer.isPlaying());
        // Lowering the volume to 4 and reporting a change silences the tone because SilenceAlarm
        // is set.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        TestDevice.idle(0);
        assertFalse(service.mMediaPlayer.isPlaying());


        // With StopAlarm set, unplugging stops tracking first and then AlarmService;
        // getNextStoppedService returns the stops in the order they happened.
        TestDevice.power(false, 100);
        assertEquals(BatteryTrackingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
