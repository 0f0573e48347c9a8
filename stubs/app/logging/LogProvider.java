// Stand-in for the Realtime Database logger (library internal).
package app.logging;

public interface LogProvider {
}
