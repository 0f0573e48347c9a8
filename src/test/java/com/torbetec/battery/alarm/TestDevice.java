/*
 * Test helpers that stand in for the system. battery() sends the sticky battery intent and runs
 * the main looper once. power() pairs that intent with the connect or disconnect broadcast. idle()
 * moves the looper's clock forward and runs whatever is then due.
 */
package com.torbetec.battery.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the device does around the app in tests: its sticky battery broadcast and the passing of time. */
public final class TestDevice {
    /**
     * Only static helpers, so the class is never instantiated.
     */
    private TestDevice() {
    }

    /** Sends the sticky ACTION_BATTERY_CHANGED as the system does (status 2 charging, 3 discharging, 5 full; plugged 0 none, 1 AC, 2 USB). */
    public static Intent battery(int level, int status, int plugged) {
        // With scale 100, level reads as a percent. Temperature 301 is in tenths of a degree
        // (30.1) and voltage 4123 is in millivolts (4.123 V), the units the platform uses for
        // these extras.
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("status", status).putExtra("plugged", plugged).putExtra("health", 2)
                .putExtra("temperature", 301).putExtra("voltage", 4123).putExtra("technology", "Li-ion");
        // Being sticky, the intent is also returned to any receiver registered later, so a screen
        // opened after this call still reads this state; idle(0) delivers it to receivers already
        // registered.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(intent);
        idle(0);
        return intent;
    }

    /** Sends ACTION_POWER_CONNECTED or ACTION_POWER_DISCONNECTED after the matching sticky battery state. */
    public static void power(boolean connected, int level) {
        // Connected means status 2 charging on plug 1 (AC); disconnected means status 3
        // discharging on plug 0, set before the broadcast so receivers read the new state.
        battery(level, connected ? 2 : 3, connected ? 1 : 0);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(
                connected ? Intent.ACTION_POWER_CONNECTED : Intent.ACTION_POWER_DISCONNECTED));
        idle(0);
    }

    /**
     * Advances the main looper's clock by the given seconds and runs every task due by then; 0
     * runs only what is due now.
     */
    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
