// Stand-in for Firebase Realtime Database's ValueEventListener; a and onDataChange are one method
package j4;

/**
 * Unlike ValueEventListener, this declares no onCancelled, and onDataChange has a default body.
 */
public interface j {
    default void onDataChange(W0.e_2 snapshot) {
        a(snapshot);
    }

    default void a(W0.e_2 snapshot) {
        onDataChange(snapshot);
    }
}
