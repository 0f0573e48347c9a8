// Stands in for Material's OnNavigationItemSelectedListener; the bottom navigation's menu callback does the tab switch.
package tasks;

/**
 * Declares no callback here, unlike Material's listener.
 */
public interface TabSelectListener {
}
