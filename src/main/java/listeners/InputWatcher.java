/*
 * Keeps a send button's enabled state and background in step with a text field as the user types.
 * Only onTextChanged does work. A PurchaseDialog watcher enables the purchase button from the text
 * length and the dialog's dateChosen flag. A HelpActivity watcher combines the text length with
 * the checked radio button, the date flag and the other field's length. In mode 0 that other field
 * is the message, and in any other mode it is the order number. The button's background switches
 * between gradient_send and gradient_sending.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torbetec.battery.alarm.iab.HelpActivity;

import app.purchase.PurchaseDialog;
import com.torbetec.battery.alarm.R;

public final class InputWatcher implements TextWatcher{
	/**
	 * Only consulted for HelpActivity watchers; 0 and any other value select two different rule
	 * sets.
	 */
	public final int mode;

	/**
	 * Null when built for a PurchaseDialog, which is why onTextChanged checks dialog first.
	 */
	public final HelpActivity activity;

	public InputWatcher(HelpActivity helpActivity, int mode) {
		this.mode = mode;
		this.activity = helpActivity;
	}

	/** The admin's order-number field; its mode is the one PurchaseDialog passes. */
	public PurchaseDialog dialog;

	public InputWatcher(PurchaseDialog purchaseDialog, int mode) {
		this.mode = mode;
		this.activity = null;
		this.dialog = purchaseDialog;
	}

	private final void ignoreAfterChange(Editable editable) {}

	private final void ignoreAfterChangeOther(Editable editable) {}

	private final void ignoreTextChange(int start, int count, int after, CharSequence sequence) {}

	private final void ignoreTextChangeOther(int start, int count, int after, CharSequence sequence) {}

	@Override
	public final void afterTextChanged(final Editable editable) {
		// Both this method and beforeTextChanged do nothing in either mode.
		switch (mode) {
		case 0: {
			return;
		}
		default: {
			return;
		}
		}
	}

	@Override
	public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
		switch (mode) {
		case 0: {
			return;
		}
		default: {
			return;
		}
		}
	}

	// Enables the submit button once the input has at least 4 characters and hides the length error from 10 on.
	@Override
	public final void onTextChanged(final CharSequence s, final int i, final int i2, final int i3) {
		if (dialog != null) {
			// Saving needs a picked date and at least 4 characters, as DateSetListener checks.
			dialog.purchaseButton.setEnabled(dialog.dateChosen && s.length() >= 4);
			return;
		}
		switch (mode) {
		case 0: {
			// Order-number radio with a date picked: the text length alone decides, so deleting
			// down to 3 characters disables the button again.
			if (this.activity.orderNumberRadio.isChecked() && this.activity.active) {
				if (s.length() >= 4) {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_send));
					this.activity.submitButton.setEnabled(true);
				} else {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_sending));
					this.activity.submitButton.setEnabled(false);
				}
			} else if (this.activity.orderNumberDateRadio.isChecked() && this.activity.getMessage().length() >= 4 && this.activity.active) {
				// Order-number-and-date radio: only reached when the message already has 4 or more
				// characters and a date is picked.
				if (s.length() >= 4) {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_send));
					this.activity.submitButton.setEnabled(true);
				} else {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_sending));
					this.activity.submitButton.setEnabled(false);
				}
				// A visibility of 0 is View.VISIBLE; this path only hides the error and never
				// shows it.
				if (s.length() >= 10) {
					if (this.activity.lengthError.getVisibility() == 0) {
						this.activity.lengthError.setVisibility(View.GONE);
					}
				}
			}
			return;
		}
		default: {
			// Attach radio: the date and the order number are not required, only this text's
			// length.
			if (this.activity.attachRadio.isChecked()) {
				if (s.length() >= 4) {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_send));
					this.activity.submitButton.setEnabled(true);
				} else {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_sending));
					this.activity.submitButton.setEnabled(false);
				}
				if (s.length() >= 10) {
					if (this.activity.lengthError.getVisibility() == 0) {
						this.activity.lengthError.setVisibility(View.GONE);
					}
				}
			} else if (this.activity.orderNumberDateRadio.isChecked() && this.activity.getOrderNumber().length() >= 4) {
				// Order-number-and-date radio here depends on the order number having 4 or more
				// characters; the date flag is not checked in this branch.
				if (s.length() >= 4) {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_send));
					this.activity.submitButton.setEnabled(true);
				} else {
					this.activity.submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.gradient_sending));
					this.activity.submitButton.setEnabled(false);
				}
				if (s.length() >= 10) {
					if (this.activity.lengthError.getVisibility() == 0) {
						this.activity.lengthError.setVisibility(View.GONE);
					}
				}
			}
		}
		}
	}
}
