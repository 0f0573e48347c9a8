// Stand-in for the measurement session component (library internal).
package app.measurement;

public class Session {

    public void reset() {
    }
}
