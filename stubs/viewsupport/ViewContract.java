// Stands in for a library view interface that BaseLayout declares (library internal).
package viewsupport;

public interface ViewContract {
}
