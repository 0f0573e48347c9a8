/*
 * Forwards to MainActivity with the boolean extra "Setting" set to true, then closes itself. If
 * the start throws, the exception is swallowed, finish is skipped and this screen stays open.
 */
package com.torbetec.battery.alarm.activity;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

public class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("Setting", true);
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }
}
