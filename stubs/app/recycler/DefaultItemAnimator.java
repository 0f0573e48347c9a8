// Stands in for RecyclerView's DefaultItemAnimator (library internal).
package app.recycler;

import java.util.ArrayList;

public class DefaultItemAnimator extends recycler.ItemAnimator {
    public final ArrayList pendingMoves = new ArrayList<>();
    public final ArrayList pendingChanges = new ArrayList<>();
    public final ArrayList removeAnimations = new ArrayList<>();
    public final ArrayList movesList = new ArrayList<>();
    public final ArrayList changesList = new ArrayList<>();
    public final ArrayList additionsList = new ArrayList<>();
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
