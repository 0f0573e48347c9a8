// Stands in for the broadcast receiver base AlarmReceiver extends.
package base;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
}
