// Stands in for the job dispatcher's execution window trigger (firebase-jobdispatcher Trigger), in seconds.
package dispatch;

public final class TriggerWindows {
    public final int start;
    public final int end;

    private TriggerWindows(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Unchecked, unlike Trigger.executionWindow, which rejects bad windows.
     */
    public static TriggerWindows between(int start, int end) {
        return new TriggerWindows(start, end);
    }
}
