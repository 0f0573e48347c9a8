/*
 * On click, goes through BatterySettingsIntents.intents in order and starts the first intent that
 * passes PermissionActivity.isActivityAvailable, then starts PermissionActivity right after it.
 */
package app.battery2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torbetec.battery.alarm.activity.PermissionActivity;

import com.torbetec.battery.alarm.R;

public final class IntentLauncherListener implements View.OnClickListener {
    public final BatteryStatusFragment owner;

    public IntentLauncherListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The first available intent that starts is the only one launched.
        for(Intent intent : BatterySettingsIntents.intents) {
            BatteryStatusFragment fragment = this.owner;
            if(PermissionActivity.isActivityAvailable(fragment.activity(), intent))
                try {
                    fragment.activity().startActivity(intent);
                    fragment.activity().startActivity(new Intent(fragment.activity(), PermissionActivity.class));
                    return;
                } catch(Exception e) {
                    Toast.makeText(fragment.activity(), fragment.activity().getResources().getString(R.string.settings_open_failed), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
