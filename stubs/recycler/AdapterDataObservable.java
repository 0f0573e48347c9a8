// Stands in for RecyclerView.AdapterDataObservable (library internal).
package recycler;

public final class AdapterDataObservable {
}
