/*
 * Runs as a foreground service that keeps battery state current and shows an ongoing charging
 * notification while the device is plugged in. onCreate builds the BatteryState and BatteryUpdater
 * and registers the broadcast receivers. processIntent feeds a battery intent into that state,
 * refreshes the updater and estimator, and picks one of two notifications. Both notification
 * builders read getStatusText, which turns the estimator's state and short-term time bucket into a
 * sentence. Both are posted under the same foreground id, so whichever ran last replaces the
 * other, and onDestroy unregisters the receivers and removes it.
 */
package com.torbetec.battery.alarm.service;

import app.alert.BatteryAlertReceiver;

import app.receiver.DispatchReceiver;

import app.notification.NotificationBigTextStyle;
import app.notification.NotificationBuilder;

import app.battery.BatteryEstimator;
import app.battery.BatteryUpdater;
import app.battery.BatteryState;
import app.battery.TimeBucket;

import prefs.BatteryPrefs;

import app.util.AppHelper;

import app.receiver.ChannelHelper;

import settings.ChannelSettings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.torbetec.battery.alarm.activity.DoNotDisturbActivity;
import com.torbetec.battery.alarm.activity.ExitActivity;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.receiver.PowerConnection;
import com.torbetec.battery.alarm.R;

public class BatteryTrackingService extends Service {
    /**
     * Registered in onCreate for battery changed, low, okay and the custom max-battery update
     * action, and unregistered in onDestroy.
     */
    public final BatteryAlertReceiver batteryLevelReceiver = new BatteryAlertReceiver();
    /**
     * Both stay null until onCreate assigns them, so getStatusText, processIntent and the
     * notification methods must not run before onCreate.
     */
    public BatteryUpdater batteryStats;
    public BatteryState   batteryInfo;
    /**
     * Set at the end of onCreate even when a registration there failed and was only logged.
     */
    public boolean started = false;
    public final PowerConnection powerReceiver = new PowerConnection();
    /**
     * Registered for battery-changed and power-disconnected broadcasts, and constructed with this
     * service.
     */
    public final DispatchReceiver batteryReceiver = new DispatchReceiver(this, 2);

    /**
     * When the estimator state is 0 the text is the tip string indexed by battery status.
     * Otherwise it is a time phrase from the short-term bucket plus the to-full string for state 2
     * or the to-empty string for any other nonzero state. Unless the level is exactly 100 the wait
     * string is prefixed, so state 2, left > 0 and level 80 give "<wait> <formatDuration(left,
     * top)> <to full>".
     */
    public final String getStatusText() {
        BatteryEstimator estimator = (BatteryEstimator) this.batteryInfo.estimator;
        TimeBucket       bucket    = estimator.shortTerm;
        String           string;

        StringBuilder sb = new StringBuilder();
        if (estimator.state == 0) {
            // The status value indexes tipStrings directly, so it must lie within that array's
            // bounds.
            string = AppHelper.tipStrings[this.batteryInfo.status];
        } else {
            // getClass() throws NullPointerException here if shortTerm is null, before either
            // field is read.
            bucket.getClass();
            // A positive left selects formatDuration of left and top; zero or negative left falls
            // back to formatCount of top alone.
            string = bucket.left > 0 ? AppHelper.formatDuration(bucket.left, bucket.top) : AppHelper.formatCount(bucket.top);
            StringBuilder sb2 = new StringBuilder();
            if (((BatteryEstimator) this.batteryInfo.estimator).state == 2) {
                sb2.append(string);
                sb2.append(" ");
                string = getResources().getString(R.string.str_to_full);
            } else {
                sb2.append(string);
                sb2.append(" ");
                string = getResources().getString(R.string.str_to_empty);
            }

            sb2.append(string);
            string = sb2.toString();
        }
        if (this.batteryInfo.level != 100) {
            sb.append(getString(R.string.wait));
            sb.append(" ");
            sb.append(string);
            string = sb.toString();
        }
        return string;
    }

    /**
     * Posts the charging notification as the service's foreground notification: a progress bar at
     * the current level, the status line as content and "N% Charged, <status>" in the expanded
     * text. Tapping opens MainActivity and the exit action opens ExitActivity.
     */
    public final void showProgressNotification() {
        Intent    view_history_intent;
        Intent    close_Intent;
        Bitmap     bitmap;
        int        smallIconId;
        int        currentapiVersion;
        NotificationBuilder builder;
        String channelId = "";

        bitmap = BitmapFactory.decodeResource(BatteryTrackingService.this.getResources(), R.drawable.widget_dark);

        close_Intent         = new Intent(this, ExitActivity.class);
        view_history_intent = new Intent(this, MainActivity.class);

        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // passed there and older versions get flags 0. Both intents use request code 0 but target
        // different activities, so they stay separate PendingIntents.
        PendingIntent closeIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 0, close_Intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(this, 0, close_Intent, 0);
        PendingIntent viewIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 0, view_history_intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(this, 0, view_history_intent, 0);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        currentapiVersion = Build.VERSION.SDK_INT;
        // Channels exist only from Android O, so the channel is created and configured before a
        // notification names its id; below O the channel id stays empty.
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = ChannelHelper.createBatteryTrackingChannel();
            ChannelSettings.prepare(notificationChannel);
            ChannelSettings.configure(notificationChannel);
            ChannelSettings.adjust(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            channelId = "fba_battery_tracking";
        }

        smallIconId = R.drawable.ic_battery_alarm;
        // The two branches differ only in that the O-and-up branch also sets contentInfo.
        if(currentapiVersion >= Build.VERSION_CODES.O){
            builder = new NotificationBuilder(this, channelId);
            builder.setProgress(batteryInfo.level);
            builder.contentTitle = NotificationBuilder.truncateText(getResources().getString(R.string.usb_charging_plugged));
            builder.contentText = NotificationBuilder.truncateText(getStatusText());
            NotificationBigTextStyle bigTextStyle = new NotificationBigTextStyle(0);
            bigTextStyle.bigText = NotificationBuilder.truncateText(batteryInfo.level + "% Charged" + ", " + getStatusText());
            builder.setStyle(bigTextStyle);
            builder.notification.icon           = (smallIconId);
            builder.contentInfo = (NotificationBuilder.truncateText(batteryInfo.level + "% Charged"));
            builder.subText = (NotificationBuilder.truncateText(batteryInfo.level + "%"));
            builder.setFlag(8, true);
            builder.notification.when = 0L;
            builder.showWhen = true;
            builder.setFlag(16, false);
            builder.setFlag(2, true);
            builder.groupKey=("progress");
            builder.contentIntent=(viewIntent);
            builder.color=0;
            builder.setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false));
            builder.addAction(R.drawable.ic_exit, getResources().getString(R.string.notification_exit), closeIntent);
        }else{
            builder= new NotificationBuilder(this, channelId);
            builder.setProgress(batteryInfo.level);
            builder.contentTitle = NotificationBuilder.truncateText(getResources().getString(R.string.usb_charging_plugged));
            builder.contentText = NotificationBuilder.truncateText(getStatusText());
            NotificationBigTextStyle bigTextStyle = new NotificationBigTextStyle(0);
            bigTextStyle.bigText = NotificationBuilder.truncateText(batteryInfo.level + "% Charged" + ", " + getStatusText());
            builder.setStyle(bigTextStyle);
            builder.notification.icon = (smallIconId);
            builder.subText = (NotificationBuilder.truncateText(batteryInfo.level + "%"));
            builder.setFlag(8, true);
            builder.notification.when = 0L;
            builder.showWhen = true;
            builder.setFlag(16, false);
            builder.setFlag(2, true);
            builder.groupKey =("progress");
            builder.contentIntent=(viewIntent);
            builder.color=0;
            builder.setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false));
            builder.addAction(R.drawable.ic_exit, getResources().getString(R.string.notification_exit), closeIntent);
        }
        // Same id as showDoNotDisturbNotification, so either call replaces the other's
        // notification instead of adding a second one.
        startForeground(10005, builder.build());
    }

    /**
     * Variant shown when AppHelper.isOutsideDnd reports false: the expanded text also carries the
     * DND notification string, and both the tap and the action open DoNotDisturbActivity through
     * one PendingIntent.
     */
    public final void showDoNotDisturbNotification(){
        Intent close_Intent;
        PendingIntent viewIntent;
        Bitmap  bitmap;
        String  channelId;
        int     smallIconId;
        int     currentapiVersion;
        NotificationBuilder builder;

        channelId = "";
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.widget_dark);

        close_Intent = new Intent(this, DoNotDisturbActivity.class);


        // Request code 1 keeps this PendingIntent apart from the code-0 intents of
        // showProgressNotification.
        PendingIntent closeIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            closeIntent =PendingIntent.getActivity(this, 1, close_Intent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            closeIntent =PendingIntent.getActivity(this, 1, close_Intent, 0);
        }

        viewIntent = closeIntent;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = ChannelHelper.createBatteryTrackingChannel();
            ChannelSettings.prepare(notificationChannel);
            ChannelSettings.configure(notificationChannel);
            ChannelSettings.adjust(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            channelId = "fba_battery_tracking";
        }

        smallIconId = R.drawable.ic_battery_alarm;
        // As in showProgressNotification, only the O-and-up branch sets contentInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// Oreo and above
            builder = new NotificationBuilder(this, channelId);
            builder.setProgress(batteryInfo.level);
            builder.contentTitle = NotificationBuilder.truncateText(getResources().getString(R.string.usb_charging_plugged));
            builder.contentText = NotificationBuilder.truncateText(getStatusText());
            NotificationBigTextStyle bigTextStyle = new NotificationBigTextStyle(0);
            bigTextStyle.bigText = NotificationBuilder.truncateText(batteryInfo.level + "% Charged" + ", " + getStatusText()
                    + ". " + getResources().getString(R.string.dnd_notification_text));
            builder.setStyle(bigTextStyle);
            builder.notification.icon =(smallIconId);
            builder.contentInfo = NotificationBuilder.truncateText(batteryInfo.level + "% Charged");
            builder.subText = (NotificationBuilder.truncateText(batteryInfo.level + "%"));
            builder.setFlag(8, true);
            builder.notification.when = 0L;
            builder.showWhen = (true);
            builder.setFlag(16, false);
            builder.setFlag(2, true);
            builder.groupKey = ("progress");
            builder.contentIntent=(viewIntent);
            builder.color = 0;
            builder.setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false));
            builder.addAction(R.drawable.ic_exit, getResources().getString(R.string.dnd_notification_action), closeIntent);

        } else {// <O
            builder = new NotificationBuilder(this, channelId);
            builder.setProgress( batteryInfo.level);
            builder.contentTitle = NotificationBuilder.truncateText(getResources().getString(R.string.usb_charging_plugged));
            builder.contentText = NotificationBuilder.truncateText(getStatusText());
            NotificationBigTextStyle bigTextStyle2 = new NotificationBigTextStyle(0);
            bigTextStyle2.bigText = NotificationBuilder.truncateText(batteryInfo.level + "% Charged" + ", " + getStatusText()
                    + ". " + getResources().getString( R.string.dnd_notification_text));
            builder.setStyle(bigTextStyle2);
            builder.notification.icon=(smallIconId);
            builder.subText = NotificationBuilder.truncateText(batteryInfo.level + "%");
            builder.setFlag( 8, true);
            builder.notification.when = 0L;
            builder.showWhen = (true);
            builder.setFlag(16, false);
            builder.setFlag(2, true);
            builder.groupKey=("progress");
            builder.contentIntent=(closeIntent);
            builder.color = (0);
            builder.setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false));
            builder.addAction(R.drawable.ic_exit, getResources().getString(R.string.dnd_notification_action), closeIntent);
        }
        startForeground(10005, builder.build());
    }

    /**
     * A null intent skips the state update, so the updater and estimator rerun on the values
     * already held; onStartCommand relies on this. Nothing is posted unless the device is plugged
     * in. Any exception while building or posting is logged and swallowed, so the caller keeps
     * running.
     */
    public final void processIntent(Intent broadcastIntent) {
        System.currentTimeMillis();
        if (broadcastIntent != null) {
            this.batteryInfo.update(broadcastIntent);
        }
        this.batteryStats.update(this.batteryInfo);
        ((BatteryEstimator) this.batteryInfo.estimator).updateEstimates();
        try {
            if(AppHelper.isPluggedIn(this)) {
                // isOutsideDnd false selects the DND variant, and true gives the plain progress
                // notification.
                if (!AppHelper.isOutsideDnd(this)) {
                    showDoNotDisturbNotification();
                } else {
                    showProgressNotification();
                }
            }
        } catch (Exception e) {
            Log.e("Battery Tracking", "Failed to start Notification", e);
        }

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        PowerConnection powerReceiver = this.powerReceiver;
        DispatchReceiver batteryReceiver = this.batteryReceiver;
        BatteryAlertReceiver  batteryLevelReceiver = this.batteryLevelReceiver;

        AppHelper.loadResourceStrings(getResources());
        this.batteryInfo = new BatteryState();
        this.batteryStats = new BatteryUpdater(this);
        // A false or absent power_Connected flag resets the charge state through AppHelper.
        if (!BatteryPrefs.getInstance(this).prefs.getBoolean(
                "power_Connected", false)) {
            AppHelper.resetChargeState(this);
        }
        try {
            registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED"));
        }catch (SecurityException e){
          Log.e("Battery Tracking Service","Failed to NotiReceiver",e);
        }

        try {
            registerReceiver(powerReceiver, new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED"));
            registerReceiver(powerReceiver, new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED"));
            registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_LOW"));
            registerReceiver(batteryLevelReceiver, new IntentFilter("android.intent.action.BATTERY_OKAY"));
            // The custom ACTION_MAX_BATTERY_NEED_UPDATE registration goes through ChannelHelper on
            // API 33 and up and through plain registerReceiver on O to 32; below O it is not
            // registered.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                if(Build.VERSION.SDK_INT >= 33){
                    ChannelHelper.registerTrackingReceiver(this,batteryLevelReceiver, new IntentFilter("ACTION_MAX_BATTERY_NEED_UPDATE"));
                }else{
                    registerReceiver(batteryLevelReceiver,new IntentFilter("ACTION_MAX_BATTERY_NEED_UPDATE"));
                }

            }
        } catch (Exception e){
            Log.e( "Battery Tracking", "Failed to start foreground service", e);
        }
        started = true;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        processIntent(null);
        return 1;
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(powerReceiver);
        unregisterReceiver(batteryLevelReceiver);
        stopForeground(true);
    }
}
