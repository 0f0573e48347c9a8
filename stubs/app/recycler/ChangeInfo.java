// Stands in for DefaultItemAnimator.ChangeInfo (library internal).
package app.recycler;

public final class ChangeInfo {
    public ViewHolder oldHolder;
}
