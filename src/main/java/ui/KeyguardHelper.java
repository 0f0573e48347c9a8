/*
 * Static helpers that ask the system to dismiss the lock screen for an activity and register a
 * broadcast receiver on a given activity.
 */
package ui;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import base.BaseActivity;

public abstract class KeyguardHelper {

    public static void dismissKeyguard(KeyguardManager keyguardManager, Activity activity) {
        // With a null callback, nothing reports whether the dismissal succeeded or was cancelled.
        keyguardManager.requestDismissKeyguard(activity, null);
    }

    public static void registerReceiver(BaseActivity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Not exported, so other apps cannot send broadcasts to this receiver.
        activity.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


}
