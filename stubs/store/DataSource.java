// Stand-in for Firebase Realtime Database's DatabaseReference: one path of the in-process tree
package store;

import app.database.Repo;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.ValueEventListener;

public class DataSource {
    public final Repo repo;
    public final Path path;

    public DataSource(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public DataSource child(String path) {
        return new DataSource(repo, this.path.child(path));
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

    public void addValueListener(ValueEventListener listener) {
        repo.addListener(path, listener);
    }

    public void observe(ValueEventListener listener) {
        addValueListener(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.deliver(path, listener);
    }
}
