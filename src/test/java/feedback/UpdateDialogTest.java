/*
 * Robolectric tests that launch MainActivity against seeded remote config values and stored
 * preferences, then inspect the dialogs the launch shows. The @Before method clears the static
 * state every launch reads, so tests don't leak into each other. The first test checks the rating
 * prompt, the update dialog's text and link, and that closing the dialog finishes the activity.
 * The second checks that an installed version with only a letter suffix added counts as current.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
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

import config.RemoteConfig;
import prefs.BatteryPrefs;

/** MainActivity's remote update dialog and its rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Before
    public void reset() {
        // Static fields outlive one test, so shared config values and cached singletons are reset
        // before each launch reads them.
        RemoteConfig.values.clear();
        BatteryPrefs.instance = null;
        app.work.TaggedHolder.premiumInstance = null;
        TestDevice.battery(50, 3, 0);
    }

    @Test
    public void updateDialogAndRatingPrompt() {
        RemoteConfig.values.put("isUpdate", "true");
        RemoteConfig.values.put("version", "5.0.1");
        RemoteConfig.values.put("update_url", "https://example.com/app");
        RemoteConfig.values.put("update_notes1", "Faster charging estimate");
        RemoteConfig.values.put("isFinish", "true");
        SharedPreferences.Editor editor = (SharedPreferences.Editor) BatteryPrefs.get(RuntimeEnvironment.getApplication()).editor;
        // With 10 stored, the launch is expected to show the rating prompt and reset the count to
        // 0.
        editor.putInt("Rating", 10).commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestDevice.idle(1);
        // The prompt is the newest AlertDialog, while the update dialog is the first dialog shown,
        // so the two lookups find different dialogs.
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rating.isShowing());
        assertEquals(0, ((SharedPreferences) BatteryPrefs.get(main).preferences).getInt("Rating", -1));

        Dialog update = ShadowDialog.getShownDialogs().get(0);
        assertEquals(main.getString(R.string.announce) + " 5.0.1", ((TextView) update.findViewById(R.id.newUpdateTextView)).getText().toString());
        assertEquals("Faster charging estimate", ((TextView) update.findViewById(R.id.textUpdate1)).getText().toString());
        // Only update_notes1 is set, so the second note line is hidden.
        assertEquals(View.GONE, update.findViewById(R.id.textUpdate2).getVisibility());
        update.findViewById(R.id.button).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/app", link.getDataString());
        // Because isFinish is true, closing the dialog also finishes the activity.
        update.findViewById(R.id.closeImageView).performClick();
        assertFalse(update.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void installedVersionWithLettersEqualToTheRemoteOneShowsNoUpdate() {
        RemoteConfig.values.put("isUpdate", "true");
        RemoteConfig.values.put("version", "4.9.23");
        // Same digits as the remote version plus a letter suffix, which the test expects to count
        // as current.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.torbetec.battery.alarm").versionName = "4.9.23b-free";
        Robolectric.buildActivity(MainActivity.class).setup();
        // Each shown dialog is checked for the update heading, so other dialogs may still appear
        // without failing the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.newUpdateTextView));
        }
    }
}
