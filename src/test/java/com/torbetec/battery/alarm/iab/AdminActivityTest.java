package com.torbetec.battery.alarm.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.TestDevice;
import com.torbetec.battery.alarm.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.purchase.PurchaseDialog;
import app.work.TaggedHolder;
import database.DataStore;
import prefs.BatteryPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {

    @Before
    public void reset() {
        TaggedHolder.premiumInstance = null;
        BatteryPrefs.instance = null;
        DataStore.getInstance().root().removeValue();
        TestDevice.battery(50, 3, 0);
    }

    static List<String> rows(AdminActivity admin) {
        TestDevice.idle(0);
        admin.recyclerView.measure(0, 0);
        ViewGroup list = admin.recyclerView.rows;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.order_number)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.order_date)).getText());
        }
        return rows;
    }

    @Test
    public void pinIsRefusedAndPanelListsAddsAndDeletesOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Setting", true)).setup().get();
        TestDevice.idle(1);
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < 11; i++) {
            main.findViewById(R.id.admin_label).performClick();
        }
        AlertDialog pin = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(pin).getView()).setText("0000");
        pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
        assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        DataStore.getInstance().root().child("PURCHASE_DATA/a").setValue(Map.of("orderNumber", "GPA.1", "orderDate", "01/02/24"));
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class).setup().get();
        assertEquals(List.of("GPA.1 01/02/24"), rows(admin));
        assertEquals(View.GONE, admin.findViewById(R.id.progressBar).getVisibility());

        shadowOf(admin).clickMenuItem(R.id.menu_order);
        TestDevice.idle(0);
        PurchaseDialog add = (PurchaseDialog) admin.getFragmentManager().findFragmentByTag("Add Order Number Dialog");
        add.orderNumberInput.setText("GPA.3333");
        assertFalse(add.purchaseButton.isEnabled());
        add.dateView.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 0, 31);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
        assertTrue(add.purchaseButton.isEnabled());
        add.purchaseButton.performClick();
        assertEquals(List.of("GPA.1 01/02/24", "GPA.3333 31/01/24"), rows(admin));

        admin.recyclerView.rows.getChildAt(0).performClick();
        AlertDialog delete = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("GPA.1", shadowOf(delete).getTitle().toString());
        delete.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("GPA.3333 31/01/24"), rows(admin));
    }
}
