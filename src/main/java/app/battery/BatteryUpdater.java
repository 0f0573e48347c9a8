/*
 * Turns battery readings into the timing data that the predictor estimates from. The constructor
 * seeds per-level timestamps and default rates. Each update either starts a new run or stamps
 * every level crossed since the last reading, then hands the state and the current time to the
 * predictor.
 */
package app.battery;

import android.content.Context;
import android.os.BatteryManager;
import android.os.SystemClock;

/**
 * Drives BatteryPredictor from successive readings. It keeps the time each level was reached on
 * the elapsed-realtime clock, starts a new run when status or plug changes, and lets the
 * predictor set the estimator's state and next update.
 */
public final class BatteryUpdater {
    public final BatteryPredictor predictor = new BatteryPredictor();

    public BatteryUpdater(Context context) {
        BatteryPredictor p = predictor;
        // There is one slot per level from 0 to 100.
        p.history = new long[101];
        // Default milliseconds per level: on battery, AC, USB and wireless or other.
        p.weights = new double[BatteryPredictor.RATE_TABLE.length];
        for (int i = 0; i < p.weights.length; i++) {
            p.weights[i] = BatteryPredictor.RATE_TABLE[i];
        }
        // cycle starts at -1, which no status equals, so the first update always starts a new run.
        p.cycle = -1;
    }

    public void update(BatteryState state) {
        BatteryPredictor p = predictor;
        long now = SystemClock.elapsedRealtime();
        int level = state.level;
        // The predictor walks back in time: to lower levels while charging, else to higher ones.
        int step = state.status == BatteryManager.BATTERY_STATUS_CHARGING ? -1 : 1;
        // A worked example while charging (step -1): lastIndex 48 and level 50 give (2)(-1) = -2,
        // so the run goes on. Level 47 gives (-1)(-1) = 1 and starts a new run.
        if (state.status != p.cycle || state.plugged != p.phase || (level - p.lastIndex) * step > 0) {
            // New run: status or plug changed, or the level moved against the run's direction.
            p.step = step;
            p.historySize = level;
            p.history[level] = now;
            p.index = Math.min(state.plugged, 3);
        } else {
            // Walks from the last level toward the current one and stamps each level crossed: from
            // 48 to 50 it sets history[49] and history[50] to now. When the level is unchanged,
            // the body never runs.
            for (int l = p.lastIndex; l != level; ) {
                l -= step;
                p.history[l] = now;
            }
        }
        p.state = state;
        p.baseTime = now;
        // Once the current level has lasted longer than a usual level, it counts as one.
        p.charging = false;
        // This holds only when the run began at another level and the current level's stamp is
        // older than one estimated level duration.
        p.charging = level != p.historySize && now - p.history[level] > p.estimateRate();
        p.update();
    }

    public void apply(BatteryState state) {
        update(state);
    }

    public void record(BatteryState state) {
        update(state);
    }
}
