/*
 * Lets the user switch a do-not-disturb mode on or off and choose its start and end times, all
 * kept in the shared battery preferences under "Dnd", "DndStart" and "DndStop". Times are stored
 * as one integer, hour * 100 + minute. onCreate binds the views, shows the stored times as HH:mm
 * and calls updateDndViews to color and enable the controls for the stored flag. onClick flips the
 * flag, then restarts the tracking service when tracking is enabled and a charger is connected.
 * The time rows open a 24-hour picker that hands the chosen time to a TimeSetListener.
 */
package com.torbetec.battery.alarm.activity;

import colors.ContextColors;

import prefs.BatteryPrefs;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;
import app.notification.ContextCompatUtil;
import app.util.AppHelper;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.service.BatteryTrackingService;
import com.google.android.material.appbar.AppBarLayout;

import ui.TimeSetListener;

/**
 * DND
 */
public class DoNotDisturbActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Start and end time rows; they are disabled while DND is off, so tapping them does not open
	 * the time pickers.
	 */
	public LinearLayout startTimeLayout, endTimeLayout;
	public SwitchCompat dndSwitch;
	public TextView startLabel, startTimeText, endLabel, endTimeText,
			statusText;

	/**
	 * Syncs the switch, the enabled state of the time rows and every text color to one DND state.
	 * It never changes statusText's string, so each caller sets that itself. When active, the
	 * status and time texts use dnd_header_active and the labels use dnd_text_active. When
	 * inactive, all of them use dnd_text_inactive.
	 */
	public final void updateDndViews(boolean enabled) {
		if (enabled) {
			statusText.setTextColor(ContextColors.getColor(this,
					R.color.dnd_header_active));
			// The switch gets no listener in this class; clicks on the whole dndLayout row drive
			// the toggle, and this line only mirrors the new state.
			dndSwitch.setChecked(true);
			startTimeLayout.setEnabled(true);
			endTimeLayout.setEnabled(true);
			startTimeText.setTextColor(ContextColors.getColor(this,
					R.color.dnd_header_active));
			endTimeText.setTextColor(ContextColors.getColor(this,
					R.color.dnd_header_active));
			startLabel.setTextColor(ContextColors.getColor(this,
					R.color.dnd_text_active));
			endLabel.setTextColor(ContextColors.getColor(this,
					R.color.dnd_text_active));
		} else {
			statusText.setTextColor(ContextColors.getColor(this,
					R.color.dnd_text_inactive));
			dndSwitch.setChecked(false);
			startTimeLayout.setEnabled(false);
			endTimeLayout.setEnabled(false);
			startTimeText.setTextColor(ContextColors.getColor(this,
					R.color.dnd_text_inactive));
			endTimeText.setTextColor(ContextColors.getColor(this,
					R.color.dnd_text_inactive));
			startLabel.setTextColor(ContextColors.getColor(this,
					R.color.dnd_text_inactive));
			endLabel.setTextColor(ContextColors.getColor(this,
					R.color.dnd_text_inactive));
		}
	}

	@Override
	public void onClick(View v) {
		boolean dndEnabled;

		// Toggles from the stored flag rather than the switch, writing the opposite value.
		// commit() writes synchronously, so the new value is saved before the service start below.
		if (v.getId() == R.id.dndLayout) {
			if (BatteryPrefs.getInstance(this).preferences.getBoolean("Dnd",
					false)) {
				dndEnabled = false;
				updateDndViews(dndEnabled);
				statusText.setText(getString(R.string.do_not_disturb_inactive));
				SharedPreferences.Editor editor = BatteryPrefs.getInstance(this).editor;
				editor.putBoolean("Dnd", false);
				editor.commit();
			} else {
				dndEnabled = true;
				statusText.setText(getString(R.string.do_not_disturb_active));
				updateDndViews(dndEnabled);
				SharedPreferences.Editor editor = BatteryPrefs.getInstance(this).editor;
				editor.putBoolean("Dnd", true);
				editor.commit();
			}

			// start battery service with dnd
			if (BatteryPrefs.getInstance(getApplicationContext()).isEnabled()) {
				if (AppHelper.isPluggedIn(this)) {
					Intent bService = new Intent(this,
							BatteryTrackingService.class);
					try {
						ContextCompatUtil.startForegroundCompat(this, bService);
					} catch (Exception e) {
						Log.e("DoNotDisturbActivity",
								"Failed to start foreground service", e);
					}
				}
			}
		} else if (v.getId() == R.id.dndStartTimeLayout) {
			// Splits the stored value, e.g. the default 2200 gives hour 22 and minute 0. The last
			// constructor argument selects the 24-hour picker, and index 0 tells the listener this
			// is the start time.
			int startTime = BatteryPrefs.getInstance(this).preferences.getInt(
					"DndStart", 2200);// 10:00pm
			int hour = startTime / 100;
			int minute = startTime % 100;
			TimePickerDialog dndtime = new TimePickerDialog(this,
					new TimeSetListener(this, 0), hour, minute, true);
			dndtime.setTitle(getString(R.string.dnd_start));
			dndtime.show();
		} else if (v.getId() == R.id.dndStopTimeLayout) {
			// Default 800 gives hour 8, minute 0; index 1 marks the end time for the listener.
			int stopTime = BatteryPrefs.getInstance(this).preferences.getInt(
					"DndStop", 800);// 8:00am
			int hour = stopTime / 100;
			int minute = stopTime % 100;
			TimePickerDialog dndtime = new TimePickerDialog(this,
					new TimeSetListener(this, 1), hour, minute, true);
			dndtime.setTitle(getString(R.string.dnd_end));
			dndtime.show();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Runs before setContentView, so the layout is inflated after the stored language has been
		// applied.
		AppHelper.applyStoredLanguage(this);

		setTitle("");

		setContentView(R.layout.activity_do_not_disturb);

		Toolbar toolbar = findViewById(R.id.toolbarLayout);
		AppBarLayout layout = findViewById(R.id.mainLayout);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		dndSwitch = findViewById(R.id.dndSwitch);
		startTimeLayout = findViewById(R.id.dndStartTimeLayout);
		endTimeLayout = findViewById(R.id.dndStopTimeLayout);
		startLabel = findViewById(R.id.startTimeLabel);
		startTimeText = findViewById(R.id.startTimeText);
		endLabel = findViewById(R.id.stopTimeLabel);
		endTimeText = findViewById(R.id.stopTimeText);
		statusText = findViewById(R.id.dndStateText);

		startTimeLayout.setOnClickListener(this);
		endTimeLayout.setOnClickListener(this);
		findViewById(R.id.dndLayout).setOnClickListener(this);

		int startTime = BatteryPrefs.getInstance(this).preferences.getInt(
				"DndStart", 2200);

		int endTime = BatteryPrefs.getInstance(this).preferences.getInt(
				"DndStop", 800);

		// Example: 2215 becomes 22 and 15 and shows "22:15"; 800 shows "08:00" because %02d pads
		// both parts.
		int startTimeHour = startTime / 100;
		int startTimeMinute = startTime % 100;
		startTimeText.setText(String.format("%02d", startTimeHour) + ":"
				+ String.format("%02d", startTimeMinute));
		int endTimeHour = endTime / 100;
		int endTimeMinute = endTime % 100;
		endTimeText.setText(String.format("%02d", endTimeHour) + ":"
				+ String.format("%02d", endTimeMinute));

		boolean dndEnabled = BatteryPrefs.getInstance(this).preferences.getBoolean(
				"Dnd", false);

		// Colors come from updateDndViews, while the status string is set just below because that
		// method leaves it alone.
		updateDndViews(dndEnabled);
		if(BatteryPrefs.getInstance(this).preferences.getBoolean("Dnd", false)){
			statusText.setText(getString(R.string.do_not_disturb_active));
		}else {
			statusText.setText(getString(R.string.do_not_disturb_inactive));
		}

	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home)
			onBackPressed();

		return super.onOptionsItemSelected(item);
	}

}
