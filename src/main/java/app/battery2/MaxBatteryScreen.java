/*
 * Holds a chart view whose reload asks for a new layout pass; onMaxBatteryChanged is the hook
 * where the broadcast refresh lands.
 */
package app.battery2;

import android.content.Context;
import android.view.View;

/**
 * The maximum-battery screen that DispatchReceiver refreshes on ACTION_MAX_BATTERY_CHANGED_SEND.
 */
public class MaxBatteryScreen {
    public ChartView chartView;

    public void onMaxBatteryChanged() {
    }

    public static class ChartView extends View {
        public ChartView(Context context) {
            super(context);
        }

        public void reload() {
            requestLayout();
        }
    }
}
