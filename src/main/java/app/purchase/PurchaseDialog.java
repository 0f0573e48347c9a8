/*
 * Non-cancelable dialog that collects an order number and an order date, then writes them under a
 * new child of PURCHASE_DATA in the data store. Tapping the date view opens a date picker seeded
 * from the dialog's calendar; the purchase button builds a 20-character, time-ordered key, stores
 * orderNumber and orderDate beneath it and dismisses; cancel only dismisses. All views are bound
 * in onCreateView, so onClick relies on it having run first.
 */
package app.purchase;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;

import java.util.Calendar;
import java.util.Random;

import keys.ChildKey;
import store.DataSource;
import database.DataStore;
import listeners.DateSetListener;
import util.Checks;
import util.IdGenerator;
import listeners.InputWatcher;

public final class PurchaseDialog extends DialogFragment implements View.OnClickListener {
    public TextView dateView;
    public Button purchaseButton;
    public EditText orderNumberInput;
    public final DataStore billing = DataStore.getInstance();
    public boolean dateChosen;
    /**
     * Captured once at construction; its year, month and day seed the date picker each time it
     * opens.
     */
    public final Calendar calendar;

    public PurchaseDialog() {
        billing.root().child("PURCHASE_DATA");
        dateChosen = false;
        calendar = Calendar.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase_layout, container, false);
        // Window features must be requested before the dialog's content is shown, so this runs
        // during view creation.
        getDialog().getWindow().requestFeature(DialogFragment.STYLE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog; only its buttons do.
        setCancelable(false);

        dateView = (TextView) view.findViewById(R.id.date_view);
        orderNumberInput = (EditText) view.findViewById(R.id.order_number_view);
        orderNumberInput.addTextChangedListener(new InputWatcher(this, 1));
        purchaseButton = (Button) view.findViewById(R.id.purchase_button);

        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        dateView.setOnClickListener(this);

        return view;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.date_view) {
            DateSetListener datePickerListener = new DateSetListener(this, 1);
            new DatePickerDialog(getActivity(), datePickerListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            if (view.getId() == R.id.purchase_button) {
                DataSource purchaseNode = billing.root().child("PURCHASE_DATA");
                // The key's time part comes from the repository clock, read once per click.
                long timestamp = purchaseNode.repo.clock.currentTime();
                Random random = IdGenerator.RANDOM;
                String pushId;
                // Time-ordered key: 8 timestamp chars followed by 12 random chars
                synchronized (IdGenerator.class) {
                    // Holding the class lock keeps the shared lastTimestamp and lastRandomChars
                    // consistent when two keys are built at once.
                    boolean sameTime = timestamp == IdGenerator.lastTimestamp;
                    IdGenerator.lastTimestamp = timestamp;
                    char[] timestampChars = new char[8];
                    StringBuilder builder = new StringBuilder(20);
                    // Fills base-64 digits from the right: timestamp 65 gives 65 % 64 = 1, '0' at
                    // index 7, then 1 % 64 = 1, '0' at index 6, and '-' elsewhere, so "------00".
                    // The alphabet is in ascending character order, so keys sort by time as plain
                    // strings.
                    for (int i = 7; i >= 0; i--) {
                        timestampChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .charAt((int) (timestamp % 64L));
                        timestamp /= 64L;
                    }
                    // Eight base-64 digits hold 48 bits; a larger timestamp leaves a nonzero
                    // remainder and fails this check.
                    Checks.check(timestamp == 0L);
                    builder.append(timestampChars);
                    if (sameTime) {
                        // Same millisecond: increment the previous random part
                        for (int i = 11; i >= 0; i--) {
                            // Adds one to the 12 digits as a single base-64 number with carry:
                            // ending 5, 63 becomes 6, 0, so same-millisecond keys still sort in
                            // creation order; all 63s wrap to all 0s.
                            int[] lastRandomChars = IdGenerator.lastRandomChars;
                            int value = lastRandomChars[i];
                            if (value != 63) {
                                lastRandomChars[i] = value + 1;
                                break;
                            }
                            lastRandomChars[i] = 0;
                        }
                    } else {
                        // A new millisecond draws 12 fresh digits, each in 0 to 63.
                        for (int i = 0; i < 12; i++) {
                            IdGenerator.lastRandomChars[i] = IdGenerator.RANDOM.nextInt(64);
                        }
                    }
                    for (int i = 0; i < 12; i++) {
                        builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .charAt(IdGenerator.lastRandomChars[i]));
                    }
                    // Eight time digits plus twelve random digits.
                    Checks.check(builder.length() == 20);
                    pushId = builder.toString();
                }

                ChildKey childKey = ChildKey.from(pushId);
                // Child path of PURCHASE_DATA named by the new key; both fields are written
                // beneath it.
                DataSource orderNumberData = new DataSource(purchaseNode.repo, purchaseNode.path.child(childKey));
                // Values are stored as the text currently shown in the input and date views.
                orderNumberData.child("orderNumber").setValue(orderNumberInput.getText().toString());
                orderNumberData.child("orderDate").setValue(dateView.getText().toString());
            } else if (view.getId() != R.id.cancel_button) {
                return;
            }
            // Reached after saving a purchase or after a cancel click.
            dismiss();
        }
    }

}
