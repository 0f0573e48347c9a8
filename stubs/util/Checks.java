// Stands in for the Firebase database Utilities.hardAssert (renamed copy).
package util;

public final class Checks {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("hardAssert failed");
        }
    }
}
