/*
 * Checks that a purchase entry unlocks premium only when its order number equals the one saved on
 * the device. Before each test, reset() saves GPA.1111 as that number. The tests then write
 * entries under PURCHASE_DATA and open MainActivity, whose listener compares each entry with it.
 * The second test also swaps the holder's editor for a recording proxy, to prove that an entry
 * arriving when premium is already on writes nothing.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import database.DataStore;
import prefs.BatteryPrefs;

/** The order-number unlock: MainActivity's PURCHASE_DATA listener (kind 1). */
@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    TaggedHolder store;

    @Before
    public void reset() {
        // Drops the static instances and empties the whole data tree, so nothing set by an earlier
        // test is carried into this one.
        TaggedHolder.premiumInstance = null;
        BatteryPrefs.instance = null;
        DataStore.getInstance().root().removeValue();
        TestDevice.battery(50, 3, 0);
        // The saved number is written through primary, cast to an editor and committed at once, so
        // it is in place before any entry is compared with it.
        store = TaggedHolder.getInstance(RuntimeEnvironment.getApplication());
        ((SharedPreferences.Editor) store.primary).putString("OrderNumber", "GPA.1111").commit();
    }

    /**
     * idle(0) runs the work the write queued on the main looper, so the listener has seen the
     * entry before the next assertion.
     */
    static void order(String key, String number) {
        DataStore.getInstance().root().child("PURCHASE_DATA").child(key)
                .setValue(Map.of("orderNumber", number, "orderDate", "01/02/24"));
        TestDevice.idle(0);
    }

    static void startMain() {
        Robolectric.buildActivity(MainActivity.class).setup();
        TestDevice.idle(1);
    }

    @Test
    public void entryWithSavedOrderNumberUnlocks() {
        // Both entries exist before the screen starts, and the matching one comes second, so the
        // listener must go past a non-matching entry already present.
        order("a", "GPA.2222");
        order("b", "GPA.1111");
        startMain();
        assertTrue(store.isPurchased());
    }

    @Test
    public void otherNumbersDoNotUnlockAndPurchasedStoreIsNotWrittenAgain() {
        order("a", "GPA.2222");
        startMain();
        assertFalse(store.isPurchased());
        // GPA.11112 begins with the saved number but is longer, so a prefix match is not enough to
        // unlock.
        order("c", "GPA.11112");
        assertFalse(store.isPurchased());

        store.setPurchased(true);
        Object editor = store.primary;
        List<String> writes = new ArrayList<>();
        // The proxy records each editor method name and then delegates to the real editor, so the
        // list stays empty only if no editor method is called at all.
        store.primary = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class},
                (proxy, method, args) -> {
                    writes.add(method.getName());
                    return method.invoke(editor, args);
                });
        order("b", "GPA.1111");
        assertEquals(List.of(), writes);
        assertTrue(store.isPurchased());
    }
}
