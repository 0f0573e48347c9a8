/*
 * A support form with four modes: none, attachment, order number, and order number with date. Each
 * mode has a clickable row with a radio button. Clicking a row checks only its radio, shows and
 * hides the matching sections and disables submit. All rows except number-with-date also clear the
 * attachment and the message. On submit, the form checks message length where a message is needed
 * and hands the fields to sendFeedbackEmail, which fills an email intent with device details and
 * starts it. An image picked from the gallery comes back through onActivityResult into imageUri
 * and a preview bitmap.
 */
package com.torbetec.battery.alarm.iab;

import app.notification.ContextCompatUtil;

import app.work.TaggedHolder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import app.torbetec.battery.alarm.free.R;

import app.purchase.DismissClickListener;
import base.BaseActivity;
import base.ThemedDialog;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import listeners.DateSetListener;
import listeners.InputWatcher;

import holders.DialogHolder;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Captured when the activity is constructed; the date picker opens on this date.
     */
    public final Calendar calendar;
    public boolean active;
    public Bitmap selectedBitmap;
    /**
     * The attachment sent with the email; set by onActivityResult and cleared by the none, attach
     * and number rows and by the remove control.
     */
    public Uri imageUri;

    public RelativeLayout noneOption;
    public RelativeLayout attachOption;
    public RadioButton noneRadio;
    public RadioButton attachRadio;
    public RelativeLayout numberOption;
    public RelativeLayout numberDateOption;
    public RadioButton orderNumberRadio;
    public RadioButton orderNumberDateRadio;
    public ImageView infoButton;
    public TextView dateText;
    public TextView numberHint;
    public TextView lengthError;
    public LinearLayout noneSection;
    public LinearLayout numberSection;
    public LinearLayout attachSection;
    public LinearLayout dateSection;
    public LinearLayout hintSection;
    public EditText orderNumberInput;
    public EditText messageInput;
    public ImageView attachmentImage;
    public RelativeLayout removeAttachmentLayout;
    public RelativeLayout submitButton;
    public CardView attachCard;

    /**
     * Identifies the gallery pick request, so onActivityResult can tell its result apart.
     */
    public final int pickRequestCode = 121;

    public HelpActivity() {
        this.calendar = Calendar.getInstance();
        this.active = false;
    }

    /**
     * Blank order number or date strings leave out their line, so orderNumber "A1" with orderDate
     * "" adds only "Order Number: A1". The date line comes before the number line, and the message
     * follows after a blank line.
     */
    public static void sendFeedbackEmail(Context context, String orderNumber, String orderDate, String message, Uri attachment) {
        String countryCode = getCountryCode(context);
        // Devices without a cellular network report no country code
        String country = new Locale("", countryCode != null ? countryCode : "").getDisplayCountry();
        String subject = "Feedback - " + context.getString(R.string.app_name);
        // The purchase line comes from the TaggedHolder flag for this context.
        String purchaseStatus = TaggedHolder.getInstance(context).isPurchased() ? "\nPurchased: Yes 👑" : "\nPurchased: No";
        String numberInfo = orderNumber.length() > 0 ? "\nOrder Number: " + orderNumber : "";
        String dateInfo = orderDate.length() > 0 ? "\nOrder Date: " + orderDate : "";
        String fullMessage = "Manufacturer:" + Build.MANUFACTURER + "\nModel: " + Build.MODEL + "\nDevice Version: " + Build.VERSION.RELEASE + "\nApp Version: 4.9.23\nCountry: " + country + "\nLanguage: " + context.getResources().getString(R.string.current_language) + purchaseStatus + dateInfo + numberInfo + "\n\n" + message;
        // A SENDTO intent with a mailto: URI targets email apps, while the recipient, subject and
        // body go in as extras.
        Intent intent = new Intent("android.intent.action.SENDTO");
        String[] recipients = {"support@feedback.example"};
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", fullMessage);
        // A stream extra is added only when an attachment is given, so the number-only path sends
        // none.
        if (!(attachment == null)) {
            intent.putExtra("android.intent.extra.STREAM", attachment);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If no activity can take the intent, or starting it fails, the user sees a short
            // error toast and the screen does not crash.
            Toast.makeText(context, context.getResources().getString(R.string.mail_error), Toast.LENGTH_SHORT).show();
        }
        intent.resolveActivity(context.getPackageManager());
    }

    /**
     * Returns the network country code in lower case when it is exactly two characters, such as
     * "US" becoming "us". Returns null for any other length, a null value or any exception.
     */
    public static String getCountryCode(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String countryIso = telephonyManager.getNetworkCountryIso();
            if (countryIso != null && countryIso.length() == 2) {
                return countryIso.toLowerCase(Locale.US);
            }
            // CDMA phones are excluded from this second check.
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA && (countryIso = telephonyManager.getNetworkCountryIso()) != null && countryIso.length() == 2) {
                return countryIso.toLowerCase(Locale.US);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final String getMessage() {
        return messageInput.getText().toString();
    }

    public final String getOrderNumber() {
        return orderNumberInput.getText().toString();
    }

    /**
     * Writes the current order number under "OrderNumber" through the editor in
     * TaggedHolder.primary. commit() writes synchronously, and the method then returns the field
     * text read again.
     */
    public final String saveOrderNumber() {
        TaggedHolder instance = TaggedHolder.getInstance(this);
        String orderNumber = orderNumberInput.getText().toString();
        SharedPreferences.Editor edit = (SharedPreferences.Editor) instance.primary;
        edit.putString("OrderNumber", orderNumber);
        edit.commit();
        return orderNumberInput.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // Opens a cancellable order-number info dialog whose button dismisses it through
        // DismissClickListener, then returns so no other branch runs.
        if (view.getId() == R.id.img_info) {
            DialogHolder dialogHolder = new DialogHolder(14);
            ThemedDialog themedDialog = new ThemedDialog(this, 0);
            dialogHolder.dialog = themedDialog;
            themedDialog.setCancelable(true);
            ((ThemedDialog) dialogHolder.dialog).setContentView(R.layout.dialog_order_number);
            ((Button) ((ThemedDialog) dialogHolder.dialog).findViewById(R.id.button)).setOnClickListener(new DismissClickListener(dialogHolder));
            ((ThemedDialog) dialogHolder.dialog).show();
            return;
        }
        if (view.getId() == R.id.add_card) {
            try {
                // The picked image comes back to onActivityResult under pickRequestCode; a failure
                // to launch is only logged.
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);
            } catch (Exception e) {
                Log.i("Error", e.toString());
            }
            ContextCompatUtil.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
        } else if (view.getId() == R.id.none_option) {
            this.noneRadio.setChecked(true);
            this.attachRadio.setChecked(false);
            this.orderNumberRadio.setChecked(false);
            this.orderNumberDateRadio.setChecked(false);
            this.noneSection.setVisibility(View.VISIBLE);
            this.numberSection.setVisibility(View.GONE);
            this.attachSection.setVisibility(View.GONE);
            this.dateSection.setVisibility(View.GONE);
            this.submitButton.setBackground(getResources().getDrawable(app.torbetec.battery.alarm.free.R.drawable.gradient_sending));
            this.submitButton.setEnabled(false);
            if (this.imageUri != null) {
                this.imageUri = null;
                this.attachmentImage.setImageResource(R.drawable.default_photo);
                this.removeAttachmentLayout.setVisibility(View.GONE);
            }
            this.messageInput.setText("");
            this.hintSection.setVisibility(View.GONE);
        } else if (view.getId() == R.id.attach_option) {
            this.noneRadio.setChecked(false);
            this.attachRadio.setChecked(true);
            this.orderNumberRadio.setChecked(false);
            this.orderNumberDateRadio.setChecked(false);
            this.noneSection.setVisibility(View.GONE);
            this.numberSection.setVisibility(View.GONE);
            this.attachSection.setVisibility(View.VISIBLE);
            this.dateSection.setVisibility(View.VISIBLE);
            this.submitButton.setBackground(getResources().getDrawable(app.torbetec.battery.alarm.free.R.drawable.gradient_sending));
            this.submitButton.setEnabled(false);
            if (this.imageUri != null) {
                this.imageUri = null;
                this.attachmentImage.setImageResource(R.drawable.default_photo);
                this.removeAttachmentLayout.setVisibility(View.GONE);
            }
            this.messageInput.setText("");
            this.hintSection.setVisibility(View.GONE);
        } else if (view.getId() == R.id.order_number_option) {
            this.noneRadio.setChecked(false);
            this.attachRadio.setChecked(false);
            this.orderNumberRadio.setChecked(true);
            this.orderNumberDateRadio.setChecked(false);
            this.numberSection.setVisibility(View.VISIBLE);
            this.noneSection.setVisibility(View.GONE);
            this.attachSection.setVisibility(View.GONE);
            this.dateSection.setVisibility(View.GONE);
            this.submitButton.setBackground(getResources().getDrawable(app.torbetec.battery.alarm.free.R.drawable.gradient_sending));
            this.submitButton.setEnabled(false);
            this.numberHint.setVisibility(View.VISIBLE);
            this.hintSection.setVisibility(View.VISIBLE);
            if (this.imageUri != null) {
                this.imageUri = null;
                this.attachmentImage.setImageResource(R.drawable.default_photo);
                this.removeAttachmentLayout.setVisibility(View.GONE);
            }
            this.lengthError.setVisibility(View.GONE);
            this.messageInput.setText("");
            this.orderNumberInput.setText("");
        } else if (view.getId() == R.id.order_number_date_option) {
            this.noneRadio.setChecked(false);
            this.attachRadio.setChecked(false);
            this.orderNumberRadio.setChecked(false);
            this.orderNumberDateRadio.setChecked(true);
            this.numberSection.setVisibility(View.VISIBLE);
            this.noneSection.setVisibility(View.GONE);
            this.attachSection.setVisibility(View.VISIBLE);
            this.dateSection.setVisibility(View.VISIBLE);
            this.orderNumberInput.setText("");
            this.numberHint.setVisibility(View.GONE);
            this.hintSection.setVisibility(View.VISIBLE);
            this.submitButton.setBackground(getResources().getDrawable(app.torbetec.battery.alarm.free.R.drawable.gradient_sending));
            this.submitButton.setEnabled(false);
        } else if (view.getId() == R.id.send_email) {
            // Attach mode needs a message of at least 10 characters: "too short" has 9, so it
            // shows the length error and sends nothing. Otherwise it sends the date text and the
            // image with no order number.
            if (this.attachRadio.isChecked()) {
                if (getMessage().length() < 10) {
                    this.lengthError.setVisibility(View.VISIBLE);
                    return;
                } else {
                    sendFeedbackEmail(this, "", this.dateText.getText().toString(), getMessage(), this.imageUri);
                }
            } else if (this.orderNumberRadio.isChecked()) {
                // Number mode saves and sends the order number and date text with an empty message
                // and no attachment, returning before the length error is touched.
                sendFeedbackEmail(this, saveOrderNumber(), this.dateText.getText().toString(), "", null);
                return;
            } else if (!this.orderNumberDateRadio.isChecked()) {
                return;
            } else {
                if (getMessage().length() < 10) {
                    this.lengthError.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // Number-with-date mode applies the same 10-character rule, then sends the
                    // saved number, the date, the message and any attachment.
                    sendFeedbackEmail(this, saveOrderNumber(), this.dateText.getText().toString(), getMessage(), this.imageUri);
                }
            }
            // Reached only after a successful send in attach or number-with-date mode, so a stale
            // length error is hidden.
            this.lengthError.setVisibility(View.GONE);
        } else if (view.getId() == R.id.remove_attachment) {
            // Nothing to remove when no image is attached.
            if (this.imageUri == null) {
                return;
            }
            // Clearing the URI also resets the preview to the default photo and hides the remove
            // control.
            this.imageUri = null;
            this.attachmentImage.setImageResource(R.drawable.default_photo);
            this.removeAttachmentLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.date_text) {
            // MONTH is zero-based. The picker opens on the time the activity was created.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DateSetListener(this, 0), this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes, cancels and empty results are ignored.
        if (requestCode == this.pickRequestCode && resultCode == RESULT_OK && intent != null) {
            // The cursor is opened on the picked URI and closed again; only the URI and the
            // decoded bitmap are kept.
            Uri data = intent.getData();
            String[] projection = {"_data"};
            Cursor query = getContentResolver().query(data, projection, (String) null, (String[]) null, (String) null);
            query.moveToFirst();
            query.getColumnIndex(projection[0]);
            this.imageUri = data;
            query.close();
            try {
                // A decode failure is printed and selectedBitmap keeps its previous value.
                this.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Shows the preview and the remove control, which lets remove_attachment clear it
            // later.
            if (this.imageUri != null) {
                this.attachmentImage.setImageBitmap(this.selectedBitmap);
                this.removeAttachmentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("");
        setContentView(R.layout.activity_help);
        this.attachmentImage = (ImageView) findViewById(R.id.attachment);
        this.infoButton = (ImageView) findViewById(R.id.img_info);
        this.attachCard = (CardView) findViewById(R.id.add_card);
        this.lengthError = (TextView) findViewById(R.id.length_alert);
        this.numberHint = (TextView) findViewById(R.id.order_number_display);
        this.dateText = (TextView) findViewById(R.id.date_text);
        this.noneOption = (RelativeLayout) findViewById(R.id.none_option);
        this.attachOption = (RelativeLayout) findViewById(R.id.attach_option);
        this.noneRadio = (RadioButton) findViewById(R.id.radioBtnNone);
        this.attachRadio = (RadioButton) findViewById(R.id.radioBtnAttach);
        this.removeAttachmentLayout = (RelativeLayout) findViewById(R.id.remove_attachment);
        // Submit starts disabled; only the InputWatchers can enable it, since every mode switch
        // disables it again.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.send_email);
        this.submitButton = relativeLayout;
        relativeLayout.setEnabled(false);
        this.numberOption = (RelativeLayout) findViewById(R.id.order_number_option);
        this.numberDateOption = (RelativeLayout) findViewById(R.id.order_number_date_option);
        this.orderNumberRadio = (RadioButton) findViewById(R.id.radioBtnNumber);
        this.orderNumberDateRadio = (RadioButton) findViewById(R.id.radioBtnNumberDate);
        this.noneSection = (LinearLayout) findViewById(R.id.none_section);
        this.numberSection = (LinearLayout) findViewById(R.id.number_section);
        this.attachSection = (LinearLayout) findViewById(R.id.attach_section);
        this.dateSection = (LinearLayout) findViewById(R.id.date_section);
        this.hintSection = (LinearLayout) findViewById(R.id.hint_section);
        this.messageInput = (EditText) findViewById(R.id.message_input);
        EditText editText = (EditText) findViewById(R.id.order_number_input);
        this.orderNumberInput = editText;
        // The two watchers differ only by the mode number passed, 0 for the order number field and
        // 1 for the message field.
        editText.addTextChangedListener(new InputWatcher(this, 0));
        this.messageInput.addTextChangedListener(new InputWatcher(this, 1));
        // All interactive views share this activity as their click listener, and onClick tells
        // them apart by view id.
        this.removeAttachmentLayout.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.noneOption.setOnClickListener(this);
        this.attachOption.setOnClickListener(this);
        this.numberOption.setOnClickListener(this);
        this.numberDateOption.setOnClickListener(this);
        this.attachCard.setOnClickListener(this);
        this.infoButton.setOnClickListener(this);
        this.dateText.setOnClickListener(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        setToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // This raw item id is treated as a back press; all items are then passed to the
        // superclass.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
