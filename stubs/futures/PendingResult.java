// Stands in for com.google.common.util.concurrent.ListenableFuture (renamed copy).
package futures;

/**
 * Declares no methods and does not extend Future, unlike ListenableFuture, which adds addListener
 * to Future.
 */
public interface PendingResult {
}
