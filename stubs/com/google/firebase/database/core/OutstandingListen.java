// Stand-in for Firebase Realtime Database's persistent connection listen call
package com.google.firebase.database.core;

public class OutstandingListen {
    public void j(ListenRequest listen) {
    }
}
