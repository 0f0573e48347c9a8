/*
 * Handles time picks for the do-not-disturb screen: kind 0 stores the start time and updates the
 * start label, and any other kind does the same for the end time. Times are stored as the hour
 * times 100 plus the minute, and shown as zero-padded HH:MM.
 */
package ui;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import com.torbetec.battery.alarm.activity.DoNotDisturbActivity;

import prefs.BatteryPrefs;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    
    public final DoNotDisturbActivity activity;
    public final int kind;
    
    public TimeSetListener(DoNotDisturbActivity activity, int i) {
        // kind comes from the second argument; 0 selects the start time and any other value
        // selects the end time.
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        
        if (this.kind != 0) {

            DoNotDisturbActivity activity = this.activity;
            SharedPreferences.Editor editor = BatteryPrefs.get(activity).editor;

            // Example: 7:05 is stored as 705 and shown as 07:05, and 23:30 is stored as 2330.
            editor.putInt("DndStop", (hour * 100) + minute);
            editor.commit();

            String hourString = String.format("%02d", hour);
            String minuteString = String.format("%02d", minute);
            activity.endTimeText.setText(hourString + ":" + minuteString);

        } else {

            DoNotDisturbActivity activity = this.activity;
            SharedPreferences.Editor editor = BatteryPrefs.get(activity).editor;

            // Stored with the same hour times 100 plus minute encoding as DndStop, so both values
            // compare on one scale.
            editor.putInt("DndStart", (hour * 100) + minute);
            editor.commit();

            String hourString = String.format("%02d", hour);
            String minuteString = String.format("%02d", minute);
            activity.startTimeText.setText(hourString + ":" + minuteString);

        }

    }

}
