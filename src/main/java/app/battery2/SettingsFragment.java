/*
 * Builds the settings screen and keeps it in step with stored alarm options. onCreateView binds
 * each row, switch and label and fills them from the shared preferences held by BatteryPrefs.
 * onResume refreshes the summaries that other screens edit. onClick acts on row taps by view id.
 * Toggle rows flip their switch and commit the new value at once; the stop-alarm row does this
 * only when TaggedHolder reports a purchase. Choosing a ringtone is a round trip: onClick starts
 * the system picker with selectedUri as the current tone, and onActivityResult stores the result
 * and updates selectedUri.
 */
package app.battery2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.torbetec.battery.alarm.activity.DoNotDisturbActivity;
import com.torbetec.battery.alarm.activity.LanguagesActivity;
import com.torbetec.battery.alarm.activity.MainActivity;
import com.torbetec.battery.alarm.activity.RepeatActivity;
import com.torbetec.battery.alarm.activity.TemperatureActivity;
import com.torbetec.battery.alarm.activity.ThemeActivity;
import com.torbetec.battery.alarm.iab.HelpActivity;
import com.torbetec.battery.alarm.service.BatteryNotificationService;
import com.google.android.gms.internal.ads.Qe;
import com.google.android.material.appbar.AppBarLayout;

import app.work.TaggedHolder;
import ui.SeekBarListener;
import dialog.BatteryCapacityDialog;
import dialog.CapacityTextWatcher;
import feedback.FeedbackDialog;
import listeners.DismissClickListener;
import listeners.SettingsClickListener;
import prefs.BatteryPrefs;
import app.notification.ContextCompatUtil;
import util.BatteryUtils;
import com.torbetec.battery.alarm.R;

/**
 * One OnClickListener serves every row registered in onCreateView, so onClick must tell them apart
 * by view id alone.
 */
public class SettingsFragment extends fragment.Fragment implements View.OnClickListener {

    /**
     * Its maximum is the music stream's maximum volume, so stored Volume values are counted in
     * that stream's steps.
     */
    public SeekBar volumeSeekBar;
    public SwitchCompat vibrateSwitch, stopAlarmSwitch, silenceSwitch, notificationSwitch;
    public Toolbar toolbar;
    /**
     * helpRow is bound to R.id.row_website and websiteRow to R.id.row_contact, so onClick matches
     * those ids rather than the field names.
     */
    public LinearLayout repeatRow, whatsappRow, helpRow, develperRow, feedbackRow, shareRow, websiteRow, moreAppsRow,
            vibrateRow, stopAlarmRow, silenceRow, batteryCapacityRow, ringtoneRow, proRow, temperatureRow, dndRow,
            languageRow, notificationRow, resetRow, themeRow;
    /**
     * Only volumeText, ringtoneText and versionText are set in onCreateView. The theme, DND,
     * repeat, temperature and capacity labels are set in onResume.
     */
    public TextView volumeText, ringtoneText, dndTimeText, repeatCountText,
            temperatureText,batteryCapacityText,darkThemeText,adminPanelText,versionText;
    /**
     * Filled in onCreateView by looking up this app's own package with no flags; only its
     * versionName is used.
     */
    public PackageInfo packageInfo = null;
    /**
     * Starts at 1 while each reset sets it to 0. The first admin dialog therefore appears on the
     * tenth tap, and the later ones on every eleventh.
     */
    public int clickCount = 1;
    /**
     * Passed to the picker as its existing choice. It is null when there is neither a stored tone
     * nor a system default alarm tone, and after the picker returns no tone.
     */
    public Uri selectedUri;

    /**
     * Inflates the layout, binds every view, registers this fragment as the click handler and
     * loads saved values into the switches, volume and ringtone text. Summaries edited on other
     * screens are filled in onResume, so they are reread each time onResume runs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);

        stopAlarmSwitch = view.findViewById(R.id.switch_stop_alarm);
        silenceSwitch = view.findViewById(R.id.switch_silence);
        vibrateSwitch = view.findViewById(R.id.switch_vibrate);
        notificationSwitch = view.findViewById(R.id.switch_notification);
        SwitchCompat booleanSwitch = view.findViewById(R.id.switch_extra);
        batteryCapacityText = view.findViewById(R.id.text_capacity);
        batteryCapacityRow = view.findViewById(R.id.row_capacity);
        themeRow = view.findViewById(R.id.row_theme);
        proRow = view.findViewById(R.id.row_pro);
        temperatureRow = view.findViewById(R.id.row_temperature);
        ringtoneRow = view.findViewById(R.id.row_ringtone);
        stopAlarmRow = view.findViewById(R.id.row_stop_alarm);
        silenceRow = view.findViewById(R.id.row_silence);
        dndRow = view.findViewById(R.id.row_dnd);
        repeatRow = view.findViewById(R.id.row_repeat);
        languageRow = view.findViewById(R.id.row_language);
        vibrateRow = view.findViewById(R.id.row_vibrate);
        resetRow = view.findViewById(R.id.row_reset);
        notificationRow = view.findViewById(R.id.row_notification);
        whatsappRow = view.findViewById(R.id.row_whatsapp);
        LinearLayout spareRow = view.findViewById(R.id.row_extra);
        moreAppsRow = view.findViewById(R.id.row_more_apps);
        temperatureText = view.findViewById(R.id.text_temperature);
        repeatCountText = view.findViewById(R.id.text_repeat);
        ringtoneText = view.findViewById(R.id.text_ringtone);
        dndTimeText = view.findViewById(R.id.text_dnd_time);
        adminPanelText = view.findViewById(R.id.admin_label);
        darkThemeText = view.findViewById(R.id.text_theme);
        feedbackRow = view.findViewById(R.id.row_rate);
        shareRow = view.findViewById(R.id.row_share);
        develperRow = view.findViewById(R.id.row_developer);
        helpRow = view.findViewById(R.id.row_website);
        websiteRow = view.findViewById(R.id.row_contact);
        versionText = view.findViewById(R.id.text_version);


        // Registration order does not matter, because onClick dispatches only on v.getId().
        batteryCapacityRow.setOnClickListener(this);
        helpRow.setOnClickListener(this);
        feedbackRow.setOnClickListener(this);
        develperRow.setOnClickListener(this);
        shareRow.setOnClickListener(this);
        websiteRow.setOnClickListener(this);
        whatsappRow.setOnClickListener(this);
        adminPanelText.setOnClickListener(this);
        moreAppsRow.setOnClickListener(this);
        resetRow.setOnClickListener(this);
        themeRow.setOnClickListener(this);
        dndRow.setOnClickListener(this);
        notificationRow.setOnClickListener(this);
        proRow.setOnClickListener(this);
        repeatRow.setOnClickListener(this);
        languageRow.setOnClickListener(this);
        stopAlarmRow.setOnClickListener(this);
        silenceRow.setOnClickListener(this);
        ringtoneRow.setOnClickListener(this);
        vibrateRow.setOnClickListener(this);
        temperatureRow.setOnClickListener(this);

        PackageManager manager = requireActivity().getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(requireActivity().getPackageName(), 0);
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        String version = packageInfo.versionName;
        versionText.setText(version);


        // The system's current default alarm tone is the starting point and may be null.
        Uri defaultRingtone = RingtoneManager.getActualDefaultRingtoneUri(requireActivity(), RingtoneManager.TYPE_ALARM);
        // A stored value other than the string "null" wins over the system default: its title is
        // shown and it becomes the picker's existing choice. "null" is both the fallback when
        // nothing is stored and what onActivityResult writes when the picker returns no tone.
        if (!BatteryPrefs.from(requireActivity()).preferences.getString("Ringtone", "null").equals("null")) {
            ringtoneText.setText(
                    RingtoneManager.getRingtone(
                                    requireActivity(),
                                    Uri.parse(BatteryPrefs.from(requireActivity()).preferences.getString("Ringtone", "null")))
                            .getTitle(requireActivity()));
            defaultRingtone = Uri.parse(BatteryPrefs.from(requireActivity()).preferences.getString("Ringtone", "null"));
        } else if (defaultRingtone != null) {
            ringtoneText.setText(RingtoneManager.getRingtone(requireActivity(), defaultRingtone).getTitle(requireActivity()));
        } else {
            ringtoneText.setText(getResources().getString(R.string.ringtone_builtin));
            defaultRingtone = null;
        }
        selectedUri = defaultRingtone;

        volumeText = view.findViewById(R.id.text_volume);
        volumeSeekBar = view.findViewById(R.id.volume_seekbar);
        AudioManager audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        // An unset Volume defaults to the stream maximum. For example, a maximum of 15 puts the
        // bar at 15.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(BatteryPrefs.from(requireActivity()).preferences
                .getInt("Volume", audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)));
        // The label reads Volume with the same default, so the bar and the text agree even when
        // nothing is stored yet.
        AudioManager audioManager_bell = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        volumeText.setText("" + BatteryPrefs.from(requireActivity()).preferences
                .getInt("Volume", audioManager_bell.getStreamMaxVolume(AudioManager.STREAM_MUSIC)));
        // Later volume changes go to a SeekBarListener built with this fragment and 2.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        // These defaults apply when a key is absent: vibrate is on; stop-alarm, silence and
        // notification are off.
        vibrateSwitch.setChecked(BatteryPrefs.from(requireActivity()).preferences.getBoolean("Vibrate", true));
        stopAlarmSwitch.setChecked(BatteryPrefs.from(requireActivity()).preferences.getBoolean("StopAlarm", false));
        silenceSwitch.setChecked(BatteryPrefs.from(requireActivity()).preferences.getBoolean("SilenceAlarm", false));
        notificationSwitch.setChecked(BatteryPrefs.from(requireActivity()).preferences.getBoolean("Notification", false));
        toolbar = view.findViewById(R.id.toolbar);
        AppBarLayout mAppBarLayout = view.findViewById(R.id.appBar);
        // The purchase check runs only when the view is created, so the upgrade row is hidden once
        // per inflation.
        if (TaggedHolder.getInstance(r()).isPurchased()) {
            proRow.setVisibility(View.GONE);
        }
        requireActivity().setSupportActionBar(toolbar);
        return view;
    }

    /**
     * Runs on every resume, so values changed on the theme, DND, repeat, temperature or capacity
     * screens show up on return.
     */
    @Override
    public final void onResume() {
        this.called = true;
        // DarkTheme1 holds 1 for system, 2 for light and 3 for dark, and defaults to 1. Any other
        // value leaves the label as the layout set it.
        if (BatteryPrefs.from(requireActivity()).preferences.getInt("DarkTheme1", 1) == 1){
            darkThemeText.setText(getString(R.string.theme_system));
        } else if (BatteryPrefs.from(requireActivity()).preferences.getInt("DarkTheme1", 1) == 2){
            darkThemeText.setText(getString(R.string.theme_light));
        } else if (BatteryPrefs.from(requireActivity()).preferences.getInt("DarkTheme1", 1) == 3){
            darkThemeText.setText(getString(R.string.theme_dark));
        }


        // Times are stored as HHMM
        String startTime, endTime;
        // With the default 2200: 2200 / 100 = 22 and 2200 % 100 = 0, which gives "22:00". The stop
        // default 800 gives "08:00", so the label reads "22:00 - 08:00".
        int startH = BatteryPrefs.from(requireActivity()).preferences.getInt("DndStart", 2200);
        int startHours = startH / 100;
        int startMinutes = startH % 100;
        startTime = String.format("%02d", startHours) + ":" + String.format("%02d", startMinutes);

        int endH = BatteryPrefs.from(requireActivity()).preferences.getInt("DndStop", 800);
        int endHours = endH / 100;
        int endMinutes = endH % 100;
        endTime = String.format("%02d", endHours) + ":" + String.format("%02d", endMinutes);

        dndTimeText.setText(startTime + " - " + endTime);
        // The window is always shown, and its color tells whether Dnd is on. When the flag is
        // absent it counts as off.
        if (!BatteryPrefs.from(requireActivity()).preferences.getBoolean("Dnd", false)) {
            dndTimeText.setTextColor(getResources().getColor(R.color.dnd_off_text));
        } else {
            dndTimeText.setTextColor(getResources().getColor(R.color.wave_good));
        }

        repeatCountText.setText("" + BatteryPrefs
                .from(requireActivity()).preferences
                .getInt("RepeatValue", 99));
        // TemperatureConvert true shows Fahrenheit; false or absent shows Celsius.
        if (BatteryPrefs.from(requireActivity()).preferences.getBoolean("TemperatureConvert", false)){
            temperatureText.setText(getResources().getString(R.string.fahrenheit));
        }
        else {
            temperatureText.setText(getResources().getString(R.string.celsius));
        }

        // 99 means "repeat until stopped" and is also the default when RepeatValue is unset. Any
        // other value is shown as a number, so 3 shows "3".
        if (BatteryPrefs.from(requireActivity()).preferences.getInt("RepeatValue", 99) == 99)
            repeatCountText.setText(getResources().getText(R.string.repeat_until_stopped));
        else repeatCountText.setText("" + BatteryPrefs.from(requireActivity()).preferences.getInt("RepeatValue", 99));

        // The capacity from BatteryUtils is shown with a unit suffix, so 4000 reads "4000 mAh".
        batteryCapacityText.setText(BatteryUtils.getCapacity(requireActivity()) + " mAh");

    }

    /**
     * A single if-else chain on the clicked view's id; an id with no branch does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getId() == R.id.row_capacity) {
            // The capacity dialog is assembled field by field. The dialog must exist before
            // setContentView, and the input, OK and cancel views can only be found after it.
            // setCancelable(false) blocks dismissal by back press or outside touch.
            BatteryCapacityDialog batteryCapacityDialog = new BatteryCapacityDialog();
            base.BaseActivity activity = requireActivity();
            // pinDialogListener is an instance field initializer, so it is already set here even
            // though it is declared at the end of the class.
            CapacityClickListener listener = this.pinDialogListener;
            batteryCapacityDialog.dialog = new base.ThemedDialog(activity, 0);
            batteryCapacityDialog.dialog.setCancelable(false);
            batteryCapacityDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            batteryCapacityDialog.dialog.setContentView(R.layout.dialog_battery_capacity);
            batteryCapacityDialog.listener = listener;
            batteryCapacityDialog.activity = activity;
            batteryCapacityDialog.capacityInput = (EditText) batteryCapacityDialog.dialog.findViewById(R.id.capacity_input);
            batteryCapacityDialog.okButton = (TextView) batteryCapacityDialog.dialog.findViewById(R.id.capacity_ok);
            batteryCapacityDialog.cancelButton = (TextView) batteryCapacityDialog.dialog.findViewById(R.id.capacity_cancel);
            batteryCapacityDialog.cancelButton.setOnClickListener(batteryCapacityDialog);
            batteryCapacityDialog.okButton.setOnClickListener(batteryCapacityDialog);
            batteryCapacityDialog.capacityInput.setText("" + BatteryUtils.getCapacity(activity));
            // The watcher is added after the prefilled setText, so filling in the current capacity
            // does not trigger it.
            batteryCapacityDialog.capacityInput.addTextChangedListener(new CapacityTextWatcher(batteryCapacityDialog, 0));
            batteryCapacityDialog.dialog.show();
        } else if (v.getId() == R.id.row_dnd) {
            intent = new Intent(requireActivity(), DoNotDisturbActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.row_pro) {
            ((MainActivity) r()).showPurchaseDialog();
        } else if (v.getId() == R.id.row_repeat) {
            intent = new Intent(requireActivity(), RepeatActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.row_ringtone) {
            // Asks the system ringtone picker to preselect selectedUri, hide the silent entry and
            // offer a default entry. The chosen tone comes back through onActivityResult.
            Intent pickerIntent = new Intent("android.intent.action.RINGTONE_PICKER");
            pickerIntent.putExtra("android.intent.extra.ringtone.TYPE", 4);
            pickerIntent.putExtra("android.intent.extra.ringtone.EXISTING_URI", selectedUri);
            pickerIntent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
            pickerIntent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
            // Request code 10002 must match the check in onActivityResult, otherwise the picked tone is never
            // saved.
            startActivityForResult(pickerIntent, 10002);
            // Storage read permission is requested while the picker opens, under request code 1,
            // which is separate from the picker's 10002.
            ContextCompatUtil.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else if (v.getId() == R.id.row_temperature) {
            intent = new Intent(requireActivity(), TemperatureActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.row_theme) {
            intent = new Intent(requireActivity(), ThemeActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.row_language) {
            intent = new Intent(requireActivity(), LanguagesActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.row_silence) {
            // The row flips the switch by hand and commits the opposite of its current state at
            // once. The switch view gets no listener of its own here.
            SharedPreferences.Editor editor;
            if (silenceSwitch.isChecked()) {
                silenceSwitch.setChecked(false);
                editor = BatteryPrefs.from(requireActivity()).editor;
                editor.putBoolean("SilenceAlarm", false);
            } else {
                silenceSwitch.setChecked(true);
                editor = BatteryPrefs.from(requireActivity()).editor;
                editor.putBoolean("SilenceAlarm", true);
            }
            editor.commit();
        } else if (v.getId() == R.id.row_stop_alarm) {
            // Without a purchase, the purchase dialog opens instead, and both the switch and
            // StopAlarm stay unchanged.
            if (TaggedHolder.getInstance(r()).isPurchased()) {
                SharedPreferences.Editor editor;
                if (stopAlarmSwitch.isChecked()) {
                    stopAlarmSwitch.setChecked(false);
                    editor = (SharedPreferences.Editor) BatteryPrefs.from(r()).editor;
                    editor.putBoolean("StopAlarm", false);
                } else {
                    stopAlarmSwitch.setChecked(true);
                    editor = (SharedPreferences.Editor) BatteryPrefs.from(r()).editor;
                    editor.putBoolean("StopAlarm", true);
                }
                editor.commit();
            } else ((MainActivity) r()).showPurchaseDialog();
        } else if (v.getId() == R.id.row_vibrate) {
            // The same flip-and-commit as the silence row, applied to the Vibrate key.
            SharedPreferences.Editor editor;
            if (vibrateSwitch.isChecked()) {
                vibrateSwitch.setChecked(false);
                editor = BatteryPrefs.from(requireActivity()).editor;
                editor.putBoolean("Vibrate", false);
            } else {
                vibrateSwitch.setChecked(true);
                editor = BatteryPrefs.from(requireActivity()).editor;
                editor.putBoolean("Vibrate", true);
            }
            editor.commit();
        } else if (v.getId() == R.id.row_notification) {

            // The switch is flipped and the preference committed before the service is stopped or
            // started. If that service call throws, the stored flag still shows the requested
            // state; the exception is only logged under the MyAppTheme tag.
            try {

                Intent serviceIntent = new Intent(requireActivity(), BatteryNotificationService.class);
                if (notificationSwitch.isChecked()) {
                    notificationSwitch.setChecked(false);
                    SharedPreferences.Editor editor = BatteryPrefs.from(requireActivity()).editor;
                    editor.putBoolean("Notification", false);
                    editor.commit();
                    requireActivity().stopService(serviceIntent);
                } else {
                    notificationSwitch.setChecked(true);
                    SharedPreferences.Editor editor = BatteryPrefs.from(requireActivity()).editor;
                    editor.putBoolean("Notification", true);
                    editor.commit();
                    ContextCompatUtil.startForegroundCompat(requireActivity(), serviceIntent);
                }

            } catch (Exception e) {
                Log.d("MyAppTheme", "" + e);
            }

        } else if (v.getId() == R.id.row_reset) {

            // The reset confirmation cannot be dismissed by back press or outside touch. Cancel
            // uses DismissClickListener(3), and the confirm button calls a SettingsClickListener
            // built with this fragment and 4.
            alerts.DialogBuilder adb =
                    new alerts.DialogBuilder(requireActivity(), R.style.AppCompatAlertDialogStyle);

            // Title, message, cancelable flag and cancel button go straight into the dialog parameters
            String title = requireActivity().getResources().getString(R.string.reset_title);
            base.AlertParams params = adb.params;
            params.title = title;
            params.message = requireActivity().getResources().getString(R.string.reset_message);
            params.cancelable = false;
            String cancelText = requireActivity().getResources().getString(R.string.cancel);
            DismissClickListener cancelListener = new DismissClickListener(3);
            params.negativeButtonText = cancelText;
            params.negativeButtonListener = cancelListener;

            adb.setPositiveButton(
                    requireActivity().getResources().getString(R.string.reset_confirm),
                    new SettingsClickListener(this, 4));

            adb.show();

        } else if (v.getId() == R.id.row_rate) {
            FeedbackDialog feedbackDialog = new FeedbackDialog();
            feedbackDialog.show(requireActivity());
        } else if (v.getId() == R.id.row_share) {
            try {
                // The shared text ends with a download link built from this app's own package
                // name, so the link follows the installed package. Any exception is only logged.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Motivational Quotes");
                String text = "*Save your phone battery life!* \n\nFree intuitive and easy to use Full Battery Alarm app for Android.\n\nThis App specially design for Samsung, Huawei, Oppo, Vivo, LG, Motorola and other devices. Please don't forget to install.\n\n     Download Link👇\n\nhttps://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } catch (Exception e) {
                Log.d("", e.toString());
            }
        } else if (v.getId() == R.id.row_website) {
            // Rows with fixed web addresses open them through ACTION_VIEW, which leaves the choice
            // of app to the system.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://sites.google.com/view/samplestudio-battery-alarm/home"));
            startActivity(intent);
        } else if (v.getId() == R.id.row_contact) {
            intent = new Intent(requireActivity(), HelpActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.row_developer) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
            startActivity(intent);
        } else if (v.getId() == R.id.row_whatsapp) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://wa.me/message/SAMPLE0000001"));
            startActivity(intent);
        } else if (v.getId() == R.id.admin_label) {
            // The login dialog opens on every eleventh tap
            if (clickCount == 10) {
                AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(r());
                new android.app.AlertDialog.Builder(r());

                EditText pinText = new EditText(r());

                alertDialog.setMessage("Enter login pin");
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Admin Login Panel");
                // The bare EditText is the whole dialog body below the message. The Login button's
                // listener gets it together with this fragment and 3.
                alertDialog.setView(pinText);


                alertDialog.setPositiveButton("Login", new Qe(this, 3, pinText));
                alertDialog.setNegativeButton("Exit", new DismissClickListener( 4));
                alertDialog.show();
                // Resetting to 0 rather than 1 makes each later cycle one tap longer than the
                // first.
                clickCount = 0;
            } else {
                clickCount++;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a RESULT_OK from the 10002 picker request is handled. A cancelled picker leaves
        // both the stored tone and selectedUri as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 10002) {
                Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                // If the picker returns no tone, the string "null" is stored, which onCreateView
                // treats as nothing stored, so the next view falls back to the system default.
                if (uri != null) {
                    SharedPreferences.Editor editor = BatteryPrefs.from(requireActivity()).editor;
                    editor.putString("Ringtone", uri.toString());
                    editor.commit();
                    Ringtone ringTone = RingtoneManager.getRingtone(requireActivity(), uri);
                    ringtoneText.setText(ringTone.getTitle(requireActivity()));
                    // Updating selectedUri makes the next picker launch preselect the tone just
                    // chosen.
                    selectedUri = uri;
                } else {
                    SharedPreferences.Editor editor = BatteryPrefs.from(requireActivity()).editor;
                    editor.putString("Ringtone", "null");
                    editor.commit();
                    selectedUri = null;
                }
        }
    }

    /**
     * Created together with the fragment, so it exists before any click and the same instance is
     * given to every capacity dialog opened from onClick.
     */
    public final CapacityClickListener pinDialogListener = new CapacityClickListener(this);
}
