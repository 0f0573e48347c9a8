/*
 * Lets the alarm request transient audio focus and ignores every later focus change callback.
 */
package app.receiver;

import android.media.AudioManager;

/**
 * Focus listener for AlarmService's transient focus request: the alarm keeps ringing whatever
 * other players do with focus, so changes need no action.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
