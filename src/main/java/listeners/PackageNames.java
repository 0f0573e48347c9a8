/*
 * Holds a one-element static array of package name strings.
 */
package listeners;

public abstract class PackageNames {
	public static final String[] packageNames = {"com.torbetec.battery.alarm"};
}
