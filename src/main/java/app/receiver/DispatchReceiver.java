/*
 * One BroadcastReceiver class serves many unrelated listeners. The constructor stores an integer
 * kind and a target object, and onReceive switches on kind, casts target to the type that branch
 * expects and hands it the intent or data derived from it. Kinds 0 to 2 feed battery-changed
 * broadcasts to the alarm, notification and tracking services, and kind 2 also decides when to
 * start the alarm service. Kind 4 handles measurement trigger broadcasts, kind 7 classifies the
 * active network, kind 10 fans out to a registry of receivers and kind 12 redraws the alarm
 * screen. Kind and target must match, or the cast throws ClassCastException.
 */
package app.receiver;

import prefs.BatteryPrefs;

import measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementScheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.battery.BatteryEstimator;
import app.battery.TimeBucket;
import app.battery2.BatteryInfoFragment;
import app.battery2.MaxBatteryScreen;
import app.notification.ContextCompatUtil;
import app.util.AppHelper;

import broadcast.ReceiverRegistry;

import com.torbetec.battery.alarm.activity.AlarmActivity;
import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryNotificationService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;
import com.google.android.gms.internal.ads.AudioCapabilitiesHelper;
import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.internal.ads.FG;
import com.google.android.gms.internal.ads.MediaTelephonyCallback;
import com.google.android.gms.internal.ads.QD;
import com.google.android.gms.internal.ads.AudioCapabilitiesReceiverOwner;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.NetworkTypeObserver;
import com.google.android.gms.internal.ads.MediaDeviceInfo;
import com.google.android.gms.internal.measurement.t4_2;

import events.BroadcastListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import screen.ScreenState;

import tasks.DispatchTask;

import tracking.BroadcastTracker;

import colors.ContextColors;
import util.BatteryUtils;
import com.torbetec.battery.alarm.R;

/**
 * Shared receiver; {@code kind} selects which target handles the broadcast.
 */
public final class DispatchReceiver extends BroadcastReceiver {

    /**
     * Picks the branch in onReceive: 0 to 13 have their own cases, and any other value, negative
     * ones included, falls to the default branch, which expects a MaxBatteryScreen target.
     */
    public final int kind;

    /**
     * Its runtime type must be the one the branch chosen by kind casts to.
     */
    public final Object target;

    /**
     * Fixes kind 4, so the measurement branch always gets a MeasurementRuntime.
     */
    public DispatchReceiver(MeasurementRuntime runtime) {
        this.kind = 4;
        this.target = runtime;
    }

    /**
     * Nothing checks that obj fits kind; a mismatch only shows up as a ClassCastException when the
     * first broadcast arrives.
     */
    public DispatchReceiver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }


    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // str and logger are shared by the three warning paths of kind 4, so a single log call at
        // the end covers them all; netType starts at 0 and keeps that value in kind 7 when no
        // network type is found.
        String str;
        int netType = 0;
        MeasurementLogger logger;
        switch (this.kind) {
            case 0:
                // Every action other than battery-changed is ignored, and the intent is assumed to
                // carry an action.
                if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                    ((AlarmService) this.target).showAlarmNotification(intent);
                    return;
                }
                return;
            case 1:
                if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                    ((BatteryNotificationService) this.target).showForegroundNotification(intent);
                    return;
                }
                return;
            case 2:
                if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {

                        // processIntent runs on every battery-changed broadcast, before the Do Not
                        // Disturb and plug checks, so it is not skipped when no alarm fires.
                        BatteryTrackingService service = (BatteryTrackingService) target;
                        service.processIntent(intent);

                    // While Do Not Disturb is active no alarm is started, and started stays set.
                    boolean isOutsideDnd = AppHelper.isOutsideDnd(context);
                    if (!isOutsideDnd) {
                        return;
                    }
                    // started acts as a one-shot arm: it is cleared just before the alarm service
                    // starts, so later broadcasts do not start it again until started is set back
                    // to true.
                    if (!((BatteryTrackingService) this.target).started || !AppHelper.isPluggedIn(context)) {
                        return;
                    }
                    // When WhenFullyCharged is on, AlarmLevel is ignored and the alarm starts only
                    // at exactly 100.
                    if (BatteryPrefs.from(context).preferences.getBoolean("WhenFullyCharged", false)) {

                        int level = ((BatteryTrackingService) this.target).batteryInfo.level;

                        if (level != 100) {
                            return;
                        }
                        ((BatteryTrackingService) this.target).started = false;

                        // The incoming intent is replaced by an explicit intent that targets
                        // AlarmService.
                        intent = new Intent(context, AlarmService.class);

                    } else {
                        // Starts the alarm once the level reaches the AlarmLevel setting: with
                        // AlarmLevel 80, level 79 returns here and level 80 goes on. An unset
                        // AlarmLevel defaults to 100.
                        if (((BatteryTrackingService) this.target).batteryInfo.level < BatteryPrefs.from(context).preferences.getInt("AlarmLevel", 100)) {
                            return;
                        }
                        ((BatteryTrackingService) this.target).started = false;
                        intent = new Intent(context, AlarmService.class);
                    }
                    ContextCompatUtil.startService(context, intent);
                    return;

                } else {
                    if (intent.getAction().equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {

                    }
                    return;
                }
            case 3:
                ((BroadcastTracker) this.target).onBroadcast(intent);
                return;
            case 4:
                // Three inputs end in a warning (null intent, null action, unknown action); only
                // the triggers-available action schedules work.
                MeasurementRuntime runtime = (MeasurementRuntime) this.target;
                if (intent == null) {
                    logger = runtime.logger;
                    // Each runtime component is passed to checkInitialized before it is used.
                    MeasurementRuntime.checkInitialized(logger);
                    str = "App receiver called with null intent";
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        logger = runtime.logger;
                        MeasurementRuntime.checkInitialized(logger);
                        str = "App receiver called with null action";
                    } else {
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            t4_2.a();
                            // When the trigger-notification flag is off, the broadcast is dropped
                            // without logging anything.
                            if (!runtime.config.isEnabled(null, MeasurementFlags.triggerNotifications)) {
                                return;
                            }
                            MeasurementLogger triggerLogger = runtime.logger;
                            MeasurementRuntime.checkInitialized(triggerLogger);
                            triggerLogger.verbose.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = runtime.scheduler;
                            MeasurementRuntime.checkInitialized(scheduler);
                            // The work is queued on the scheduler as task 18 bound to the runtime
                            // rather than done inside onReceive.
                            DispatchTask task = new DispatchTask(18);
                            task.target = runtime;
                            scheduler.post(task);
                            return;
                        }
                        logger = runtime.logger;
                        MeasurementRuntime.checkInitialized(logger);
                        str = "App receiver called with unknown action";
                    }
                }
                logger.warning.log(str);
                return;
            case 5:
                ((c5_2) this.target).c();
                return;
            case 6:
                ((E5_2) this.target).c(3);
                return;
            case 7:
                // Kind 7 works out a network code in netType and reports it to the
                // NetworkTypeObserver target. If there is no ConnectivityManager, the code stays
                // 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    // getActiveNetworkInfo throws SecurityException when the app lacks
                    // network-state permission; the catch leaves netType at whatever was assigned,
                    // 0 if nothing was.
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            // No active network, or one that is not connected, gives 1.
                            netType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are the mobile network types, so these are
                            // classified further by radio subtype.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (activeNetworkInfo.getSubtype()) {
                                    // GPRS and EDGE subtypes (1 and 2) give 3.
                                    case 1:
                                    case 2:
                                        netType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        netType = 4;
                                        break;
                                    // Subtype 13 (LTE) gives 5, the value that later triggers the
                                    // telephony callback path.
                                    case 13:
                                        netType = 5;
                                        break;
                                    // Subtype 18 (IWLAN) gives 2, the same code as Wi-Fi.
                                    case 18:
                                        netType = 2;
                                        break;
                                    case 20:
                                        // Below API 29 this subtype stays 0
                                        if (MediaDeviceInfo.a >= 29) {
                                            netType = 9;
                                        }
                                        break;
                                    // Subtypes not listed, such as 0, 16 and 19, give 6.
                                    default:
                                        netType = 6;
                                        break;
                                }
                            } else {
                                // Non-mobile types: Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet
                                // (9) gives 7 and any other type gives 8.
                                if (type == 1) {
                                    netType = 2;
                                } else if (type == 6) {
                                    netType = 5;
                                } else if (type != 9) {
                                    netType = 8;
                                } else {
                                    netType = 7;
                                }
                            }
                        }
                    } catch (SecurityException ignored) {
                    }
                }
                int apiLevel = MediaDeviceInfo.a;
                NetworkTypeObserver monitor = (NetworkTypeObserver) this.target;
                // When the value read into apiLevel is at least 31 and netType is 5, the monitor
                // is wrapped in a telephony callback that is registered and then unregistered,
                // instead of being given 5 directly. A successful registration returns without
                // reporting here.
                if (apiLevel >= 31 && netType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        if (telephonyManager != null) {
                            MediaTelephonyCallback callback = new MediaTelephonyCallback(monitor);
                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                            telephonyManager.unregisterTelephonyCallback(callback);
                            return;
                        }
                        // throw null raises a NullPointerException, which is a RuntimeException,
                        // so a missing TelephonyManager ends in the same fallback as a failed
                        // registration.
                        throw null;
                    } catch (RuntimeException ignored) {
                        // The fallback reports plain 5.
                        NetworkTypeObserver.e(monitor, 5);
                        return;
                    }
                }
                // Every case that does not take the callback path passes netType on unchanged.
                NetworkTypeObserver.e(monitor, netType);
                return;
            case 8:
                // Skips the sticky value that is delivered as soon as the receiver is registered,
                // so only real later changes reach the owner.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                AudioCapabilitiesReceiverOwner owner = (AudioCapabilitiesReceiverOwner) this.target;
                owner.j(AudioCapabilitiesHelper.c(context, intent, (QD) owner.D, (FG) owner.C));
                return;
            case 9:
                ((BroadcastListener) this.target).handleBroadcast();
                return;

            case 10:

                    // Kind 10 runs under the registry's lock, so the receiver map cannot change
                    // while it is being scanned.
                    ReceiverRegistry registry = (ReceiverRegistry) this.target;
                    synchronized (registry) {
                        // Matches are copied to a list before any onReceive runs. A receiver that
                        // changes the registry from inside onReceive then doesn't disturb the live
                        // iteration, and since the lock is reentrant, such a call from the same
                        // thread doesn't block.
                        ArrayList matching = new ArrayList();
                        // receivers is a WeakHashMap, so receivers that have been
                        // garbage-collected drop out of the map without an explicit unregister.
                        for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.receivers).entrySet()) {
                            // Only the action is matched; categories, data and type in the filter
                            // are not checked. Each receiver is called at most once, because map
                            // keys are unique.
                            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                                matching.add((BroadcastReceiver) entry.getKey());
                            }
                        }
                        int size = matching.size();
                        for (int i = 0; i < size; i++) {
                            ((BroadcastReceiver) matching.get(i)).onReceive(context, intent);
                        }
                    }


                return;

            case 11:

                ScreenState screenState = (ScreenState) this.target;

                    // USER_PRESENT sets the flag and SCREEN_OFF clears it; any other action, such
                    // as SCREEN_ON, leaves it as it was.
                    if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                        screenState.userPresent = true;
                    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        screenState.userPresent = false;
                    }

                return;

            case 12:

                AlarmActivity alarmActivity = (AlarmActivity) target;
                System.currentTimeMillis();

                if (intent != null) {
                    // animationHelper is refreshed from the intent first, because batteryHelper
                    // and the estimator read its values on the next two lines.
                    alarmActivity.animationHelper.update(intent);
                }

                alarmActivity.batteryHelper.update(alarmActivity.animationHelper);
                ((BatteryEstimator) alarmActivity.animationHelper.estimator).updateEstimates();
                String techIntent = intent.getStringExtra("technology");

                alarmActivity.voltageText.setText(techIntent);
                alarmActivity.healthText.setText(techIntent);
                // The voltage is divided by 1000.0, so 4200 becomes 4.2.
                double voltageVolt = alarmActivity.animationHelper.voltage / 1000.0;
                alarmActivity.chargeText.setText(String.valueOf(voltageVolt) + AppHelper.unknownLabel);

                // TemperatureConvert decides whether formatTemperature formats in Fahrenheit.
                boolean useFahrenheit = BatteryPrefs.from(alarmActivity).preferences.getBoolean("TemperatureConvert", false);
                alarmActivity.technologyText.setText(AppHelper.formatTemperature(alarmActivity.animationHelper.temperature, useFahrenheit));

                // status and plugged are used as array indices and must lie within
                // chargeStateNames and chargeStateLabels, or an ArrayIndexOutOfBoundsException is
                // thrown.
                alarmActivity.statusText.setText(AppHelper.chargeStateNames[alarmActivity.animationHelper.status]);
                alarmActivity.subtitleText.setText(BatteryUtils.getDesignCapacity(context) + " mAh");
                alarmActivity.temperatureText.setText(AppHelper.chargeStateLabels[alarmActivity.animationHelper.plugged]);

                BatteryEstimator estimator = (BatteryEstimator) alarmActivity.animationHelper.estimator;
                TimeBucket shortTerm = estimator.shortTerm;
                String estimateTime;

                // State 0 shows the tip text for the current status instead of a time estimate.
                if (estimator.state == 0) {
                    estimateTime = AppHelper.tipStrings[alarmActivity.animationHelper.status];
                } else {
                    TimeBucket timeBucket = shortTerm;
                    // When left is positive, the hours plural is joined to the minutes plural:
                    // left 2 and top 5 give the text for 2 hours followed by the text for 5
                    // minutes. When left is 0, only formatCount(top) is shown.
                    if (timeBucket.left > 0) {
                        int left = timeBucket.left;
                        int top = timeBucket.top;
                        String leftText = String.format(AppHelper.resources.getQuantityString(R.plurals.battery_time_hours, left), left);
                        String topText = String.format(AppHelper.resources.getQuantityString(R.plurals.battery_time_minutes, top), top);
                        estimateTime = leftText + topText;
                    } else {
                        estimateTime = AppHelper.formatCount(timeBucket.top);
                    }

                    // State 2 appends the to-full suffix; every other nonzero state appends
                    // to-empty.
                    if (((BatteryEstimator) alarmActivity.animationHelper.estimator).state == 2) {
                        estimateTime += " " + alarmActivity.getResources().getString(R.string.str_to_full);
                    } else {
                        estimateTime += " " + alarmActivity.getResources().getString(R.string.str_to_empty);
                    }
                }

                alarmActivity.titleText.setText(alarmActivity.getString(R.string.wait) + " " + estimateTime);

                // At exactly 100 the percent, title and action views are hidden. While plugged in,
                // timeText blinks; once unplugged it shows a static charged label and the
                // animation is cleared.
                if (alarmActivity.animationHelper.level == 100) {
                    alarmActivity.percentText.setVisibility(View.GONE);
                    alarmActivity.titleText.setVisibility(View.GONE);
                    alarmActivity.actionLayout.setVisibility(View.GONE);
                    if (AppHelper.isPluggedIn(context)) {
                        alarmActivity.timeText.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(alarmActivity, com.torbetec.battery.alarm.R.anim.blink);
                        alarmActivity.timeText.startAnimation(animation);
                        alarmActivity.timeText.setTextColor(alarmActivity.getResources().getColor(R.color.wave_low));
                    } else {
                        alarmActivity.timeText.setText(alarmActivity.animationHelper.level + "% " + alarmActivity.getString(R.string.charged));
                        alarmActivity.timeText.setTextColor(alarmActivity.getResources().getColor(R.color.charging_active));
                        alarmActivity.timeText.clearAnimation();
                    }
                } else {
                    // Below 100 the countdown views come back and any blink left from a full
                    // charge is cleared.
                    alarmActivity.timeText.setVisibility(View.GONE);
                    alarmActivity.percentText.setVisibility(View.VISIBLE);
                    alarmActivity.titleText.setVisibility(View.VISIBLE);
                    alarmActivity.percentText.setText(alarmActivity.animationHelper.level + "% " + alarmActivity.getString(R.string.charged));
                    alarmActivity.actionLayout.setVisibility(View.VISIBLE);
                    alarmActivity.timeText.clearAnimation();
                }

                alarmActivity.waveView.setCenterTitle(alarmActivity.animationHelper.level + "%");

                int level = alarmActivity.animationHelper.level;
                // Wave color bands: 0 to 5 critical, 6 to 15 very low, 16 to 30 low, 31 to 100
                // good. A level outside 0 to 100 leaves both the wave color and its progress
                // unchanged.
                if (level >= 0 && level <= 5) {

                        alarmActivity.waveView.setWaveColor(ContextColors.getColor(alarmActivity, R.color.wave_critical));

                    alarmActivity.waveView.setProgressValue(level);
                } else if (level > 5 && level <= 15) {

                        alarmActivity.waveView.setWaveColor(ContextColors.getColor(alarmActivity, R.color.wave_very_low));

                    alarmActivity.waveView.setProgressValue(level);
                } else if (level > 15 && level <= 30) {

                        alarmActivity.waveView.setWaveColor(ContextColors.getColor(alarmActivity, R.color.wave_low));

                    alarmActivity.waveView.setProgressValue(level);
                } else if (level > 30 && level <= 60) {

                        alarmActivity.waveView.setWaveColor(ContextColors.getColor(alarmActivity, R.color.wave_good));

                    alarmActivity.waveView.setProgressValue(level);
                } else if (level > 60 && level <= 100) {

                        alarmActivity.waveView.setWaveColor(ContextColors.getColor(alarmActivity, R.color.wave_good));

                    alarmActivity.waveView.setProgressValue(level);
                }

                // While plugged in, the three charge stages follow the level: 30 or below lights
                // one stage, 31 to 89 two and 90 or above three. Each stage starts its own pulse
                // and cards are colored to match.
                if (AppHelper.isPluggedIn(context)) {
                    alarmActivity.infoLayout.setVisibility(View.VISIBLE);
                    int batteryLevel = alarmActivity.animationHelper.level;
                    if (batteryLevel <= 30) {
                        alarmActivity.secondaryProgress.setVisibility(View.VISIBLE);
                        alarmActivity.primaryProgress.setVisibility(View.GONE);
                        alarmActivity.tertiaryProgress.setVisibility(View.GONE);
                        alarmActivity.centerIcon.setBackgroundResource(R.drawable.stage_on);
                        alarmActivity.leftIcon.setBackgroundResource(R.drawable.stage_off);
                        alarmActivity.rightIcon.setBackgroundResource(R.drawable.stage_off);
                        alarmActivity.pulseOne.start(alarmActivity.animatedPercentText);

                        alarmActivity.topCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                        alarmActivity.secondCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                        alarmActivity.thirdCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                        alarmActivity.bottomCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                    } else if (batteryLevel > 30 && batteryLevel < 90) {
                        alarmActivity.secondaryProgress.setVisibility(View.GONE);
                        alarmActivity.primaryProgress.setVisibility(View.VISIBLE);
                        alarmActivity.tertiaryProgress.setVisibility(View.GONE);
                        alarmActivity.centerIcon.setBackgroundResource(R.drawable.stage_on);
                        alarmActivity.leftIcon.setBackgroundResource(R.drawable.stage_on);
                        alarmActivity.rightIcon.setBackgroundResource(R.drawable.stage_off);
                        alarmActivity.pulseTwo.start(alarmActivity.animatedTimeText);
                        alarmActivity.pulseOne.stop();

                        alarmActivity.topCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.charging_active));
                        alarmActivity.secondCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.charging_active));
                        alarmActivity.thirdCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                        alarmActivity.bottomCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                    } else {
                        alarmActivity.secondaryProgress.setVisibility(View.GONE);
                        alarmActivity.primaryProgress.setVisibility(View.GONE);
                        alarmActivity.tertiaryProgress.setVisibility(View.VISIBLE);
                        alarmActivity.centerIcon.setBackgroundResource(R.drawable.stage_on);
                        alarmActivity.leftIcon.setBackgroundResource(R.drawable.stage_on);
                        alarmActivity.rightIcon.setBackgroundResource(R.drawable.stage_on);
                        alarmActivity.pulseThree.start(alarmActivity.animatedStatusText);
                        alarmActivity.topCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.charging_active));
                        alarmActivity.secondCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.charging_active));
                        alarmActivity.thirdCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.charging_active));
                        alarmActivity.bottomCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.charging_active));
                        alarmActivity.pulseOne.stop();
                        alarmActivity.pulseTwo.stop();
                    }
                } else {
                    // When unplugged, all stage indicators are switched off and every pulse is
                    // stopped.
                    alarmActivity.infoLayout.setVisibility(View.GONE);
                    alarmActivity.topCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                    alarmActivity.secondCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                    alarmActivity.thirdCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                    alarmActivity.bottomCard.setBackgroundColor(alarmActivity.getResources().getColor(R.color.card_inactive));
                    alarmActivity.secondaryProgress.setVisibility(View.GONE);
                    alarmActivity.primaryProgress.setVisibility(View.GONE);
                    alarmActivity.tertiaryProgress.setVisibility(View.GONE);
                    alarmActivity.centerIcon.setBackgroundResource(R.drawable.stage_off);
                    alarmActivity.leftIcon.setBackgroundResource(R.drawable.stage_off);
                    alarmActivity.rightIcon.setBackgroundResource(R.drawable.stage_off);
                    alarmActivity.pulseOne.stop();
                    alarmActivity.pulseThree.stop();
                    alarmActivity.pulseTwo.stop();
                }

                // Runs after the UI update: with StopAlarm on and the charger removed, the screen
                // closes and the alarm service is stopped.
                boolean stopAlarm = BatteryPrefs.from(context).preferences.getBoolean("StopAlarm", false);
                if (stopAlarm && !AppHelper.isPluggedIn(context)) {
                    alarmActivity.finish();
                    alarmActivity.stopService(new Intent(context, AlarmService.class));
                }

                return;
            case 13:
                // Only power-disconnected is handled; break ends the switch, which ends the method
                // just like the other branches' return.
                if (intent.getAction().equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                    ((BatteryInfoFragment) target).setupListeners();
                    ((BatteryInfoFragment) target).refreshUI();
                }
                break;

            default:
                // Reached by every kind without its own case; it reacts only to this app-defined
                // action.
                if (intent.getAction().equals("ACTION_MAX_BATTERY_CHANGED_SEND")) {
                    MaxBatteryScreen screen = (MaxBatteryScreen) this.target;
                    screen.onMaxBatteryChanged();
                    // The chart reloads its data before invalidate, so the redraw uses the new
                    // values.
                    screen.chartView.reload();
                    screen.chartView.invalidate();
                    return;
                }
                return;
        }
    }
}
