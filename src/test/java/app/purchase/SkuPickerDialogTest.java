/*
 * Walks through the purchase dialog opened from MainActivity. It checks the products and price
 * listed, a buy that the store test hook answers as bought or not bought, and a lost store
 * connection. A bought answer marks the premium holder. A fresh activity then drops the ads, the
 * purchase menu item and the pro row, and lets premium-only switches work without the dialog.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.DispatchCallback;
import app.work.TaggedHolder;
import billing.StoreClient;
import prefs.BatteryPrefs;

@RunWith(RobolectricTestRunner.class)
public class SkuPickerDialogTest {

    @Before
    public void reset() {
        // Static hooks and singletons are reset so one test's purchase cannot carry into the next.
        StoreClient.answerBoughtForTest = false;
        TaggedHolder.premiumInstance = null;
        BatteryPrefs.instance = null;
        database.DataStore.getInstance().root().removeValue();
        TestDevice.battery(50, 3, 0);
    }

    static MainActivity main(boolean settings) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                settings ? new Intent().putExtra("Setting", true) : null).setup().get();
        TestDevice.idle(1);
        return main;
    }

    static SkuPickerDialog picker(MainActivity main) {
        // Idles first so the dialog fragment has been added before the lookup.
        TestDevice.idle(1);
        return (SkuPickerDialog) main.getFragmentManager().findFragmentByTag("Purchase Dialog");
    }

    @Test
    public void menuItemListsProductsAndBoughtAnswerUnlocks() {
        MainActivity main = main(false);
        shadowOf(main).clickMenuItem(R.id.action_purchase);
        SkuPickerDialog picker = picker(main);
        assertTrue(picker.getDialog().isShowing());
        assertEquals("premium version", picker.skuSpinner.getAdapter().getItem(0));
        assertEquals("$7.99", picker.priceView.getText().toString());
        assertTrue(picker.buyButton.isEnabled());

        // From here on, the store answers purchases as bought.
        StoreClient.answerBoughtForTest = true;
        picker.buyButton.performClick();
        TestDevice.idle(1);
        assertTrue(TaggedHolder.getInstance(main).isPurchased());
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
        // Confirming the thanks dialog finishes the activity, so it can be reopened as premium.
        assertTrue(main.isFinishing());

        MainActivity again = main(true);
        // A premium activity holds no ad handler and adds no ad view.
        assertNull(again.adHandler);
        assertEquals(0, again.adContainer.getChildCount());
        assertFalse(shadowOf(again).getOptionsMenu().findItem(R.id.action_purchase).isVisible());
        assertEquals(View.GONE, again.findViewById(R.id.row_pro).getVisibility());
        again.findViewById(R.id.row_stop_alarm).performClick();
        assertTrue(((SharedPreferences) BatteryPrefs.get(again).preferences).getBoolean("StopAlarm", false));
        assertNull(again.getFragmentManager().findFragmentByTag("Purchase Dialog"));
    }

    @Test
    public void notBoughtAnswerKeepsLocksAndLostConnectionDisablesBuy() {
        MainActivity main = main(true);
        // Without the purchase, the container holds one ad view.
        assertEquals(1, main.adContainer.getChildCount());
        main.findViewById(R.id.row_pro).performClick();
        SkuPickerDialog picker = picker(main);
        assertTrue(picker.getDialog().isShowing());

        picker.buyButton.performClick();
        TestDevice.idle(1);
        assertFalse(TaggedHolder.getInstance(main).isPurchased());
        // A not-bought answer leaves no purchase pending and shows no thanks dialog.
        assertFalse(picker.purchasePending);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Simulates the store connection dropping.
        new DispatchCallback(picker, 24).onDisconnected();
        TestDevice.idle(1);
        assertEquals(main.getString(R.string.loading_items), picker.priceView.getText().toString());
        // The price falls back to the loading text and buy is disabled, so a click starts no
        // purchase.
        assertFalse(picker.buyButton.isEnabled());
        picker.buyButton.performClick();
        assertFalse(picker.purchasePending);
    }
}
