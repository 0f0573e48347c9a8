/*
 * Checks the admin order list, which is filled from the PURCHASE_DATA entries in the data store.
 * The test adds an order through PurchaseDialog and checks that it appears first. It then deletes
 * both rows through their confirm dialogs. rows() reads each row as its number and date, after
 * letting the list refresh.
 */
package com.torbetec.battery.alarm.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.purchase.PurchaseDialog;
import database.DataStore;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {

    @Before
    public void reset() {
        // Empties the data tree, so only the entries a test writes are listed.
        DataStore.getInstance().root().removeValue();
    }

    static List<String> rows(AdminActivity admin) {
        // The looper runs first so the list takes in the latest store change, and measuring lets
        // it create its rows.
        TestDevice.idle(0);
        admin.recyclerView.measure(0, 0);
        ViewGroup list = admin.recyclerView.rows;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row reads as number and date joined by a space, for example "GPA.1 01/02/24".
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.order_number)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.order_date)).getText());
        }
        return rows;
    }

    @Test
    public void startedDirectlyListsAddsAndDeletesOrders() {
        DataStore.getInstance().root().child("PURCHASE_DATA/z").setValue(Map.of("orderNumber", "GPA.1", "orderDate", "01/02/24"));
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        assertEquals(List.of("GPA.1 01/02/24"), rows(admin));
        // The progress bar is hidden once the entries have loaded.
        assertEquals(View.GONE, admin.findViewById(R.id.progressBar).getVisibility());

        shadowOf(admin).clickMenuItem(R.id.menu_order);
        TestDevice.idle(0);
        PurchaseDialog add = (PurchaseDialog) admin.getFragmentManager().findFragmentByTag("Add Order Number Dialog");
        add.orderNumberInput.setText("GPA.3333");
        // The number alone is not enough: the add button stays disabled until a date is picked.
        assertFalse(add.purchaseButton.isEnabled());
        add.dateView.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the date shows as 31/01/24 in day/month/two-digit-year form.
        date.updateDate(2024, 0, 31);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
        assertTrue(add.purchaseButton.isEnabled());
        add.purchaseButton.performClick();
        // The new order is listed before the older entry z.
        assertEquals(List.of("GPA.3333 31/01/24", "GPA.1 01/02/24"), rows(admin));

        // Tapping a row asks for confirmation in a dialog titled with that row's order number.
        admin.recyclerView.rows.getChildAt(1).performClick();
        AlertDialog delete = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPA.1", shadowOf(delete).getTitle().toString());
        delete.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("GPA.3333 31/01/24"), rows(admin));
        // After the first deletion only one row is left, at index 0; deleting it leaves the list
        // empty.
        admin.recyclerView.rows.getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(List.of(), rows(admin));
    }
}
