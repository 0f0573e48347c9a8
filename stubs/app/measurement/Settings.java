// Stand-in for a measurement service component (library internal).
package app.measurement;

public class Settings {
}
