/*
 * Checks MainActivity as the app starts it: the splash leads to it and opens the status tab. Theme
 * and language come from the preferences, and notifications, consent and ads are set up. The menu
 * opens help and the purchase dialog, and a pending language change restarts the screen. The
 * bottom tabs and the Setting extra choose which fragment fills mainContainer. reset() clears
 * premium, the data tree, remote config and the night mode, and sets a 60 % discharging battery.
 */
package com.torbetec.battery.alarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.iab.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.battery2.BatteryInfoFragment;
import app.battery2.BatteryStatusFragment;
import app.battery2.SettingsFragment;
import app.work.TaggedHolder;
import base.ThemeHelper;
import fragment.Fragment;
import prefs.BatteryPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void reset() {
        TaggedHolder.premiumInstance = null;
        database.DataStore.getInstance().root().removeValue();
        config.RemoteConfig.values.clear();
        ThemeHelper.nightMode = -1;
        TestDevice.battery(60, 3, 0);
    }

    /**
     * Asserts that the container holds exactly one view and that it is the found fragment's view,
     * so the returned fragment is the one actually on screen.
     */
    static Fragment shown(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        ViewGroup container = activity.findViewById(R.id.mainContainer);
        assertEquals(1, container.getChildCount());
        assertSame(fragment.getView(), container.getChildAt(0));
        return fragment;
    }

    @Test
    public void launchEndsOnMainScreenWithStatusTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds let the splash finish and start the next screen.
        TestDevice.idle(5);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shown(main) instanceof BatteryStatusFragment);
    }

    @Test
    public void mainScreenAppliesThemeAndLanguageStartsConsentAndAdsAndServesMenu() {
        SharedPreferences prefs = BatteryPrefs.get(RuntimeEnvironment.getApplication()).preferences;
        prefs.edit().putInt("DarkTheme1", 3).putString("language", "de").putBoolean("first_run_app", false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TestDevice.idle(1);

        // DarkTheme1 3 results in night mode 2 and a night uiMode on the screen's configuration.
        assertEquals(2, ThemeHelper.nightMode);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertColours(activity, 0xFF303030, 0xFFEEEEEE);
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Only the first permission of the last request is checked.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Consent answered: ads may be requested and the start-up task ran; the banner sits in its
        // container and the interstitial's no-fill is taken without a crash.
        assertTrue(activity.consentManager.isReady());
        assertTrue(activity.backgroundStarted.get());
        assertSame(activity.adHandler, activity.adContainer.getChildAt(0));

        // The purchase item is shown because premium was cleared in reset().
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.action_purchase).isVisible());
        shadowOf(activity).clickMenuItem(R.id.menu_support);
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_purchase);
        TestDevice.idle(1);
        // The dialog is added only after the looper runs.
        assertTrue(activity.purchaseDialog.isAdded());

        // Earlier intents are cleared, so after the pause and resume exactly one start is
        // recorded: MainActivity restarting itself. The flag is then reset to false.
        prefs.edit().putBoolean("LanguageChange", true).commit();
        shadowOf(activity).clearNextStartedActivities();
        controller.pause().resume();
        assertFalse(prefs.getBoolean("LanguageChange", true));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Light again: the next main screen takes the light background and dark text.
        prefs.edit().putInt("DarkTheme1", 2).commit();
        assertColours(Robolectric.buildActivity(MainActivity.class).setup().get(), 0xFFFAFAFA, 0xFF212121);
    }

    static void assertColours(MainActivity activity, int background, int text) {
        // The window background must be a ColorDrawable, or the cast throws.
        assertEquals(background, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(text, ((TextView) activity.findViewById(R.id.level_text)).getCurrentTextColor());
    }

    @Test
    public void bottomNavigationSwitchesTabsAndSettingExtraOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tab is switched by clicking its item view, and shown() checks that the new fragment
        // replaces the old one rather than being added next to it.
        activity.findViewById(R.id.action_battery_info).performClick();
        assertTrue(shown(activity) instanceof BatteryInfoFragment);
        activity.findViewById(R.id.action_settings).performClick();
        assertTrue(shown(activity) instanceof SettingsFragment);
        activity.findViewById(R.id.action_battery_status).performClick();
        assertTrue(shown(activity) instanceof BatteryStatusFragment);
        BottomNavigationView navigation = activity.findViewById(R.id.navigationBottom);
        assertEquals(R.id.action_battery_status, navigation.selectedItemId);

        // The Setting extra makes a new screen open on the settings tab with its item selected.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Setting", true)).setup().get();
        assertTrue(shown(activity) instanceof SettingsFragment);
        navigation = activity.findViewById(R.id.navigationBottom);
        assertEquals(R.id.action_settings, navigation.selectedItemId);
    }
}
