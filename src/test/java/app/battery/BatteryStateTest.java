/*
 * Checks that BatteryState.update turns a battery broadcast's extras into a percentage. It also
 * checks that status, health and plugged codes are clamped into their known ranges.
 */
package app.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryStateTest {

    static Intent battery(int level, int scale, int status, int health, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", scale)
                .putExtra("status", status).putExtra("health", health).putExtra("plugged", plugged);
    }

    @Test
    public void updateScalesAndClampsReadings() {
        BatteryState state = new BatteryState();
        // Level 45 on a scale of 50 gives 45 * 100 / 50 = 90 percent.
        state.update(battery(45, 50, 2, 2, 2));
        assertEquals(90, state.level);
        assertEquals(2, state.status);
        assertEquals(2, state.plugged);

        // Out-of-range values are pulled back: 150 percent becomes 100, status and health 9 become
        // 1, and plugged 7 becomes 3.
        state.update(battery(150, 100, 9, 9, 7));
        assertEquals(100, state.level);
        assertEquals(1, state.status);
        assertEquals(1, state.health);
        assertEquals(3, state.plugged);

        // Unplugged counts as on battery, whatever the status says.
        state.update(battery(-5, 100, 2, 2, 0));
        // A negative level clamps to 0.
        assertEquals(0, state.level);
        assertEquals(0, state.status);
    }
}
