// Stands in for the job dispatcher's network constraints (firebase-jobdispatcher Constraint); the alarm-based gd does not wait for a network.
package dispatch;

public final class NetworkType {
    public static final int ANY = 2;
}
