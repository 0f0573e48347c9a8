/*
 * Converts the stored target time into hour and minute pairs at three scales.
 * BatteryPredictor.update sets nextUpdate and state; updateEstimates then lifts nextUpdate to at
 * least one minute past the elapsed-realtime clock, which also changes the field, and divides the
 * remaining milliseconds by 1000, 3500 and 400 to fill shortTerm, mediumTerm and longTerm.
 */
package app.battery;

import android.os.SystemClock;

public final class BatteryEstimator {
    public int state;
    public final BatteryState battery;
    public long nextUpdate;
    public final TimeBucket longTerm;
    public final TimeBucket mediumTerm;
    public final TimeBucket shortTerm;

    public BatteryEstimator(BatteryState batteryState) {
        this.battery = batteryState;
        shortTerm = new TimeBucket();
        mediumTerm = new TimeBucket();
        longTerm = new TimeBucket();
    }

    // Splits the remaining time into hours (left) and minutes (top) at three scales.
    public final void updateEstimates() {
        long now = SystemClock.elapsedRealtime();
        long previous = nextUpdate;
        if (previous < now + 60000) {
            this.nextUpdate = now + 60000;
        }
        long remaining = this.nextUpdate - now;
        int units = (int) (remaining / 1000);

        TimeBucket shortTerm = this.shortTerm;
        shortTerm.left = units / 3600;
        shortTerm.top = (units / 60) % 60;

        // Example with 7,200,000 ms remaining: 7200 units give 2 h 0 min, 2057 give 0 h 34 min,
        // and 18000 give 5 h 0 min on the long scale.
        units = (int) (remaining / 3500);

        TimeBucket mediumTerm = this.mediumTerm;
        mediumTerm.left = units / 3600;
        mediumTerm.top = (units / 60) % 60;

        units = (int) (remaining / 400);

        TimeBucket longTerm = this.longTerm;
        longTerm.left = units / 3600;
        longTerm.top = (units / 60) % 60;
    }
}
