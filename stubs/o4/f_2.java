// Stand-in for Firebase Realtime Database's listen request
package o4;

public class f_2 {
    public f_2(Object provider, t4.e_2 query, z_2 onComplete) {
    }
}
