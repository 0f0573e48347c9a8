// Stand-in for Firebase Realtime Database's Tag
package o4;

public class s_2 {
}
