// Stand-in for Firebase Realtime Database's listen request
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public class ListenRequest {
    public ListenRequest(Object provider, QuerySpec query, ListenCompletion onComplete) {
    }
}
