/*
 * Reads the capacity typed into the dialog. OK stores it in BatteryPrefs under
 * BatteryUtils.CAPACITY_KEY, tells listener and closes the dialog. CapacityTextWatcher calls
 * enteredCapacity to decide whether OK is enabled.
 */
package dialog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.battery2.CapacityClickListener;
import base.BaseActivity;
import base.ThemedDialog;
import prefs.BatteryPrefs;
import util.BatteryUtils;

/**
 * The battery capacity dialog, wired by SettingsFragment. OK saves the typed capacity (mAh) that
 * BatteryUtils.getCapacity returns from then on; Cancel closes without saving.
 */
public final class BatteryCapacityDialog implements View.OnClickListener {
    public ThemedDialog dialog;
    public CapacityClickListener listener;
    public BaseActivity activity;
    public EditText capacityInput;
    public TextView okButton;
    public TextView cancelButton;

    /**
     * The typed capacity, or 0 when the field is empty or holds no whole number.
     */
    public int enteredCapacity() {
        try {
            // Surrounding spaces are trimmed, so " 3000 " gives 3000. Input such as "3k", "" or a
            // number beyond int range throws and yields 0. A negative number comes back unchanged
            // and is rejected by onClick.
            return Integer.parseInt(capacityInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            int capacity = enteredCapacity();
            // A zero or negative capacity returns before dismiss, so the dialog stays open and
            // nothing is saved.
            if (capacity <= 0) {
                return;
            }
            SharedPreferences.Editor editor = BatteryPrefs.get(activity).editor;
            editor.putInt(BatteryUtils.CAPACITY_KEY, capacity);
            // commit writes synchronously, so the new capacity is stored before listener runs.
            editor.commit();
            listener.onClick(view);
        }
        // Cancel and a saved OK both end here.
        dialog.dismiss();
    }
}
