/*
 * Keeps a persistent foreground notification that shows a per-level battery icon, charge status,
 * temperature and the time to full or empty in a custom status bar layout. onCreate builds the
 * battery state and registers receivers for battery changes, power connection and battery alerts.
 * onStartCommand posts the notification, and showForegroundNotification can be called again with a
 * battery intent to refresh it. onDestroy unregisters the receivers and removes the notification.
 */
package com.torbetec.battery.alarm.service;

import app.alert.BatteryAlertReceiver;

import app.receiver.ChannelHelper;
import app.receiver.DispatchReceiver;

import androidx.core.app.NotificationAudioAttributes;
import app.notification.NotificationBuilder;

import app.battery.BatteryEstimator;
import app.battery.BatteryState;
import app.battery.BatteryUpdater;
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
import android.media.AudioAttributes;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.SettingsActivity;
import com.torbetec.battery.alarm.receiver.AlarmReceiver;
import com.torbetec.battery.alarm.receiver.PowerConnection;

public class BatteryNotificationService extends Service {
    public final BatteryAlertReceiver batteryAlertReceiver = new BatteryAlertReceiver();
    public final PowerConnection powerConnection = new PowerConnection();
    public final DispatchReceiver batteryReceiver = new DispatchReceiver(this, 1);
    public BatteryState batteryState;
    public BatteryUpdater batteryUpdater;


    @Override
    public final void onCreate() {
        // The battery objects are created first, so they exist before any broadcast reaches the
        // receivers registered below.
        AppHelper.loadResourceStrings(getResources());
        batteryState = new BatteryState();
        batteryUpdater = new BatteryUpdater(this);

        IntentFilter batFilter = new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, batFilter);

        batFilter = new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, batFilter);

        IntentFilter powerFilter = new IntentFilter(
                Intent.ACTION_POWER_CONNECTED);
        registerReceiver(powerConnection, powerFilter);

        powerFilter = new IntentFilter(
                Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerConnection, powerFilter);


        // The alert receiver hears level changes as well as the battery low and battery okay
        // broadcasts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryAlertReceiver, filter);
        filter = new IntentFilter(Intent.ACTION_BATTERY_LOW);
        registerReceiver(batteryAlertReceiver, filter);
        filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        registerReceiver(batteryAlertReceiver, filter);
        // The custom update action is registered only from API 26. From API 33 it goes through
        // ChannelHelper rather than the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ChannelHelper.registerNotificationReceiver(this, batteryAlertReceiver, new IntentFilter("ACTION_MAX_BATTERY_NEED_UPDATE"));
            } else
                registerReceiver(batteryAlertReceiver, new IntentFilter("ACTION_MAX_BATTERY_NEED_UPDATE"));
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate a killed service, and the notification is then
        // posted again from here.
        showForegroundNotification(null);
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(powerConnection);
        unregisterReceiver(batteryAlertReceiver);
        stopForeground(true);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Schedules a single alarm through AlarmReceiver when the task is removed; exceptions are
     * swallowed so removal still completes.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try{
            new AlarmReceiver();
            AlarmReceiver.scheduleSingleAlarm(this);
        }catch (Exception ex){}
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Builds and posts the battery notification. A non-null intent updates the state first; with
     * null, as from onStartCommand, it shows the state kept by the updater. Estimates are
     * refreshed before the time digits are read.
     */
    public final void showForegroundNotification(Intent intent) {
        final long now = System.currentTimeMillis();

        if (intent != null)
            batteryState.update(intent);
        batteryUpdater.apply(batteryState);

        final BatteryEstimator estimator = (BatteryEstimator) batteryState.estimator;
        estimator.updateEstimates();

        if (batteryState == null)
            return;
        Intent toggleIntent = new Intent(this, SettingsActivity.class);
        PendingIntent togglePendingIntent;

        Intent dismissIntent = new Intent(this, MainActivity.class);
        PendingIntent dismissPendingIntent;

        // Both PendingIntents use request code 0 but target different activities, so they stay
        // distinct. The settings view opens SettingsActivity, while the estimate area and a tap on
        // the notification open MainActivity. FLAG_IMMUTABLE is required from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            togglePendingIntent = PendingIntent.getActivity(this, 0, toggleIntent, PendingIntent.FLAG_IMMUTABLE);
            dismissPendingIntent = PendingIntent.getActivity(this, 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            togglePendingIntent = PendingIntent.getActivity(this, 0, toggleIntent, 0);
            dismissPendingIntent = PendingIntent.getActivity(this, 0, dismissIntent, 0);
        }

        final NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationChannel channel = ChannelHelper.createBatteryNotificationChannel();

            ChannelSettings.setLights(channel);
            ChannelSettings.setVibration(channel);
            // Unlike the alarm channel, this channel has its sound turned off.
            ChannelHelper.disableSound(channel);
            ChannelSettings.setBadge(channel);

            nm.createNotificationChannel(channel);
            channelId = "fba_battery_notification";
        }

        NotificationBuilder nb = new NotificationBuilder(this, channelId);
        // Small icon is picked from the per-level battery drawables
        nb.notification.icon = batteryState.level + R.drawable.stat_0;
        nb.notification.tickerText = NotificationBuilder.truncateText(null);
        // No sound, with notification audio attributes
        nb.notification.sound = null;
        nb.notification.audioStreamType = -1;
        nb.notification.audioAttributes = NotificationAudioAttributes.build(NotificationAudioAttributes.setUsage(NotificationAudioAttributes.setContentType(NotificationAudioAttributes.createBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        nb.setFlag(8, true);
        nb.contentIntent = dismissPendingIntent;
        nb.notification.defaults = 0;
        nb.setFlag(2, true);
        nb.groupKey = "sys";
        nb.notification.priority = 0;

        // Add custom notification bar (Do for everyone)
        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.statusbar_battery);

        rv.setOnClickPendingIntent(R.id.ivDispatchSettings, togglePendingIntent);
        rv.setOnClickPendingIntent(R.id.ll_battery_estimate, dismissPendingIntent);

        // Only BATTERY_STATUS_CHARGING counts as charging; full, discharging and unknown statuses
        // all show the time-to-empty caption.
        boolean charging = batteryState.status == BatteryManager.BATTERY_STATUS_CHARGING;

        rv.setTextViewText(R.id.tvCaptionBatteryEstimate,
                new StringBuilder().append(getResources().getString(
                charging ? R.string.str_time_full : R.string.str_time_empty)).toString());

        TimeBucket tb = ((BatteryEstimator) batteryState.estimator).shortTerm;
        // Both digits come from the short-term bucket: left fills the hours view and top the
        // minutes view. Each is padded to two characters when below 10, so left 5 and top 7 show
        // as 05 and 07, while 12 stays 12.
        rv.setTextViewText(R.id.tvHoursDigit, ((tb.left < 10) ? new StringBuilder("0").append(tb.left) : new StringBuilder("").append(tb.left)).toString());
        TimeBucket tb1 = ((BatteryEstimator) batteryState.estimator).shortTerm;
        rv.setTextViewText(R.id.tvMinutesDigit, ((tb1.top < 10) ? new StringBuilder("0").append(tb1.top) : new StringBuilder("").append(tb1.top)).toString());


        // chargeStateNames is indexed by charge status, as on the status tab and the alarm screen.
        rv.setTextViewText(R.id.status, AppHelper.chargeStateNames[batteryState.status]);
        // Same offset rule as the small icon: level 57 picks the resource id 57 past stat_0, which
        // relies on the level drawables having consecutive ids.
        rv.setImageViewResource(R.id.iconBattery, R.drawable.stat_0 + (batteryState.level));
        // The temperature is converted only when the TemperatureConvert preference is set; it
        // defaults to off.
        rv.setTextViewText(R.id.temperature, AppHelper.formatTemperature(batteryState.temperature,
                BatteryPrefs.from(this).preferences.getBoolean("TemperatureConvert", false)));

        // The custom layout carries all the text, which is why no title or content text is set on
        // the builder.
        nb.contentView = rv;

        Notification notification = nb.build();
        // Id 10006 keeps this notification apart from the alarm's 10005, and posting again with it
        // replaces the earlier battery notification.
        startForeground(10006, notification);
    }
}
