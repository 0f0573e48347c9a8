/*
 * Checks the About screen as opened from the main menu. Its help button starts HelpActivity. Ten
 * taps on the icon show nothing, and the eleventh opens the admin PIN dialog. Entering a wrong PIN
 * shows a toast and opens no screen.
 */
package com.torbetec.battery.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.iab.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void openedFromTheMenuHelpButtonOpensFormAndHiddenTapsAskForPinThatIsRefused() {
        TestDevice.battery(60, 3, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears whatever the main screen started during setup, so the next read returns the About
        // intent.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.menu_about);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();
        about.findViewById(R.id.about_help).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // Ten taps are not enough: no dialog has appeared yet.
        for (int i = 0; i < 10; i++) {
            about.findViewById(R.id.about_icon).performClick();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The eleventh tap is the one that opens the PIN dialog.
        about.findViewById(R.id.about_icon).performClick();
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Admin Login Panel", shadowOf(pin).getTitle().toString());
        ((EditText) shadowOf(pin).getView()).setText("1234");
        pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast is posted, so the looper must run before it can be read.
        ShadowLooper.idleMainLooper();
        assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast());
        // The help intent was already consumed above, so null here means the wrong PIN started
        // nothing.
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
