/*
 * Opens MainActivity on its settings tab through the "Setting" extra and checks each row. This
 * covers summaries built from stored preferences, switches writing their keys, and the
 * notification service starting and stopping. It also covers purchase gating, the screens and
 * links launched, the ringtone result, the rating and reset dialogs, the hidden admin PIN dialog,
 * and the capacity dialog's input rules. The helpers settle queued work after each click, so the
 * next started activity or dialog can be read straight away.
 */
package app.battery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.Dialog;
import android.net.Uri;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import app.work.TaggedHolder;
import prefs.BatteryPrefs;
import util.BatteryUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    MainActivity activity;

    @Before
    public void reset() {
        TaggedHolder.premiumInstance = null;
        database.DataStore.getInstance().root().removeValue();
    }

    SharedPreferences prefs() {
        return BatteryPrefs.get(RuntimeEnvironment.getApplication()).preferences;
    }

    /**
     * The battery broadcast comes first so the screen has a reading. Started services are then
     * cleared, so later checks see only the ones started by clicks.
     */
    void open() {
        TestDevice.battery(50, 3, 0);
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("Setting", true)).setup().get();
        TestDevice.idle(1);
        shadowOf(activity).clearStartedServices();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next activity the click started, or null when it started none.
     */
    Intent click(int id) {
        activity.findViewById(id).performClick();
        TestDevice.idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks a dialog button and lets its handler run.
     */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        TestDevice.idle(0);
    }

    @Test
    public void settingsTabShowsSummariesAndRowsDoTheirJobs() {
        // DND times are stored as hour * 100 + minute, so 2205 and 730 show as "22:05 - 07:30".
        prefs().edit().putInt("DarkTheme1", 2).putBoolean("Dnd", true).putInt("DndStart", 2205)
                .putInt("DndStop", 730).putBoolean("TemperatureConvert", true).commit();
        open();
        assertEquals(activity.getString(R.string.theme_light), text(R.id.text_theme));
        TextView dnd = activity.findViewById(R.id.text_dnd_time);
        assertEquals("22:05 - 07:30", dnd.getText().toString());
        // An enabled window is shown in the wave_good colour.
        assertEquals(activity.getColor(R.color.wave_good), dnd.getCurrentTextColor());
        assertEquals(activity.getString(R.string.repeat_until_stopped), text(R.id.text_repeat));
        assertEquals(activity.getString(R.string.fahrenheit), text(R.id.text_temperature));
        assertTrue(text(R.id.text_capacity).endsWith(" mAh"));
        assertFalse(text(R.id.text_version).isEmpty());

        // volume seek bar writes "Volume"
        ((SeekBar) activity.findViewById(R.id.volume_seekbar)).setProgress(3);
        assertEquals(3, prefs().getInt("Volume", -1));
        assertEquals("3", text(R.id.text_volume));

        // switch rows
        click(R.id.row_vibrate);
        assertFalse(prefs().getBoolean("Vibrate", true));
        click(R.id.row_silence);
        assertTrue(prefs().getBoolean("SilenceAlarm", false));
        click(R.id.row_notification);
        assertTrue(prefs().getBoolean("Notification", false));
        // Turning notifications on starts the notification service; turning them off stops it.
        assertEquals("com.torbetec.battery.alarm.service.BatteryNotificationService",
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        click(R.id.row_notification);
        assertFalse(prefs().getBoolean("Notification", true));
        assertNotNull(shadowOf(activity).getNextStoppedService());

        // stop-on-unplug needs the purchase: without it the purchase dialog opens
        click(R.id.row_stop_alarm);
        // Without the purchase, the click writes no key and opens the "Purchase Dialog" fragment
        // instead.
        assertFalse(prefs().contains("StopAlarm"));
        assertNotNull(activity.getFragmentManager().findFragmentByTag("Purchase Dialog"));
        // Once purchased, the same click toggles StopAlarm.
        TaggedHolder.getInstance(activity).setPurchased(true);
        click(R.id.row_stop_alarm);
        assertTrue(prefs().getBoolean("StopAlarm", false));

        // rows opening screens and links
        String[][] rows = {
                {"" + R.id.row_theme, "ThemeActivity"}, {"" + R.id.row_temperature, "TemperatureActivity"},
                {"" + R.id.row_repeat, "RepeatActivity"}, {"" + R.id.row_dnd, "DoNotDisturbActivity"},
                {"" + R.id.row_language, "LanguagesActivity"}, {"" + R.id.row_contact, "HelpActivity"}};
        for (String[] row : rows) {
            // The class-name suffix doubles as the assertion message, so a failure names the row.
            assertTrue(row[1], click(Integer.parseInt(row[0])).getComponent().getClassName().endsWith("." + row[1]));
        }
        assertEquals(Intent.ACTION_CHOOSER, click(R.id.row_share).getAction());
        assertEquals("https://sites.google.com/view/samplestudio-battery-alarm/home",
                click(R.id.row_website).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio",
                click(R.id.row_developer).getDataString());
        assertEquals("https://wa.me/message/SAMPLE0000001", click(R.id.row_whatsapp).getDataString());
        // The more-apps row starts no activity.
        assertNull(click(R.id.row_more_apps));

        // ringtone picker and its answer
        activity.findViewById(R.id.row_ringtone).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.intent.action.RINGTONE_PICKER", picker.intent.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // The shadow media player needs info for the picked URI before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, tone), new ShadowMediaPlayer.MediaInfo());
        // The picker result is fed back as if a tone had been chosen, which stores its URI under
        // "Ringtone".
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", tone));
        assertEquals(tone.toString(), prefs().getString("Ringtone", null));

        // feedback row opens the rating dialog
        click(R.id.row_rate);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // The positive answer stores RatingDisable as false and opens the store page for this
        // package.
        assertFalse(prefs().getBoolean("RatingDisable", true));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("id=" + activity.getPackageName()));

        // reset: NO keeps, YES resets the alarm settings
        click(R.id.row_reset);
        AlertDialog reset = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(reset).getMessage().toString().startsWith("Restore the alarm settings"));
        // NO closes the dialog and leaves the alarm settings untouched, such as Vibrate staying
        // off.
        press(reset, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(reset.isShowing());
        assertFalse(prefs().getBoolean("Vibrate", true));
        click(R.id.row_reset);
        // YES restores Vibrate to true and removes the ringtone, but keeps the theme choice; it
        // then restarts SettingsActivity.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("Vibrate", true));
        assertFalse(prefs().contains("Ringtone"));
        assertEquals(2, prefs().getInt("DarkTheme1", 0));
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith(".SettingsActivity"));

        // admin label: the tenth tap opens the PIN dialog, whose PIN is refused
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Nine taps open no new dialog, so the latest dialog is still the one seen before.
        for (int i = 0; i < 9; i++) {
            click(R.id.admin_label);
        }
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        click(R.id.admin_label);
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Admin Login Panel", shadowOf(pin).getTitle().toString());
        // Confirming the PIN field as it stands is refused with a toast.
        press(pin, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void capacityDialogSavesOnlyAPositiveNumber() {
        open();
        // This is the figure shown before any save, taken from the device.
        int before = BatteryUtils.getCapacity(activity);
        // Blank, non-numeric and zero entries must all be refused; only 4000 is accepted.
        for (String entry : new String[]{"", "abc", "0", "4000"}) {
            click(R.id.row_capacity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText input = dialog.findViewById(R.id.capacity_input);
            assertEquals("" + before, input.getText().toString());
            input.setText(entry);
            TextView ok = dialog.findViewById(R.id.capacity_ok);
            // OK is enabled only for a positive number; the entry itself serves as the failure
            // message.
            assertEquals(entry, entry.equals("4000"), ok.isEnabled());
            ok.performClick();
            // A click on the disabled OK saves nothing, and Cancel then closes the dialog.
            if (!entry.equals("4000")) {
                assertFalse(prefs().contains(BatteryUtils.CAPACITY_KEY));
                dialog.findViewById(R.id.capacity_cancel).performClick();
            }
            assertFalse(dialog.isShowing());
        }
        // The saved 4000 now wins over the device figure and appears in the row summary.
        assertEquals(4000, BatteryUtils.getCapacity(activity));
        assertEquals("4000 mAh", text(R.id.text_capacity));
    }
}
