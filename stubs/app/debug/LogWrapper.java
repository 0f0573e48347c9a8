// Stand-in for the Realtime Database log wrapper (library internal).
package app.debug;

public class LogWrapper {

    public boolean logsDebug() {
        // Always false, so no debug output is made, unlike Firebase, which checks the configured
        // log level.
        return false;
    }

    public void debug(String message, Throwable t) {
    }
}
