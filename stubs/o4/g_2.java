// Stand-in for Firebase Realtime Database's persistent connection listen call
package o4;

public class g_2 {
    public void j(f_2 listen) {
    }
}
