// Stand-in for Firebase Realtime Database's ValueEventListener; a and onDataChange are one method
package com.google.firebase.database;

public interface ValueEventListener {
    default void onDataChange(DataSnapshot snapshot) {
        a(snapshot);
    }

    default void a(DataSnapshot snapshot) {
        onDataChange(snapshot);
    }
}
