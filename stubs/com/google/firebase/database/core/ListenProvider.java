// Stand-in for Firebase Realtime Database's ListenProvider
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

public interface ListenProvider {
    void onEventQueued(QuerySpec query, Tag tag, ListenCompletion hashFunction, ListenCompletion onComplete);

    void onEventSkipped(QuerySpec query);
}
