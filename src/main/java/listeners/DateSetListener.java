/*
 * Handles a date picked in a DatePickerDialog for one of two screens, chosen by mode: mode 0
 * treats the target as a HelpActivity, and any other mode treats it as a PurchaseDialog. In both
 * cases the picked day is written into the target's calendar, shown as dd/MM/yy and recorded in a
 * flag. The send button may then be enabled. InputWatcher later reads that flag (active or
 * dateChosen) before typing can enable the button.
 */
package listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torbetec.battery.alarm.iab.HelpActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.purchase.PurchaseDialog;
import com.torbetec.battery.alarm.R;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	/**
	 * Must match the target's type: 0 needs a HelpActivity, anything else a PurchaseDialog, or the
	 * cast throws ClassCastException.
	 */
	public final int mode;
	public final Object target;

	public DateSetListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		switch (mode) {
		case 0: {
			HelpActivity helpActivity = (HelpActivity) target;
			// The picker's month is zero-based, like Calendar's.
			helpActivity.calendar.set(Calendar.YEAR, year);
			helpActivity.calendar.set(Calendar.MONTH, month);
			helpActivity.calendar.set(Calendar.DAY_OF_MONTH, day);
			helpActivity.getClass();
			// The month is zero-based, so month index 2 prints as 03 in the MM field.
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);
			helpActivity.dateText.setText(dateFormat.format(helpActivity.calendar.getTime()));
			helpActivity.active = true;
			// This only ever enables the button, so a button enabled before the date was picked
			// stays enabled.
			if (helpActivity.getMessage().length() >= 4 && helpActivity.getOrderNumber().length() >= 4) {
				helpActivity.submitButton.setBackground(helpActivity.getResources().getDrawable(R.drawable.gradient_send));
				helpActivity.submitButton.setEnabled(true);
			}
			// With the attach radio unchecked, the order-number radio needs only an order number
			// of at least 4 characters.
			if (!helpActivity.attachRadio.isChecked()) {
				if (helpActivity.orderNumberRadio.isChecked()) {
					if (helpActivity.getOrderNumber().length() >= 4) {
						helpActivity.submitButton.setBackground(helpActivity.getResources().getDrawable(R.drawable.gradient_send));
						helpActivity.submitButton.setEnabled(true);
					}
				} else if (helpActivity.orderNumberDateRadio.isChecked() && helpActivity.getMessage().length() >= 4 && helpActivity.getOrderNumber().length() >= 4) {
					helpActivity.submitButton.setBackground(helpActivity.getResources().getDrawable(R.drawable.gradient_send));
					helpActivity.submitButton.setEnabled(true);
				}
			}
			return;
		}
		default: {
			PurchaseDialog purchaseDialog = (PurchaseDialog) target;
			// The constants 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
			purchaseDialog.calendar.set(1, year);
			purchaseDialog.calendar.set(2, month);
			purchaseDialog.calendar.set(5, day);
			purchaseDialog.getClass();
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);
			purchaseDialog.dateView.setText(dateFormat.format(purchaseDialog.calendar.getTime()));
			purchaseDialog.dateChosen = true;
			// The same 4-character threshold that InputWatcher applies when the text changes.
			if (purchaseDialog.orderNumberInput.length() >= 4) {
				purchaseDialog.purchaseButton.setEnabled(true);
			}
			return;
		}
		}
	}
}
