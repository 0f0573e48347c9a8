/*
 * Holds a fixed list of explicit intents, each naming one vendor settings activity by package and
 * class. Callers check which of them resolve on the device and open only those. screen builds each
 * intent with no action or data, only the component.
 */
package app.battery2;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * Device makers' autostart and battery-saver screens where the user can let the app run in the
 * background. Only those that resolve on the device are opened.
 */
public final class BatterySettingsIntents {
    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced but not added or removed at
     * run time. Some packages appear with more than one activity, and each entry is a separate
     * candidate, so resolving one doesn't rule out another.
     */
    public static final List<Intent> intents = Arrays.asList(
            screen("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            screen("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            screen("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            screen("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"),
            screen("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            screen("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            screen("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            screen("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            screen("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            screen("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
            screen("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            screen("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
            screen("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"),
            screen("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity"));

    public static Intent screen(String packageName, String className) {
        // No flags are set, so a caller starting it from a non-activity context must add
        // FLAG_ACTIVITY_NEW_TASK itself.
        return new Intent().setComponent(new ComponentName(packageName, className));
    }
}
