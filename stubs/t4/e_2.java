// Stand-in for Firebase Realtime Database's QuerySpec
package t4;

public class e_2 {
}
