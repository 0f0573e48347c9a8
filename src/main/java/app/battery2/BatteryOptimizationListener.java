/*
 * On click, opens the system request to exempt this app from battery optimizations, but only when
 * the app is not already exempt; the result comes back to the fragment under request code 10003.
 */
package app.battery2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class BatteryOptimizationListener implements View.OnClickListener {
    public final BatteryStatusFragment owner;

    public BatteryOptimizationListener(BatteryStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BatteryStatusFragment fragment = this.owner;
        if(!fragment.powerManager.isIgnoringBatteryOptimizations(fragment.activity().getPackageName())) {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // The package URI names this app, so the request targets it and not the whole
            // optimization list.
            intent.setData(Uri.parse("package:" + fragment.activity().getPackageName()));
            fragment.startActivityForResult(intent, 10003);
        }
    }
}
