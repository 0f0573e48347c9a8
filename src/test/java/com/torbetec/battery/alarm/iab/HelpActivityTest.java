/*
 * Drives HelpActivity's support form under Robolectric. Picking a report mode shows the matching
 * sections, and the order number, picked date, message and image decide whether Send is enabled.
 * Send then shows the length alert, starts a mailto intent, or toasts an error when no mail app
 * resolves it. start() gives each test a fresh activity. pickDate and attachImage stand in for the
 * date dialog and the gallery round trip, and both idle the main looper so the activity's posted
 * work has run before the next assertion.
 */
package com.torbetec.battery.alarm.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.torbetec.battery.alarm.free.R;
import com.torbetec.battery.alarm.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import app.work.TaggedHolder;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    /**
     * The URI handed back as the picked image. attachImage registers a cursor and an empty stream
     * for it, and the mail test expects this same URI as EXTRA_STREAM.
     */
    static final Uri IMAGE = Uri.parse("content://media/external/images/media/7");
    HelpActivity help;

    @Before
    public void start() {
        // Clears the shared premium holder before the activity is built, so state left by an
        // earlier test cannot change what this activity sees.
        TaggedHolder.premiumInstance = null;
        // setup() runs create, start and resume with the views attached, which isShown needs in
        // order to return true.
        help = Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    void pickDate() {
        help.dateText.performClick();
        // The click is expected to show a DatePickerDialog; if another dialog is the latest one,
        // the cast throws ClassCastException.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2024, 2, 5 is 5 March 2024, which the mail body
        // shows as 05/03/24.
        picker.updateDate(2024, 2, 5);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
    }

    void attachImage() {
        help.attachCard.performClick();
        // receiveResult finds the request code by matching this intent against the one the
        // activity started for a result, so its action and URI must equal that intent's.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        RoboCursor cursor = new RoboCursor();
        // Answers a query on IMAGE with one row whose _data column holds a file path.
        cursor.setColumnNames(java.util.List.of("_data"));
        cursor.setResults(new Object[][] {{"/sdcard/shot.png"}});
        shadowOf(help.getContentResolver()).setCursor(IMAGE, cursor);
        // An empty stream lets any open of IMAGE succeed with zero bytes.
        shadowOf(help.getContentResolver()).registerInputStream(IMAGE, new ByteArrayInputStream(new byte[0]));
        shadowOf(help).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(IMAGE));
        TestDevice.idle(0);
    }

    String savedOrderNumber() {
        // Returns null when nothing has been saved; the cast assumes secondary holds
        // SharedPreferences.
        return ((SharedPreferences) TaggedHolder.getInstance(help).secondary).getString("OrderNumber", null);
    }

    @Test
    public void numberDateModeMailsReportWithImageAndSavesNumber() {
        help.numberDateOption.performClick();
        // isShown is true only when the view and all its ancestors are visible, so this checks
        // that the sections are really on screen, not only their own flags.
        assertTrue(help.numberSection.isShown() && help.dateSection.isShown() && help.attachSection.isShown()
                && !help.noneSection.isShown());
        help.infoButton.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The info dialog's R.id.button dismisses it.
        info.findViewById(R.id.button).performClick();
        assertFalse(info.isShowing());

        pickDate();
        help.orderNumberInput.setText("GPA.1234-5678");
        // A number and a date alone leave Send disabled in this mode; the message is also
        // required.
        assertFalse(help.submitButton.isEnabled());
        help.messageInput.setText("Please unlock my purchase");
        assertTrue(help.submitButton.isEnabled());
        attachImage();
        assertEquals(View.VISIBLE, help.removeAttachmentLayout.getVisibility());

        help.submitButton.performClick();
        Intent mail = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is passed as the failure message so a mismatch prints it in full. The user's
        // message must come last, after the purchase, date and number lines.
        assertTrue(text, text.contains("Purchased: No") && text.contains("Order Date: 05/03/24")
                && text.contains("Order Number: GPA.1234-5678") && text.endsWith("Please unlock my purchase"));
        assertEquals(IMAGE, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("GPA.1234-5678", savedOrderNumber());
    }

    @Test
    public void sendRules() {
        // Attachment mode: 4 characters enable Send, under 10 shows the length alert and sends nothing.
        help.attachOption.performClick();
        help.messageInput.setText("abc");
        assertFalse(help.submitButton.isEnabled());
        help.messageInput.setText("abcd");
        assertTrue(help.submitButton.isEnabled());
        // The button is enabled at four characters, but a press under ten shows lengthError, and
        // the null next activity proves that no mail was started.
        help.submitButton.performClick();
        assertTrue(help.lengthError.isShown());
        assertNull(shadowOf(help).getNextStartedActivity());
        help.messageInput.setText("long enough text");
        // Editing the message hides the length alert again.
        assertFalse(help.lengthError.isShown());
        attachImage();
        help.removeAttachmentLayout.performClick();
        // Removing the attachment clears the stored URI and hides the remove control.
        assertNull(help.imageUri);
        assertEquals(View.GONE, help.removeAttachmentLayout.getVisibility());

        // Number and date mode needs both the number and the message.
        help.numberDateOption.performClick();
        help.orderNumberInput.setText("GPA.1");
        help.messageInput.setText("abc");
        // A three-character message keeps Send disabled even with a number present.
        assertFalse(help.submitButton.isEnabled());

        // Number mode: the number and a picked date enable Send; no mail app shows mail_error.
        help.numberOption.performClick();
        help.orderNumberInput.setText("GPA.99");
        // In number mode the number alone is not enough; a picked date is also needed.
        assertFalse(help.submitButton.isEnabled());
        assertTrue(help.dateText.isShown());
        pickDate();
        assertTrue(help.submitButton.isEnabled());
        // With checkActivities on, startActivity throws when nothing resolves the intent, which
        // stands for a device without a mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        help.submitButton.performClick();
        assertEquals(help.getString(R.string.mail_error), ShadowToast.getTextOfLatestToast());
        // The order number is saved even though sending failed.
        assertEquals("GPA.99", savedOrderNumber());
        help.noneOption.performClick();
        assertTrue(help.noneSection.isShown() && !help.numberSection.isShown() && !help.submitButton.isEnabled());
    }
}
