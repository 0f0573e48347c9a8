/*
 * Keeps the last music-stream volume it saw and, on each change notification, compares it with the
 * current volume. A drop stops the alarm service's media player when SilenceAlarm is on. The
 * baseline is read in the constructor and updated after every check.
 */
package app.receiver;

import prefs.BatteryPrefs;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.torbetec.battery.alarm.service.AlarmService;

/**
 * Observes volume changes and stops the alarm when the volume is
 * lowered and the SilenceAlarm setting is on.
 *
 */
public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public int lastVolume;
    public final AlarmService service;

    public VolumeObserver(AlarmService service, Context ctx, Handler handler) {
        super(handler);
        this.service = service;
        this.context = ctx;
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The baseline is taken at construction, so the first notification compares against the
        // volume at that moment.
        this.lastVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // delta is positive only when the volume went down: 7 to 5 gives 2 and can stop the alarm,
        // while a raise or no change cannot.
        int delta = lastVolume - currentVolume;
        if (delta > 0) {
            if (BatteryPrefs.from(context).preferences.getBoolean("SilenceAlarm", false)) {
                service.mMediaPlayer.stop();
            }
        }
        // Updated on every call, so each drop is measured against the previous notification rather
        // than the start.
        lastVolume = currentVolume;
    }
}
