// Stand-in for Firebase Realtime Database's SyncTree
package o4;

public class r_2 {
    public q_2 e;

    public static t4.e_2 h(t4.e_2 query) {
        return query;
    }

    public void j(t4.e_2 query) {
    }
}
