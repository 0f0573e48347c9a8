// Stands in for Shimmer.start's animate runnable: makes the view shimmer by sweeping gradientX across it; the end listener (SplashAnimationListener kind 1) stops it.
package widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import holders.DialogHolder;
import shimmer.ShimmerView;
import ui.SplashAnimationListener;

public final class ShimmerBinding implements Runnable {
    public final Object view;
    public final Object holder;

    /** holder is the Shimmer whose target keeps the running animator. */
    public ShimmerBinding(Object view, Object holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void run() {
        View shimmerView = (View) view;
        ((ShimmerView) shimmerView).setShimmering(true);
        ObjectAnimator animator = ObjectAnimator.ofFloat(shimmerView, "gradientX", 0f, shimmerView.getWidth());
        // The infinite repeat and 1000 ms duration are fixed here; Shimmer takes them, along with
        // start delay and direction, from its settings.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.addListener(new SplashAnimationListener(this, 1));
        ((DialogHolder) holder).target = animator;
        animator.start();
    }
}
