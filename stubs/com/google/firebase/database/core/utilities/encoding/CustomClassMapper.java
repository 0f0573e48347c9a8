// Stand-in for Firebase Realtime Database's CustomClassMapper
package com.google.firebase.database.core.utilities.encoding;

public class CustomClassMapper {
    public static Object b(Object value, Class type) {
        return type.cast(value);
    }
}
