// Stands in for Material's OnNavigationItemSelectedListener (R8 name u3.j); the bottom navigation's menu callback does the tab switch.
package tasks;

public interface TabSelectListener {
}
