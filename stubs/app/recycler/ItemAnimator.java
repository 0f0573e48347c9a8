// Stands in for RecyclerView.ItemAnimator under an R8 name (library internal).
package app.recycler;

public abstract class ItemAnimator {
}
