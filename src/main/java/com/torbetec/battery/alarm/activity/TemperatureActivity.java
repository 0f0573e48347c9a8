/*
 * Lets the user choose between Celsius and Fahrenheit, stored as the boolean "TemperatureConvert",
 * where true means Fahrenheit. onCreate checks the button for the stored choice and defaults to
 * Celsius when nothing is stored. A tap on either row saves the choice, commits it and closes the
 * screen.
 */
package com.torbetec.battery.alarm.activity;

import prefs.BatteryPrefs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.torbetec.battery.alarm.R;
import com.google.android.material.appbar.AppBarLayout;

import base.BaseActivity;

public class TemperatureActivity extends BaseActivity implements View.OnClickListener {
    public RadioButton celsiusButton;
    public RadioButton fahrenheitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_temperature);

        celsiusButton = (RadioButton) findViewById(R.id.radioCelsius);
        fahrenheitButton = (RadioButton) findViewById(R.id.radioFahrenheit);

        findViewById(R.id.radioLayoutCelsius).setOnClickListener(this);
        findViewById(R.id.radioLayoutFahrenheit).setOnClickListener(this);

        if (BatteryPrefs.getPrefs(this).preferences.getBoolean("TemperatureConvert", false)) {
            fahrenheitButton.setChecked(true);
        } else {
            celsiusButton.setChecked(true);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.appBar);
        setupToolbar(toolbar);
        getActionBarCompat().setHomeEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // Starts false, so a tap on the Celsius row, or on any id that matches neither row, saves
        // Celsius. Only the Fahrenheit branch sets it to true.
        boolean temperatureEnabled = false;

        if (view.getId() == R.id.radioLayoutCelsius) {
            celsiusButton.setChecked(true);
        } else if (view.getId() == R.id.radioLayoutFahrenheit) {
            fahrenheitButton.setChecked(true);
            temperatureEnabled = true;
        }

        SharedPreferences.Editor edit = BatteryPrefs.getPrefs(this).editor;
        edit.putBoolean("TemperatureConvert", temperatureEnabled);
        // The synchronous commit means the saved unit is in place before finish closes the screen.
        edit.commit();
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as a back press, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
