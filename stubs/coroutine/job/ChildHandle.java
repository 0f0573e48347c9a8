// Stands in for kotlinx.coroutines.ChildHandle (renamed copy).
package coroutine.job;

public interface ChildHandle {
    Job getParent();
}
