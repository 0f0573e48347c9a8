/*
 * Runs the battery alarm as a foreground service. Each start opens AlarmActivity, raises the music
 * stream to the saved alarm volume, plays the chosen or default alarm tone with optional looping
 * vibration, and posts a persistent notification showing the battery level and time estimate.
 * onCreate has to run before onStartCommand: it registers the battery and power receivers, creates
 * the volume observer and audio focus listener that onStartCommand uses, and stores the music
 * volume from before the alarm. Playback repeats through onCompletion until the RepeatValue
 * preference is reached. onDestroy releases the player, the focus, the receivers and the
 * vibration, and restores the stored volume.
 */
package com.torbetec.battery.alarm.service;

import app.receiver.AudioFocusListener;
import app.receiver.ChannelHelper;
import app.receiver.DispatchReceiver;
import app.receiver.VolumeObserver;

import app.notification.NotificationBigTextStyle;
import app.notification.NotificationBuilder;

import app.battery.BatteryEstimator;
import app.battery.BatteryUpdater;
import app.battery.BatteryState;
import app.battery.TimeBucket;

import prefs.BatteryPrefs;

import settings.ChannelSettings;

import app.util.AppHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.activity.AlarmActivity;
import com.torbetec.battery.alarm.receiver.AlarmReceiver;
import com.torbetec.battery.alarm.receiver.PowerConnection;

public class AlarmService extends Service implements MediaPlayer.OnCompletionListener{
    /**
     * Player for the tone now sounding. It is null until the first start and after a failed
     * create, and each start stops and replaces it, so one tone plays at a time.
     */
    public MediaPlayer mMediaPlayer;
    /**
     * Vibration pattern for Vibrator.vibrate with repeat index 0: wait 1000 ms, vibrate 1000 ms,
     * pause 1000 ms, then loop from the start until cancel is called in onCompletion or onDestroy.
     */
    public final long[] mPattern = {1000, 1000, 1000};
    /**
     * Registered in onCreate for both the power connected and power disconnected broadcasts, and
     * unregistered once in onDestroy.
     */
    public final PowerConnection powerConnection = new PowerConnection();
    public final DispatchReceiver batteryReceiver = new DispatchReceiver(this, 0);
    /**
     * Fetched only on starts that reach playback, so it can still be null when focus was refused
     * on the first start; every cancel call checks for that.
     */
    public Vibrator v;
    public VolumeObserver settingsObserver;
    public AudioManager audio;
    public AudioFocusListener afChangeListener;
    /**
     * Battery snapshot and the updater that fills it. Both are created in onCreate and read by the
     * notification code, so no notification may be built before onCreate has run.
     */
    public BatteryState batteryState;
    public BatteryUpdater batteryUpdater;

    /**
     * Reads the Vibrate preference on each call, so a change made while the alarm rings applies
     * from the next start; an unset preference counts as enabled.
     */
    public final boolean isVibrationEnabled() {
        return BatteryPrefs.from(this).preferences.getBoolean("Vibrate", true);
    }

    /**
     * Number of times the current tone has played, starting at 1 for the first play; onCompletion
     * compares it with RepeatValue.
     */
    public int mRepeatCount = 1;
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * When the user removes the app's task, this asks AlarmReceiver to schedule a single alarm.
     * Any exception from that is swallowed so task removal still completes, and the log line is
     * written either way.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try {
            new AlarmReceiver();
            AlarmReceiver.scheduleSingleAlarm(this);
        } catch (Exception e) {
            // ignored here
        }
        Log.e("4G Service", "task removed");
        super.onTaskRemoved(rootIntent);
    }


    /**
     * Builds the status line from the estimator. State 0 gives the tip string indexed by the
     * battery status. Any other state uses the short-term bucket: formatDuration(left, top) when
     * left is positive and formatCount(top) otherwise, followed by the to-full text for state 2
     * and the to-empty text for any other state. Below 100 percent the wait text goes in front.
     * For example, left 0 and state 2 at 80 percent give the wait text, then the formatCount
     * value, then the to-full text.
     */
    public final String buildStatusText() {
        BatteryEstimator estimator = (BatteryEstimator) batteryState.estimator;
        String timeText;
        if (estimator.state == 0)
            timeText = AppHelper.tipStrings[batteryState.status];
        else {
            TimeBucket tb = estimator.shortTerm;
            String timeValue;
            if (tb.left > 0) {
                timeValue = AppHelper.formatDuration(tb.left, tb.top);
            } else {
                timeValue = AppHelper.formatCount(tb.top);
            }
            if (((BatteryEstimator) batteryState.estimator).state == 2) {
                timeText = timeValue + " " + getResources().getString(R.string.str_to_full);
            } else {
                timeText = timeValue + " " + getResources().getString(R.string.str_to_empty);
            }
        }
        if (batteryState.level != 100) {
            return getString(R.string.wait) + " " + timeText;
        }
        return timeText;
    }

    /**
     * Refreshes battery data and posts the alarm notification as the service's foreground
     * notification. A non-null intent updates the battery state first. onStartCommand passes null,
     * so the text then rests on what the updater has already stored. Estimates are recomputed
     * before buildStatusText reads them.
     */
    public final void showAlarmNotification(Intent intent) {
        final long now = System.currentTimeMillis();
        if (intent != null)
            batteryState.update(intent);
        batteryUpdater.apply(batteryState);
        final BatteryEstimator estimator = (BatteryEstimator) batteryState.estimator;
        estimator.updateEstimates();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.widget_dark);
        Intent stopIntent = new Intent(this, AlarmActivity.class);
        PendingIntent stopPendingIntent;

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is passed
        // there; older versions take no flags. This one intent, request code 2 to AlarmActivity,
        // serves both the tap and the mute action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            stopPendingIntent = PendingIntent.getActivity(this, 2, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            stopPendingIntent = PendingIntent.getActivity(this, 2, stopIntent, 0);
        }

        final NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = ChannelHelper.createAlarmChannel();

            ChannelSettings.setLights(channel);
            ChannelSettings.setVibration(channel);
            ChannelSettings.setBadge(channel);

            nm.createNotificationChannel(channel);
            // This id is handed to the builder; below API 26 no channel is created and the id
            // keeps its initial value.
            channelId = "fba_alarm_notification";
        }

        final NotificationBuilder nb;
        // Both branches set the same fields except contentInfo, which only this branch sets, and the priority.
        // Keep the shared settings in step when editing either branch.
        if (Build.VERSION.SDK_INT >= 26) {
            nb = new NotificationBuilder(this, channelId);
            nb.setFlag(2, false);
            nb.setProgress(batteryState.level);
            nb.contentTitle = NotificationBuilder.truncateText(getResources().getString(R.string.usb_charging_plugged));
            nb.contentText = NotificationBuilder.truncateText(buildStatusText());
            NotificationBigTextStyle style = new NotificationBigTextStyle(0);
            style.bigText = NotificationBuilder.truncateText(batteryState.level + "% Charged, " + buildStatusText());
            nb.setStyle(style);
            nb.notification.icon = R.drawable.ic_battery_alarm;
            nb.contentInfo = NotificationBuilder.truncateText(batteryState.level + "% Charged");
            nb.subText = NotificationBuilder.truncateText(batteryState.level + "%");
            nb.setFlag(8, true);
            nb.notification.when = 0L;
            nb.showWhen = true;
            nb.setFlag(16, false);
            nb.groupKey = "progress";
            nb.contentIntent = stopPendingIntent;
            // -2 is the platform's minimum priority and 2 in the other branch its maximum; from
            // API 26 the channel's importance governs instead, so the value matters chiefly on
            // older versions.
            nb.notification.priority = -2;
        } else {
            nb = new NotificationBuilder(this, channelId);
            nb.setFlag(2, false);
            nb.setProgress(batteryState.level);
            nb.contentTitle = NotificationBuilder.truncateText(getResources().getString(R.string.usb_charging_plugged));
            nb.contentText = NotificationBuilder.truncateText(buildStatusText());
            NotificationBigTextStyle style = new NotificationBigTextStyle(0);
            style.bigText = NotificationBuilder.truncateText(batteryState.level + "% Charged, " + buildStatusText());
            nb.setStyle(style);
            nb.notification.icon = R.drawable.ic_battery_alarm;
            nb.subText = NotificationBuilder.truncateText(batteryState.level + "%");
            nb.setFlag(8, true);
            nb.notification.when = 0L;
            nb.showWhen = true;
            nb.setFlag(16, false);
            nb.groupKey = "progress";
            nb.contentIntent = stopPendingIntent;
            nb.notification.priority = 2;
        }
        // The drawable is scaled to 128 by 128 without filtering for the large icon. The mute
        // button sends the same PendingIntent as a tap, so both open AlarmActivity.
        nb.setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false));
        nb.addAction(R.drawable.ic_speaker_mute, getResources().getString(R.string.mute), stopPendingIntent);
        Notification notification = nb.build();

        // Id 10005 differs from the 10006 used by BatteryNotificationService, so the two
        // foreground notifications stay separate; posting again with this id replaces the earlier
        // alarm notification.
        startForeground(10005, notification);
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null
                && mRepeatCount < BatteryPrefs.from(this).preferences.getInt("RepeatValue", 99)) {
            mediaPlayer.start();
            // 99 means repeat without limit
            if (BatteryPrefs.from(this).preferences.getInt("RepeatValue", 99) == 99) {
                mRepeatCount = 1;
            } else {
                mRepeatCount++;
            }
        } else {
            // The vibration loops on its own, so it has to be cancelled here or it would outlast
            // the tone.
            if (v != null)
                v.cancel();
            if (mMediaPlayer != null)
                mMediaPlayer.stop();
        }
    }



    @Override
    public final void onCreate() {
        // Runs once before any start. The battery objects are set up here because
        // showAlarmNotification reads them on every start.
        AppHelper.loadResourceStrings(getResources());
        batteryState = new BatteryState();
        batteryUpdater = new BatteryUpdater(this);

        try {
            // A registration failure is only logged, and creation goes on to the observer and
            // volume steps below.
            IntentFilter batFilter = new IntentFilter(
                    Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, batFilter);

            IntentFilter powerFilter = new IntentFilter(
                    Intent.ACTION_POWER_CONNECTED);
            this.registerReceiver(powerConnection, powerFilter);

            powerFilter = new IntentFilter(
                    Intent.ACTION_POWER_DISCONNECTED);
            this.registerReceiver(powerConnection, powerFilter);
        }catch (Exception ex){
            Log.e("AlarmService4G", "" + ex);
        }
// Register the Volume Content Observer
        settingsObserver = new VolumeObserver(this, this, new Handler());

        // Watches every Settings.System URI, descendants included, until onDestroy unregisters the
        // observer.
        this.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI,
                true, settingsObserver);
// Read the Current Volume (and store the value)
        BatteryPrefs prefs = BatteryPrefs.from(this);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The music volume saved here, before onStartCommand raises it, is what onDestroy puts
        // back. commit writes synchronously, so the value is stored before playback starts.
        int CurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        SharedPreferences.Editor editor = prefs.editor;
        editor.putInt("CurrentVolume", CurrentVolume);
        editor.commit();

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // abandonAudioFocus in onDestroy needs this same listener object, so it is kept in a
        // field.
        afChangeListener = new AudioFocusListener();
    }



    @Override
    public final void onDestroy() {
        // Teardown order: receivers and observer first, then the player and audio focus, then the
        // volume saved in onCreate is restored, and finally the foreground notification is
        // removed.
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(powerConnection);
        this.getApplicationContext().getContentResolver().unregisterContentObserver(settingsObserver);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        audio.abandonAudioFocus(afChangeListener);
        // If CurrentVolume was never stored, the default 0 is applied and the music stream ends up
        // muted.
        int savedVolume = BatteryPrefs.from(this).preferences.getInt("CurrentVolume", 0);
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        if (v != null)
            v.cancel();
        stopForeground(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Each start opens AlarmActivity. FLAG_ACTIVITY_NEW_TASK is needed because a service has
        // no task of its own to launch into.
        Intent dialogIntent = new Intent(this, AlarmActivity.class);
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialogIntent);

        // A repeated start replaces the tone still playing: the earlier player is stopped and
        // released first.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // While other music plays, the tone sounds only if transient focus is granted. When focus
        // is refused, the volume, tone and vibration are all skipped, but the notification is
        // still posted.
        if (audio.isMusicActive()) {
            // Request audio focus for playback
            int result = audio.requestAudioFocus(afChangeListener,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request transient focus.
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // Set the saved alarm volume (max by default)
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int SavedVolume = BatteryPrefs.from(this).preferences.getInt("Volume", maxVolume);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, SavedVolume, 0);
                // The alarm's own volume change is no user lowering: VolumeObserver starts from it.
                settingsObserver.lastVolume = SavedVolume;
                v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

                // The string "null" marks that no ringtone was chosen. The system default alarm
                // tone is then used, or the bundled realalarm sound when the system has none.
                if (BatteryPrefs.from(this).preferences.getString("Ringtone", "null").equals("null")) {
                    Uri alertSound = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM);
                    if (alertSound != null) {
                        mMediaPlayer = MediaPlayer.create(this, alertSound);
                        // MediaPlayer.create returns null when the source cannot be prepared; then
                        // no tone plays and the vibration is not started either.
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setOnCompletionListener(this);
                            mMediaPlayer.start();
                            if (isVibrationEnabled())
                                v.vibrate(mPattern, 0);
                        }
                    } else {
                        mMediaPlayer = MediaPlayer.create(this, R.raw.realalarm);
                        if (mMediaPlayer != null) {
                            mMediaPlayer.setOnCompletionListener(this);
                            mMediaPlayer.start();
                            if (isVibrationEnabled())
                                v.vibrate(mPattern, 0);
                        }
                    }
                } else {
                    // Any other Ringtone value is parsed as a URI and played directly.
                    mMediaPlayer = MediaPlayer.create(this,
                            Uri.parse(BatteryPrefs.from(this).preferences.getString("Ringtone", "null")));
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setOnCompletionListener(this);
                        mMediaPlayer.start();
                        if (isVibrationEnabled())
                            v.vibrate(mPattern, 0);
                    }
                }
            }
        } else {

            // Set the saved alarm volume (max by default)
            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // With no other music playing, the alarm plays straight away. This branch repeats the
            // focus-granted steps and has to be kept in step with them.
            int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int SavedVolume = BatteryPrefs.from(this).preferences.getInt("Volume", maxVolume);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, SavedVolume, 0);
            // The alarm's own volume change is no user lowering: VolumeObserver starts from it.
            settingsObserver.lastVolume = SavedVolume;
            v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

            if (BatteryPrefs.from(this).preferences.getString("Ringtone", "null").equals("null")) {
                Uri alertSound = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM);
                if (alertSound != null) {
                    mMediaPlayer = MediaPlayer.create(this, alertSound);
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setOnCompletionListener(this);
                        mMediaPlayer.start();
                        if (isVibrationEnabled())
                            v.vibrate(mPattern, 0);
                    }
                } else {
                    mMediaPlayer = MediaPlayer.create(this, R.raw.realalarm);
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setOnCompletionListener(this);
                        mMediaPlayer.start();
                        if (isVibrationEnabled())
                            v.vibrate(mPattern, 0);
                    }
                }
            } else {
                mMediaPlayer = MediaPlayer.create(this,
                        Uri.parse(BatteryPrefs.from(this).preferences.getString("Ringtone", "null")));
                if (mMediaPlayer != null) {
                    mMediaPlayer.setOnCompletionListener(this);
                    mMediaPlayer.start();
                    if (isVibrationEnabled())
                        v.vibrate(mPattern, 0);
                }
            }
        }
        // The notification is posted even when no tone plays. START_STICKY has the system recreate
        // a killed service and call onStartCommand again, which reopens the activity and restarts
        // the tone.
        showAlarmNotification(null);
        return START_STICKY;
    }


}
