/*
 * Click listener that closes the permission screen by finishing it, whichever view was clicked.
 */
package ui;

import android.view.View;

import com.torbetec.battery.alarm.activity.PermissionActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final PermissionActivity activity;

    public FinishClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
