/*
 * Shows a permission explanation screen whose text depends on which battery-settings screens the
 * device can open, and closes through a listener on its button. The static check resolves one
 * intent against the package manager, and onCreate runs it over the shared intent list to pick one
 * of two strings before wiring the button.
 */
package com.torbetec.battery.alarm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torbetec.battery.alarm.R;


import ui.FinishClickListener;

import app.battery2.BatterySettingsIntents;

public class PermissionActivity extends Activity {
    public TextView settingsButton;
    public TextView textView;

    /**
     * Returns false for a null context or intent, and also when the lookup throws, so callers get
     * a plain yes or no. True means at least one activity resolved for the flags passed.
     */
    public static boolean isActivityAvailable(Context context, Intent intent) {
        if (intent == null || context == null) {
            return false;
        }
        try {
            if (context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        settingsButton = findViewById(R.id.buttonSettings);
        textView = findViewById(R.id.textView);
        try {
            // The loop has no break, so each available intent rewrites the text and the last
            // available one in list order decides it. An available intent without a component
            // throws at getComponent, the empty catch ends the loop, and whatever text was already
            // set stays.
            for (Intent intent : BatterySettingsIntents.intents) {
                if (isActivityAvailable(this, intent)) {
                    if (intent.getComponent().getClassName().equals("com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity") || intent.getComponent().getClassName().equals("com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")) {
                        textView.setText(getResources().getString(R.string.content_permission_2));
                    } else {
                        textView.setText(getResources().getString(R.string.content_permission));
                    }
                }
            }
        } catch (Exception e) {
        }
        settingsButton.setOnClickListener(new FinishClickListener(this));
    }
}
