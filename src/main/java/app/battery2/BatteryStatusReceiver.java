/*
 * Updates the owning fragment's battery screen from broadcasts, with the branch fixed by the type
 * given at construction. Type 0 resets the display when power is connected or disconnected. Every
 * other type passes the intent to the fragment's battery history, records that history, recomputes
 * the estimates, and writes level, voltage, temperature, status, capacity, plug source, time
 * estimates and a state caption into the fragment's views. All state it touches lives in the
 * owner's fields, so those views and the history must exist before a broadcast arrives.
 */
package app.battery2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import app.battery.BatteryEstimator;
import app.battery.TimeBucket;
import app.util.AppHelper;
import colors.ContextColors;
import util.BatteryUtils;
import prefs.BatteryPrefs;
import com.torbetec.battery.alarm.R;

public final class BatteryStatusReceiver extends BroadcastReceiver {
    public final int type;
    public final BatteryStatusFragment owner;

    /**
     * type is final, so each instance handles the same branch of onReceive for its whole life.
     */
    public BatteryStatusReceiver(BatteryStatusFragment owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // type 0 reacts to power plug changes, any other type refreshes the battery display
        switch(this.type) {
            case 0:
                // In this branch, actions other than the two power events are ignored.
                if(intent.getAction().equals("android.intent.action.ACTION_POWER_CONNECTED") || intent.getAction().equals("android.intent.action.ACTION_POWER_DISCONNECTED"))
                    BatteryStatusFragment.resetDisplay(this.owner);
                return;
            default:
                BatteryStatusFragment fragment = this.owner;
                System.currentTimeMillis();
                if(intent != null) {
                    // update must run before record and updateEstimates, because those two steps
                    // and every label below read the readings this call stores.
                    fragment.batteryHistory.update(intent);
                }
                fragment.batteryStore.record(fragment.batteryHistory);
                ((BatteryEstimator)fragment.batteryHistory.estimator).updateEstimates();
                fragment.chargeTimeText.setText(intent.getStringExtra("technology"));
                // Divides by 1000.0 as a double, so a voltage of 4123 shows as 4.123, followed by
                // AppHelper.unknownLabel.
                fragment.usageText.setText(String.valueOf(fragment.batteryHistory.voltage / 1000.0) + AppHelper.unknownLabel);
                // The TemperatureConvert preference, false when it is unset, is passed to
                // formatTemperature as its flag.
                fragment.dischargeText.setText(AppHelper.formatTemperature(fragment.batteryHistory.temperature, BatteryPrefs.load(fragment.activity()).preferences.getBoolean("TemperatureConvert", false)));
                // status and, two lines down, plugged are used directly as array indexes, so each
                // must lie within the bounds of its label array.
                fragment.batteryStatusText.setText(AppHelper.chargeStateNames[fragment.batteryHistory.status]);
                fragment.capacityText.setText(BatteryUtils.capacityMah(context) + " mAh");
                fragment.pluggedText.setText(AppHelper.chargeStateLabels[fragment.batteryHistory.plugged]);
                // This line and the next three pad each estimate value to two digits: a value of 7
                // shows as "07", and 12 stays "12".
                fragment.chargeLabel.setText((((BatteryEstimator)fragment.batteryHistory.estimator).mediumTerm.left < 10? "0": "").concat(String.valueOf(((BatteryEstimator)fragment.batteryHistory.estimator).mediumTerm.left)));
                fragment.secondaryLabel.setText((((BatteryEstimator)fragment.batteryHistory.estimator).longTerm.left < 10? "0": "").concat(String.valueOf(((BatteryEstimator)fragment.batteryHistory.estimator).longTerm.left)));
                fragment.temperatureLabel.setText((((BatteryEstimator)fragment.batteryHistory.estimator).mediumTerm.top < 10? "0": "").concat(String.valueOf(((BatteryEstimator)fragment.batteryHistory.estimator).mediumTerm.top)));
                fragment.healthLabel.setText((((BatteryEstimator)fragment.batteryHistory.estimator).longTerm.top < 10? "0": "").concat(String.valueOf(((BatteryEstimator)fragment.batteryHistory.estimator).longTerm.top)));
                fragment.waveView.setCenterTitle(fragment.batteryHistory.level + "%");
                // The level picks the wave colour: 0 to 5 critical, above 5 up to 15 very low,
                // above 15 up to 30 low, above 30 up to 100 good. A level outside 0 to 100, such
                // as -1, matches no band and leaves both the colour and the progress unchanged.
                if(fragment.batteryHistory.level >= 0 && fragment.batteryHistory.level <= 5) {
                    fragment.waveView.setWaveColor(ContextColors.getColor(fragment.activity(), R.color.wave_critical));
                    fragment.waveView.setProgressValue(fragment.batteryHistory.level);
                } else if(5 < fragment.batteryHistory.level && fragment.batteryHistory.level <= 15) {
                    fragment.waveView.setWaveColor(ContextColors.getColor(fragment.activity(), R.color.wave_very_low));
                    fragment.waveView.setProgressValue(fragment.batteryHistory.level);
                } else if(15 < fragment.batteryHistory.level && fragment.batteryHistory.level <= 30) {
                    fragment.waveView.setWaveColor(ContextColors.getColor(fragment.activity(), R.color.wave_low));
                    fragment.waveView.setProgressValue(fragment.batteryHistory.level);
                } else if(30 < fragment.batteryHistory.level && fragment.batteryHistory.level <= 60) {
                    fragment.waveView.setWaveColor(ContextColors.getColor(fragment.activity(), R.color.wave_good));
                    fragment.waveView.setProgressValue(fragment.batteryHistory.level);
                } else if(60 < fragment.batteryHistory.level && fragment.batteryHistory.level <= 100) {
                    fragment.waveView.setWaveColor(ContextColors.getColor(fragment.activity(), R.color.wave_good));
                    fragment.waveView.setProgressValue(fragment.batteryHistory.level);
                }
                // Any other plug type keeps the previous text.
                if(fragment.batteryHistory.plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    fragment.idleText.setText("Power Adapter Connected");
                } else if(fragment.batteryHistory.plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    fragment.idleText.setText("USB Connected");
                } else if(fragment.batteryHistory.plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    fragment.idleText.setText("Wireless Adapter Connected");
                }
                // shortTerm is read after updateEstimates, so it holds the fresh values.
                TimeBucket shortTerm = ((BatteryEstimator)fragment.batteryHistory.estimator).shortTerm;
                // State 0 shows the tip for status instead of the time labels, and it leaves
                // timeLabel and voltageLabel in their current visibility.
                if(((BatteryEstimator)fragment.batteryHistory.estimator).state == 0) {
                    fragment.tipCard.setVisibility(View.GONE);
                    fragment.hintText.setVisibility(View.VISIBLE);
                    // status indexes tipStrings directly, as in the services, so it must be
                    // within that array's bounds.
                    fragment.hintText.setText(AppHelper.tipStrings[fragment.batteryHistory.status]);
                } else {
                    fragment.timeLabel.setVisibility(View.VISIBLE);
                    fragment.voltageLabel.setVisibility(View.VISIBLE);
                    // If left is 0 or less, the hours part is hidden. For example, left 0 and top
                    // 45 show only "45"; left 2 and top 5 show "02", "05" and the hours unit.
                    if(shortTerm.left > 0) {
                        fragment.timeLabel.setText((shortTerm.left < 10? "0": "").concat(String.valueOf(shortTerm.left)));
                        fragment.currentLabel.setText(shortTerm.top < 10? "0".concat(String.valueOf(shortTerm.top)): String.valueOf(shortTerm.top));
                        fragment.voltageLabel.setText(fragment.context().getString(R.string.unit_hours) + ' ');
                    } else {
                        fragment.timeLabel.setVisibility(View.GONE);
                        fragment.voltageLabel.setVisibility(View.GONE);
                        fragment.currentLabel.setText(shortTerm.top < 10? "0".concat(String.valueOf(shortTerm.top)): String.valueOf(shortTerm.top));
                    }
                    // The minutes unit is set in both branches because top is always shown.
                    fragment.cycleLabel.setText(fragment.context().getString(R.string.unit_minutes));
                }
                // State 2 gets the until-full caption and passes true to updateLevelDisplay; every
                // other state, 0 included, gets the remaining caption and passes false.
                int state = ((BatteryEstimator)fragment.batteryHistory.estimator).state;
                if(state == 2) {
                    fragment.stateText.setText(fragment.context().getString(R.string.state_until_full));
                    fragment.updateLevelDisplay(fragment.batteryHistory.level, true);
                    return;
                } else {
                    fragment.stateText.setText(fragment.context().getString(R.string.state_remaining));
                    fragment.updateLevelDisplay(fragment.batteryHistory.level, false);
                    return;
                }
        }
    }
}
