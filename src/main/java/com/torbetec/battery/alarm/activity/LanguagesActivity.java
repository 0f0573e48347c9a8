/*
 * Shows a vertical list of languages built from two parallel arrays. Each entry is marked selected
 * when its code equals the stored "language" preference, which defaults to "en". The adapter
 * receives the item list and a shared LanguageClickListener before the list is filled. The help
 * menu item opens a dialog that cannot be cancelled, with a support button and an OK button.
 */
package com.torbetec.battery.alarm.activity;

import alerts.DialogBuilder;

import prefs.BatteryPrefs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.AlertParams;
import base.BaseActivity;

import com.torbetec.battery.alarm.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import listeners.DismissClickListener;
import listeners.SettingsClickListener;

import language.LanguageAdapter;
import language.LanguageItem;

import ui.LanguageClickListener;

/**
 * Lists the available languages and marks the selected one.
 */
public class LanguagesActivity extends BaseActivity {

	public ArrayList languageItems;
	public RecyclerView languageList;

	public LanguageItem languageItem;
	/**
	 * languageCodes and languageNames are parallel and both hold 21 entries: the name at index i
	 * is the label for the code at index i. Adding a language needs an entry in both arrays at the
	 * same index.
	 */
	public final String[] languageCodes = { "ar", "bn", "zh", "cs", "nl", "en",
			"fr", "de", "hi", "in", "it", "ja", "ko", "fa", "pt", "es", "ru",
			"th", "tr", "ur", "vi" };
	public final String[] languageNames = { "\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
			"\u09ac\u09be\u0982\u09b2\u09be", "\u4e2d\u6587", "Czech",
			"Dutch", "English", "Fran\u00e7ais", "Deutsch",
			"\u0939\u093f\u0928\u094d\u0926\u0940", "Indonesian",
			"Italiano", "\u65e5\u672c\u8a9e", "\ud55c\uad6d\uc5b4",
			"\u0641\u0627\u0631\u0633\u06cc", "Portugu\u00eas", "Espa\u00f1ol",
			"P\u0443\u0441\u0441\u043a\u0438\u0439", "\u0e44\u0e17\u0e22",
			"T\u00fcrk\u00e7e", "\u0627\u064f\u0631\u062f\u064f\u0648",
			"Ti\u1ebfng Vi\u1ec7t" };

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Built once when the field is initialized, with this activity, and given to the adapter as
	 * its click listener.
	 */
	public final LanguageClickListener languageClickListener = new LanguageClickListener(this);

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setTitle("");
		setContentView(R.layout.activity_languages);

		languageItems = new ArrayList();
		languageList = findViewById(R.id.recyclerView);
		languageList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
		LanguageAdapter languageListAdapter = new LanguageAdapter(0);
		languageListAdapter.items = languageItems;
		languageListAdapter.clickListener = languageClickListener;
		languageList.setAdapter(languageListAdapter);

		// Exactly one item is marked when the stored code appears in languageCodes. A stored code
		// not in the array, e.g. "xx", leaves every item unmarked.
		languageItems.clear();
		for (int i = 0; i < languageCodes.length; i++) {

			// Codes are compared exactly, so the stored value must match one of the array entries,
			// such as "in", character for character.
			if (BatteryPrefs.getInstance(this).preferences.getString("language", "en").equals(languageCodes[i])) {

				languageItem = new LanguageItem(languageNames[i], true);
			} else {
				languageItem = new LanguageItem(languageNames[i], false);
			}
			languageItems.add(languageItem);
		}
		Toolbar toolbar = findViewById(R.id.toolbarLayout);
		AppBarLayout mainLayout = findViewById(R.id.mainLayout);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.translation_item, menu);

		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The home button goes back; the help item builds the dialog below.
		if (item.getItemId() == android.R.id.home)
			super.onBackPressed();
		else if (item.getItemId() == R.id.menu_help) {
			// The dialog is not cancelable, so it closes only through its buttons. The neutral
			// button goes through SettingsClickListener with kind 3, and OK through
			// DismissClickListener.
			DialogBuilder builder = new DialogBuilder(this, R.style.AppCompatAlertDialogStyle);
			AlertParams params = builder.params;
			params.title = "Translation";
			params.message = getResources().getString(R.string.translate_modal);
			params.cancelable = false;
			params.neutralButtonText = getResources().getString(R.string.support);
			params.neutralButtonListener = new SettingsClickListener(this, 3);
			builder.setPositiveButton("OK", new DismissClickListener(2));
			builder.show();
		}
		// Returns the superclass result even when one of the items was handled here.
		return super.onOptionsItemSelected(item);

	}
}
