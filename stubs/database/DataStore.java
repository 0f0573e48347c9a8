// Stand-in for FirebaseDatabase: one in-process tree that every reference reads and writes
package database;

import app.database.Repo;
import o4.e_2;
import store.DataSource;

public class DataStore {
    static DataStore instance;
    public final Repo repo = new Repo();

    public static synchronized DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    public static DataStore get() {
        return getInstance();
    }

    public DataSource root() {
        return new DataSource(repo, new e_2(""));
    }

    public DataSource getStore() {
        return root();
    }
}
