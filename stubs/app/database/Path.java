// Stand-in for Firebase Realtime Database's Path as the write records hold it
package app.database;

public class Path {
    public String wireFormat() {
        // Always the root, where a Firebase Path gives its own segments joined by slashes.
        return "/";
    }
}
