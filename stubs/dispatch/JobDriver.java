// Stands in for the job dispatcher's driver (firebase-jobdispatcher Driver); gd does the scheduling.
package dispatch;

public final class JobDriver {
}
