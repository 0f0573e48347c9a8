/*
 * On each click, reads the battery capacity from BatteryUtils and shows it with an " mAh" suffix
 * in the SettingsFragment's capacity text.
 */
package app.battery2;

import android.view.View;

import util.BatteryUtils;

public final class CapacityClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public CapacityClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.batteryCapacityText.setText(BatteryUtils.getBatteryCapacity(this.fragment.requireActivity()) + " mAh");
    }
}
