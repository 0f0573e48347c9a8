// Stand-in for Firebase Realtime Database's ListenProvider
package o4;

public interface q_2 {
    void onEventQueued(t4.e_2 query, s_2 tag, z_2 hashFunction, z_2 onComplete);

    void onEventSkipped(t4.e_2 query);
}
