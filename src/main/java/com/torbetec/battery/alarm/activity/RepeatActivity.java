/*
 * Lets the user pick one repeat setting out of seven choices and stores it as the int
 * "RepeatValue" in the app preferences. onCreate checks the button that matches the stored value
 * and makes each row layout a click target. onClick maps the tapped row to 1–6 or 99, checks that
 * row's button, commits the value and closes the screen. The toolbar home item acts as back.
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

public class RepeatActivity extends BaseActivity implements View.OnClickListener {
    public RadioButton radioOption1;
    public RadioButton radioOption2;
    public RadioButton radioOption3;
    public RadioButton radioOption4;
    public RadioButton radioOption5;
    public RadioButton radioOption6;
    public RadioButton radioOptionDefault;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_repeat);

        radioOption1 = findViewById(R.id.radioOption1);
        radioOption2 = findViewById(R.id.radioOption2);
        radioOption3 = findViewById(R.id.radioOption3);
        radioOption4 = findViewById(R.id.radioOption4);
        radioOption5 = findViewById(R.id.radioOption5);
        radioOption6 = findViewById(R.id.radioOption6);

        radioOptionDefault = findViewById(R.id.radioOptionDefault);

        // Taps are taken on the row layouts rather than on the buttons. This activity is the one
        // listener for all seven rows and tells them apart by view id.
        findViewById(R.id.radioLayout1).setOnClickListener(this);
        findViewById(R.id.radioLayout2).setOnClickListener(this);
        findViewById(R.id.radioLayout3).setOnClickListener(this);
        findViewById(R.id.radioLayout4).setOnClickListener(this);
        findViewById(R.id.radioLayout5).setOnClickListener(this);
        findViewById(R.id.radioLayout6).setOnClickListener(this);
        findViewById(R.id.radioLayoutDefault).setOnClickListener(this);

        // An unset preference reads as 99, so on first run the default row is checked. Any other
        // stored value outside 1–6, such as 0, leaves every button unchecked.
        switch (BatteryPrefs.getPrefs(this).preferences.getInt("RepeatValue", 99)) {
            case 1:
                radioOption1.setChecked(true);
                break;
            case 2:
                radioOption2.setChecked(true);
                break;
            case 3:
                radioOption3.setChecked(true);
                break;
            case 4:
                radioOption4.setChecked(true);
                break;
            case 5:
                radioOption5.setChecked(true);
                break;
            case 6:
                radioOption6.setChecked(true);
                break;
            case 99:
                radioOptionDefault.setChecked(true);
                break;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.appBar);
        setupToolbar(toolbar);
        getActionBarCompat().setHomeEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Stays 0 only for a view id that matches no branch. Each of the seven registered rows
        // sets its own value, so radioLayout6 stores 6 and radioLayoutDefault stores 99.
        int repeatValue = 0;
        if (v.getId() == R.id.radioLayout1) {
            repeatValue = 1;
            radioOption1.setChecked(true);
        } else if (v.getId() == R.id.radioLayout2) {
            repeatValue = 2;
            radioOption2.setChecked(true);
        } else if (v.getId() == R.id.radioLayout3) {
            repeatValue = 3;
            radioOption3.setChecked(true);
        } else if (v.getId() == R.id.radioLayout4) {
            repeatValue = 4;
            radioOption4.setChecked(true);
        } else if (v.getId() == R.id.radioLayout5) {
            repeatValue = 5;
            radioOption5.setChecked(true);
        } else if (v.getId() == R.id.radioLayout6) {
            repeatValue = 6;
            radioOption6.setChecked(true);
        } else if (v.getId() == R.id.radioLayoutDefault) {
            repeatValue = 99;
            radioOptionDefault.setChecked(true);
        }

        // commit writes synchronously, so the new value is stored before finish closes the screen,
        // and any later reader sees it.
        SharedPreferences.Editor edit = BatteryPrefs.getPrefs(this).editor;
        edit.putInt("RepeatValue", repeatValue);
        edit.commit();
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home is turned into a back press. The item is still passed on to the superclass, and the
        // superclass result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
