/*
 * Builds the about screen: it attaches the help and icon click listeners and a toolbar whose up
 * arrow acts as Back.
 */
package com.torbetec.battery.alarm.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import com.torbetec.battery.alarm.R;

import ui.AdminLoginListener;
import ui.HelpClickListener;

/**
 * About screen: the help button opens the support form, and taps on the app icon lead to the
 * admin PIN dialog.
 */
public class AboutActivity extends BaseActivity {

	/** Icon taps counted by AdminLoginListener. */
	public int pendingCount;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setTitle("");
		setContentView(R.layout.activity_about);
		findViewById(R.id.about_help).setOnClickListener(new HelpClickListener(this));
		findViewById(R.id.about_icon).setOnClickListener(new AdminLoginListener(this));
		// getSupportActionBar() on the next line reads the toolbar set here, so these two calls
		// must stay in this order.
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow is sent to onBackPressed, which closes this screen like Back, and the item
		// is still passed on to the superclass.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
}
