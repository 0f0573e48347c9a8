// Stand-in for Firebase Realtime Database's View
package t4;

public class f_2 {
    public e_2 a;
}
