/*
 * Runs the battery status tab. onCreateView binds the views, the alarm switch and level bar, the
 * dismissible cards and a native ad. onStart registers the plug and battery receivers and starts
 * the current reader, and onStop undoes all three, so they run only while the tab is visible. The
 * receivers and the reader update the views through this fragment's fields, and resetDisplay
 * refills everything from the sticky battery broadcast. Interstitials follow the card actions and
 * the optimisation screen unless the app was bought.
 */
package app.battery2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torbetec.battery.alarm.R;

import adloader.AdLoaderBuilder;
import adloader.NativeAdLoader;
import adrequest.AdRequestConfig;
import ads.AdContentCallback;
import adutil.Logger;
import app.ads.AdRequestBuilder;
import app.ads.AdRequestData;
import app.ads.RequestParcelFactory;
import app.ads.TaskRunnable;
import app.battery.BatteryState;
import app.battery.BatteryUpdater;
import app.util.AppHelper;
import app.work.TaggedHolder;
import base.BaseActivity;
import fragment.Fragment;
import interstitial.InterstitialAd;
import me.itangqi.waveloadingview.WaveLoadingView;
import prefs.BatteryPrefs;
import ui.AdListenerProxy;
import ui.AdLoadCallback;
import ui.SeekBarListener;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The status tab: live level, estimates and readings from BATTERY_CHANGED (BatteryStatusReceiver),
 * the live current with its minimum and maximum (TaskRunnable kind 12), the alarm switch and
 * level, and the permission and tips cards.
 */
public class BatteryStatusFragment extends Fragment {
    /**
     * Both objects are rebuilt on every onCreateView, so the level timing history starts over
     * whenever the view is recreated.
     */
    public BatteryState batteryHistory;
    public BatteryUpdater batteryStore;
    public WaveLoadingView waveView;
    public TextView chargeTimeText, usageText, dischargeText, batteryStatusText, capacityText, pluggedText;
    public TextView chargeLabel, temperatureLabel, secondaryLabel, healthLabel, idleText, hintText;
    public TextView timeLabel, voltageLabel, currentLabel, cycleLabel, stateText, levelText, alarmLevelText;
    public TextView statusValue, levelValue, percentValue, levelTitle;
    public View tipCard, chargingIcon, permissionCard, tipsLayout;
    public PowerManager powerManager;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * This is true only between onResume and onPause, so callbacks can tell whether the tab is in
     * the foreground.
     */
    public boolean resumed;
    /** Smallest and largest current seen since the last plug change, by magnitude. */
    public int minLevel = Integer.MAX_VALUE;
    /**
     * lastLevel holds the largest magnitude. Starting at 0 means the first reading always becomes
     * the maximum, just as MAX_VALUE makes it the minimum.
     */
    public int lastLevel;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final long refreshDelayMillis = 1000;
    /**
     * Posted in onStart and removed in onStop, so it runs only while the tab is started.
     */
    public final TaskRunnable currentReader = new TaskRunnable(this, 12);
    /**
     * Kind 0 handles power connect and disconnect, and kind 1 handles BATTERY_CHANGED; onStart
     * registers each with its matching filter.
     */
    public final BatteryStatusReceiver plugReceiver = new BatteryStatusReceiver(this, 0);
    public final BatteryStatusReceiver batteryReceiver = new BatteryStatusReceiver(this, 1);

    public final BaseActivity activity() {
        return requireActivity();
    }

    public final Context context() {
        return requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Resource strings are loaded before any view or receiver here can need them.
        AppHelper.loadResourceStrings(getResources());
        View view = inflater.inflate(R.layout.fragment_battery_status, container, false);
        batteryHistory = new BatteryState();
        batteryStore = new BatteryUpdater(context());
        powerManager = (PowerManager) context().getSystemService(Context.POWER_SERVICE);
        waveView = view.findViewById(R.id.wave_view);
        chargeTimeText = view.findViewById(R.id.technology_text);
        usageText = view.findViewById(R.id.voltage_text);
        dischargeText = view.findViewById(R.id.temperature_text);
        batteryStatusText = view.findViewById(R.id.status_text);
        capacityText = view.findViewById(R.id.capacity_text);
        pluggedText = view.findViewById(R.id.plugged_text);
        idleText = view.findViewById(R.id.connection_text);
        chargeLabel = view.findViewById(R.id.medium_hours);
        temperatureLabel = view.findViewById(R.id.medium_minutes);
        secondaryLabel = view.findViewById(R.id.long_hours);
        healthLabel = view.findViewById(R.id.long_minutes);
        tipCard = view.findViewById(R.id.estimate_card);
        hintText = view.findViewById(R.id.hint_text);
        stateText = view.findViewById(R.id.state_text);
        timeLabel = view.findViewById(R.id.estimate_hours);
        voltageLabel = view.findViewById(R.id.estimate_hours_unit);
        currentLabel = view.findViewById(R.id.estimate_minutes);
        cycleLabel = view.findViewById(R.id.estimate_minutes_unit);
        levelText = view.findViewById(R.id.level_text);
        chargingIcon = view.findViewById(R.id.charging_icon);
        percentValue = view.findViewById(R.id.current_value);
        levelTitle = view.findViewById(R.id.current_title);
        statusValue = view.findViewById(R.id.current_min);
        levelValue = view.findViewById(R.id.current_max);
        permissionCard = view.findViewById(R.id.permission_card);
        tipsLayout = view.findViewById(R.id.tips_layout);
        alarmLevelText = view.findViewById(R.id.alarm_level_text);

        BatteryPrefs prefs = BatteryPrefs.load(activity());
        CompoundButton alarmSwitch = view.findViewById(R.id.alarm_switch);
        alarmSwitch.setChecked(prefs.isEnabled());
        alarmSwitch.setOnCheckedChangeListener(new AlarmToggleListener(this));
        SeekBar levelBar = view.findViewById(R.id.alarm_level_seekbar);
        // 100 is used when no level was saved, so the bar starts at full.
        int alarmLevel = prefs.preferences.getInt("AlarmLevel", 100);
        levelBar.setProgress(alarmLevel);
        alarmLevelText.setText(alarmLevel + "%");
        levelBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // The dismiss buttons store false under these keys; the close buttons only hide the card.
        permissionCard.setVisibility(prefs.preferences.getBoolean("PermissionDismiss", true) ? View.VISIBLE : View.GONE);
        // A missing key reads as true, so both cards show until their dismiss button stores false.
        tipsLayout.setVisibility(prefs.preferences.getBoolean("TipsDismiss", true) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.optimization_button).setOnClickListener(new BatteryOptimizationListener(this));
        view.findViewById(R.id.autostart_button).setOnClickListener(new IntentLauncherListener(this));
        view.findViewById(R.id.permission_dismiss).setOnClickListener(new PermissionDismissListener(this));
        view.findViewById(R.id.permission_close).setOnClickListener(new HideViewListener(this));
        view.findViewById(R.id.tips_dismiss).setOnClickListener(new TipsDismissListener(this));
        view.findViewById(R.id.tips_close).setOnClickListener(new HideBannerListener(this));
        view.findViewById(R.id.reload_button).setOnClickListener(new ReloadListener(this));

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        activity().setSupportActionBar(toolbar);
        // A purchased app never requests the native ad.
        if (!TaggedHolder.getInstance(activity()).isPurchased()) {
            loadNativeAd(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // One receiver covers both plug actions.
        IntentFilter plugFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        plugFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context().registerReceiver(plugReceiver, plugFilter);
        // BATTERY_CHANGED is sticky, so registering delivers the latest broadcast at once and the
        // display fills without waiting for a change.
        context().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Posted rather than run directly, so the first read happens on the main looper after
        // onStart returns.
        uiHandler.post(currentReader);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering needs the same receiver instances that onStart registered, so onStop must
        // only follow a matching onStart, or it throws.
        uiHandler.removeCallbacks(currentReader);
        context().unregisterReceiver(plugReceiver);
        context().unregisterReceiver(batteryReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (nativeAd != null) {
            // nativeAd is assigned by the ad callback, so it stays null when no ad loaded or the
            // app was bought.
            nativeAd.destroy();
        }
    }

    /**
     * The battery-optimisation screen (request 10003) is followed by an interstitial, like the
     * card actions.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003) {
            showInterstitialAd();
        }
    }

    /**
     * After a plug change or a reload: the current's minimum and maximum start over, the estimate
     * card shows again, and the display is refilled from the last battery broadcast.
     */
    public static void resetDisplay(BatteryStatusFragment fragment) {
        // MAX_VALUE and 0 are the starting values that let the next reading become both minimum
        // and maximum.
        fragment.minLevel = Integer.MAX_VALUE;
        fragment.lastLevel = 0;
        fragment.tipCard.setVisibility(View.VISIBLE);
        fragment.hintText.setVisibility(View.GONE);
        Context context = fragment.context();
        // A null receiver registers nothing and just returns the last sticky BATTERY_CHANGED
        // intent, or null if none has been sent.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The intent is fed straight to the live receiver, so the refill takes the same path
            // as a real broadcast.
            fragment.batteryReceiver.onReceive(context, battery);
        }
    }

    public final void updateLevelDisplay(int level, boolean charging) {
        levelText.setText(level + "%");
        chargingIcon.setVisibility(charging ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the loaded interstitial; without one, loads one for the next action unless the app
     * was bought.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            // The field isn't cleared here after showing.
            interstitialAd.show(activity());
        } else if (!TaggedHolder.getInstance(activity()).isPurchased()) {
            // The result goes to AdListenerProxy kind 2. This call shows nothing itself, so the
            // action that triggers the first load gets no ad.
            InterstitialAd.load(activity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdContentCallback(new AdRequestConfig(26)), new AdListenerProxy(this, 2));
        }
    }

    /**
     * A loaded native ad is bound into this view by TaggedHolder.n.
     */
    public final void loadNativeAd(View view) {
        AdLoaderBuilder builder = new AdLoaderBuilder(activity(), "YOUR_AD_UNIT_ID");
        // TaggedHolder kind 22 receives the loaded ad together with this view to bind into;
        // AdLoadCallback kind 6 hears the load events.
        builder.forNativeAd(new TaggedHolder(this, 22, view));
        builder.withAdListener(new AdLoadCallback(6));
        NativeAdLoader loader = builder.build();
        try {
            // The request goes through the loader's delegate, which can throw RemoteException; a
            // failure is only logged and the tab shows no ad.
            loader.delegate.g3(RequestParcelFactory.create(loader.context, new AdRequestData(new AdRequestBuilder())));
        } catch (RemoteException e) {
            Logger.error("Failed to load ad.", e);
        }
    }
}
