// Stands in for Guava's ObjectArrays.checkElementsNotNull (renamed copy).
package arrays;

public final class ArrayChecks {
    public static void checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
