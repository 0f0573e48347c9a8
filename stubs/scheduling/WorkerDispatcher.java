// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (renamed copy).
package scheduling;

public class WorkerDispatcher {
}
