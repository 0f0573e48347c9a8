// Stand-in for Firebase Realtime Database's DatabaseReference: one path of the in-process tree
package store;

import app.database.Repo;
import o4.e_2;

public class DataSource {
    public final Repo repo;
    public final e_2 path;

    public DataSource(Repo repo, e_2 path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * Unlike Firebase, which throws on an invalid child path string, this stub does no path check.
     */
    public DataSource child(String path) {
        return new DataSource(repo, this.path.child(path));
    }

    public DataSource b(String path) {
        return child(path);
    }

    public DataSource getData(String path) {
        return child(path);
    }

    public String c() {
        return path.getBack();
    }

    public void setValue(Object value) {
        repo.setValue(path, value);
    }

    public void removeValue() {
        repo.setValue(path, null);
    }

    public void addValueListener(j4.j listener) {
        repo.addListener(path, listener);
    }

    public void observe(j4.j listener) {
        addValueListener(listener);
    }

    public void addListenerForSingleValueEvent(j4.j listener) {
        repo.deliver(path, listener);
    }
}
