// Stands in for DefaultItemAnimator.MoveInfo (library internal).
package app.recycler;

public final class MoveInfo {
    public ViewHolder holder;
}
