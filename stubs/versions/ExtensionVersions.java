// Stand-in for the AdServices extension version lookup: no AdServices here (library internal).
package versions;

public final class ExtensionVersions {
    public static final ExtensionVersions INSTANCE = new ExtensionVersions();

    public int adServicesVersion() {
        // Always 0; the library reads the device's version.
        return 0;
    }
}
