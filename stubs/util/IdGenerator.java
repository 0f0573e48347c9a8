// Stand-in for Firebase Realtime Database's PushIdGenerator state
package util;

import java.util.Random;

public class IdGenerator {
    public static final Random RANDOM = new Random();
    public static long lastTimestamp;
    public static final int[] lastRandomChars = new int[12];
}
