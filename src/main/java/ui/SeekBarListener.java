/*
 * Seek bar listener shared by three screens, with kind choosing the target. Kind 0 fades the alarm
 * screen's hint text as the bar moves. Kind 1 stores the alarm level and shows it as a percentage.
 * Any other value stores the volume and shows the plain number. Only progress changes are handled;
 * touch start and stop do nothing.
 */
package ui;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.torbetec.battery.alarm.activity.AlarmActivity;

import app.battery2.BatteryStatusFragment;
import app.battery2.SettingsFragment;
import prefs.BatteryPrefs;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    
    public final int kind;
    /**
     * Cast on each change to the type that kind selects, so the target must match that kind.
     */
    public final Object target;

    public SeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                BatteryStatusFragment fragment = (BatteryStatusFragment)(this.target);
                SharedPreferences.Editor editor = BatteryPrefs.get(fragment.requireContext()).editor;
                // Saved with commit on every change, so the stored value tracks the drag; for
                // example, stopping at 80 stores AlarmLevel 80 and shows 80%.
                editor.putInt("AlarmLevel", progress);
                editor.commit();

                fragment.alarmLevelText.setText(progress + "%");
            } else {
                
                final SettingsFragment fragment = (SettingsFragment)(this.target);
                SharedPreferences.Editor editor = BatteryPrefs.get(fragment.requireContext()).editor;
                // Follows the same pattern for Volume, but with no suffix: progress 7 is shown as
                // 7.
                editor.putInt("Volume", progress);
                editor.commit();

                fragment.volumeText.setText("" + progress);

            }

        } else {
            // Checks run in ascending order, so the last passing one wins: progress 55 ends at 0.5
            // alpha, 95 at 0.1.
            AlarmActivity activity = (AlarmActivity)(this.target);
            if (progress > 10) {
                activity.hintText.setAlpha(0.9f);
            }

            if (progress > 20) {
                activity.hintText.setAlpha(0.8f);
            }

            if (progress > 30) {
                activity.hintText.setAlpha(0.7f);
            }

            if (progress > 40) {
                activity.hintText.setAlpha(0.6f);
            }

            if (progress > 50) {
                activity.hintText.setAlpha(0.5f);
            }

            if (progress > 60) {
                activity.hintText.setAlpha(0.4f);
            }

            if (progress > 70) {
                activity.hintText.setAlpha(0.3f);
            }

            if (progress > 80) {
                activity.hintText.setAlpha(0.2f);
            }

            // Progress above 90 gives the lowest alpha of 0.1, so the hint never becomes fully
            // transparent.
            if (progress > 90) {
                activity.hintText.setAlpha(0.1f);
            }

            // Progress up to 10 restores full opacity.
            if (progress <= 10) {
                activity.hintText.setAlpha(1.0f);
            }

        }

    }

    /**
     * A drag's start and stop need no handling, because each progress change already saves its
     * value.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
