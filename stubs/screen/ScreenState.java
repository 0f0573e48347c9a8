// Stands in for the ads SDK's screen state tracker (library internal).
package screen;

public class ScreenState {
    public boolean userPresent;
}
