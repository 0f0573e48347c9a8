// Stands in for an androidx callback interface MainActivity carries; it asks for no methods.
package navigation;

public interface ActivityCallback {
}
