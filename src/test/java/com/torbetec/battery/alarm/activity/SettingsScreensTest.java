/*
 * Checks the small settings screens. Tapping a choice saves it to the preferences and closes the
 * screen, except on the do-not-disturb screen, which stays open. The up arrow closes a screen
 * without saving. Do-not-disturb times are stored as HHMM numbers and shown as HH:MM. The language
 * screen marks the saved language, applies a new one and links to help. Each check reopens screens
 * through start(), which runs the looper once after setup so posted work is done.
 */
package com.torbetec.battery.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import prefs.BatteryPrefs;

/** The theme, temperature, repeat, do-not-disturb and language screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * The same preferences object the screens read and write, so values set here are what a newly
     * started screen shows.
     */
    static SharedPreferences prefs() {
        return BatteryPrefs.get(RuntimeEnvironment.getApplication()).preferences;
    }

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        TestDevice.idle(0);
        return activity;
    }

    static boolean checked(Activity activity, int id) {
        // The cast throws if the id is not a checkable button.
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The toolbar's up arrow closes the screen without saving. */
    static void assertUpGoesBack(Class<? extends Activity> type) {
        // A freshly started screen is used, so the check does not depend on earlier taps.
        Activity activity = start(type);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeScreenSavesChoiceAndRestartsMain() {
        prefs().edit().putInt("DarkTheme1", 3).commit();
        ThemeActivity activity = start(ThemeActivity.class);
        // The saved 3 selects the third option when the screen opens.
        assertTrue(checked(activity, R.id.radioTheme3));
        assertFalse(checked(activity, R.id.radioTheme1));
        activity.findViewById(R.id.radioLayoutTheme2).performClick();
        assertEquals(2, prefs().getInt("DarkTheme1", 0));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertUpGoesBack(ThemeActivity.class);
        // Still 2 after the up arrow, so leaving that way did not change the saved theme.
        assertEquals(2, prefs().getInt("DarkTheme1", 0));
    }

    @Test
    public void temperatureScreenSavesUnit() {
        TemperatureActivity activity = start(TemperatureActivity.class);
        // With nothing saved, Celsius is the default.
        assertTrue(checked(activity, R.id.radioCelsius));
        activity.findViewById(R.id.radioLayoutFahrenheit).performClick();
        assertTrue(prefs().getBoolean("TemperatureConvert", false));
        assertTrue(activity.isFinishing());
        activity = start(TemperatureActivity.class);
        assertTrue(checked(activity, R.id.radioFahrenheit));
        activity.findViewById(R.id.radioLayoutCelsius).performClick();
        // The default passed is the opposite value, so the assertion holds only if false was
        // actually stored.
        assertFalse(prefs().getBoolean("TemperatureConvert", true));
        assertUpGoesBack(TemperatureActivity.class);
    }

    @Test
    public void repeatScreenSavesCount() {
        RepeatActivity activity = start(RepeatActivity.class);
        // With nothing saved, the default option is checked.
        assertTrue(checked(activity, R.id.radioOptionDefault));
        activity.findViewById(R.id.radioLayout4).performClick();
        assertEquals(4, prefs().getInt("RepeatValue", 0));
        assertTrue(activity.isFinishing());
        activity = start(RepeatActivity.class);
        assertTrue(checked(activity, R.id.radioOption4));
        activity.findViewById(R.id.radioLayoutDefault).performClick();
        // The default option is saved as 99.
        assertEquals(99, prefs().getInt("RepeatValue", 0));
        assertUpGoesBack(RepeatActivity.class);
    }

    /** Answers the time picker that the row opens. */
    static void pick(Activity activity, int row, int hour, int minute) {
        // The row opens a time picker; it is taken as the latest dialog, set, and confirmed with
        // its positive button.
        activity.findViewById(row).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
    }

    @Test
    public void doNotDisturbScreenFlipsAndSetsTimes() {
        TestDevice.battery(60, 2, 1); // plugged in, so tracking runs
        DoNotDisturbActivity activity = start(DoNotDisturbActivity.class);
        // With nothing saved, the range is 22:00 to 08:00, do-not-disturb is off, and the start
        // row is disabled.
        assertEquals("22:00", text(activity, R.id.startTimeText));
        assertEquals("08:00", text(activity, R.id.stopTimeText));
        assertEquals(activity.getString(R.string.do_not_disturb_inactive), text(activity, R.id.dndStateText));
        assertFalse(activity.findViewById(R.id.dndStartTimeLayout).isEnabled());

        // Turning it on saves Dnd, checks the switch, enables the rows, changes the colour of the
        // start time and starts BatteryTrackingService.
        activity.findViewById(R.id.dndLayout).performClick();
        assertTrue(prefs().getBoolean("Dnd", false));
        assertTrue(checked(activity, R.id.dndSwitch));
        assertTrue(activity.findViewById(R.id.dndStartTimeLayout).isEnabled());
        assertEquals(activity.getString(R.string.do_not_disturb_active), text(activity, R.id.dndStateText));
        assertEquals(activity.getColor(R.color.dnd_header_active),
                ((TextView) activity.findViewById(R.id.startTimeText)).getCurrentTextColor());
        assertEquals("com.torbetec.battery.alarm.service.BatteryTrackingService",
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        pick(activity, R.id.dndStartTimeLayout, 21, 30);
        // 21:30 is stored as 21 * 100 + 30 = 2130.
        assertEquals(2130, prefs().getInt("DndStart", 0));
        assertEquals("21:30", text(activity, R.id.startTimeText));

        activity.findViewById(R.id.dndLayout).performClick();
        assertFalse(prefs().getBoolean("Dnd", true));
        assertEquals(activity.getString(R.string.do_not_disturb_inactive), text(activity, R.id.dndStateText));
        assertUpGoesBack(DoNotDisturbActivity.class);
    }

    /** HHMM in the preferences, zero-padded HH:MM on screen, the same after a restart. */
    @Test
    public void doNotDisturbTimesKeepTheirFormat() {
        // Dnd is turned on first, so the time rows are enabled and open their pickers.
        prefs().edit().putBoolean("Dnd", true).commit();
        // Each row holds hour, minute, the stored number and the row to tap. For example, 7:05 is
        // stored as 705 and shown as 07:05, and midnight is stored as 0 and shown as 00:00.
        int[][] times = {{0, 0, 0, R.id.dndStartTimeLayout}, {7, 5, 705, R.id.dndStopTimeLayout},
                {23, 59, 2359, R.id.dndStartTimeLayout}};
        String[] shown = {"00:00", "07:05", "23:59"};
        for (int i = 0; i < times.length; i++) {
            DoNotDisturbActivity activity = start(DoNotDisturbActivity.class);
            boolean start = times[i][3] == R.id.dndStartTimeLayout;
            int textId = start ? R.id.startTimeText : R.id.stopTimeText;
            pick(activity, times[i][3], times[i][0], times[i][1]);
            // A default of -1 tells a stored 0 apart from a missing key.
            assertEquals(times[i][2], prefs().getInt(start ? "DndStart" : "DndStop", -1));
            assertEquals(shown[i], text(activity, textId));
            // A new screen reads the value back from the preferences and must show the same padded
            // text.
            assertEquals(shown[i], text(start(DoNotDisturbActivity.class), textId));
        }
    }

    @Test
    public void languagesScreenMarksSavesAndHelps() {
        prefs().edit().putString("language", "fr").commit();
        LanguagesActivity activity = start(LanguagesActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 21 rows, each labelled with languageNames at the same index; the saved fr marks only the
        // row at index 6.
        assertEquals(21, list.rows.getChildCount());
        for (int i = 0; i < 21; i++) {
            CheckedTextView row = (CheckedTextView) list.rows.getChildAt(i);
            assertEquals(activity.languageNames[i], row.getText().toString());
            assertEquals(i == 6, row.isChecked());
        }
        // Tapping index 7 saves de, switches the configuration's locale, so the current_language
        // string now resolves to Deutsch, sets LanguageChange and closes the screen.
        list.rows.getChildAt(7).performClick();
        assertEquals("de", prefs().getString("language", null));
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Deutsch", activity.getString(R.string.current_language));
        assertTrue(prefs().getBoolean("LanguageChange", false));
        assertTrue(activity.isFinishing());

        activity = start(LanguagesActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_help);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.translate_modal), shadowOf(help).getMessage().toString());
        // The neutral button of the help dialog opens HelpActivity.
        help.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        TestDevice.idle(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torbetec.battery.alarm.iab.HelpActivity", next.getComponent().getClassName());
        assertUpGoesBack(LanguagesActivity.class);
    }
}
