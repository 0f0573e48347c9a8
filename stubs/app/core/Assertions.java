// Stand-in for Firebase Realtime Database's Utilities.hardAssert
package app.core;

public class Assertions {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
