// Stand-in for Firebase Realtime Database's completion listener of a restored write
package app.holder;

import app.database.Repo;
import app.database.UserWriteRecord;

public class RestoredWriteListener {
    public RestoredWriteListener(Repo repo, UserWriteRecord write, boolean merge) {
    }
}
