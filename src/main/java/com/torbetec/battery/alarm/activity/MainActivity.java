/*
 * Sets up the main screen. onCreate runs its steps in a set order: theme from "DarkTheme1"; the
 * update dialog from remote config; purchase-data wiring; the notification permission request; the
 * billing connection; ads for users who have not bought; the bottom navigation and the first
 * fragment; the rating-prompt counter; the recurring update job; and starting the tracking, alarm
 * and notification services. The backgroundStarted flag keeps StartupTask to one start per
 * instance. onResume restarts the activity once after a language change. The menu's purchase item
 * opens a SkuPickerDialog that is created on first use.
 */
package com.torbetec.battery.alarm.activity;

import tasks.TabSelectListener;
import tasks.TaskMapper;
import tasks.WorkRequestBuilder;

import callbacks.BillingCallback;

import dispatch.JobBuilder;
import dispatch.JobDriver;
import dispatch.NetworkType;
import dispatch.PurchaseVerifier;
import dispatch.TriggerWindows;

import app.util.AppHelper;
import helper.ServiceLocator;

import config.RemoteConfig;
import config.RemoteConfigProvider;

import prefs.BatteryPrefs;

import billing.BillingClient;
import billing.BillingHolder;
import billing.ConnectRunnable;
import billing.ConnectionFactory;

import common.EventBuffer;
import common.OriginValidator;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.notification.ContextCompatUtil;
import base.BaseActivity;
import base.ThemeHelper;
import base.ThemedDialog;
import app.battery2.SettingsFragment;
import app.battery2.BatteryStatusFragment;
import app.purchase.SkuPickerDialog;

import com.torbetec.battery.alarm.R;
import com.torbetec.battery.alarm.iab.HelpActivity;
import com.torbetec.battery.alarm.receiver.AlarmReceiver;
import com.torbetec.battery.alarm.service.AlarmService;
import com.torbetec.battery.alarm.service.BatteryNotificationService;
import com.torbetec.battery.alarm.service.BatteryTrackingService;
import com.torbetec.battery.alarm.service.DispatcherService;
import com.google.android.gms.internal.ads.gd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import updates.UpdateDialogHolder;

import ads.AdContentCallback;
import ads.AdController;

import fragments.ContainerTransaction;
import fragment.FragmentStackManager;

import navigation.ActivityCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import adrequest.AdRequestConfig;

import ui.AdBannerRunnable;
import ui.AdListenerProxy;

import feedback.FeedbackDialog;
import feedback.UpdateClickListener;
import feedback.UpdateDialogListener;

import interstitial.InterstitialAd;

import startup.StartupTask;

import errors.ErrorCallback;

import database.DataStore;

import publish.SnapshotPublisher;

import app.work.TaggedHolder;

public class MainActivity extends BaseActivity implements TabSelectListener,
		ActivityCallback {

	public static final int DEFAULT_INDEX = 0;
	public static final int defaultValue = DEFAULT_INDEX;
	/**
	 * Added to the stored "Rating" count on each launch that does not show the rating prompt.
	 */
	public final int ratingStep = 1;
	public int ratingCount;
	public FrameLayout adContainer;
	public AnimationDrawable menuIconAnimation;
	public BillingClient consentManager;
	public final EventBuffer rewardCounter = new EventBuffer(25);
	public AdController adHandler;

	/**
	 * getAndSet(true) returns the previous value, so only the first caller sees false and starts
	 * the StartupTask thread.
	 */
	public final AtomicBoolean backgroundStarted = new AtomicBoolean(false);

	/**
	 * Read from the TaggedHolder instance each call; decides whether ads load and whether the
	 * purchase menu item shows.
	 */
	public final boolean isPurchased() {
		return TaggedHolder.getInstance(this).isPurchased();
	}

	@Override
	public final void onCreate(Bundle b) {
		// Applied before super.onCreate and before the layout is inflated.
		AppHelper.applyStoredLanguage(this);

		try { //Theme
			// Maps the stored theme choice: 1 (the default) calls setNightMode(-1), 2 calls
			// setNightMode(1), 3 calls setNightMode(2). Any other value leaves night mode
			// unchanged. Errors are only logged.
			if (BatteryPrefs.getInstance(this).preferences.getInt("DarkTheme1", 1) == 1) {
				ThemeHelper.setNightMode(-1);
			} else if (BatteryPrefs.getInstance(this).preferences.getInt("DarkTheme1", 1) == 2) {
				ThemeHelper.setNightMode(1);
			} else if (BatteryPrefs.getInstance(this).preferences.getInt("DarkTheme1", 1) == 3){
				ThemeHelper.setNightMode(2);
			}

		} catch (Exception e) {
			Log.d("MainActivity", "MyAppTheme" + e);
		}
		setTitle("");
		super.onCreate(b);
		setContentView(R.layout.activity_main);

		RemoteConfig config = ((RemoteConfigProvider) ServiceLocator.getInstance().getService(RemoteConfigProvider.class)).getConfig();

		// The update dialog appears only when "isUpdate" is true and the remote "version" differs
		// from the installed versionName with letters and hyphens removed, e.g. "2.5.1-beta"
		// becomes "2.5.1".
		if (config.getBoolean("isUpdate")) {
			String version = config.getString("version");
			String currentVersion = "";
			try {
				PackageInfo ctx = getPackageManager().getPackageInfo(getPackageName(), 0);
				currentVersion = ctx.versionName;
				currentVersion = currentVersion.replaceAll("[a-zA-Z]|-", "");
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			String link = config.getString("update_url");
			String notes1 = config.getString("update_notes1");
			String notes2 = config.getString("update_notes2");
			String notes3 = config.getString("update_notes3");
			boolean isfinish = config.getBoolean("isFinish");

			if (!TextUtils.equals(version, currentVersion)) {
				UpdateDialogHolder binderDialog = new UpdateDialogHolder();
				Dialog dialog = new ThemedDialog(this, 0);
				binderDialog.dialog = dialog;
				// The dialog is not cancelable, so back and outside taps do nothing. The close
				// icon's UpdateDialogListener receives the "isFinish" flag from config.
				dialog.setCancelable(false);
				((ThemedDialog) binderDialog.dialog).setContentView(R.layout.update_alert_dialog);
				binderDialog.titleText = (TextView) ((ThemedDialog) binderDialog.dialog).findViewById(R.id.newUpdateTextView);
				binderDialog.linkButton = (LinearLayout) ((ThemedDialog) binderDialog.dialog).findViewById(R.id.button);
				binderDialog.closeIcon = (ImageView) ((ThemedDialog) binderDialog.dialog).findViewById(R.id.closeImageView);
				binderDialog.notesOne = (TextView) ((ThemedDialog) binderDialog.dialog).findViewById(R.id.textUpdate1);
				binderDialog.notesTwo = (TextView) ((ThemedDialog) binderDialog.dialog).findViewById(R.id.textUpdate2);
				binderDialog.notesThree = (TextView) ((ThemedDialog) binderDialog.dialog).findViewById(R.id.textUpdate3);

				binderDialog.titleText.setText(getResources().getString(R.string.announce) + " " + version);

				// Each note line is hidden when its config string is empty, so only the lines that
				// have text show.
				if (notes1.length() > 0) {
					binderDialog.notesOne.setText(notes1);
				} else if (notes1.length() == 0) {
					binderDialog.notesOne.setVisibility(View.GONE);
				}
				if (notes2.length() > 0) {
					binderDialog.notesTwo.setText(notes2);
				} else if (notes2.length() == 0) {
					binderDialog.notesTwo.setVisibility(View.GONE);
				}

				if (notes3.length() > 0) {
					binderDialog.notesThree.setText(notes3);
				} else if (notes3.length() == 0) {
					binderDialog.notesThree.setVisibility(View.GONE);
				}

				binderDialog.linkButton.setOnClickListener(new UpdateClickListener(this, link));
				binderDialog.closeIcon.setOnClickListener(new UpdateDialogListener(binderDialog, isfinish, this));

				((ThemedDialog) binderDialog.dialog).show();
			}
		}

		// One TaskMapper is shared by two users: the publisher's WorkRequestBuilder and the
		// PURCHASE_DATA listener below both get the same instance.
		TaskMapper accountWriter;
		{
			TaskMapper wrapper = new TaskMapper(0, false);
			wrapper.cache = new EventBuffer(25);
			// The PURCHASE_DATA listener unlocks through the store held here.
			wrapper.w = Y2.A_2.i(this);
			accountWriter = wrapper;
		}

		{
			PurchaseVerifier parser = new PurchaseVerifier(1);

			OriginValidator validator = new OriginValidator(19);
			SnapshotPublisher publisher = new SnapshotPublisher(validator, this, parser);
			publisher.load(new WorkRequestBuilder(accountWriter, publisher, this, 0));
		}


		// Listens on the PURCHASE_DATA child of the data store root, with the same accountWriter
		// as the publisher above.
		DataStore.getInstance().root()
				.child("PURCHASE_DATA")
				.addValueListener(new TaggedHolder(accountWriter, 1, this));



		// Asks for notification permission with request code 1 only when it is currently denied.
		if (ContextCompatUtil.checkPermission(
				this,
				Manifest.permission.POST_NOTIFICATIONS
		) == PackageManager.PERMISSION_DENIED) {

			ContextCompatUtil.requestPermissions(this,
					new String[]{Manifest.permission.POST_NOTIFICATIONS},
					1);
		}

		PurchaseVerifier ticketParser = new PurchaseVerifier(3);
		consentManager = (BillingClient) ((ConnectionFactory) BillingHolder.forContext(this).factory).createClient();

		BillingCallback startTask = new BillingCallback(this, 18);
		ErrorCallback errorTask = new ErrorCallback(11);

		// requested is set under the client's lock before the connect task is queued on the
		// holder's executor.
		synchronized (consentManager.lock) {
			consentManager.requested = true;
		}
		BillingHolder holder = consentManager.holder;
		ConnectRunnable connectTask = new ConnectRunnable(holder, this, ticketParser, startTask, errorTask, 0);
		((Executor) holder.executor).execute(connectTask);


		// StartupTask starts here only if the client already reports ready, and backgroundStarted
		// keeps it to one start.
		if (consentManager.isReady()) {
			if (!backgroundStarted.getAndSet(true)) {
				new Thread(new StartupTask(this, 19)).start();
			}
		}

		adContainer = findViewById(R.id.adView);

		// Users who have not bought get a banner, posted so it runs after the container is laid
		// out, and an interstitial.
		if (!isPurchased()) {
			adContainer.post(new AdBannerRunnable(this, 0));
			AdRequestConfig adRequestConfig = new AdRequestConfig(26);
			InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdContentCallback(adRequestConfig), new AdListenerProxy(this, 1));
		}

		BottomNavigationView navBar = findViewById(R.id.navigationBottom);
		navBar.setOnNavigationItemSelectedListener(this);

		Bundle settings = getIntent().getExtras();

		// Chooses the first fragment. If the "Setting" extra is true, SettingsFragment is shown
		// and the settings tab is selected. Any other extras show BatteryStatusFragment. With no
		// extras on a fresh start (b == null), BatteryStatusFragment is shown. On a recreation
		// without extras nothing is added.
		if (settings != null) {
			if (settings.getBoolean("Setting", false)) {
				FragmentStackManager manager = getSupportFragmentManager();
				ContainerTransaction transaction = new ContainerTransaction(manager);
				transaction.addOperation(R.id.mainContainer, new SettingsFragment(), null, 2);
				transaction.commit(false);
				navBar.setSelectedItemId(R.id.action_settings);
			} else {
				FragmentStackManager manager = getSupportFragmentManager();
				ContainerTransaction transaction = new ContainerTransaction(manager);
				transaction.addOperation(R.id.mainContainer, new BatteryStatusFragment(), null, 2);
				transaction.commit(false);
			}
		} else if (b == null) {
			FragmentStackManager manager = getSupportFragmentManager();
			ContainerTransaction transaction = new ContainerTransaction(manager);
			transaction.addOperation(R.id.mainContainer, new BatteryStatusFragment(), null, 2);
			transaction.commit(false);
		}

		// Counts launches, e.g. a stored 9 becomes 10; on the next launch 10 shows the
		// FeedbackDialog when "RatingDisable" (default true) holds, and the count resets to 0. At
		// 10 or 30 with that flag false, the count is neither reset nor incremented.
		ratingCount = BatteryPrefs.getInstance(this).preferences.getInt("Rating", 0);
		if (ratingCount == 10 || ratingCount == 30) {
			if (BatteryPrefs.getInstance(this).preferences.getBoolean("RatingDisable", true)) {
				FeedbackDialog aboutDialog = new FeedbackDialog();
				aboutDialog.show(this);
				SharedPreferences.Editor ratingEditor = BatteryPrefs.getInstance(this).editor;
				ratingEditor.putInt("Rating", 0);
				ratingEditor.commit();
			}
		} else {
			SharedPreferences.Editor editor = BatteryPrefs.getInstance(this).editor;
			editor.putInt("Rating", ratingCount + ratingStep);
			editor.commit();
		}

		// The same recurring "update-job" as in ExitActivity, scheduled here on every API level;
		// any failure is ignored.
		try {
			gd dispatcher = new gd(this);
			TaskMapper mapper = new TaskMapper((JobDriver) dispatcher.w, 2);
			JobBuilder job = new JobBuilder(mapper);
			job.serviceName = DispatcherService.class.getName();
			job.recurring = true;
			job.replaceCurrent = true;
			job.trigger = TriggerWindows.between(20, 40);
			job.constraints = NetworkType.ANY;
			job.tag = "update-job";
			job.lifetime = 2;
			dispatcher.D(job.build());

		} catch (Exception ignored) {}

		// With tracking enabled: plugged in with neither AlarmService nor tracking running gives a
		// foreground start; unplugged gives a plain startService; plugged in with one of them
		// running starts nothing. Charger work and the repeating alarm are scheduled in every
		// enabled case.
		Intent batteryServiceStart = new Intent(this, BatteryTrackingService.class);
		try {
			if (BatteryPrefs.getInstance(this).isEnabled()) {
				if (AppHelper.isPluggedIn(this)
						&& !AppHelper.isServiceRunning(this, AlarmService.class.getName())
						&& !AppHelper.isServiceRunning(this, BatteryTrackingService.class.getName())) {
					ContextCompatUtil.startForegroundCompat(this, batteryServiceStart);
				} else if (!AppHelper.isPluggedIn(this)) {
					startService(batteryServiceStart);
				}

				AppHelper.scheduleChargerWork();
				AlarmReceiver alarmReceiver = new AlarmReceiver();
				AlarmReceiver.scheduleRepeatingAlarm(this);
			}
		} catch (Exception e) {
			Log.e("MainActivity", "main" + e);
		}


		try {
			// A running AlarmService brings AlarmActivity forward in a new task.
			if (AppHelper.isServiceRunning(this, AlarmService.class.getName())) {
				Intent alarmActivity = new Intent(this, AlarmActivity.class);
				alarmActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(alarmActivity);
			}

			// The "Notification" preference (default false) decides whether the notification
			// service starts in the foreground.
			if (BatteryPrefs.getInstance(this).preferences.getBoolean("Notification", false)) {
				Intent notificationService = new Intent(this, BatteryNotificationService.class);
				ContextCompatUtil.startForegroundCompat(this, notificationService);
			}

		} catch (Exception e) {
			Log.d("MainActivity", "" + e);
		}
	}


	@Override
	public final void onResume() {
		super.onResume();
		// The flag is cleared and committed before the restart, so the restarted activity does not
		// restart again.
		if (BatteryPrefs.getInstance(this).preferences.getBoolean("LanguageChange", false)) {
			SharedPreferences.Editor editor = BatteryPrefs.getInstance(this).editor;
			editor.putBoolean("LanguageChange", false);
			editor.commit();
			finish();
			startActivity(getIntent());
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();

		inflater.inflate(R.menu.purchase_menu_item, menu);
		MenuItem purchaseItem = menu.findItem(R.id.action_purchase);

		// The purchase icon must be an AnimationDrawable and is set to loop; a runnable is posted
		// 100 ms later.
		menuIconAnimation = (AnimationDrawable) purchaseItem.getIcon();
		menuIconAnimation.setOneShot(false);
		new Handler().postDelayed(new AdBannerRunnable(this, 1), 100);

		if (isPurchased()) {
			purchaseItem.setVisible(false);
		} else {
			purchaseItem.setVisible(true);
		}
		super.onCreateOptionsMenu(menu);
		return true;

	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.action_purchase) {
			showPurchaseDialog();
		} else if (item.getItemId() == R.id.menu_support) {
			Intent help = new Intent(this, HelpActivity.class);
			startActivity(help);
		} else if (item.getItemId() == R.id.menu_about) {
			startActivity(new Intent(this, AboutActivity.class));
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onDestroy() {
		// Destroyed only when an ad controller was assigned.
		if (adHandler != null) {
			adHandler.destroy();
		}
		super.onDestroy();
	}


	/**
	 * Created on first use and reused after that, with this activity as its skuAdapter.
	 */
	public final void showPurchaseDialog() {
		if (purchaseDialog == null) {
			purchaseDialog = new SkuPickerDialog();
			purchaseDialog.skuAdapter = this;
		}
		purchaseDialog.show(this.getFragmentManager(), "Purchase Dialog");
	}

	public SkuPickerDialog purchaseDialog;
}
