// Stand-in for Firebase Realtime Database's CustomClassMapper
package s4;

public class b_2 {
    /**
     * Only casts the value. Firebase maps a stored value, such as a map of fields, onto a new
     * object of the class.
     */
    public static Object b(Object value, Class type) {
        return type.cast(value);
    }
}
