// Stand-in for the Firebase app instance (library internal).
package app.util;

public class AppInstance {
    public final Options options = new Options();

    /**
     * Never throws here, whereas FirebaseApp throws once the app is deleted.
     */
    public void checkNotDeleted() {
    }

    public void addLifecycleListener(Object listener) {
    }

    public static final class Options {
        public String applicationId;
    }
}
