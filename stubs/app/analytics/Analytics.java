// Stand-in for the measurement analytics component (library internal).
package app.analytics;

public class Analytics {
}
