/*
 * Re-checks the capacity field on every edit and enables OK only while the field holds a positive
 * whole number.
 */
package dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the capacity dialog's OK button enabled only while the field holds a capacity.
 */
public final class CapacityTextWatcher implements TextWatcher {
    public final BatteryCapacityDialog dialog;
    public final int kind;

    public CapacityTextWatcher(BatteryCapacityDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check uses enteredCapacity, the same parse OK applies, so both agree. For example,
        // typing "0" disables OK and "30" enables it.
        dialog.okButton.setEnabled(dialog.enteredCapacity() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
