/*
 * Lets the user pick one of three themes, stored as the int "DarkTheme1" with values 1 to 3.
 * onCreate shows the stored choice. A tap saves the new value, closes this screen and opens
 * MainActivity. Each branch checks one button and unchecks the other two itself, so the code keeps
 * only one of the three checked.
 */
package com.torbetec.battery.alarm.activity;

import prefs.BatteryPrefs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.torbetec.battery.alarm.R;
import com.google.android.material.appbar.AppBarLayout;

import base.BaseActivity;

public class ThemeActivity extends BaseActivity implements View.OnClickListener {
    public RadioButton radioTheme1;
    public RadioButton radioTheme2;
    public RadioButton radioTheme3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_theme);

        radioTheme1 = findViewById(R.id.radioTheme1);
        radioTheme2 = findViewById(R.id.radioTheme2);
        radioTheme3 = findViewById(R.id.radioTheme3);

        findViewById(R.id.radioLayoutTheme1).setOnClickListener(this);
        findViewById(R.id.radioLayoutTheme2).setOnClickListener(this);
        findViewById(R.id.radioLayoutTheme3).setOnClickListener(this);

        // An unset value reads as 1, so the first theme is shown on first use. The preference is
        // read again for each test, and a value outside 1 to 3 leaves all three buttons unchecked.
        if (BatteryPrefs.getPrefs(this).preferences.getInt("DarkTheme1", 1) == 1) {
            radioTheme2.setChecked(false);
            radioTheme3.setChecked(false);
            radioTheme1.setChecked(true);
        } else if (BatteryPrefs.getPrefs(this).preferences.getInt("DarkTheme1", 1) == 2) {
            radioTheme3.setChecked(false);
            radioTheme1.setChecked(false);
            radioTheme2.setChecked(true);
        } else if (BatteryPrefs.getPrefs(this).preferences.getInt("DarkTheme1", 1) == 3) {
            radioTheme1.setChecked(false);
            radioTheme2.setChecked(false);
            radioTheme3.setChecked(true);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.appBar);
        setupToolbar(toolbar);
        getActionBarCompat().setHomeEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Each of the three registered rows overwrites this value. 0 is saved only for an id that
        // matches no row.
        int themeValue = 0;
        if (v.getId() == R.id.radioLayoutTheme1) {
            radioTheme2.setChecked(false);
            radioTheme3.setChecked(false);
            radioTheme1.setChecked(true);
            themeValue = 1;
        } else if (v.getId() == R.id.radioLayoutTheme2) {
            radioTheme3.setChecked(false);
            radioTheme1.setChecked(false);
            radioTheme2.setChecked(true);
            themeValue = 2;
        } else if (v.getId() == R.id.radioLayoutTheme3) {
            radioTheme1.setChecked(false);
            radioTheme2.setChecked(false);
            radioTheme3.setChecked(true);
            themeValue = 3;
        }

        // The value is committed before MainActivity is started, so the write has finished before
        // the new activity is created.
        SharedPreferences.Editor edit = BatteryPrefs.getPrefs(this).editor;
        edit.putInt("DarkTheme1", themeValue);
        edit.commit();
        finish();
        // finish only marks this activity to close, so this call still runs and launches a new
        // MainActivity from here.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as a back press, and the item then goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
