// Stand-in for Firebase Realtime Database's listen hash and completion callbacks
package o4;

public class z_2 {
}
