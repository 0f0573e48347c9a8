// Stand-in for Firebase Realtime Database's server ListenProvider
package app.connection;

import com.google.firebase.database.core.ListenCompletion;
import com.google.firebase.database.core.Tag;
import com.google.firebase.database.core.view.QuerySpec;

public class ListenProvider implements com.google.firebase.database.core.ListenProvider {
    public ListenProvider(Object repo, int kind) {
    }

    @Override
    public void onEventQueued(QuerySpec query, Tag tag, ListenCompletion hashFunction, ListenCompletion onComplete) {
    }

    @Override
    public void onEventSkipped(QuerySpec query) {
    }
}
