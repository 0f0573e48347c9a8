// Stand-in for Firebase Realtime Database's SyncTree
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public class SyncTree {
    public ListenProvider e;

    public static QuerySpec h(QuerySpec query) {
        return query;
    }

    public void j(QuerySpec query) {
    }
}
