// Stands in for RecyclerView's SnapHelper (library internal).
package recycler;

public abstract class SnapHelper {
}
