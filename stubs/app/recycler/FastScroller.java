// Stands in for RecyclerView's FastScroller (library internal).
package app.recycler;

import android.animation.ValueAnimator;

public final class FastScroller {
    public int animationState;
    public ValueAnimator showHideAnimator;
}
