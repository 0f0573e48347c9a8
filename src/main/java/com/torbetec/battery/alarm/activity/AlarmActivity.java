/*
 * Shows the ringing alarm screen, dismissing a locked keyguard on API 26 and later. It binds every
 * view of the battery panel and wires the slide, seek and stop controls. Battery updates reach the
 * panel only between onStart and onStop, while batteryReceiver is registered for
 * ACTION_BATTERY_CHANGED, and onStop also cancels the three stage shimmers. When the app has not
 * been purchased, the banner task is queued on adContainer and an interstitial starts loading.
 * onDestroy destroys the banner if one was made.
 */
package com.torbetec.battery.alarm.activity;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.animtext.AnimatTextView;
import com.torbetec.battery.alarm.store.SlideButton;

import adrequest.AdRequestConfig;
import ads.AdContentCallback;
import ads.BannerView;
import app.ads.TaskRunnable;
import app.battery.BatteryState;
import app.battery.BatteryUpdater;
import app.receiver.DispatchReceiver;
import app.util.AppHelper;
import app.work.TaggedHolder;
import base.BaseActivity;
import callbacks.AlarmSlideListener;
import holders.DialogHolder;
import interstitial.InterstitialAd;
import me.itangqi.waveloadingview.WaveLoadingView;
import prefs.BatteryPrefs;
import ui.AdListenerProxy;
import ui.AlarmStopListener;
import ui.KeyguardHelper;
import ui.SeekBarListener;

/**
 * The ringing alarm's screen, opened by AlarmService over the lock screen. It shows the live
 * battery panel (DispatchReceiver kind 12) and stops the alarm by sliding (SlideButton) or with
 * the stop button (AlarmStopListener).
 */
public class AlarmActivity extends BaseActivity {
    public BatteryState animationHelper;
    public BatteryUpdater batteryHelper;
    public WaveLoadingView waveView;
    public TextView voltageText, healthText, chargeText, technologyText, statusText, subtitleText;
    public TextView temperatureText, titleText, percentText, timeText, hintText;
    public View actionLayout, infoLayout, primaryProgress, secondaryProgress, tertiaryProgress;
    public View centerIcon, leftIcon, rightIcon, topCard, secondCard, thirdCard, bottomCard;
    public AnimatTextView animatedPercentText, animatedTimeText, animatedStatusText;
    /** Shimmer on the stage labels: first, second and third charging stage. */
    public final DialogHolder pulseOne = new DialogHolder(0);
    public final DialogHolder pulseTwo = new DialogHolder(0);
    public final DialogHolder pulseThree = new DialogHolder(0);
    public FrameLayout adContainer;
    /** The banner TaskRunnable kind 11 puts into adContainer. */
    public BannerView interstitialAd;
    /** The interstitial AdListenerProxy kind 0 loads, shown when the alarm is stopped. */
    public InterstitialAd adLoader;
    /**
     * Built once with this activity, so the instance registered in onStart is the same one
     * unregisterReceiver gets in onStop.
     */
    public final DispatchReceiver batteryReceiver = new DispatchReceiver(this, 12);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        KeyguardManager keyguard = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // On API 26 and later, a locked keyguard is passed to KeyguardHelper to be dismissed. On
        // older versions nothing is done here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && keyguard.isKeyguardLocked()) {
            KeyguardHelper.dismissKeyguard(keyguard, this);
        }
        AppHelper.loadResourceStrings(getResources());
        // The alarm has been taken in: AlarmReceiver and DispatcherService leave tracking alone.
        BatteryPrefs.get(this).editor.putBoolean("AlarmReceived", true).commit();
        animationHelper = new BatteryState();
        batteryHelper = new BatteryUpdater(this);

        // Each panel view is looked up once here and kept in a public field, so code handed this
        // activity can update it without searching the layout again.
        waveView = findViewById(R.id.wave_view);
        percentText = findViewById(R.id.percent_text);
        titleText = findViewById(R.id.title_text);
        timeText = findViewById(R.id.time_text);
        actionLayout = findViewById(R.id.action_layout);
        statusText = findViewById(R.id.status_text);
        temperatureText = findViewById(R.id.plugged_text);
        technologyText = findViewById(R.id.temperature_text);
        chargeText = findViewById(R.id.voltage_text);
        voltageText = findViewById(R.id.technology_text);
        healthText = findViewById(R.id.health_text);
        subtitleText = findViewById(R.id.capacity_text);
        infoLayout = findViewById(R.id.info_layout);
        centerIcon = findViewById(R.id.stage_one_icon);
        leftIcon = findViewById(R.id.stage_two_icon);
        rightIcon = findViewById(R.id.stage_three_icon);
        secondaryProgress = findViewById(R.id.stage_one_progress);
        primaryProgress = findViewById(R.id.stage_two_progress);
        tertiaryProgress = findViewById(R.id.stage_three_progress);
        animatedPercentText = findViewById(R.id.stage_one_text);
        animatedTimeText = findViewById(R.id.stage_two_text);
        animatedStatusText = findViewById(R.id.stage_three_text);
        topCard = findViewById(R.id.segment_one);
        secondCard = findViewById(R.id.segment_two);
        thirdCard = findViewById(R.id.segment_three);
        bottomCard = findViewById(R.id.segment_four);
        hintText = findViewById(R.id.hint_text);
        adContainer = findViewById(R.id.adView);

        // The slide button carries two listeners, both built with this activity and kind 0. The
        // stop button is a second, separate way to end the alarm.
        SlideButton slideButton = findViewById(R.id.slide_button);
        slideButton.setSlideButtonListener(new AlarmSlideListener(this, 0));
        slideButton.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        findViewById(R.id.stop_button).setOnClickListener(new AlarmStopListener(this));

        // Ads are set up only when TaggedHolder reports no purchase. post runs the banner task
        // later on the main thread, after onCreate has returned and the container is attached.
        if (!TaggedHolder.getInstance(this).isPurchased()) {
            adContainer.post(new TaskRunnable(this, 11));
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdContentCallback(new AdRequestConfig(26)), new AdListenerProxy(this, 0));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // API 33 added the receiver export flags, and on those versions registration goes through
        // KeyguardHelper. ACTION_BATTERY_CHANGED is sticky, so registering delivers the current
        // battery state at once and the panel fills without waiting for a change.
        if (Build.VERSION.SDK_INT >= 33) {
            KeyguardHelper.registerReceiver(this, batteryReceiver, filter);
        } else {
            registerReceiver(batteryReceiver, filter);
        }
    }

    @Override
    protected void onStop() {
        // onStart and onStop alternate, so this unregister always matches a registration, and
        // unregistering a receiver that is not registered would throw IllegalArgumentException.
        // Cancelling the shimmers stops their animators while the screen is hidden.
        unregisterReceiver(batteryReceiver);
        pulseOne.stop();
        pulseTwo.stop();
        pulseThree.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Nothing in this class assigns interstitialAd, so it stays null when no banner was
        // created, for example for a purchaser.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
