/*
 * Predicts when the battery reaches full or empty from a per-level history of timestamps.
 * predictTime starts at the history entry for the current level, or at baseTime while charging is
 * set, and adds the remaining percentage points times the per-step duration from estimateRate.
 * estimateRate keeps the median of three candidates: a rate over the last 300000 ms of history, an
 * average of the last five step durations, and weights[index]. update runs the prediction and
 * pushes it into the BatteryState's BatteryEstimator. It then records the observed level, status
 * and plugged values and the rate.
 */
package app.battery;

import android.os.BatteryManager;
public final class BatteryPredictor {
    public static final int[] RATE_TABLE = new int[]{864000, 108000, 144000, 216000};
    public int cycle;
    public boolean charging;
    public boolean discharging;
    public int phase;
    public long baseTime;
    public long nextTime;
    public BatteryState state;
    public int step;
    /**
     * Indexed by battery level; reads reach index 100, so it needs at least 101 entries.
     */
    public long[] history;
    public double[] weights;
    public double rate;
    public int historySize;
    public int lastIndex;
    public int index;

    public final long predictTime() {
        long[] times = this.history;
        int stateType = this.state.status;
        long predictedTime = 0;
        // Status 2 counts points up to 101 and status 0 counts points down to 0; any other status
        // predicts 0. Example: level 80, status 2, not charging, rate 60000 gives history[80] + 21
        // × 60000.
        if (stateType == 2) {
            predictedTime = times[this.state.level];
            int level = this.state.level;
            long timeDiff = 101 - level;
            if (this.charging) {
                predictedTime = this.baseTime;
                level -= this.step;
                timeDiff = 101 - level;
            }
            predictedTime += (long) ((double) timeDiff * estimateRate());
        } else if (stateType == 0) {
            predictedTime = times[this.state.level];
            int level = this.state.level;
            long timeDiff = level;
            if (this.charging) {
                predictedTime = this.baseTime;
                level -= this.step;
                timeDiff = level;
            }
            predictedTime += (long) ((double) timeDiff * estimateRate());
        }
        return predictedTime;
    }

    public final double estimateRate() {
        long timeDiff = 300000;
        int start = this.state.level;
        if (this.charging) {
            start -= this.step;
        }
        double count = 0.0;
        // Moves through the history by step until 300000 ms is covered, and count ends as the
        // number of steps spanned. Diffs of 120000 each give 2 whole steps plus 60000/120000 of a
        // third, so count is 2.5 and the rate is 120000.
        for (int position = start; position != this.historySize; position += this.step) {
            if (position < 0) {
                position = 0;
            }
            if (position > 100) {
                position = 100;
            }
            long diff;
            int next = this.step + position;
            if ((position != start || !this.charging) && next <= 100 && next >= 0) {
                diff = this.history[position] - this.history[next];
            } else {
                // While charging, the first step is measured from the current level's timestamp to
                // baseTime, as is any step whose neighbour falls outside 0..100.
                diff = this.baseTime - this.history[this.state.level];
            }
            if (diff > timeDiff) {
                count += ((double) timeDiff) / (double) diff;
                timeDiff = 0;
                break;
            } else {
                ++count;
                timeDiff -= diff;
            }
        }
        // If the history ran out before 300000 ms, the uncovered time is turned into steps using
        // weights[index] as the step length.
        double estimate = timeDiff > 0 ? 300000 / (count + (double) timeDiff / this.weights[this.index]) : 300000 / count;
        int remaining = 5;
        count = 0.0;
        int cursor = this.state.level;
        if (this.charging) {
            cursor -= this.step;
        }
        double average = this.weights[this.index];
        if (cursor != this.historySize) {
            // Average over the last five steps, padding missing ones with the weight.
            while (true) {
                if (cursor == this.historySize || remaining <= 0) {
                    break;
                }
                long diff;
                int next = this.step + cursor;
                if ((cursor != start || !this.charging) && next <= 100 && next >= 0) {
                    diff = this.history[cursor] - this.history[next];
                } else {
                    diff = this.baseTime - this.history[this.state.level];
                }
                count += diff;
                --remaining;
                cursor += this.step;
            }
            if (remaining > 0) {
                // Example: two steps of 100000 and 140000 with weight 90000 give (240000 + 3 ×
                // 90000) / 5 = 102000.
                count += remaining * average;
            }
            average = count / 5.0;
        }
        double weight = this.weights[this.index];
        // Keep whichever of the three estimates lies between the other two.
        if (estimate >= average && average >= weight || weight >= average && average >= estimate) {
            estimate = average;
        } else if (!(average >= estimate && estimate >= weight) && !(weight >= estimate && estimate >= average)) {
            estimate = weight;
        }
        return estimate;
    }

    public final void update() {
        this.nextTime = this.predictTime();
        long timeDiff = this.nextTime;
        // Keeps the prediction at least one minute after baseTime.
        if (timeDiff < 60000 + this.baseTime) {
            this.nextTime = this.baseTime + 60000;
        }
        BatteryState current = this.state;
        // Requires state.estimator to still hold the BatteryEstimator that the BatteryState
        // constructor created; any other object fails the cast.
        BatteryEstimator estimator = (BatteryEstimator) current.estimator;
        estimator.nextUpdate = this.nextTime;
        // A full battery maps to estimator state 0, a charging one to 2, and anything else to 1.
        if (estimator.battery.status == BatteryManager.BATTERY_STATUS_FULL) {
            estimator.state = 0;
        } else if (estimator.battery.status == BatteryManager.BATTERY_STATUS_CHARGING) {
            estimator.state = 2;
        } else {
            estimator.state = 1;
        }
        current = this.state;
        this.lastIndex = current.level;
        this.cycle = current.status;
        this.phase = current.plugged;
        this.rate = this.estimateRate();
    }
}
