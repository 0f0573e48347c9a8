// Stands in for SnapHelper's scroll listener (library internal).
package recycler;

public final class SnapScrollListener {
    public final SnapHelper helper;

    public SnapScrollListener(SnapHelper helper) {
        this.helper = helper;
    }
}
