/*
 * Checks AppHelper.isOutsideDnd against windows placed relative to the current hour. The cases
 * include windows that wrap past midnight and a window that is switched off.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import prefs.BatteryPrefs;

@RunWith(RobolectricTestRunner.class)
public class DndWindowTest {

    /** Sets the window from hour + start to hour + stop (wrapping at midnight) around the clock's hour. */
    static boolean outside(boolean dnd, int start, int stop) {
        Context context = RuntimeEnvironment.getApplication();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        BatteryPrefs.get(context).preferences.edit().putBoolean("Dnd", dnd)
                .putInt("DndStart", (hour + 24 + start) % 24 * 100 + 30)
                .putInt("DndStop", (hour + 24 + stop) % 24 * 100 + 30).commit();
        return AppHelper.isOutsideDnd(context);
    }

    @Test
    public void alarmIsHeldOnlyInsideAnEnabledWindow() {
        assertFalse(outside(true, -2, 2));
        assertTrue(outside(true, 2, 4));
        assertTrue(outside(true, -4, -2));
        // The window from two hours ahead round midnight to two hours back leaves now out.
        assertTrue(outside(true, 2, -2));
        // A start of -2 and a stop of -3 wraps round almost the whole day, so now falls inside.
        assertFalse(outside(true, -2, -3));
        // With Dnd off, the alarm is never held.
        assertTrue(outside(false, -2, 2));
    }
}
