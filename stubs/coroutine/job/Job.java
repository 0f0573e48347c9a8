// Stands in for kotlinx.coroutines.Job (renamed copy).
package coroutine.job;

public interface Job {
}
