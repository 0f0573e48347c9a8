// Stand-in for the Play services object wrapper (library internal).
package app.dynamic;

public interface WrappedObject {
}
