// Stand-in for Firebase Realtime Database's server ListenProvider
package app.connection;

public class ListenProvider implements o4.q_2 {
    public ListenProvider(Object repo, int kind) {
    }

    @Override
    public void onEventQueued(t4.e_2 query, o4.s_2 tag, o4.z_2 hashFunction, o4.z_2 onComplete) {
    }

    @Override
    public void onEventSkipped(t4.e_2 query) {
    }
}
